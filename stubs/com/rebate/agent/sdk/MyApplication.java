/*
 * Stand-in for the channel SDK, a sign-in and billing service (not rebuilt here): the
 * application class that the channel's application extends.
 */
package com.rebate.agent.sdk;

import android.app.Application;

public class MyApplication extends Application {
}
