/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the
 * factory through which the host asks for the channel's five adapters.
 */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
    IActivityAdapter adtActivity();

    IExtendAdapter adtExtend();

    IPayAdapter adtPay();

    ISdkAdapter adtSdk();

    IUserAdapter adtUser();
}
