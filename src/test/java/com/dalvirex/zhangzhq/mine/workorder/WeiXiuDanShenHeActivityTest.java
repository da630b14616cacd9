/*
 * Robolectric tests sign a user in, open one of the order lists on the main screen and press the
 * row buttons, popup choices and dialogs the way a user would. After each action a test waits with
 * StandIn.waitFor until the row or list changes, then checks the screen and the records held by
 * the rule's server. The click, confirm and process helpers are shared by all the tests. Rows are
 * counted from 1 because position 0 is the pull-down header, so the first order is row 1.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailWorkManActivityTest.popup;
import static com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest.openList;
import static com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.service.ServiceApplyFixDeviceActivityTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WeiXiuDanShenHeActivityTest {
    /**
     * JUnit builds a new test instance, and with it a new rule, for each test method; process and
     * the asserts read the records through this rule's server field.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** Clicks a button of the list's row (from 1, under the pull-down header). */
    private static void click(ListView orders, int row, int button) {
        // Passing no recycled view makes the adapter inflate and bind a fresh row for that
        // position, so the click runs the listener the adapter attaches for that order even when
        // the row is not laid out on screen.
        orders.getAdapter().getView(row, null, orders).findViewById(button).performClick();
    }

    /** Answers yes to the dialog that asks. */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Looks up the services record whose uid equals serviceId and returns its process field as
     * text, for example "5" once order 2 is reported repaired.
     */
    private String process(String serviceId) {
        return standIn.server.find("services", "uid", serviceId).get("process").getAsString();
    }

    @Test
    public void workerReportsAnOrderOfHisListRepairedAndTheSheetIsLeftToDo() throws Exception {
        // This is the worker's account, with five orders in the list; the last openList argument
        // is the order count the list opens with.
        ListView orders = openList(StandIn.signIn("13800000002"), R.id.mine_linear_shenhe, 5);
        // order 2, waiting for repair
        assertEquals("维修完毕", text(orders, 2, R.id.item_fix_btn_right));
        click(orders, 2, R.id.item_fix_btn_right);
        // Choosing the gallery entry of the popup is what sends the report; the click alone only
        // shows the popup.
        popup(R.id.popup_txt_gallery);
        // The button text changes only after the list has the new state, so the assert below would
        // run too early without this wait.
        StandIn.waitFor(() -> "提交审核".equals(text(orders, 2, R.id.item_fix_btn_right)));
        assertEquals("提交审核", text(orders, 2, R.id.item_fix_btn_right));
        assertEquals("5", process("2"));
    }

    @Test
    public void workerAcceptsRepairsAndSendsTheSheetFromHisStateLists() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        // The last openList argument follows the order counts this test checks later: the waiting
        // list starts with 1 order and ends empty, and the repairing list goes from 3 to 2.
        ListView waiting = openList(main, R.id.mine_workOrder_waitAccept_workMan_linear, 1);
        click(waiting, 1, R.id.item_fix_btn_right);
        StandIn.waitFor(() -> StandIn.items(waiting) == 0);
        // Accepting moves the order's process from its waiting value to 4.
        assertEquals("4", process("1"));

        // order 1 among those being repaired: reported repaired, its sheet left to do
        ListView repairing = openList(main, R.id.mine_workOrder_waitFix_workMan_linear, 3);
        assertEquals("维修完毕", text(repairing, 1, R.id.item_fix_btn_right));
        click(repairing, 1, R.id.item_fix_btn_right);
        popup(R.id.popup_txt_gallery);
        StandIn.waitFor(() -> StandIn.items(repairing) == 2);

        ListView repaired = openList(main, R.id.mine_workOrder_waitCheck_workMan_linear, 2);
        assertEquals("提交审核", text(repaired, 1, R.id.item_fix_btn_right));
        click(repaired, 1, R.id.item_fix_btn_right);
        // The list's context is the list screen, and StandIn.next reads the activity that screen
        // started from it.
        Activity listScreen = (Activity) repaired.getContext();
        WorkOrderFinishAcitivity sheet = StandIn.next(listScreen);
        // Waiting for the project name means the sheet has its data before any field is typed.
        StandIn.waitFor(() -> !StandIn.text(sheet, R.id.tv_projectname).isEmpty());
        View screen = sheet.getWindow().getDecorView();
        WorkOrderFinishAcitivityTest.type(screen, R.id.tv_needtime, "1");
        WorkOrderFinishAcitivityTest.type(screen, R.id.tv_needtime_price, "30");
        WorkOrderFinishAcitivityTest.type(screen, R.id.et_othermoney, "0");
        // The fee comes to 1 hour x 30 + 0 other costs = 30, which is later stored on the order as
        // "30.0".
        sheet.findViewById(R.id.tv_btn_calculate).performClick();
        // a click is taken again once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(sheet::isFinishing);
        // Handing the sheet's result back to the list screen makes it update the row; the right
        // button then shows no text.
        StandIn.returnResult(listScreen, sheet);
        StandIn.waitFor(() -> text(repaired, 1, R.id.item_fix_btn_right).isEmpty());
        // After the sheet is submitted, order 1 has state "1" and the fee the sheet calculated.
        assertEquals("1", standIn.server.find("services", "uid", "1").get("state").getAsString());
        assertEquals("30.0", standIn.server.find("services", "uid", "1").get("fee").getAsString());
    }

    @Test
    public void workerCallsTheRequesterOfAnOrderBeingRepaired() throws Exception {
        ListView repairing = openList(StandIn.signIn("13800000002"), R.id.mine_workOrder_waitFix_workMan_linear, 2);
        assertEquals("联系对方", text(repairing, 1, R.id.item_fix_btn_left));
        // Pressing the left button asks for the phone permission, so it is granted before the
        // confirm dialog is answered.
        click(repairing, 1, R.id.item_fix_btn_left);
        StandIn.grant(Manifest.permission.CALL_PHONE);
        confirm();
        // The call intent may start after a delay, so the test waits for it and then checks that
        // it dials the requester's number.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void requesterDeletesAWaitingOrderAndOpensTheOtherFromTheList() throws Exception {
        // The requester's account, whose waiting list holds two orders.
        ListView waiting = openList(StandIn.signIn("13800000001"), R.id.mine_workOrder_waitAccept_linear, 2);
        assertEquals("待受理", text(waiting, 1, R.id.item_fix_txt_state));
        // The progress text gives the order's step out of five.
        assertEquals("进度 2/5", text(waiting, 1, R.id.item_fix_txt_progress));
        assertEquals("删除工单", text(waiting, 1, R.id.item_fix_btn_right));
        click(waiting, 1, R.id.item_fix_btn_right);
        confirm();
        // One row goes and the order's record is deleted from the server.
        StandIn.waitFor(() -> StandIn.items(waiting) == 1);
        assertNull(standIn.server.find("services", "uid", "1"));
        Activity detail = WorkOrderDetailActivityTest.openFirst(waiting);
        assertTrue(detail instanceof WorkOrderDetailActivity);
        // The remaining order opens in the requester's detail screen, which offers to withdraw the
        // order.
        assertEquals("撤销工单", StandIn.text(detail, R.id.workOrder_detail_btn_refuse));
    }

    @Test
    public void workerRefuseRowListsTheOrdersTheWorkerRefused() throws Exception {
        ListView list = openList(StandIn.signIn("13800000002"), R.id.mine_workOrder_refuse_linear, 1);
        // The worker's refused list holds one order, and its description is shown in the row.
        assertEquals("水龙头漏水", text(list, 1, R.id.item_fix_txt_description));
    }

    @Test
    public void departmentMemberDeletesAWaitingOrderWhoseNumberIsNotTakenAgain() throws Exception {
        // the seven orders of the department's member
        ListView orders = openList(StandIn.signIn("13800000001"), R.id.mine_linear_shenhe, 7);
        assertEquals("删除工单", text(orders, 1, R.id.item_fix_btn_right));
        click(orders, 1, R.id.item_fix_btn_right);
        confirm();
        // Seven rows drop to six and record uid 1 is deleted.
        StandIn.waitFor(() -> StandIn.items(orders) == 6);
        assertNull(standIn.server.find("services", "uid", "1"));

        // the next order takes a number of its own
        ServiceApplyFixDeviceActivityTest.applyWithoutWorker("13800000001", "SB-002", "输液泵报警");
        // Order 7 keeps its description and the new order gets uid 8, so the number freed by the
        // deletion is not handed out again.
        assertEquals("监护仪黑屏", standIn.server.find("services", "uid", "7").get("description").getAsString());
        assertEquals("输液泵报警", standIn.server.find("services", "uid", "8").get("description").getAsString());
    }

    @Test
    public void departmentPageThatFailedComesWithTheNextPull() throws Exception {
        // With the added copies the member has 11 orders: the list first opens with 10, and the
        // helper is told to expect 11 once the failed page comes with a later pull.
        standIn.copies("services", 0, 4);
        ListView orders = openList(StandIn.signIn("13800000001"), R.id.mine_linear_shenhe, 10);
        standIn.pullUpAfterAFailure((PullToRefreshListView) ((Activity) orders.getContext())
                .findViewById(R.id.mine_fix_pullToListView), 11);
    }
}
