/*
 * Tests handing an order to another worker. From the first waiting order's detail, the refuse
 * button's popup camera entry opens WorkOrderRefuseActivity, whose list shows the workers the
 * order can go to. The test fills in the reason, confirms, returns the result to the detail, then
 * signs in as the other worker and checks that the order is now in that worker's list.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.openFirst;
import static com.dalvirex.zhangzhq.StandIn.text;
import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailWorkManActivityTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderRefuseActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void workerHandsAnOrderToAnotherWorkerWhoThenHasIt() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        Activity detail = openFirst(ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_waitAccept_workMan_linear, 1));
        detail.findViewById(R.id.workOrder_detail_btn_refuse).performClick();
        // The camera entry of the refuse popup leads to the hand-over screen titled 转交工单.
        popup(R.id.popup_txt_camera);
        WorkOrderRefuseActivity refuse = StandIn.next(detail);
        assertEquals("转交工单", text(refuse, R.id.common_txt_title));
        // the other on-duty worker of the type, not the one who asks
        ListView working = (ListView) refuse.findViewById(R.id.refuse_fixer_listView);
        StandIn.waitFor(() -> working.getCount() > 0);
        assertEquals(1, working.getCount());
        // Rows are plain TextViews that join the worker's name and phone number with two spaces.
        assertEquals("张师傅  13800000010", ((TextView) working.getAdapter().getView(0, null, working)).getText().toString());
        // a photo slot tapped with no field in focus opens the photo choice
        refuse.findViewById(R.id.iv_selectImage1).performClick();
        // Cancelling the photo popup leaves the slot empty, and idling the looper settles the
        // screen before typing.
        popup(R.id.popup_txt_cancel);
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.type(refuse, R.id.order_content, "电路老化，请张师傅处理");
        refuse.findViewById(R.id.refuse_btn_confirm).performClick();
        StandIn.waitFor(refuse::isFinishing);
        StandIn.returnResult(detail, refuse);
        // Receiving the hand-over screen's result closes the detail.
        assertTrue(detail.isFinishing());

        ServiceFixCostCheckActivityTest.openList(StandIn.signIn("13800000010"), R.id.mine_workOrder_waitAccept_workMan_linear, 1);
        // The order's repair phone now holds the new worker's number, and that worker's waiting
        // list opens with 1 order.
        assertEquals("13800000010", standIn.server.find("services", "uid", "1").get("repairPhone").getAsString());
    }
}
