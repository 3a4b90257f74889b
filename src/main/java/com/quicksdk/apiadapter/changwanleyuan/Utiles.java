/*
 * Static helpers for the adapter. checkRoleInfo fills in empty role fields before UserAdapter
 * reports them. The money helpers turn a double amount into a two-decimal string, a truncated
 * double, a value times one hundred (as string, int or long), an int part or a float. The parse
 * helpers fall back to a given default, and getUid reads the UserAdapter singleton's UserInfo.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utiles {
    /**
     * Shares its log tag with ActivityAdapter, so both write under one tag.
     */
    private static final String TAG = ActivityAdapter.logTag;

    /**
     * 角色信息校验，为空的属性用默认值填充
     *
     * @param info     QuickSDK GameRoleInfo
     * @param defValue 默认填充字符串
     * @return 填充后的 info
     */
    public static GameRoleInfo checkRoleInfo(GameRoleInfo info, String defValue) {

        // Changes the passed object and returns that same object; a null info throws
        // NullPointerException at the first getter.
        Log.d(TAG, "checkRoleInfo: ");
        //游戏分区ID
        if (TextUtils.isEmpty(info.getServerID())) {
            Log.e(TAG, "checkRoleInfo: getServerID is " + info.getServerID());
            info.setServerID(defValue);
        }
        //游戏分区名称
        if (TextUtils.isEmpty(info.getServerName())) {
            Log.e(TAG, "checkRoleInfo: getServerName is " + info.getServerName());
            info.setServerName(defValue);
        }
        //游戏角色名
        if (TextUtils.isEmpty(info.getGameRoleName())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleName is " + info.getGameRoleName());
            info.setGameRoleName(defValue);
        }
        //角色ID
        if (TextUtils.isEmpty(info.getGameRoleID())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleID is " + info.getGameRoleID());
            info.setGameRoleID(defValue);
        }
        //角色游戏币数量
        if (TextUtils.isEmpty(info.getGameBalance())) {
            Log.e(TAG, "checkRoleInfo: getGameBalance is " + info.getGameBalance());
            info.setGameBalance(defValue);
        }
        //角色VIP等级
        if (TextUtils.isEmpty(info.getVipLevel())) {
            Log.e(TAG, "checkRoleInfo: getVipLevel is " + info.getVipLevel());
            info.setVipLevel(defValue);
        }
        //角色等级
        if (TextUtils.isEmpty(info.getGameRoleLevel())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleLevel is " + info.getGameRoleLevel());
            info.setGameUserLevel(defValue);
        }
        //游戏工会名称
        if (TextUtils.isEmpty(info.getPartyName())) {
            Log.e(TAG, "checkRoleInfo: getPartyName is " + info.getPartyName());
            info.setPartyName(defValue);
        }
        //角色创建时间
        if (TextUtils.isEmpty(info.getRoleCreateTime())) {
            Log.e(TAG, "checkRoleInfo: getRoleCreateTime is " + info.getRoleCreateTime());
            info.setRoleCreateTime(defValue);
        }
        //游戏工会id
        if (TextUtils.isEmpty(info.getPartyId())) {
            Log.e(TAG, "checkRoleInfo: getPartyId is " + info.getPartyId());
            info.setPartyId(defValue);
        }
        //角色性别
        if (TextUtils.isEmpty(info.getGameRoleGender())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleGender is " + info.getGameRoleGender());
            info.setGameRoleGender(defValue);
        }
        //角色战力
        if (TextUtils.isEmpty(info.getGameRolePower())) {
            Log.e(TAG, "checkRoleInfo: getGameRolePower is " + info.getGameRolePower());
            info.setGameRolePower(defValue);
        }
        //角色所属工会id
        if (TextUtils.isEmpty(info.getPartyRoleId())) {
            Log.e(TAG, "checkRoleInfo: getPartyRoleId is " + info.getPartyRoleId());
            info.setPartyRoleId(defValue);
        }
        //角色所属工会权限名称
        if (TextUtils.isEmpty(info.getPartyRoleName())) {
            Log.e(TAG, "checkRoleInfo: RoleCreateTime is " + info.getPartyRoleName());
            info.setPartyRoleName(defValue);
        }
        //角色职业名称
        if (TextUtils.isEmpty(info.getProfession())) {
            Log.e(TAG, "checkRoleInfo: getProfession is " + info.getProfession());
            info.setProfession(defValue);
        }
        //角色职业id
        if (TextUtils.isEmpty(info.getProfessionId())) {
            Log.e(TAG, "checkRoleInfo: getProfessionId is " + info.getProfessionId());
            info.setProfessionId(defValue);
        }
        //好友关系列表
        if (TextUtils.isEmpty(info.getFriendlist())) {
            Log.e(TAG, "checkRoleInfo: getFriendlist is " + info.getFriendlist());
            // The friend list gets "{}" rather than defValue.
            info.setFriendlist("{}");
        }
        return info;
    }

    /**
     * 时间戳（秒）转字符串
     */
    public static String dateUtils(String timestamp) {
        // Returns "" when parsing fails, for example for null or "abc".
        String time = "";
        try {
            long timeLong = Long.parseLong(timestamp);
            // Seconds are multiplied by 1000 into milliseconds; "60" gives 60000 ms, which formats
            // as one minute past the epoch in the device's default time zone.
            Date date = new Date(timeLong * 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.format(date);
            Log.d(TAG, "dateUtils: time == " + time);
        } catch (Exception e) {
            Log.e(TAG, "dateUtils: " + e.toString());
        }
        return time;
    }


    /**
     * 返回格式化好的金额 (两位小数)
     */
    public static String dealMoney(double money) {
        String needMoney = "";
        // valueOf goes through Double.toString, so 0.1 stays 0.1. DecimalFormat rounds HALF_EVEN
        // by default, so 1.005 gives "1.00" and 1.235 gives "1.24"; the decimal separator follows
        // the default locale.
        BigDecimal decimal = BigDecimal.valueOf(money);
        needMoney = new DecimalFormat("0.00").format(decimal);
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }

    /**
     * 返回格式化好的金额 (double)
     */
    public static double dealMoney2(double money) {
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        // DOWN truncates toward zero: 9.999 gives 9.99 and -1.239 gives -1.23.
        double needMoney = bigDecimal.setScale(2, RoundingMode.DOWN).doubleValue();
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }

    /**
     * 金额转分，返回格式化好的金额 type String
     */
    public static String dealMoneyToFen(double money) {
        String needMoney = "";
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        // 12.34 gives "1234.00" and 0.005 gives "0.50", so a fraction can remain in the string.
        BigDecimal value = bigDecimal.multiply(new BigDecimal(100));
        needMoney = new DecimalFormat("0.00").format(value);
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }
    public static int dealMoneyToFenWithInteger(double money) {
        int needMoney = 0;
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        BigDecimal value = bigDecimal.multiply(new BigDecimal(100));
        // intValue drops the fraction, so 0.015 gives 1, and it keeps only the low 32 bits when
        // the value is too large for an int.
        needMoney = value.intValue();
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }
    public static long dealMoneyToFenWithLong(double money) {
        long needMoney = 0L;
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        BigDecimal value = bigDecimal.multiply(new BigDecimal(100));
        // Also drops the fraction: 19.999 becomes 1999.9 and then 1999.
        needMoney = value.longValue();
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }
    /**
     * 返回金额 (int)
     */
    public static int dealMoneyToInt(double money) {
        BigDecimal bigDecimal = BigDecimal.valueOf(money);
        // Truncates toward zero: 9.99 gives 9 and -9.99 gives -9.
        int needMoney = bigDecimal.intValue();
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }

    public static float dealMoneyWithFloat(double money) {
        // The double is converted exactly and then narrowed to the nearest float.
        float needMoney = new BigDecimal(money).floatValue();
        Log.d(TAG, "pay: orderInfo.getAmount() == " + money);
        Log.d(TAG, "pay: money == " + needMoney);
        return needMoney;
    }

    //如果是接入了第三方SDK 则获取第三方返回的 UID 字段，如果是未接入的 需要获取QuickSDK返回的uid字段
    public static String getUid(Activity activity) {
        // Before login this is null and the next line throws NullPointerException.
        UserInfo userInfo = UserAdapter.getInstance().getUserInfo(activity);
        String platformUid = userInfo.getPlatformUid();//第三方返回的 UID 字段
        String uid = userInfo.getUID();//QuickSDK返回的uid字段
        Log.d(TAG, "getUid: platformUid == " + platformUid);
        Log.d(TAG, "getUid: uid == " + uid);
        // A non-empty platform UID wins; otherwise the QuickSDK uid is returned, which may itself
        // be null.
        return (!TextUtils.isEmpty(platformUid))?platformUid:uid;
    }

    public static float stringToFloat(String money,int def) {
        // The int default is widened to float and returned when parsing fails.
        float needMoney = def;
        try {
            // null or "abc" throw, are caught, and leave the default; Float.valueOf accepts
            // surrounding whitespace.
            needMoney = Float.valueOf(money);
        } catch (Exception e) {
            Log.d(TAG, "stringToFloat: "+e.toString());
        }
        return needMoney;
    }

    public static int stringToInt(String ingot,int def) {
        int needMoney = def;
        try {
            // Integer.valueOf rejects "12.5" and surrounding spaces, so those return def.
            needMoney = Integer.valueOf(ingot);
        } catch (Exception e) {
            Log.d(TAG, "stringToInt: "+e.toString());
        }
        return needMoney;
    }

    public static long stringToLong(String ingot,long def) {
        long needMoney = def;
        try {
            // Like stringToInt, but for long values, so "3000000000" parses instead of falling
            // back.
            needMoney = Long.valueOf(ingot);
        } catch (Exception e) {
            Log.d(TAG, "stringToLong: "+e.toString());
        }
        return needMoney;
    }
}
