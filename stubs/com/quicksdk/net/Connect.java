/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the host
 * server's check of a channel login. A user passes when both the UID and the token are non-empty.
 */
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getUID())) {
            notifier.onFailed("uid is empty", "");
        } else if (TextUtils.isEmpty(userInfo.getToken())) {
            notifier.onFailed("token is empty", "");
        } else {
            notifier.onSuccess(userInfo);
        }
    }
}
