/*
 * Checks that the activity adapter from AdapterFactory sets its log tag and resource lookup on
 * application init, and that it passes each lifecycle call on to the channel SDK. The SDK calls
 * are read back from Robolectric's log through Notifiers.sdkCalls, so the expected list must match
 * the order of calls made in the test.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdapterTest {
    private final AdapterFactory factory = new AdapterFactory();

    @Test
    public void applicationInitSetsTagAndResourceLookup() {
        Context app = RuntimeEnvironment.getApplication();
        factory.adtActivity().onApplicationInit(app);
        assertEquals("channel.changwanleyuan", ActivityAdapter.logTag);
        // getResId resolves a name and type against the context given to onApplicationInit; an
        // unknown name yields 0 rather than throwing.
        assertEquals("changwanleyuan", app.getString(ActivityAdapter.getResId("app_name", "string")));
        assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
        // Destroying an activity must not drop the context used for lookup, so the same name still
        // resolves afterward.
        factory.adtActivity().onDestroy(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("changwanleyuan", app.getString(ActivityAdapter.getResId("app_name", "string")));
    }

    @Test
    public void lifecycleEventsReachSdkAndNewIntentUsesKeptActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        factory.adtActivity().onCreate(first);
        // onNewIntent takes no activity, and the test expects the SDK to get the last activity
        // seen by a lifecycle call: first here, and second after the onResume below.
        factory.adtActivity().onNewIntent(new Intent());
        factory.adtActivity().onStart(first);
        factory.adtActivity().onRestart(first);
        // Request and result codes reach the SDK unchanged and are logged as " 3 4" after the
        // activity.
        factory.adtActivity().onActivityResult(first, 3, 4, null);
        factory.adtActivity().onResume(second);
        factory.adtActivity().onNewIntent(new Intent());
        factory.adtActivity().onPause(second);
        factory.adtActivity().onStop(second);
        factory.adtActivity().onDestroy(second);
        assertEquals(Arrays.asList("outOnCreate " + first, "outNewIntent " + first, "outOnStart " + first,
                "outRestart " + first, "outActivityResult " + first + " 3 4", "outOnResume " + second,
                "outNewIntent " + second, "outOnPause " + second, "outOnStop " + second, "outDestroy " + second),
                Notifiers.sdkCalls());
    }
}
