/*
 * Stand-in for the channel SDK, a sign-in and billing service (not rebuilt here): the
 * answer to a request to quit.
 */
package com.rebate.agent.othersdk;

public interface ExitCallBack {
    void callback(boolean exit);
}
