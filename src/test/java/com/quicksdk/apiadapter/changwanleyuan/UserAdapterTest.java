/*
 * Checks login, logout, account switch and role reports. Login answers come through
 * SdkAdapter.LoginPayCallBack, whose status decides success or failure, and the user built there
 * is the one getUserInfo returns. Role reports are read back as the JSON logged after "outInGame
 * ", with filled-in defaults, a gender code and a scene value that depends on report order since
 * login.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
    private final AdapterFactory factory = new AdapterFactory();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private Notifiers notifiers;

    @Before
    public void initSdk() {
        factory.adtSdk().init(activity);
        notifiers = new Notifiers();
    }

    @Test
    public void loginHandsSignedInUserToNotifier() {
        factory.adtUser().login(activity);
        assertEquals(Collections.singletonList("login success"), notifiers.calls);
        // After init, the channel signs in at once with uid user_3001 and a non-empty token.
        assertEquals("user_3001", notifiers.user.getUID());
        assertFalse(notifiers.user.getToken().isEmpty());
        assertSame(notifiers.user, factory.adtUser().getUserInfo(activity));
    }

    @Test
    public void loginAnswerStatusDecidesOutcome() {
        SdkAdapter.LoginPayCallBack callBack = new SdkAdapter.LoginPayCallBack(SdkAdapter.getInstance(), activity);
        // Status "0" hands the given token and uid to the notifier as a success; status "1" gives
        // a failure with an empty message.
        callBack.loginback("token-1", "uid-1", "0", "");
        assertEquals("uid-1", notifiers.user.getUID());
        assertEquals("token-1", notifiers.user.getToken());
        callBack.loginback("", "", "1", "");
        assertEquals(Arrays.asList("login success", "login failed "), notifiers.calls);
    }

    @Test
    public void logoutClearsUser() {
        factory.adtUser().login(activity);
        factory.adtUser().logout(activity);
        assertEquals(Arrays.asList("login success", "logout success"), notifiers.calls);
        // Logout drops the kept user, so getUserInfo gives null.
        assertNull(factory.adtUser().getUserInfo(activity));
    }

    @Test
    public void switchAccountGoesThroughConnect() {
        // A switch reported by the channel goes out as switch success, and its user becomes the
        // one getUserInfo returns.
        UserAdapter.getInstance().switchAccountSuccessed(activity, "uid-2", "nick", "token-2");
        assertEquals(Collections.singletonList("switch success"), notifiers.calls);
        assertSame(notifiers.user, factory.adtUser().getUserInfo(activity));
        assertEquals("token-2", notifiers.user.getToken());
    }

    /**
     * Parses everything after "outInGame " in the last line logged under the SDK tag, so the
     * report must be the latest SDK call.
     */
    private JSONObject report(GameRoleInfo role, boolean isCreate) throws Exception {
        factory.adtUser().setGameRoleInfo(activity, role, isCreate);
        return new JSONObject(Notifiers.lastSdkCall().substring("outInGame ".length()));
    }

    @Test
    public void roleReportFillsDefaultsAndScene() throws Exception {
        factory.adtUser().login(activity);
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleName("Hero");
        role.setGameRoleGender("男");
        // Empty server id and level are sent as "0", and the empty friend list is set to "{}" on
        // the role object itself.
        JSONObject first = report(role, false);
        assertEquals("Hero", first.getString("playerName"));
        assertEquals("0", first.getString("serverId"));
        assertEquals("0", first.getString("playerLevel"));
        assertEquals("{}", role.getFriendlist());
        // "男" is sent as roleSex 0, and the first plain report after login has scene 0.
        assertEquals("0", first.getString("roleSex"));
        assertEquals("0", first.getString("sceneValue"));
        role.setGameRoleGender("女");
        JSONObject created = report(role, true);
        assertEquals("1", created.getString("roleSex"));
        assertEquals("1", created.getString("sceneValue"));
        // A plain report that follows a create report has scene 2.
        assertEquals("2", report(role, false).getString("sceneValue"));
    }

    @Test
    public void createReportRightAfterLoginKeepsFirstReportScene() throws Exception {
        factory.adtUser().login(activity);
        GameRoleInfo role = new GameRoleInfo();
        // Unlike roleReportFillsDefaultsAndScene, the create report comes first after login here:
        // it gets scene 1, and the next plain report still gets 0.
        assertEquals("1", report(role, true).getString("sceneValue"));
        assertEquals("0", report(role, false).getString("sceneValue"));
    }
}
