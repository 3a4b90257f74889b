/*
 * The start: plays the host framework and the game under Robolectric. It loads the adapters
 * through AdapterFactory, sets notifiers that print what they receive, and runs one session:
 * lifecycle, init, login, role reports, the real-name query, two payments, logout and exit.
 * Run it with: mvn -q test -Dtest=HostExample
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.app.Application;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Prefixes each line with ">>> " so notifier output stands out from the SDK log lines that
     * ShadowLog also writes to stdout.
     */
    private static void print(String line) {
        System.out.println(">>> " + line);
    }

    /**
     * Formats the uid and token for the printouts; it calls the getters directly, so a null user
     * would throw NullPointerException.
     */
    private static String user(UserInfo user) {
        return "uid=" + user.getUID() + " token=" + user.getToken();
    }

    /**
     * Runs one full session in host order and only prints; it asserts nothing, so it passes as
     * long as no call throws.
     */
    @Test
    public void playHost() {
        // Sends Robolectric's captured android.util.Log output to stdout, so the channel SDK's log
        // lines appear among the >>> notifier lines in call order.
        ShadowLog.stream = System.out;
        QuickSDK quickSDK = QuickSDK.getInstance();
        // The adapters report to whichever notifiers QuickSDK holds when they answer, so all six
        // are set before init and login.
        quickSDK.setInitNotifier(new InitNotifier() {
            public void onSuccess() { print("init onSuccess"); }
            public void onFailed(String message, String trace) { print("init onFailed: " + message); }
        });
        quickSDK.setLoginNotifier(new LoginNotifier() {
            public void onSuccess(UserInfo userInfo) { print("login onSuccess: " + user(userInfo)); }
            public void onCancel() { print("login onCancel"); }
            public void onFailed(String message, String trace) { print("login onFailed: " + message); }
        });
        quickSDK.setSwitchAccountNotifier(new SwitchAccountNotifier() {
            public void onSuccess(UserInfo userInfo) { print("switchAccount onSuccess: " + user(userInfo)); }
            public void onCancel() { print("switchAccount onCancel"); }
            public void onFailed(String message, String trace) { print("switchAccount onFailed: " + message); }
        });
        quickSDK.setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() { print("logout onSuccess"); }
            public void onFailed(String message, String trace) { print("logout onFailed: " + message); }
        });
        quickSDK.setPayNotifier(new PayNotifier() {
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                print("pay onSuccess: " + sdkOrderId + " " + cpOrderId + " " + extrasParams);
            }
            public void onFailed(String cpOrderId, String message, String trace) {
                print("pay onFailed: cpOrderId=" + cpOrderId + " message=" + message);
            }
            public void onCancel(String cpOrderId) { print("pay onCancel: " + cpOrderId); }
        });
        quickSDK.setExitNotifier(new ExitNotifier() {
            public void onSuccess() { print("exit onSuccess"); }
            public void onFailed(String message, String trace) { print("exit onFailed: " + message); }
        });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application application = RuntimeEnvironment.getApplication();
        // Prints the application class Robolectric created, which AdapterFactoryTest expects to be
        // ChannelApplication.
        print("application: " + application.getClass().getName());
        AdapterFactory factory = new AdapterFactory();
        // Application init comes before any activity call; ActivityAdapterTest shows this is where
        // the log tag and resource lookup are set up.
        factory.adtActivity().onApplicationInit(application);
        factory.adtActivity().onCreate(activity);
        factory.adtActivity().onStart(activity);
        factory.adtActivity().onResume(activity);

        // init comes before login, and the tests also init before logging in.
        factory.adtSdk().init(activity);
        // Read after init because SdkAdapterTest shows the flag follows the launch answer: true
        // after a successful launch, false after a failed one.
        print("isShowExitDialog: " + factory.adtSdk().isShowExitDialog());
        factory.adtUser().login(activity);

        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("Server 1");
        role.setGameRoleID("role-7");
        role.setGameRoleName("Hero");
        role.setGameUserLevel("10");
        // UserAdapterTest shows "男" reported as roleSex 0 and "女" as 1.
        role.setGameRoleGender("男");
        // A create report right after login followed by a plain one, which UserAdapterTest shows
        // as sceneValue 1 and then 0.
        factory.adtUser().setGameRoleInfo(activity, role, true);
        factory.adtUser().setGameRoleInfo(activity, role, false);

        // Makes extension 105 answer adult and age 18; ExtendAdapterTest shows the result JSON
        // carries uid, age and realName.
        ExtendAdapter.getInstance().setAdultChannel(true);
        ExtendAdapter.getInstance().setAgeChannel(18);
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105,
                result -> print("extend 105: " + result));

        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1001");
        order.setGoodsID("gem60");
        order.setGoodsName("Gem");
        order.setAmount(6.0);
        order.setCount(60);
        order.setExtrasParams("extra");
        // The first order number starts with the channel type and goes to the SDK. The second puts
        // 99 in front, the shape that PayAdapterTest's "9912" case shows failing with 订单生成失败
        // before any SDK call.
        int channelType = AppConfig.getInstance().getChannelType();
        factory.adtPay().pay(activity, channelType + "0001", "", order, role);
        factory.adtPay().pay(activity, "99" + channelType, "", order, role);

        // UserAdapterTest shows logout clears the user, so getUserInfo gives null afterwards.
        factory.adtUser().logout(activity);
        // SdkAdapterTest shows exit success reaching the notifier as soon as exit is called.
        factory.adtSdk().exit(activity);
        // Teardown runs after exit; ActivityAdapterTest shows pause, stop and destroy each
        // reaching the SDK with this activity.
        factory.adtActivity().onPause(activity);
        factory.adtActivity().onStop(activity);
        factory.adtActivity().onDestroy(activity);
    }
}
