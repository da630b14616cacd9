/*
 * Checks the mine part of MainActivity for two kinds of member. A worker (…02) has worker counts
 * and an on/off-duty switch; a department member (…01) has those rows and the switch hidden. Views
 * are reached through StandIn.mineView and read by the local text helper, and each check first
 * waits until the server's answers have filled them. Further tests cover sign-out, the QR code
 * entry, and a recreated MainActivity holding exactly two fragments, with only the mine one
 * visible after its tab is clicked.
 */
package com.dalvirex.zhangzhq.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.activity.QRcodeActivity;
import com.dalvirex.zhangzhq.login.LoginActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Returns the TextView's text as a String so wait conditions can use equals and isEmpty.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) StandIn.mineView(main, id)).getText().toString();
    }

    @Test
    public void showsMemberAndWorkerCounts() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        // the member and the counts come in two answers
        StandIn.waitFor(() -> text(main, R.id.mine_workOrder_refuse_count).equals("1")
                && !text(main, R.id.mine_txt_name).isEmpty());
        // Once both answers are in, the remaining fields are plain reads: name and profession from
        // the member, wait-fix 2 and finished 1 from the counts.
        assertEquals("李师傅", text(main, R.id.mine_txt_name));
        assertEquals("电工", text(main, R.id.mine_txt_profession));
        assertEquals("2", text(main, R.id.mine_workOrder_waitFix_workMan_count));
        assertEquals("1", text(main, R.id.mine_workOrder_finish_workMan_count));
    }

    @Test
    public void departmentMemberSeesOwnCountsNotWorkerRows() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        // The wait-accept count is awaited first so the visibility checks run only after the
        // answers have been applied.
        StandIn.waitFor(() -> text(main, R.id.mine_workOrder_waitAccept_count).equals("2"));
        assertEquals(View.GONE, StandIn.mineView(main, R.id.mine_linear_Workman).getVisibility());
        assertEquals(View.GONE, StandIn.mineView(main, R.id.common_txt_right).getVisibility());
    }

    @Test
    public void offDutySwitchIsStored() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        // The worker starts on duty; clicking the right-hand title button sends the switch, then
        // the state reads off duty and the button offers the opposite action.
        StandIn.waitFor(() -> text(main, R.id.mine_txt_workState).equals("上班中"));
        StandIn.mineView(main, R.id.common_txt_right).performClick();
        StandIn.waitFor(() -> text(main, R.id.mine_txt_workState).equals("已下班"));
        assertEquals("上班", text(main, R.id.common_txt_right));
        // A fresh sign-in reloads the state from the server, proving the change was stored and not
        // only shown.
        MainActivity again = StandIn.signIn("13800000002");
        StandIn.waitFor(() -> text(again, R.id.mine_txt_workState).equals("已下班"));
        assertEquals("已下班", text(again, R.id.mine_txt_workState));
    }

    @Test
    public void signOutReturnsToLoginAndClearsMember() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        StandIn.mineView(main, R.id.mine_linear_logOut).performClick();
        StandIn.waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // uid reading as the empty default shows the stored member was cleared on sign-out.
        assertEquals("", SharePreferencesUtils.get("uid", ""));
    }

    @Test
    public void qrCodeOpensFromMine() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        StandIn.mineView(main, R.id.iv_qRCode).performClick();
        // The QR code screen starts straight from the click, with no server wait.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QRcodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recreatedMainScreenKeepsOneOfEachPartAndSwitchesToMine() throws Exception {
        StandIn.signIn("13800000001");
        // setup takes the activity through create, start and resume before the recreate below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // as on a rotation: the system brings the parts back
        controller.recreate();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_tab_mine).performClick();
        // Pending transactions are applied at once so the fragment list and visibility already
        // reflect the tab switch.
        main.getFragmentManager().executePendingTransactions();
        // Two fragments after recreation means the restored ones were reused rather than added
        // again; in the loop only MineFragment may be visible.
        assertEquals(2, main.getFragmentManager().getFragments().size());
        for (Fragment part : main.getFragmentManager().getFragments()) {
            assertEquals(part instanceof MineFragment, part.isVisible());
        }
    }
}
