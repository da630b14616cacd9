/*
 * Checks that two meter requests sent one after the other on one presenter both come back. The
 * overridden success callback sorts each answer by its request code rather than by when it
 * arrives. The test then waits until both slots are filled and checks the rows in each.
 */
package com.dalvirex.zhangzhq.pre;

import static org.junit.Assert.assertEquals;

import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanMeterList;
import com.dalvirex.zhangzhq.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreManageShowActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Slot 0 takes the answer whose code is 35 and slot 1 takes every other code, so a null slot
     * means that answer has not come yet.
     */
    private final BeanMeterList[] answers = new BeanMeterList[2];

    @Test
    public void meterReadingsOfAPlace() throws Exception {
        LoginActivity host = Robolectric.setupActivity(LoginActivity.class);
        PreManageShowActivity pre = new PreManageShowActivity(host) {
            @Override
            public void success(Object bean, int what) {
                // Any code other than 35 lands in slot 1, so a third answer of another code would
                // overwrite the electric answer there.
                answers[what == 35 ? 0 : 1] = (BeanMeterList) bean;
            }
        };
        pre.getWEOMaster(1, 1, 1, 1);
        pre.getElectric(1, 1, 1, 2);
        // Both requests go out before this wait, so it does not matter which answer comes first.
        StandIn.waitFor(() -> answers[0] != null && answers[1] != null);
        assertEquals(3, answers[0].getResult().size());
        assertEquals("1250.5", answers[0].getResult().get(0).getValue());
        assertEquals(1, answers[1].getResult().size());
        assertEquals("2号电表", answers[1].getResult().get(0).getName());
    }
}
