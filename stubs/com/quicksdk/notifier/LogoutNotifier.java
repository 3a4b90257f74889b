/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the game's
 * listener for the outcome of logout.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
