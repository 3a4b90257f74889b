/*
 * Checks the pay adapter's order-number rules and how it reports the channel's answers. What
 * reached the SDK is read from the log, and what reached the game from Notifiers. The logged line
 * shows 6.99 as 6 and uses the order number as the SDK order id.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PayAdapterTest {
    private final AdapterFactory factory = new AdapterFactory();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private Notifiers notifiers;

    @Before
    public void initSdk() {
        factory.adtSdk().init(activity);
        notifiers = new Notifiers();
    }

    /**
     * Builds a 6.99 order in which only the game's order id and count vary. Count feeds the goods
     * description: count 3 with name Gem gives "3Gem".
     */
    private static OrderInfo order(String cpOrderId, int count) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderId);
        order.setGoodsID("gem");
        order.setGoodsName("Gem");
        order.setAmount(6.99);
        order.setCount(count);
        order.setExtrasParams("extra");
        return order;
    }

    @Test
    public void unpaidAnswerFailsOrder() {
        factory.adtPay().pay(activity, "12001", "", order("cp-1", 3), new GameRoleInfo());
        assertTrue(Notifiers.sdkCalls().contains("pay 12001 http://localhost:8080/pay/callback 6 gem Gem 12001 3001"));
        // The channel's immediate answer here is unpaid, reported as a failure with an empty
        // message.
        assertEquals(Collections.singletonList("pay failed cp-1 "), notifiers.calls);
        assertEquals("3Gem", PayAdapter.getInstance().getGoodsDes());
    }

    @Test
    public void paidAnswerReportsSuccess() {
        factory.adtPay().pay(activity, "12002", "", order("cp-2", 1), new GameRoleInfo());
        // Plays a later channel answer with status "0" for the same order. It comes after the
        // immediate unpaid failure, so both are recorded; success carries the SDK order id, the
        // game's order id and the extras.
        new SdkAdapter.LoginPayCallBack(SdkAdapter.getInstance(), activity).payback("12002", "0", "6", "gem", "Gem", "");
        assertEquals(Arrays.asList("pay failed cp-2 ", "pay success 12002 cp-2 extra"), notifiers.calls);
        // With count 1 the description is just the name, with no "1" in front.
        assertEquals("Gem", PayAdapter.getInstance().getGoodsDes());
    }

    @Test
    public void orderIdRules() {
        // An empty order number makes the adapter send the game's order id, 12-cp-3, as the
        // number.
        factory.adtPay().pay(activity, "", "", order("12-cp-3", 1), new GameRoleInfo());
        assertTrue(Notifiers.lastSdkCall().startsWith("pay 12-cp-3 "));
        int sdkCallCount = Notifiers.sdkCalls().size();
        // A number starting with 99 and a null order are both rejected before any SDK call, so the
        // log count stays the same. The null-order failure still names cp-4, from the call before
        // it.
        factory.adtPay().pay(activity, "9912", "", order("cp-4", 1), new GameRoleInfo());
        factory.adtPay().pay(activity, "12005", "", null, new GameRoleInfo());
        assertEquals(sdkCallCount, Notifiers.sdkCalls().size());
        assertEquals(Arrays.asList("pay failed 12-cp-3 ", "pay failed cp-4 订单生成失败", "pay failed cp-4 没有订单信息"),
                notifiers.calls);
    }
}
