/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the host's
 * error report; this one logs the error.
 */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable error, ExNode node) {
        Log.e("ExCollector", node + ": " + error, error);
    }
}
