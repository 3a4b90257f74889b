/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the
 * activity lifecycle events that the host passes on to the channel.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

public interface IActivityAdapter {
    ClassLoader getClassLoader();

    Resources getResources();

    void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

    void onApplicationInit(Context ctx);

    void onConfigurationChanged(Configuration config);

    void onCreate(Activity act);

    void onDestroy(Activity act);

    void onNewIntent(Intent intent);

    void onPause(Activity act);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onRestart(Activity act);

    void onResume(Activity act);

    void onStart(Activity act);

    void onStop(Activity act);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void onWindowFocusChanged(boolean hasFocus);
}
