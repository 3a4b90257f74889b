/*
 * Routes LingliuSdk's login and pay results to UserAdapter and PayAdapter, choosing by a status
 * string. Init results are only logged, and query results are ignored.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.util.Log;

import com.rebate.agent.aidl.SdkCallBack;

class SdkAdapter$2 extends SdkCallBack {
    final SdkAdapter adapter;
    private final Activity activity;

    SdkAdapter$2(SdkAdapter sdkAdapter, Activity activity) {
        this.adapter = sdkAdapter;
        this.activity = activity;
    }

    @Override
    public void initback(String str) {
        Log.d(SdkAdapter.logTag, "initback: " + str);
    }

    @Override
    public void loginback(String str, String str2, String str3, String str4) {
        UserAdapter instance = UserAdapter.getInstance();
        // Status "0" logs in, passing the second and first values as loginSuccessed's second and
        // fourth arguments. "2" logs out, and anything else, null included, is a login failure.
        if ("0".equals(str3)) {
            instance.loginSuccessed(this.activity, str2, "", str);
        } else if ("2".equals(str3)) {
            instance.logoutSuccessed();
        } else {
            instance.loginFailed("");
        }
    }

    @Override
    public void payback(String str, String str2, String str3, String str4, String str5, String str6) {
        PayAdapter instance = PayAdapter.getInstance();
        // Only "0" counts as paid; any other value fails the stored order with an empty message.
        if ("0".equals(str2)) {
            instance.paySuccessed();
        } else {
            instance.payFailed("");
        }
    }

    @Override
    public void queryback(String str, String str2, String str3, String str4) {
    }
}
