/*
 * Tests the screen where a requester checks a finished order's costs, opened from the right button
 * of a row in the waiting-for-check list. One test checks the total, project name and material
 * rows, submits, and sees the order move to the finished list. The other deletes the order's
 * record from the server after the list has loaded, then opens the check screen and expects the
 * missing-order toast with an empty total.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.StandIn.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanServiceList;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderSureCheckActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void requesterApprovesTheCostsOfAFinishedOrder() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        ListView list = ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_waitCheck_linear, 1);
        // Row 1 is the first order; its right button opens the check screen.
        assertEquals("维修审核", ServiceFixCostCheckActivityTest.text(list, 1, R.id.item_fix_btn_right));
        Activity listScreen = (Activity) list.getContext();
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_fix_btn_right).performClick();
        Activity check = StandIn.next(listScreen);
        // The total fills only after the order's costs arrive, so the test waits for it.
        StandIn.waitFor(() -> text(check, R.id.tv_allmoney).length() > 0);
        // The total is shown with two decimal places.
        assertEquals("120.00", text(check, R.id.tv_allmoney));
        assertEquals("更换灯管", text(check, R.id.tv_projectname));
        LinearLayout materials = (LinearLayout) check.findViewById(R.id.ll_material_list);
        // Each material is an inflated child of the material layout, and the first one names the
        // material used.
        assertEquals("LED灯管", ((TextView) materials.getChildAt(0).findViewById(R.id.tv_materialname)).getText().toString());

        check.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(check::isFinishing);
        StandIn.returnResult(listScreen, check);
        // After the result is returned the list reloads, and the test waits until its adapter
        // count reaches 2.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        // The approved order now appears in the finished list, which opens with 2 orders.
        ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_finish_linear, 2);
    }

    @Test
    public void orderGoneFromTheServerShowsItsMessage() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        ListView list = ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_waitCheck_linear, 1);
        Activity listScreen = (Activity) list.getContext();
        // deleted on the server after the list came
        String uid = ((BeanServiceList.ResultBean) list.getItemAtPosition(1)).getUid() + "";
        standIn.server.table("services").remove(standIn.server.find("services", "uid", uid));
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_fix_btn_right).performClick();
        Activity check = StandIn.next(listScreen);
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("工单不存在", ShadowToast.getTextOfLatestToast());
        // Without the order's data the total stays empty after the toast.
        assertEquals("", text(check, R.id.tv_allmoney));
    }
}
