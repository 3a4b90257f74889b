/*
 * Starts up and shuts down the channel SDK and reports the outcomes to QuickSDK's init and exit
 * notifiers. init reads config values and registers a launch listener and a login/pay callback.
 * Only then does it call LingliuSdk.init, so the listeners are in place before any result arrives.
 * The launch listener also records whether the SDK shows its own exit box, which isShowExitDialog
 * reports. Exceptions go to ExCollector and become failure notices, except in exit, where a thrown
 * exception is still reported as a successful exit.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;
import com.rebate.agent.aidl.CallBackListener;
import com.rebate.agent.aidl.LingliuSdk;
import com.rebate.agent.aidl.SdkCallBack;
import com.rebate.agent.othersdk.ExitCallBack;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	/**
	 * Static, so it is copied once when this class first loads; if that happens before
	 * onApplicationInit, the tag stays empty.
	 */
	static String logTag = ActivityAdapter.logTag;

	/**
	 * Stays false until LaunchListener reports.
	 */
	boolean hasExitBox = false;

	public static SdkAdapter getInstance(){
		return AdapterHolder.instance;
	}
	@Override
	public void checkUpdate(Activity context) {

	}

	@Override
	public String getChannelSdkVersion() {
		return "1.0.0";
	}

	@Override
	public String getSdkSubVersion() {
		return "1";
	}

	@Override
	public void init(final Activity activity) {
		Log.d(logTag, "init");
		try{
			String cpid = AppConfig.getInstance().getConfigValue("cpid");
			String gameid = AppConfig.getInstance().getConfigValue("gameid");
			String gkid = AppConfig.getInstance().getConfigValue("gkid");
			String gamename = AppConfig.getInstance().getConfigValue("gamename");
			Log.d(logTag, "init: cpid == "+cpid);
			Log.d(logTag, "init: gameid == "+gameid);
			Log.d(logTag, "init: gkid == "+gkid);
			Log.d(logTag, "init: gamename == "+gamename);
			LingliuSdk lingliuSdk = LingliuSdk.getInstance(activity);
			lingliuSdk.setDebug(false);
			String screenOrientation = AppConfig.getInstance().getConfigValue("screenOrientation");
			// Only the exact value "landscape" passes true; any other value or a missing one
			// passes false.
			lingliuSdk.outInitLaunch(activity,"landscape".equals(screenOrientation),new LaunchListener(this));
			lingliuSdk.callBack(new LoginPayCallBack(this, activity),gkid);

			lingliuSdk.init(cpid, gameid, gkid, gamename);

		} catch (Exception e){
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	@Override
	public void exit(Activity activity) {
		Log.d(logTag, "exit");
		try{

			LingliuSdk.getInstance(activity).outQuitCallBack(activity, new ExitListener(this));

		} catch (Exception e){
			ExCollector.reportError(e, ExNode.EXIT);
			Log.e(logTag, "ex "+e.toString());
			exitSuccessed();
		}
	}

	@Override
	public boolean isShowExitDialog() {
		return hasExitBox;
	}

	public void initSuccessed() {
		Log.d(logTag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void initFailed(String errorMeg) {
		Log.e(logTag, "init failed:" + errorMeg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			// A null message is sent as an empty string.
			QuickSDK.getInstance().getInitNotifier().onFailed(errorMeg == null ? "" : errorMeg, "");
		}
	}

	public void initFailed(Throwable exception) {
		Log.e(logTag, "init failed");
		printThrowableInfo(exception);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(exception.getMessage(), "");
		}

	}

	public void exitSuccessed() {
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}

	}

	public void exitFailed(String errorMeg) {
		Log.e(logTag, "exit failed :" + errorMeg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(errorMeg == null ? "" : errorMeg, "");
		}
	}
	public void exitFailed(Throwable exception) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(exception);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(exception.getMessage(), "");
		}
	}




	/**
	 * Writes the full stack trace to the log as one entry, between begin and end markers.
	 */
	public static void printThrowableInfo(Throwable tr) {
		Log.e(logTag, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		Log.e(logTag, sw.toString());
		Log.e(logTag, "====printThrowableInfo end====");
	}

	/**
	 * Receives the launch result from LingliuSdk. It stores the exit-box flag on the adapter first,
	 * then reports init success for code 0 and init failure with an empty message for any other code.
	 */
	static class LaunchListener implements CallBackListener {
		final SdkAdapter adapter;

		LaunchListener(SdkAdapter sdkAdapter) {
			this.adapter = sdkAdapter;
		}

		@Override
		public void callback(int code, boolean hasExitBox) {
			Log.d(SdkAdapter.logTag, "isHasExitBox == " + hasExitBox);
			this.adapter.hasExitBox = hasExitBox;
			if (code == 0) {
				this.adapter.initSuccessed();
			} else {
				this.adapter.initFailed("");
			}
		}
	}

	/**
	 * Routes LingliuSdk's login and pay results to UserAdapter and PayAdapter, choosing by a status
	 * string. Init results are only logged, and query results are ignored.
	 */
	static class LoginPayCallBack extends SdkCallBack {
		final SdkAdapter adapter;
		private final Activity activity;

		LoginPayCallBack(SdkAdapter sdkAdapter, Activity activity) {
			this.adapter = sdkAdapter;
			this.activity = activity;
		}

		@Override
		public void initback(String result) {
			Log.d(SdkAdapter.logTag, "initback: " + result);
		}

		@Override
		public void loginback(String token, String uid, String status, String message) {
			UserAdapter userAdapter = UserAdapter.getInstance();
			// Status "0" logs in, "2" logs out, and anything else, null included, is a login failure.
			if ("0".equals(status)) {
				userAdapter.loginSuccessed(this.activity, uid, "", token);
			} else if ("2".equals(status)) {
				userAdapter.logoutSuccessed();
			} else {
				userAdapter.loginFailed("");
			}
		}

		@Override
		public void payback(String orderId, String status, String amount, String goodsId, String goodsName, String message) {
			PayAdapter payAdapter = PayAdapter.getInstance();
			// Only "0" counts as paid; any other value fails the stored order with an empty message.
			if ("0".equals(status)) {
				payAdapter.paySuccessed();
			} else {
				payAdapter.payFailed("");
			}
		}

		@Override
		public void queryback(String orderId, String status, String amount, String message) {
		}
	}

	/**
	 * Turns the SDK's exit answer into an exit notice: true reports success, and false reports failure
	 * with an empty message.
	 */
	static class ExitListener implements ExitCallBack {
		final SdkAdapter adapter;

		ExitListener(SdkAdapter sdkAdapter) {
			this.adapter = sdkAdapter;
		}

		@Override
		public void callback(boolean exit) {
			if (exit) {
				this.adapter.exitSuccessed();
			} else {
				this.adapter.exitFailed("");
			}
		}
	}

	/**
	 * Holds the single SdkAdapter, created when this holder class first loads.
	 */
	static class AdapterHolder {
		static SdkAdapter instance = new SdkAdapter();

		private AdapterHolder(){
		}
	}
}
