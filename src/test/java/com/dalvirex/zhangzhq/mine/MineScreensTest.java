/*
 * Exercises screens reached from the mine part against the rule's server: changing the head
 * picture, sending feedback and changing the password. Success is judged by what the server
 * stored. A refusal is judged by the latest toast, and by the activity staying open or no dialog
 * being shown. The modify helper fills and submits the password form for one fixed phone, so each
 * call is a single attempt.
 */
package com.dalvirex.zhangzhq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void headPictureChangesOnceTheGalleryIsAllowed() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        StandIn.mineView(main, R.id.mine_linear_userInfo).performClick();
        // The user info screen is the one the row click started.
        UserInfoActivity info = StandIn.next(main);
        // Waiting for the name makes sure the member's data is loaded before the head is clicked.
        StandIn.waitFor(() -> !StandIn.text(info, R.id.userInfo_txt_name).isEmpty());
        ImageView head = (ImageView) info.findViewById(R.id.userInfo_img_head);
        head.performClick();
        StandIn.pickPhoto(info);
        // cropped square and sent, then shown as the member's head in place of the logo shape
        StandIn.waitFor(() -> head.getDrawable() instanceof BitmapDrawable);
        assertEquals(head.getDrawable().getIntrinsicHeight(), head.getDrawable().getIntrinsicWidth());
        assertTrue(standIn.server.find("members", "uid", "1").get("headImage").getAsString().startsWith("http://"));
    }

    @Test
    public void feedbackIsStored() throws Exception {
        StandIn.signIn("13800000001");
        SuggestActivity suggest = Robolectric.setupActivity(SuggestActivity.class);
        StandIn.type(suggest, R.id.suggest_edit_content, "走廊灯太暗");
        suggest.findViewById(R.id.suggest_txt_commit).performClick();
        StandIn.waitFor(suggest::isFinishing);
        // access_id 1 matches the signed-in member's uid, linking the stored feedback to its
        // sender.
        assertEquals("1", standIn.server.find("feedbacks", "content", "走廊灯太暗").get("access_id").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeAnyRequest() throws Exception {
        SuggestActivity suggest = Robolectric.setupActivity(SuggestActivity.class);
        suggest.findViewById(R.id.suggest_txt_commit).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // No sign-in is needed here because the empty check never reaches the server.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Opens a fresh ModifyPwdActivity, types the fixed phone, the given old password and new
     * password 654321, and submits; the answer comes later, so callers wait.
     */
    private ModifyPwdActivity modify(String oldPwd) {
        ModifyPwdActivity modify = Robolectric.setupActivity(ModifyPwdActivity.class);
        StandIn.type(modify, R.id.modify_edit_phone, "13800000001");
        StandIn.type(modify, R.id.modify_edit_oldPwd, oldPwd);
        StandIn.type(modify, R.id.modify_edit_newPwd, "654321");
        modify.findViewById(R.id.modify_txt_commit).performClick();
        return modify;
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
        ModifyPwdActivity wrong = modify("000000");
        StandIn.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // The wrong attempt leaves the screen open; the right old password 123456 closes it, and
        // the server then holds 654321.
        assertFalse(wrong.isFinishing());
        ModifyPwdActivity right = modify("123456");
        StandIn.waitFor(right::isFinishing);
        assertEquals("654321", standIn.server.find("members", "phone", "13800000001").get("password").getAsString());
    }
}
