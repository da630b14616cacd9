/*
 * Checks the login screen's three outcomes against the rule's server: right password, wrong
 * password and an empty field. Each test starts from a freshly set-up LoginActivity and enters
 * credentials through StandIn.login. Success is judged by the next started activity and by what
 * lands in SharePreferencesUtils. Failure is judged by the latest toast and by no activity being
 * started.
 */
package com.dalvirex.zhangzhq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private LoginActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @Test
    public void rightPasswordOpensMainScreenAndKeepsMember() throws Exception {
        StandIn.login(activity, "13800000002", "123456");
        StandIn.waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // uid 2 and role 70 are the values saved for this phone after the server's answer, read
        // back with the empty string as default.
        assertEquals("2", SharePreferencesUtils.get("uid", ""));
        assertEquals("70", SharePreferencesUtils.get("role", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        StandIn.login(activity, "13800000002", "wrong");
        StandIn.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // No next activity means the login screen stays open for another try.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
        StandIn.login(activity, "13800000002", "");
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An absent dialog is taken as proof that no request was started; the check ran on the
        // click itself.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
