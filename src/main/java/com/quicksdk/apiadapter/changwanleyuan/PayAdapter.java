/*
 * Starts payments through LingliuSdk and turns their results into QuickSDK pay notifications. pay
 * stores the SDK order number and the order info in fields, and the later success, failure and
 * cancel calls read them. Only one order is tracked at a time, and each pay overwrites the last.
 * The order id must begin with the channel type number, or the payment fails before reaching the
 * SDK.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;
import com.rebate.agent.aidl.LingliuSdk;

public class PayAdapter implements IPayAdapter {

	private String logTag = ActivityAdapter.logTag;

	private OrderInfo orderInfo;
	private String sdkOrderId;

	public static PayAdapter getInstance(){
		return AdapterHolder.instance;
	}
	
	@Override
	public void charge(Activity context, OrderInfo orderInfo, GameRoleInfo gameRole) {


	}

	@Override
	public void pay(Activity context, String orderNO, String payChannel,
					final OrderInfo orderInfo, GameRoleInfo gameRole) {
		Log.d(logTag, "pay");
		// A null order fails at once. orderInfo is not stored, so the failure carries the previous
		// order's id, or an empty one if there was none.
		if(orderInfo == null){
			Log.e(logTag, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}
		this.sdkOrderId = orderNO;
		this.orderInfo = orderInfo;

		try{
			Utiles.checkRoleInfo(gameRole, "0");

			int channelType = AppConfig.getInstance().getChannelType();
			// Example: with channel type 12, the order id "12345" passes, while "34512" or an
			// empty id fails.
			if (TextUtils.isEmpty(getOrderId()) || !getOrderId().startsWith(String.valueOf(channelType))) {
				payFailed("订单生成失败");
				return;
			}
			String gkid = AppConfig.getInstance().getConfigValue("gkid");

			// The amount is converted by Utiles.dealMoneyToInt and sent as text. The order id
			// fills two argument positions, and gkid comes from config.
			LingliuSdk.getInstance(context).pay(context, getOrderId(),getCallbackURL(),
					Utiles.dealMoneyToInt(orderInfo.getAmount()) +"", orderInfo.getGoodsID(),
					orderInfo.getGoodsName(), getOrderId(), gkid);
		} catch (Exception e){
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}


	@Override
	public String getPayParams() {
		return null;
	}


	public void paySuccessed() {
		Log.d(logTag, "pay success");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onSuccess(sdkOrderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
	}
	
	public void payFailed(String errorMeg) {
		Log.e(logTag, "pay failed: " + errorMeg);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo==null?"":orderInfo.getCpOrderID(), errorMeg == null ? "" : errorMeg, "");
		}
	}
	
	public void payFailed(Throwable exception) {
		Log.e(logTag, "pay failed");
		SdkAdapter.printThrowableInfo(exception);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), exception.getMessage(), "");
		}

	}
	
	public void payCanceled() {
		Log.d(logTag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo==null?"":orderInfo.getCpOrderID());
		}
	}


	public String getOrderId() {
		// Uses the order number given to pay, and falls back to the game's own order id when that
		// is null or empty.
		return TextUtils.isEmpty(sdkOrderId)?orderInfo.getCpOrderID():sdkOrderId;
	}

	public String getCallbackURL() {
		return AppConfig.getInstance().getConfigValue("callbackUrl");
	}

	public String getGoodsDes() {
		// A count of 1 is left out: 3 of "Gem" gives "3Gem", and 1 gives "Gem".
		return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount())+orderInfo.getGoodsName();
	}

	/**
	 * Holds the single PayAdapter, created when this holder class first loads.
	 */
	static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();

		private AdapterHolder(){
		}
	}
}
