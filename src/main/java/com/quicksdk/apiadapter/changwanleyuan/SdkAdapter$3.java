/*
 * Turns the SDK's exit answer into an exit notice: true reports success, and false reports failure
 * with an empty message.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import com.rebate.agent.othersdk.ExitCallBack;

class SdkAdapter$3 implements ExitCallBack {
        final SdkAdapter adapter;

        SdkAdapter$3(SdkAdapter sdkAdapter) {
            this.adapter = sdkAdapter;
        }

        @Override
        public void callback(boolean z) {
            if (z) {
                this.adapter.exitSuccessed();
            } else {
                this.adapter.exitFailed("");
            }
        }
    }
