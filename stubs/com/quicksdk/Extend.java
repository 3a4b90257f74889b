/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the host's
 * plugin calls; this one only logs them.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public void callPlugin(Activity activity, int type, Object... params) {
        Log.d("Extend", "callPlugin " + type + " " + Arrays.toString(params));
    }
}
