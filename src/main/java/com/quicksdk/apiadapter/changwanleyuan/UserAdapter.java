/*
 * Connects QuickSDK's user calls to LingliuSdk. login and logout only forward the request; the
 * outcome comes back through the public success, failure and cancel methods, which pass it on to
 * the matching QuickSDK notifier when one is registered. On login or switch success a UserInfo is
 * built and handed to Connect together with the right notifier. Two fields hold shared state:
 * userInfo is set on each success and cleared on logout success, and justLoggedIn marks the first
 * role report after a login. The single shared instance comes from getInstance, which
 * Utiles.getUid also reads.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.utility.AppConfig;
import com.rebate.agent.aidl.LingliuSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类为实现用户相关的接口
 */
public class UserAdapter implements IUserAdapter {
	/**
	 * Stays null until a login or switch success arrives, so getUserInfo and Utiles.getUid see
	 * null before then and after logoutSuccessed.
	 */
	private UserInfo userInfo = null;
	private String tag = ActivityAdapter.logTag;
	// true表示是刚登录后的一个游戏角色信息上报，此时游戏角色信息上报sceneValue值为0
	private boolean justLoggedIn = false;
	public UserAdapter() {

	}

	/**
	 * The instance is built when AdapterHolder is first loaded. Because the constructor is public,
	 * an object made with new would keep its own userInfo, apart from this one.
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		Log.d(tag, "login");
		// Starts empty and is replaced by the config value under key "gkid" before the LingliuSdk
		// call.
		String GKID = "";
		String UT = "nothing";

		// Any exception, including one from reading the config, is reported under LOGIN and then
		// turned into onFailed on the login notifier.
		try {
			GKID = AppConfig.getInstance().getConfigValue("gkid");
			LingliuSdk.getInstance(activity).login(activity, UT, GKID);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	public void loginCanceled() {
		Log.d(tag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void loginFailed(String failedMsg) {
		Log.e(tag, "login failed content：" + failedMsg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// A null message becomes "", and the second argument is always "".
			QuickSDK.getInstance()
					.getLoginNotifier()
					.onFailed(failedMsg == null ? "" : failedMsg,"");
		}
	}

	public void loginFailed(Throwable throwable) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(throwable);
		// Unlike the String overload, getMessage() is passed on as it is, so onFailed may receive
		// null.
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void loginSuccessed(Activity activity, String gkid, String nickname,
			String gktoken) {
		// Set before anything else so that the next role report that is not a create gets scene
		// "0".
		justLoggedIn=true;
		Log.d(tag, "login successed");
		userInfo = new UserInfo();
		userInfo.setUID(gkid);
		userInfo.setUserName(nickname);
		userInfo.setToken(gktoken);
		// The result is not reported here; Connect receives the login notifier and reports through
		// it.
		Connect.getInstance().login(activity, userInfo,QuickSDK.getInstance().getLoginNotifier());
	}

	@Override
	public void logout(final Activity activity) {
		Log.d(tag, "logout");
		try {
			// An exception here is reported under LOGOUT and passed to logoutFailed(Throwable).
			LingliuSdk.getInstance(activity).outLogout(activity);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	public void logoutFailed(String failedMsg) {
		Log.e(tag, "logout failed content：" + failedMsg);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(failedMsg == null ? "" : failedMsg, "");
		}
	}

	public void logoutFailed(Throwable throwable) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		// justLoggedIn is left unchanged here; only a role report clears it.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo,boolean isCreate) {
		Log.d(tag, "setGameRoleInfo");
		// Fills empty fields with "0" in place on the caller's object. For example, an empty
		// gender becomes "0", which does not equal "男", so roleSex is sent as "1".
		Utiles.checkRoleInfo(gameRoleInfo, "0");
		JSONObject jsonObject = new JSONObject();
		try
		{
			// ingot and coin both carry the game balance.
			jsonObject.put("ingot", gameRoleInfo.getGameBalance());
			jsonObject.put("playerId", gameRoleInfo.getGameRoleID());
			jsonObject.put("factionName", gameRoleInfo.getPartyName());
			jsonObject.put("vipLevel", gameRoleInfo.getVipLevel());
			jsonObject.put("serverName", gameRoleInfo.getServerName());
			jsonObject.put("playerLevel", gameRoleInfo.getGameRoleLevel());
			jsonObject.put("serverId", gameRoleInfo.getServerID());
			jsonObject.put("playerName", gameRoleInfo.getGameRoleName());
			jsonObject.put("campId", "");
			jsonObject.put("roleSex", gameRoleInfo.getGameRoleGender().equals("男")?"0":"1");
			jsonObject.put("careerId", gameRoleInfo.getProfessionId());
			jsonObject.put("experience", "");
			jsonObject.put("coin", gameRoleInfo.getGameBalance());
			jsonObject.put("payment", "");
			jsonObject.put("roleCTime", gameRoleInfo.getRoleCreateTime());
			String sceneValue = "2";  //1创建角色 0登录后首次上报 2其他
			// isCreate takes priority and does not clear the flag. Trace: login success sets it
			// true; a create report sends "1"; the next normal report sends "0" and clears the
			// flag; later reports send "2".
			if (isCreate) {
				sceneValue = "1";
			} else if (justLoggedIn) {
				justLoggedIn = false;
				sceneValue = "0";
			}
			jsonObject.put("sceneValue",sceneValue);
			Log.d(tag, "setGameRoleInfo: "+jsonObject);
			LingliuSdk.getInstance(activity).outInGame(jsonObject.toString());
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");

		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountFailed(String failedMsg) {
		Log.e(tag, "switchAccount failed content：" + failedMsg);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance()
					.getSwitchAccountNotifier()
					.onFailed(failedMsg == null ? "" : failedMsg,"");
		}
	}

	public void switchAccountSuccessed(Activity activity, String gkid,
			String nickname, String gktoken) {
		Log.d(tag, "switchAccount successed");
		// justLoggedIn is not set here, so after a switch the next normal report sends "2".
		// Connect receives the switch-account notifier instead of the login one.
		userInfo = new UserInfo();
		userInfo.setUID(gkid);
		userInfo.setUserName(nickname);
		userInfo.setToken(gktoken);
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	/**
	 * 单例持有类
	 */
	static class AdapterHolder {
		private AdapterHolder() {

		}

		static UserAdapter instance = new UserAdapter();
	}
}
