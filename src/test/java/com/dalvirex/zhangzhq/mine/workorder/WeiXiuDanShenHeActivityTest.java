package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailWorkManActivityTest.popup;
import static com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.service.ServiceApplyFixDeviceActivity;
import com.dalvirex.zhangzhq.service.ServiceApplyFixDeviceActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WeiXiuDanShenHeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void workerReportsAnOrderOfHisListRepairedAndTheSheetIsLeftToDo() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        StandIn.mineView(main, R.id.mine_linear_shenhe).performClick();
        WeiXiuDanShenHeActivity list = StandIn.next(main);
        ListView orders = StandIn.list(list, R.id.mine_fix_pullToListView);
        StandIn.waitFor(() -> StandIn.items(orders) == 5);
        // order 2, waiting for repair
        assertEquals("维修完毕", text(orders, 2, R.id.item_fix_btn_right));
        orders.getAdapter().getView(2, null, orders).findViewById(R.id.item_fix_btn_right).performClick();
        popup(R.id.popup_txt_gallery);
        StandIn.waitFor(() -> "提交审核".equals(text(orders, 2, R.id.item_fix_btn_right)));
        assertEquals("提交审核", text(orders, 2, R.id.item_fix_btn_right));
        assertEquals("5", standIn.server.find("services", "uid", "2").get("process").getAsString());
    }

    @Test
    public void departmentMemberDeletesAWaitingOrderWhoseNumberIsNotTakenAgain() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        StandIn.mineView(main, R.id.mine_linear_shenhe).performClick();
        WeiXiuDanShenHeActivity list = StandIn.next(main);
        ListView orders = StandIn.list(list, R.id.mine_fix_pullToListView);
        // the seven orders of the department's member
        StandIn.waitFor(() -> StandIn.items(orders) == 7);
        assertEquals("删除工单", text(orders, 1, R.id.item_fix_btn_right));
        orders.getAdapter().getView(1, null, orders).findViewById(R.id.item_fix_btn_right).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> StandIn.items(orders) == 6);
        assertNull(standIn.server.find("services", "uid", "1"));

        // the next order takes a number of its own
        ServiceApplyFixDeviceActivity fix = ServiceApplyFixDeviceActivityTest.openForm("13800000001", "SB-002", "输液泵报警");
        fix.findViewById(R.id.service_applyFixDevice_txt_comfrimExpress).performClick();
        StandIn.waitFor(fix::isFinishing);
        assertEquals("监护仪黑屏", standIn.server.find("services", "uid", "7").get("description").getAsString());
        assertEquals("输液泵报警", standIn.server.find("services", "uid", "8").get("description").getAsString());
    }
}
