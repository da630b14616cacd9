package com.dalvirex.zhangzhq.mine.appraise;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderRefuseActivity;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppraiseActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void appraiserHandsTheOrderToAWorkerOnDuty() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        // the appraiser himself goes off duty first, once his state is shown
        StandIn.waitFor(() -> "上班中".equals(((TextView) StandIn.mineView(main, R.id.mine_txt_workState)).getText().toString()));
        StandIn.mineView(main, R.id.common_txt_right).performClick();
        StandIn.waitFor(() -> "已下班".equals(((TextView) StandIn.mineView(main, R.id.mine_txt_workState)).getText().toString()));
        ListView orders = ServiceFixCostCheckActivityTest.openList(main, R.id.mine_linear_appraise, 1);
        MyAppraiseActivity appraise = (MyAppraiseActivity) orders.getContext();
        orders.getAdapter().getView(1, null, orders).findViewById(R.id.item_fix_btn_right).performClick();

        WorkOrderRefuseActivity accept = StandIn.next(appraise);
        assertEquals("受理工单", StandIn.text(accept, R.id.common_txt_title));
        assertEquals("电路维修", StandIn.text(accept, R.id.refuse_fixer_txt_selectType));
        ListView working = (ListView) accept.findViewById(R.id.refuse_fixer_listView);
        ListView offDuty = (ListView) accept.findViewById(R.id.refuse_fixer_listView_notWork);
        StandIn.waitFor(() -> working.getCount() == 1 && offDuty.getCount() == 1);
        assertEquals("李师傅  13800000002", ((TextView) offDuty.getAdapter().getView(0, null, offDuty)).getText().toString());
        accept.findViewById(R.id.refuse_btn_confirm).performClick();
        StandIn.waitFor(accept::isFinishing);
        StandIn.returnResult(appraise, accept);
        StandIn.waitFor(() -> StandIn.items(orders) == 0);

        JsonObject order = standIn.server.find("services", "uid", "7");
        assertEquals("3", order.get("process").getAsString());
        assertEquals("10", order.get("workerId").getAsString());
    }
}
