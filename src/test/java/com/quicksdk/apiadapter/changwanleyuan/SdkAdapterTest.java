/*
 * Checks how init and exit are reported. init launches the channel SDK, which answers success at
 * once. The tests then call the launch and exit listeners directly to play a later channel answer,
 * and expect it at the matching notifier.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {
    private final AdapterFactory factory = new AdapterFactory();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void initSucceedsAndReportsExitBox() {
        Notifiers notifiers = new Notifiers();
        factory.adtSdk().init(activity);
        assertEquals(Collections.singletonList("init success"), notifiers.calls);
        assertTrue(factory.adtSdk().isShowExitDialog());
        assertTrue(Notifiers.sdkCalls().contains("outInitLaunch landscape=true"));
        assertTrue(Notifiers.sdkCalls().contains("init 1001 2001 3001 examplegame"));
    }

    @Test
    public void nonZeroLaunchCodeFailsInit() {
        Notifiers notifiers = new Notifiers();
        factory.adtSdk().init(activity);
        // A non-zero launch code after a success is still reported, as a failure with empty
        // message and trace. It also turns the exit-dialog flag off, so the flag follows the
        // latest launch answer.
        new SdkAdapter.LaunchListener(SdkAdapter.getInstance()).callback(1, false);
        assertEquals(Arrays.asList("init success", "init failed |"), notifiers.calls);
        assertFalse(factory.adtSdk().isShowExitDialog());
    }

    @Test
    public void exitReportsSdkAnswer() {
        Notifiers notifiers = new Notifiers();
        factory.adtSdk().exit(activity);
        // exit reports success as soon as it is called; a later false answer from the channel adds
        // a failure.
        new SdkAdapter.ExitListener(SdkAdapter.getInstance()).callback(false);
        assertEquals(Arrays.asList("exit success", "exit failed |"), notifiers.calls);
    }
}
