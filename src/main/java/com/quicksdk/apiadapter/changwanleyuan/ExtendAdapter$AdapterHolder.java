package com.quicksdk.apiadapter.changwanleyuan;

class ExtendAdapter$AdapterHolder{
        static ExtendAdapter instance = new ExtendAdapter();
        private ExtendAdapter$AdapterHolder(){
        }
    }
