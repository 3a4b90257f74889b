/*
 * Receives the launch result from LingliuSdk. It stores the exit-box flag on the adapter first,
 * then reports init success for code 0 and init failure with an empty message for any other code.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.util.Log;

import com.rebate.agent.aidl.CallBackListener;

class SdkAdapter$1 implements CallBackListener {
        final SdkAdapter adapter;

        SdkAdapter$1(SdkAdapter sdkAdapter) {
            this.adapter = sdkAdapter;
        }

        @Override
        public void callback(int i, boolean z) {
            Log.d(SdkAdapter.logTag, "isHasExitBox == " + z);
            this.adapter.hasExitBox = z;
            if (i == 0) {
                this.adapter.initSuccessed();
            } else {
                this.adapter.initFailed("");
            }
        }
    }
