/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the channel
 * settings, read from channel_config.properties on the class path.
 */
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    private final Properties config = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("channel_config.properties")) {
            if (in != null) {
                config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("channel_config.properties can't be read", e);
        }
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /** The value of key, or null when the settings lack it. */
    public String getConfigValue(String key) {
        return config.getProperty(key);
    }

    public int getChannelType() {
        return Integer.parseInt(getConfigValue("channel_type").trim());
    }
}
