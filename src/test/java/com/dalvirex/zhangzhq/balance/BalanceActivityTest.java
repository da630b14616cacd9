package com.dalvirex.zhangzhq.balance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanGetMyBalanceList;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Signs in, opens the wallet from the mine part and waits for its first answer. */
    static BalanceActivity openBalance(String phone) throws Exception {
        MainActivity main = StandIn.signIn(phone);
        // buildActivity below uses the class it is given whatever the intent names, so the target
        // is asserted first; otherwise a click that opened another screen would still produce a
        // wallet.
        main.findViewById(R.id.mine_linear_my_qianbao).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, next).setup().get();
        // While the balance field still reads ￥--, its answer has not been shown; any other text
        // means it has.
        StandIn.waitFor(() -> !StandIn.text(balance, R.id.tv_balance_value).equals("￥--"));
        return balance;
    }

    /** The wallet with March 2025 picked. */
    private static ListView march2025(BalanceActivity balance) throws Exception {
        balance.findViewById(R.id.tv_balance_date).performClick();
        // Sets the dialog's first two pickers to year 2025 and month 3 and confirms. No day is
        // given, so a third picker keeps its value.
        StandIn.pickDate(2025, 3);
        ListView list = StandIn.list(balance, R.id.pullToListView);
        StandIn.waitFor(() -> StandIn.items(list) > 0);
        return list;
    }

    @Test
    public void showsBalanceThenMonthPicked() throws Exception {
        BalanceActivity balance = openBalance("13800000001");
        assertEquals("￥457.50", StandIn.text(balance, R.id.tv_balance_value));
        ListView list = march2025(balance);
        assertEquals("2025年03月", StandIn.text(balance, R.id.tv_balance_date));
        assertEquals("支出 ￥12.50，收入 ￥500.00", StandIn.text(balance, R.id.tv_balance_detail));
        assertEquals(2, StandIn.items(list));
        // getItemAtPosition counts the list's header at position 0, so position 1 is the first
        // data row.
        assertEquals("-12.50", ((BeanGetMyBalanceList.BalanceInfo) list.getItemAtPosition(1)).getPrice());
    }

    @Test
    public void stallEntryShowsItsOrder() throws Exception {
        BalanceActivity balance = openBalance("13800000001");
        ListView list = march2025(balance);
        // Clicks position 1, the first data row, directly with no view, instead of going through
        // StandIn.clickItem.
        list.performItemClick(null, 1, 0);
        BalanceDetailActivity detail = Robolectric.buildActivity(BalanceDetailActivity.class,
                shadowOf(balance).getNextStartedActivity()).setup().get();
        // Waits for the detail's extra text before reading the trade number.
        StandIn.waitFor(() -> StandIn.text(detail, R.id.tv_extra_value).equals("更换灯管"));
        assertEquals("更换灯管", StandIn.text(detail, R.id.tv_extra_value));
        assertEquals("DK202503050001", StandIn.text(detail, R.id.tv_trade_no_value));
    }

    @Test
    public void monthPageThatFailedComesWithTheNextPull() throws Exception {
        // Ten copies of the wallet's first row bring March from 2 entries to 12. A page holds 10,
        // so the first answer shows 10 rows, and the failed pull-up followed by its retry brings
        // in the other 2.
        standIn.copies("wallet", 0, 10);
        BalanceActivity balance = openBalance("13800000001");
        ListView list = march2025(balance);
        assertEquals(10, StandIn.items(list));
        standIn.pullUpAfterAFailure((PullToRefreshListView) balance.findViewById(R.id.pullToListView), 12);
    }
}
