/*
 * Follows a worker account from the mine screen to its turnover summary, then to the entries
 * between two picked dates. A second test fills the entry list past one page and has a pull fail,
 * expecting the missing page to come with the next pull.
 */
package com.dalvirex.zhangzhq.turnover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanGetMyTurnoverDetailList;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTurnoverInfoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void turnoverThenItsEntriesBetweenTwoDates() throws Exception {
        // This account has a turnover row, unlike the member account used elsewhere.
        MainActivity main = StandIn.signIn("13800000002");
        main.findViewById(R.id.mine_linear_my_yye).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The component is checked first, so a wrong screen fails here and not in the build below.
        assertEquals(MyTurnoverInfoActivity.class.getName(), next.getComponent().getClassName());
        MyTurnoverInfoActivity info = Robolectric.buildActivity(MyTurnoverInfoActivity.class, next).setup().get();
        // The total arrives asynchronously, so the test waits until it shows.
        StandIn.waitFor(() -> StandIn.text(info, R.id.tv_total_value).equals("42.50"));
        assertEquals("42.50", StandIn.text(info, R.id.tv_total_value));
        assertEquals("维修部档口", StandIn.text(info, R.id.tv_dangkou_value));

        info.findViewById(R.id.tv_detail).performClick();
        MyTurnoverDetailListActivity detail = Robolectric.buildActivity(MyTurnoverDetailListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // Each date tap opens a picker, and pickDate answers the picker that is open at that
        // moment.
        detail.findViewById(R.id.tv_start).performClick();
        StandIn.pickDate(2025, 3, 1);
        detail.findViewById(R.id.tv_end).performClick();
        StandIn.pickDate(2025, 3, 31);
        // The search button asks for entries in the picked range.
        detail.findViewById(R.id.tv_search).performClick();
        ListView list = StandIn.list(detail, R.id.pullToListView);
        StandIn.waitFor(() -> StandIn.items(list) > 0);
        // The wait ends at any entry, and then the count must be exactly one.
        assertEquals(1, StandIn.items(list));
        // Position 1 is the first entry, below the list's header row.
        BeanGetMyTurnoverDetailList.ResultBean entry = (BeanGetMyTurnoverDetailList.ResultBean) list.getItemAtPosition(1);
        assertEquals("更换灯管", entry.getContent());
        assertEquals("12.50", entry.getTotalFee());
    }

    @Test
    public void entriesPageThatFailedComesWithTheNextPull() throws Exception {
        // Sets up the dangkou rows this test needs: the first search shows 10, and the pull is
        // expected to reach 12.
        standIn.copies("dangkou", 0, 10);
        StandIn.signIn("13800000002");
        MyTurnoverDetailListActivity detail = Robolectric.setupActivity(MyTurnoverDetailListActivity.class);
        // Nothing loads on open; the search sends the first page request.
        detail.findViewById(R.id.tv_search).performClick();
        StandIn.waitFor(() -> StandIn.items(StandIn.list(detail, R.id.pullToListView)) == 10);
        standIn.pullUpAfterAFailure((PullToRefreshListView) detail.findViewById(R.id.pullToListView), 12);
    }
}
