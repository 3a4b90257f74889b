/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the game's
 * listener for the outcome of a login.
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
