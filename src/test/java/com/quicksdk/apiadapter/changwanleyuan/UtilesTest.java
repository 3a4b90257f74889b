/*
 * Checks the Utiles helpers for role defaults, date formatting, money conversion, uid choice and
 * string parsing with a fallback.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilesTest {

    @Test
    public void checkRoleInfoFillsOnlyEmptyFields() {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("s1");
        role.setGameRoleName("");
        // Only null or empty fields get the filler: "s1" is kept and the empty name becomes "-".
        // The friend list gets "{}" instead of the filler.
        Utiles.checkRoleInfo(role, "-");
        assertEquals("s1", role.getServerID());
        assertEquals("-", role.getGameRoleName());
        assertEquals("-", role.getGameRoleLevel());
        assertEquals("-", role.getPartyRoleName());
        assertEquals("{}", role.getFriendlist());
    }

    @Test
    public void dateUtilsFormatsSecondsOrGivesEmpty() {
        TimeZone zone = TimeZone.getDefault();
        // Forces UTC so that 1000000000 seconds formats to a fixed wall time; finally restores the
        // old default so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("2001-09-09 01:46:40", Utiles.dateUtils("1000000000"));
            // Text that is not a number gives an empty string instead of an exception.
            assertEquals("", Utiles.dateUtils("soon"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void moneyRounding() {
        // dealMoney prints two decimals. dealMoney2 cuts 1.239 to 1.23 rather than rounding up to
        // 1.24. dealMoneyToFen multiplies by 100 but still prints two decimals.
        assertEquals("1.50", Utiles.dealMoney(1.5));
        assertEquals(1.23, Utiles.dealMoney2(1.239), 0);
        assertEquals("123.00", Utiles.dealMoneyToFen(1.23));
        // In double, 0.29 * 100 is 28.999999999999996, so a bare cast would give 28; the helper
        // must still return 29. The same holds for 19.99 to 1999.
        assertEquals(29, Utiles.dealMoneyToFenWithInteger(0.29));
        assertEquals(1999L, Utiles.dealMoneyToFenWithLong(19.99));
        // 6.99 truncates to 6, the whole-unit amount seen in the pay log.
        assertEquals(6, Utiles.dealMoneyToInt(6.99));
        assertEquals(0.5f, Utiles.dealMoneyWithFloat(0.5), 0);
    }

    @Test
    public void getUidPrefersPlatformUid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdapterFactory().adtSdk().init(activity);
        new AdapterFactory().adtUser().login(activity);
        String uid = UserAdapter.getInstance().getUserInfo(activity).getUID();
        // With no platform uid the user's UID is used; once a platform uid is set, it is returned
        // instead.
        assertEquals(uid, Utiles.getUid(activity));
        UserAdapter.getInstance().getUserInfo(activity).setPlatformUid("p-1");
        assertEquals("p-1", Utiles.getUid(activity));
    }

    @Test
    public void parsersFallBackToDefault() {
        // Non-numeric or null input returns the given default instead of throwing.
        assertEquals(5, Utiles.stringToInt("5", 7));
        assertEquals(7, Utiles.stringToInt("five", 7));
        assertEquals(2f, Utiles.stringToFloat("two", 2), 0);
        assertEquals(3L, Utiles.stringToLong(null, 3L));
    }
}
