/*
 * Checks the cost query screen. Per-type totals load first for the default range, narrowing the
 * range leaves one type, and tapping that type passes the range on to its entry list. A second
 * test pages the entry list and has one page fail, expecting that page to come with the next pull.
 */
package com.dalvirex.zhangzhq.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanServiceByType;
import com.dalvirex.zhangzhq.bean.BeanServiceQueryCost;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceQueryCostActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The shown totals, "name money" a type, as one string. */
    private static String totals(ServiceQueryCostActivity costs) {
        // Joins each shown row as "name money;". Two types give two segments, and a list that is
        // missing or empty gives "", which the waits use as not yet loaded.
        ListView list = (ListView) costs.findViewById(R.id.service_queryCost_listView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; list != null && i < list.getCount(); i++) {
            BeanServiceQueryCost cost = (BeanServiceQueryCost) list.getItemAtPosition(i);
            shown.append(cost.getTypeName()).append(' ').append(cost.getCostMoney()).append(';');
        }
        return shown.toString();
    }

    @Test
    public void totalsByTypeForARangeThenOneTypesEntries() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        main.findViewById(R.id.home_txt_queryCost).performClick();
        ServiceQueryCostActivity costs = Robolectric.buildActivity(ServiceQueryCostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The totals arrive asynchronously after the screen opens, so the test waits for any row
        // to appear.
        StandIn.waitFor(() -> !totals(costs).isEmpty());
        assertEquals("电路维修 200.00;水管维修 0.00;", totals(costs));

        ((TextView) costs.findViewById(R.id.service_queryCost_txt_startDate)).setText("2026-11-20");
        ((TextView) costs.findViewById(R.id.service_queryCost_txt_endDate)).setText("2026-11-23");
        costs.findViewById(R.id.service_queryCost_txt_query).performClick();
        // After the query, only one type has entries in the range, with a total of 120.00.
        StandIn.waitFor(() -> totals(costs).equals("电路维修 120.00;"));
        assertEquals("电路维修 120.00;", totals(costs));

        ListView list = (ListView) costs.findViewById(R.id.service_queryCost_listView);
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(costs).getNextStartedActivity();
        // The start date picked on this screen is passed on to the entry list.
        assertEquals("2026-11-20", next.getStringExtra("startDate"));
        ServiceQueryCostDetailListActivity detail = Robolectric.buildActivity(ServiceQueryCostDetailListActivity.class,
                next).setup().get();
        ListView entries = StandIn.list(detail, R.id.service_queryCostDetail_pullTo);
        // StandIn.items counts the entries, not the header rows.
        StandIn.waitFor(() -> StandIn.items(entries) == 4);
        assertEquals(4, StandIn.items(entries));
        // The header count plus 3 is the fourth and last entry, and its fee is the one checked.
        BeanServiceByType.ResultBean last = (BeanServiceByType.ResultBean) entries.getItemAtPosition(entries.getHeaderViewsCount() + 3);
        assertEquals("120.00", last.getFee());
    }

    @Test
    public void entriesPageThatFailedComesWithTheNextPull() throws Exception {
        // Sets up the services rows this test needs: the first load shows 10 entries, and the pull
        // is expected to reach 11.
        standIn.copies("services", 0, 5);
        StandIn.signIn("13800000001");
        // Empty start and end dates are passed, so the entry list is not narrowed by a range.
        Intent type = new Intent().putExtra("typeId", "1").putExtra("name", "电路维修").putExtra("money", "200.00")
                .putExtra("startDate", "").putExtra("endDate", "");
        ServiceQueryCostDetailListActivity detail = Robolectric.buildActivity(ServiceQueryCostDetailListActivity.class,
                type).setup().get();
        StandIn.waitFor(() -> StandIn.items(StandIn.list(detail, R.id.service_queryCostDetail_pullTo)) == 10);
        // The first pull is made to fail, and the next pull must still bring the count to 11.
        standIn.pullUpAfterAFailure((PullToRefreshListView) detail.findViewById(R.id.service_queryCostDetail_pullTo), 11);
    }
}
