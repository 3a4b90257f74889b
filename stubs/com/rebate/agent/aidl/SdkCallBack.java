/*
 * Stand-in for the channel SDK, a sign-in and billing service (not rebuilt here): the
 * callback that hears the init, login, pay and query results.
 */
package com.rebate.agent.aidl;

public abstract class SdkCallBack {
    public abstract void initback(String result);

    public abstract void loginback(String token, String uid, String status, String message);

    public abstract void payback(String orderId, String status, String amount, String goodsId, String goodsName, String message);

    public abstract void queryback(String orderId, String status, String amount, String message);
}
