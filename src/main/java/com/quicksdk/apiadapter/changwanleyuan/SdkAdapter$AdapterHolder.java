/*
 * Holds the single SdkAdapter, created when this holder class first loads.
 */
package com.quicksdk.apiadapter.changwanleyuan;

class SdkAdapter$AdapterHolder {
        static SdkAdapter instance = new SdkAdapter();
        private SdkAdapter$AdapterHolder(){
        }
    }
