/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): start-up
 * and shut-down of the channel SDK.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    void checkUpdate(Activity context);

    String getChannelSdkVersion();

    String getSdkSubVersion();

    void init(Activity activity);

    void exit(Activity activity);

    boolean isShowExitDialog();
}
