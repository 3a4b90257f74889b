/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): billing.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
    void charge(Activity context, OrderInfo orderInfo, GameRoleInfo gameRole);

    void pay(Activity context, String orderNO, String payChannel, OrderInfo orderInfo, GameRoleInfo gameRole);

    String getPayParams();
}
