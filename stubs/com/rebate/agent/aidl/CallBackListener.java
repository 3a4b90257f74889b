/*
 * Stand-in for the channel SDK, a sign-in and billing service (not rebuilt here): the
 * listener that hears the launch result and whether the SDK shows its own exit box.
 */
package com.rebate.agent.aidl;

public interface CallBackListener {
    void callback(int code, boolean hasExitBox);
}
