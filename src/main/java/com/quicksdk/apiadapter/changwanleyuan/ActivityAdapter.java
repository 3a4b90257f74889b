/*
 * Forwards each host activity lifecycle event to the LingliuSdk instance obtained for that
 * activity, logging it under a channel-specific tag. onApplicationInit has to run first: it stores
 * the application context that getResId reads, and builds logTag from the configured channel name.
 * The other adapters copy logTag when they are created. The activity from onCreate or onResume is
 * kept, so onNewIntent, which gets no activity, can still forward to the SDK.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;
import com.rebate.agent.aidl.LingliuSdk;

public class ActivityAdapter implements IActivityAdapter{

	/**
	 * Empty until onApplicationInit sets it. Adapters copy this value into their own fields when
	 * first built, so they keep whatever it held at that moment.
	 */
	public static String logTag = "";
	
	private Activity activity;
	
	private static Context context;

	public static ActivityAdapter getInstance(){
		return AdapterHolder.instance;
	}
	
	/**
	 * Looks up a resource id by name and type in the application's own package, and returns 0 when
	 * no such resource exists. The context must have been set by onApplicationInit.
	 */
	public static int getResId(String resName, String type) {
		return context.getResources().getIdentifier(resName, type, context.getPackageName());
	}
	@Override
	public ClassLoader getClassLoader() {
		return null;
	}

	@Override
	public Resources getResources() {
		return null;
	}

	@Override
	public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		Log.i(logTag, "onActivityResult");
		LingliuSdk.getInstance(act).outActivityResult(act, requestCode, resultCode, data);
	}

	@Override
	public void onApplicationInit(Context ctx) {
		context = ctx;
		logTag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.i(logTag, "onApplicationInit");

	}

	@Override
	public void onConfigurationChanged(Configuration config) {
	}

	@Override
	public void onCreate(Activity act) {
		Log.i(logTag, "onCreate");
		LingliuSdk.getInstance(act).outOnCreate(act);
		activity = act;
	}

	@Override
	public void onDestroy(Activity act) {
		Log.i(logTag, "onDestroy");
		LingliuSdk.getInstance(act).outDestroy(act);
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(logTag, "onNewIntent");
		LingliuSdk.getInstance(activity).outNewIntent(activity, intent);
	}

	@Override
	public void onPause(Activity act) {
		Log.i(logTag, "onPause");
		LingliuSdk.getInstance(act).outOnPause(act);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		
	}

	@Override
	public void onRestart(Activity act) {
		Log.i(logTag, "onRestart");
		LingliuSdk.getInstance(act).outRestart(act);
	}

	@Override
	public void onResume(Activity act) {
		Log.i(logTag, "onResume");
		activity = act;
		LingliuSdk.getInstance(act).outOnResume(act);
	}

	@Override
	public void onStart(Activity act) {
		Log.i(logTag, "onStart");
		LingliuSdk.getInstance(act).outOnStart(act);
	}

	@Override
	public void onStop(Activity act) {
		Log.i(logTag, "onStop");
		LingliuSdk.getInstance(act).outOnStop(act);
	}

	@Override
	public void startActivity(Intent intent) {

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		
	}

	/**
	 * Holds the single ActivityAdapter, created when this holder class first loads.
	 */
	static class AdapterHolder {
		static ActivityAdapter instance = new ActivityAdapter();

		private AdapterHolder(){
		}
	}
}
