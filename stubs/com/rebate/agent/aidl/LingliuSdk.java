/*
 * Stand-in for the channel SDK, a sign-in and billing service (not rebuilt here): its entry
 * point. It logs every call, signs in one local account made from gkid, and always answers a
 * payment as unpaid.
 */
package com.rebate.agent.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.rebate.agent.othersdk.ExitCallBack;

import java.util.UUID;

public class LingliuSdk {
    private static final String TAG = "LingliuSdk";
    private static final LingliuSdk instance = new LingliuSdk();

    private CallBackListener launchListener;
    private SdkCallBack sdkCallBack;

    public static LingliuSdk getInstance(Context context) {
        return instance;
    }

    public void setDebug(boolean debug) {
        Log.d(TAG, "setDebug " + debug);
    }

    public void outOnCreate(Activity activity) {
        Log.d(TAG, "outOnCreate " + activity);
    }

    public void outOnStart(Activity activity) {
        Log.d(TAG, "outOnStart " + activity);
    }

    public void outOnResume(Activity activity) {
        Log.d(TAG, "outOnResume " + activity);
    }

    public void outOnPause(Activity activity) {
        Log.d(TAG, "outOnPause " + activity);
    }

    public void outOnStop(Activity activity) {
        Log.d(TAG, "outOnStop " + activity);
    }

    public void outRestart(Activity activity) {
        Log.d(TAG, "outRestart " + activity);
    }

    public void outDestroy(Activity activity) {
        Log.d(TAG, "outDestroy " + activity);
    }

    public void outNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "outNewIntent " + activity);
    }

    public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "outActivityResult " + activity + " " + requestCode + " " + resultCode);
    }

    public void outInitLaunch(Activity activity, boolean landscape, CallBackListener listener) {
        Log.d(TAG, "outInitLaunch landscape=" + landscape);
        launchListener = listener;
    }

    public void callBack(SdkCallBack callBack, String gkid) {
        Log.d(TAG, "callBack gkid=" + gkid);
        sdkCallBack = callBack;
    }

    public void init(String cpid, String gameid, String gkid, String gamename) {
        Log.d(TAG, "init " + cpid + " " + gameid + " " + gkid + " " + gamename);
        if (TextUtils.isEmpty(cpid) || TextUtils.isEmpty(gameid) || TextUtils.isEmpty(gkid) || TextUtils.isEmpty(gamename)) {
            launchListener.callback(1, false);
        } else {
            launchListener.callback(0, true);
        }
    }

    public void login(Activity activity, String ut, String gkid) {
        Log.d(TAG, "login gkid=" + gkid);
        if (TextUtils.isEmpty(gkid)) {
            sdkCallBack.loginback("", "", "1", "");
        } else {
            sdkCallBack.loginback(UUID.randomUUID().toString(), "user_" + gkid, "0", "");
        }
    }

    public void outLogout(Activity activity) {
        Log.d(TAG, "outLogout");
        sdkCallBack.loginback("", "", "2", "");
    }

    public void outInGame(String json) {
        Log.d(TAG, "outInGame " + json);
    }

    public void pay(Activity activity, String orderId, String callbackUrl, String amount, String goodsId,
                    String goodsName, String extOrderId, String gkid) {
        Log.d(TAG, "pay " + orderId + " " + callbackUrl + " " + amount + " " + goodsId + " " + goodsName
                + " " + extOrderId + " " + gkid);
        // Billing is not rebuilt here: every payment is answered as unpaid.
        sdkCallBack.payback(orderId, "1", amount, goodsId, goodsName, "");
    }

    public void outQuitCallBack(Activity activity, ExitCallBack exitCallBack) {
        Log.d(TAG, "outQuitCallBack");
        exitCallBack.callback(true);
    }
}
