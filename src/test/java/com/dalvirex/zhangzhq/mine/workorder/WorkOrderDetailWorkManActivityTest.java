/*
 * Tests of the worker's order detail screen, built straight from intent extras. They check what
 * the screen shows for a new order, refusing it with a reason, a refusal the server sends for an
 * order whose state has moved on, and a finish tap made before the order has loaded. The popup
 * helper presses a choice in the most recent popup window; the refuse and finish buttons, and the
 * list helpers in the other tests, open these popups.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.comment;
import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.detail;
import static com.dalvirex.zhangzhq.StandIn.text;
import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailWorkManActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Clicks a choice of the popup that is showing. */
    static void popup(int choice) {
        // Reads the latest popup window the application shadow recorded and clicks the view with
        // the given id inside its content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
    }

    @Test
    public void workerSeesTheFaultOrderWithItsDevice() throws Exception {
        StandIn.signIn("13800000002");
        // Order 7 opens with state "2" and no role.
        Activity detail = detail(WorkOrderDetailWorkManActivity.class, 7, "2", null);
        assertEquals("监护仪", text(detail, R.id.workOrder_detail_sbmc));
        assertEquals("SB-001", text(detail, R.id.workOrder_detail_sbbh));
        assertEquals("13800000001", text(detail, R.id.workOrder_detail_txt_phoneNumber));
        assertEquals("拒绝", text(detail, R.id.workOrder_detail_btn_refuse));
        assertEquals("受理", text(detail, R.id.workOrder_detail_btn_accept));
        // The accepted step of the progress is hidden for an order not yet accepted.
        assertEquals(View.GONE, visibility(detail, R.id.workOrder_detail_linear_progressAccept));
    }

    @Test
    public void workerRefusesAnOrderWithAReason() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        Activity detail = detail(WorkOrderDetailWorkManActivity.class, 1, "3", null);
        detail.findViewById(R.id.workOrder_detail_btn_refuse).performClick();
        // The gallery entry of the refuse popup opens the comment screen titled 拒绝工单, in which the
        // reason is typed.
        popup(R.id.popup_txt_gallery);
        assertEquals("拒绝工单", comment(detail, "今天人手不够"));
        assertTrue(detail.isFinishing());
        // the order goes back with the reason
        JsonObject order = standIn.server.find("services", "uid", "1");
        // A refused order keeps the reason, and its worker id is cleared to an empty string.
        assertEquals("", order.get("workerId").getAsString());
        assertEquals("今天人手不够", order.get("refuseReason").getAsString());
        // The worker's refused list now holds two orders.
        ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_refuse_linear, 2);
    }

    @Test
    public void acceptOfAnOrderAlreadyBeingRepairedIsRefusedByTheServer() throws Exception {
        StandIn.signIn("13800000002");
        // the list still shows order 2 waiting, but it is already being repaired
        Activity detail = detail(WorkOrderDetailWorkManActivity.class, 2, "3", null);
        detail.findViewById(R.id.workOrder_detail_btn_accept).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("工单当前状态不能进行此操作", ShadowToast.getTextOfLatestToast());
        // A refused accept only shows the server's message; the detail stays open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void finishTappedWhileTheOrderHasNotComeDoesNothing() throws Exception {
        StandIn.signIn("13800000002");
        // With the server down the order's data never arrives.
        standIn.server.down = true;
        Intent intent = new Intent().putExtra("serviceId", 2).putExtra("state", "4").putExtra("role", "70");
        Activity detail = Robolectric.buildActivity(WorkOrderDetailWorkManActivity.class, intent).setup().get();
        // Waits until the latest dialog is no longer showing before the button is tapped.
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("维修完毕", text(detail, R.id.workOrder_detail_btn_accept));
        detail.findViewById(R.id.workOrder_detail_btn_accept).performClick();
        // The button shows 维修完毕 from the state extra alone, but the tap starts no screen while the
        // order's data is missing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
