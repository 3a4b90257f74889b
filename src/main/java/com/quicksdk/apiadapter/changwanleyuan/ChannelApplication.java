/*
 * Application class for this channel; all its behaviour comes from MyApplication.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import com.rebate.agent.sdk.MyApplication;

public class ChannelApplication extends MyApplication {
}
