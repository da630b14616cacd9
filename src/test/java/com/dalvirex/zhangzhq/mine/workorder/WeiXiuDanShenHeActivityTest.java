package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailWorkManActivityTest.popup;
import static com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
