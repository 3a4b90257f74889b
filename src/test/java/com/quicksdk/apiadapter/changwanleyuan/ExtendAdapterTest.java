/*
 * Checks extension function 105, which reports the signed-in user's real-name and age state. With
 * a callback it answers a JSON object and writes the same values into the UserInfo; without one it
 * only updates the UserInfo. Each test first inits the SDK and logs in, so a user exists before
 * the call.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtendAdapterTest {
    private final AdapterFactory factory = new AdapterFactory();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<JSONObject> results = new ArrayList<>();
    private UserInfo user;

    @Before
    public void login() {
        factory.adtSdk().init(activity);
        factory.adtUser().login(activity);
        user = factory.adtUser().getUserInfo(activity);
    }

    @Test
    public void realNameQueryAnswersCallbackAndUpdatesUser() throws Exception {
        // The adult and age flags live on the shared singleton, so each test sets its own values
        // instead of relying on another test's.
        ExtendAdapter.getInstance().setAdultChannel(true);
        ExtendAdapter.getInstance().setAgeChannel(18);
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105, results::add);
        JSONObject result = results.get(0);
        assertEquals(user.getUID(), result.getString("uid"));
        assertEquals(18, result.getInt("age"));
        assertTrue(result.getBoolean("realName"));
        // realName true is stored on the user as the string "1", and age 18 as "18".
        assertEquals("1", user.getRealName());
        assertEquals("18", user.getAge());
    }

    @Test
    public void callsWithoutCallbackUpdateUserAndOtherTypesDoNothing() {
        ExtendAdapter.getInstance().setAdultChannel(false);
        ExtendAdapter.getInstance().setAgeChannel(12);
        factory.adtExtend().callFunction(activity, 105);
        // Adult false is stored as "0".
        assertEquals("0", user.getRealName());
        assertEquals("12", user.getAge());
        ExtendAdapter.getInstance().setAgeChannel(13);
        factory.adtExtend().callFunctionWithParams(activity, 105);
        assertEquals("13", user.getAge());
        ExtendAdapter.getInstance().setAgeChannel(14);
        // Type 104 is not handled: none of the three entry points reaches the callback or changes
        // the age, which stays "13" even though the channel flag is now 14.
        factory.adtExtend().callFunction(activity, 104);
        factory.adtExtend().callFunctionWithParams(activity, 104);
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 104, results::add);
        assertTrue(results.isEmpty());
        assertEquals("13", user.getAge());
    }
}
