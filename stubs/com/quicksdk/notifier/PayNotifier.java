/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the game's
 * listener for the outcome of a payment.
 */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

    void onFailed(String cpOrderId, String message, String trace);

    void onCancel(String cpOrderId);
}
