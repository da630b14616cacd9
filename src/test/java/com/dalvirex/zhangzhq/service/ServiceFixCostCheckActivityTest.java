/*
 * Opens the cost check row of the mine screen and checks the single order listed there. The
 * openList and text helpers are shared with other tests. openList handles both screens that use
 * these list ids and waits for an exact row count.
 */
package com.dalvirex.zhangzhq.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
        // mineView finds the row within the mine part of main; clicking it starts the list screen.
        StandIn.mineView(main, row).performClick();
        Activity screen = StandIn.next(main);
        // The order screens and the comment screen use different list ids, so the helper takes
        // whichever one the screen has.
        ListView list = StandIn.list(screen, screen.findViewById(R.id.mine_fix_pullToListView) != null
                ? R.id.mine_fix_pullToListView : R.id.myCommentList_pullTo);
        // The adapter counts two rows beyond the orders, so one order gives an adapter count of 3.
        StandIn.waitFor(() -> list.getAdapter().getCount() - 2 == count);
        assertEquals(count, list.getAdapter().getCount() - 2);
        return list;
    }

    /** Text of a view of the list's row (from 1, under the pull-down header). */
    public static String text(ListView list, int position, int id) {
        // The row is built straight from the adapter with no parent view reused; position 1 is the
        // first order.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void costRowListsTheOrdersWhoseSheetWaitsForTheCheck() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        ListView list = openList(main, R.id.mine_linear_cost, 1);
        // The list's context is the screen that holds it, so its title can be read from there.
        assertEquals("维修费用审核", StandIn.text((Activity) list.getContext(), R.id.common_txt_title));
        assertEquals("已完工", text(list, 1, R.id.item_fix_txt_state));
        assertEquals("维修审核", text(list, 1, R.id.item_fix_btn_right));
    }
}
