/*
 * Walks registration end to end through the two register screens and checks two refusals. The
 * first screen takes phone, SMS code and a repeated password, and passes phone and password on to
 * RegisterNextActivity only once the code matches the one the server stored. The second screen
 * chains area, hospital and department pickers; changing the area clears a hospital picked
 * earlier. After confirming, the new member can sign in and is found as uid 4 with the typed real
 * name.
 */
package com.dalvirex.zhangzhq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void registerThroughThePickersThenSignIn() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_tv_register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        StandIn.type(register, R.id.regist_edit_userphone, "13900000009");
        register.findViewById(R.id.tv_getcode).performClick();
        StandIn.waitFor(() -> "验证码发送，注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // A made-up code is typed first to prove that a wrong code is refused right on the click,
        // with no next screen.
        StandIn.type(register, R.id.login_edit_code, "12345");
        StandIn.type(register, R.id.regist_edit_userpwd, "123456");
        StandIn.type(register, R.id.regist_edit_userrepwd, "123456");
        register.findViewById(R.id.register_txt_next).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
        // the code the phone got by SMS
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.type(register, R.id.login_edit_code, standIn.server.find("sms", "phone", "13900000009").get("code").getAsString());
        register.findViewById(R.id.register_txt_next).performClick();
        // The next screen is started for a result; the test takes that intent and builds the
        // screen from it by hand.
        RegisterNextActivity next = Robolectric.buildActivity(RegisterNextActivity.class,
                shadowOf(register).getNextStartedActivityForResult().intent).setup().get();

        // a hospital picked in another city goes when the area changes
        StandIn.pick(next, R.id.register_linear_selectArea, R.id.area_listview, 1, 0);
        StandIn.pick(next, R.id.register_linear_selectHospital, R.id.plain_listView, 0);
        assertEquals("杭州市中医院", StandIn.text(next, R.id.register_txt_selectHospital));
        // Area (0, 0) gives 江苏省 南京市, and the hospital text must read empty because it belonged to
        // the other city.
        StandIn.pick(next, R.id.register_linear_selectArea, R.id.area_listview, 0, 0);
        assertEquals("江苏省 南京市", StandIn.text(next, R.id.register_txt_selectArea));
        assertEquals("", StandIn.text(next, R.id.register_txt_selectHospital));
        StandIn.pick(next, R.id.register_linear_selectHospital, R.id.plain_listView, 0);
        // The department pick returns the intent handed back, with the name under result and the
        // id under resultId; row 1 carries id 2.
        Intent department = StandIn.pick(next, R.id.register_linear_selectDepartment, R.id.plain_listView, 1);
        assertEquals("外科", department.getStringExtra("result"));
        assertEquals(2, department.getIntExtra("resultId", -1));
        StandIn.type(next, R.id.register_edit_realName, "赵医生");
        next.findViewById(R.id.register_txt_confirm).performClick();
        StandIn.waitFor(next::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());

        // Signing in with the new phone loads the stored member, so uid and name prove the
        // register request carried the typed values.
        StandIn.signIn("13900000009");
        assertEquals("4", SharePreferencesUtils.get("uid", ""));
        assertEquals("赵医生", SharePreferencesUtils.get("username", ""));
    }

    @Test
    public void takenPhoneIsRefusedByTheServer() throws Exception {
        // The extras mimic what the first screen hands over; this phone already belongs to a
        // member on the server.
        Intent intent = new Intent().putExtra("phone", "13800000001").putExtra("pwd", "123456");
        // The picker labels are then set directly rather than picked, since only the server's
        // refusal is checked here.
        RegisterNextActivity next = Robolectric.buildActivity(RegisterNextActivity.class, intent).setup().get();
        ((TextView) next.findViewById(R.id.register_txt_selectArea)).setText("江苏省 南京市");
        ((TextView) next.findViewById(R.id.register_txt_selectHospital)).setText("南京市第一医院");
        ((TextView) next.findViewById(R.id.register_txt_selectDepartment)).setText("内科");
        StandIn.type(next, R.id.register_edit_realName, "王护士");
        next.findViewById(R.id.register_txt_confirm).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mismatchedPasswordsAreRefusedBeforeAnyRequest() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        StandIn.type(register, R.id.regist_edit_userphone, "13900000009");
        StandIn.type(register, R.id.login_edit_code, "123456");
        StandIn.type(register, R.id.regist_edit_userpwd, "123456");
        StandIn.type(register, R.id.regist_edit_userrepwd, "654321");
        // Mismatched passwords are caught on the click itself, so the toast is read without
        // waiting and no next screen starts.
        register.findViewById(R.id.register_txt_next).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
