/*
 * Checks that the Robolectric application is a ChannelApplication and that separate AdapterFactory
 * instances hand back the same adapter object for each of the five roles, so state kept in one
 * adapter is seen by every caller.
 */
package com.quicksdk.apiadapter.changwanleyuan;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {

    @Test
    public void applicationIsChannelApplicationAndEachRoleKeepsOneAdapter() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
        AdapterFactory first = new AdapterFactory();
        AdapterFactory second = new AdapterFactory();
        assertSame(first.adtActivity(), second.adtActivity());
        assertSame(first.adtExtend(), second.adtExtend());
        assertSame(first.adtPay(), second.adtPay());
        assertSame(first.adtSdk(), second.adtSdk());
        assertSame(first.adtUser(), second.adtUser());
    }
}
