package com.dalvirex.zhangzhq.service;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceFixCostCheckActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens the order list of a row of the mine part and waits for its rows. */
    public static ListView openList(MainActivity main, int row, int count) throws Exception {
        StandIn.mineView(main, row).performClick();
        ListView list = StandIn.list(StandIn.next(main), R.id.myCommentList_pullTo);
        StandIn.waitFor(() -> list.getAdapter().getCount() - 2 == count);
        assertEquals(count, list.getAdapter().getCount() - 2);
        return list;
    }

    /** Text of a view of the list's row (from 1, under the pull-down header). */
    public static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void memberStateRowListsTheOrdersInThatState() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        ListView list = openList(main, R.id.mine_workOrder_waitAccept_linear, 2);
        assertEquals("电路维修", text(list, 1, R.id.item_fix_txt_type));
        assertEquals("待受理", text(list, 1, R.id.item_fix_txt_state));
        assertEquals("进度 2/5", text(list, 1, R.id.item_fix_txt_progress));
        assertEquals("删除工单", text(list, 1, R.id.item_fix_btn_right));
        assertEquals("水管维修", text(list, 2, R.id.item_fix_txt_type));
    }

    @Test
    public void workerRefuseRowListsTheOrdersTheWorkerRefused() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        ListView list = openList(main, R.id.mine_workOrder_refuse_linear, 1);
        assertEquals("水龙头漏水", text(list, 1, R.id.item_fix_txt_description));
    }
}
