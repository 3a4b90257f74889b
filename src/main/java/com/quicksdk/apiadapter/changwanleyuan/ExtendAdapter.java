/*
 * Handles extension calls for this channel, and only function type 105 does anything: it reports
 * the stored real-name flag and age for the current user. setAdultChannel and setAgeChannel must
 * be called beforehand, or the report carries false and -1. The report goes back as JSON to a
 * callback when one is given. It is also written onto the user info held by UserAdapter and passed
 * on through Extend's plugin call.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter{

    private final String logTag = ActivityAdapter.logTag;
    private boolean adultChannel =false;
    /**
     * -1 means no age has been set; it is sent unchanged.
     */
    private int ageChannel = -1;

    @Override
    public String callFunction(Activity activity, int funcType) {
        Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        switch (funcType){
            case 105:
                reportUserInfo(activity,null);
                break;
        }

        return "";
    }

    @Override
    public void callFunctionWithParams(Activity activity, int funcType, Object... params) {
        Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        switch (funcType){
            case 105:
                reportUserInfo(activity, null);
                break;
        }
    }

    @Override
    public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack baseCallBack, Object... params) {
        Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        switch (funcType){
            case 105:
                reportUserInfo(activity, baseCallBack);
                break;
        }
    }

    @Override
    public boolean isFunctionSupported(int funcType) {
        Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + funcType);
        // Always answers false, whatever the function type.
        return false;
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.instance;
    }

    public void setAdultChannel(boolean isAdult) {
        adultChannel = isAdult;
        Log.d(logTag, "adultChannel======="+adultChannel);
    }

    public void setAgeChannel(int age) {
        ageChannel = age;
        Log.d(logTag, "ageChannel======="+ageChannel);
    }

    private void reportUserInfo(Activity activity, BaseCallBack baseCallBack) {
        // Example: with adultChannel true and ageChannel 18, the JSON holds the uid, age 18,
        // realName true, resumeGame true and an empty other. The user info then gets realName "1"
        // and age "18".
        JSONObject jsonObjectChannel = new JSONObject();
        try {
            jsonObjectChannel.put("uid", UserAdapter.getInstance().getUserInfo(activity).getUID());
            jsonObjectChannel.put("age", ageChannel);
            jsonObjectChannel.put("realName", adultChannel);
            jsonObjectChannel.put("resumeGame", true);
            jsonObjectChannel.put("other", "");
        } catch (JSONException e) {
        }
        String jsonStringChannel = jsonObjectChannel.toString();
        // Only the callback entry point gets the JSON back. The other two pass null, so they only
        // update the user info and call the plugin.
        if (baseCallBack != null) {
            Log.d(logTag,jsonStringChannel);
            baseCallBack.onSuccess(jsonObjectChannel);
        }
        UserAdapter.getInstance().getUserInfo(activity).setRealName(adultChannel ? "1":"0");
        UserAdapter.getInstance().getUserInfo(activity).setAge(ageChannel+"");
        Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));

    }

    static class AdapterHolder {
        static ExtendAdapter instance = new ExtendAdapter();

        private AdapterHolder(){
        }
    }
}
