/*
 * Test helper: sets the six notifiers on QuickSDK to ones that record each call as one line.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance replaces QuickSDK's notifiers, so only the most recently built Notifiers records.
 * PayAdapterTest and UserAdapterTest build it after init so the init result is left out of their
 * lists.
 */
class Notifiers {
    /**
     * Holds one line per notifier call, in arrival order. Failure lines end with the message, so
     * an empty message leaves a trailing space, e.g. "pay failed cp-1 ". Init and exit failures
     * join message and trace with "|", so both empty give "init failed |".
     */
    final List<String> calls = new ArrayList<>();
    /** The last user handed to the login or switch-account notifier. */
    UserInfo user;

    /** What the channel SDK stand-in logged it was called with, in order. */
    static List<String> sdkCalls() {
        List<String> messages = new ArrayList<>();
        // Reads Robolectric's captured log for this one tag only; entries accumulate over the
        // test, so callers compare list sizes or take the last entry.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LingliuSdk")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Indexes size() - 1, so it throws IndexOutOfBoundsException when nothing has been logged
     * under the tag yet.
     */
    static String lastSdkCall() {
        List<String> messages = sdkCalls();
        return messages.get(messages.size() - 1);
    }

    /**
     * The listeners are anonymous classes writing into this instance, so an earlier Notifiers
     * keeps its list but receives nothing more.
     */
    Notifiers() {
        QuickSDK quickSDK = QuickSDK.getInstance();
        quickSDK.setInitNotifier(new InitNotifier() {
            public void onSuccess() { calls.add("init success"); }
            public void onFailed(String message, String trace) { calls.add("init failed " + message + "|" + trace); }
        });
        quickSDK.setLoginNotifier(new LoginNotifier() {
            // Keeps the object itself, so tests can assertSame against what the user adapter
            // returns.
            public void onSuccess(UserInfo userInfo) { user = userInfo; calls.add("login success"); }
            public void onCancel() { calls.add("login cancel"); }
            public void onFailed(String message, String trace) { calls.add("login failed " + message); }
        });
        quickSDK.setSwitchAccountNotifier(new SwitchAccountNotifier() {
            public void onSuccess(UserInfo userInfo) { user = userInfo; calls.add("switch success"); }
            public void onCancel() { calls.add("switch cancel"); }
            public void onFailed(String message, String trace) { calls.add("switch failed " + message); }
        });
        quickSDK.setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { calls.add("logout success"); }
            public void onFailed(String message, String trace) { calls.add("logout failed " + message); }
        });
        quickSDK.setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                calls.add("pay success " + sdkOrderId + " " + cpOrderId + " " + extrasParams);
            }
            public void onFailed(String cpOrderId, String message, String trace) {
                calls.add("pay failed " + cpOrderId + " " + message);
            }
            public void onCancel(String cpOrderId) { calls.add("pay cancel " + cpOrderId); }
        });
        quickSDK.setExitNotifier(new ExitNotifier() {
            public void onSuccess() { calls.add("exit success"); }
            public void onFailed(String message, String trace) { calls.add("exit failed " + message + "|" + trace); }
        });
    }
}
