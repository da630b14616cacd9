/*
 * Follows one repair request from the department member through appraisal to a worker. The request
 * is made without a worker through a helper of another test. The appraiser (…02) then opens the
 * appraisal list and accepts the order in WorkOrderRefuseActivity, shown with the accept title,
 * where a worker type and an on-duty worker are picked. Returning the result shrinks the appraisal
 * list from 2 to 1, and the worker signed in as …10 then sees the order in their wait-accept list.
 */
package com.dalvirex.zhangzhq.mine.appraise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderRefuseActivity;
import com.dalvirex.zhangzhq.service.ServiceApplyFixDeviceActivityTest;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAppraiseActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void requestWithoutWorkerIsAppraisedAndReachesTheWorkerGiven() throws Exception {
        // 报修申请: no worker, the order waits for appraisal
        ServiceApplyFixDeviceActivityTest.applyWithoutWorker("13800000001", "SB-002", "输液泵报警");

        MainActivity main = StandIn.signIn("13800000002");
        ListView orders = ServiceFixCostCheckActivityTest.openList(main, R.id.mine_linear_appraise, 2);
        // Position 2 of the appraisal list holds the new request.
        assertEquals("输液泵报警", ServiceFixCostCheckActivityTest.text(orders, 2, R.id.item_fix_txt_description));
        MyAppraiseActivity appraise = (MyAppraiseActivity) orders.getContext();
        // The right-hand button of that row starts the accept screen for a result.
        orders.getAdapter().getView(2, null, orders).findViewById(R.id.item_fix_btn_right).performClick();

        WorkOrderRefuseActivity accept = StandIn.next(appraise);
        assertEquals("受理工单", StandIn.text(accept, R.id.common_txt_title));
        // The accept screen opens with the order's own type already chosen.
        assertEquals("电路维修", StandIn.text(accept, R.id.refuse_fixer_txt_selectType));
        // the on-duty worker of the type, picked first
        ListView working = (ListView) accept.findViewById(R.id.refuse_fixer_listView);
        StandIn.waitFor(() -> working.getCount() == 1);
        // a type with nobody on duty: the worker of the type before is not kept
        shadowOf(appraise).getNextStartedActivityForResult(); // this screen, taken above
        // Type 1 has nobody on duty, so the worker list empties, and confirming is refused locally
        // while the screen stays open.
        StandIn.pick(accept, R.id.refuse_fixer_linear_selectType, R.id.plain_listView, 1);
        StandIn.waitFor(() -> working.getCount() == 0);
        accept.findViewById(R.id.refuse_btn_confirm).performClick();
        assertEquals("暂无上班人员", ShadowToast.getTextOfLatestToast());
        assertFalse(accept.isFinishing());
        // a click is taken again once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        // Back to type 0: its single on-duty worker is listed again, and confirming now closes the
        // screen.
        StandIn.pick(accept, R.id.refuse_fixer_linear_selectType, R.id.plain_listView, 0);
        StandIn.waitFor(() -> working.getCount() == 1);
        accept.findViewById(R.id.refuse_btn_confirm).performClick();
        StandIn.waitFor(accept::isFinishing);
        // The accept screen's result is handed back to the appraisal list, which reloads to the
        // one remaining order.
        StandIn.returnResult(appraise, accept);
        StandIn.waitFor(() -> StandIn.items(orders) == 1);

        ListView waiting = ServiceFixCostCheckActivityTest.openList(StandIn.signIn("13800000010"),
                R.id.mine_workOrder_waitAccept_workMan_linear, 1);
        assertEquals("输液泵报警", ServiceFixCostCheckActivityTest.text(waiting, 1, R.id.item_fix_txt_description));
    }
}
