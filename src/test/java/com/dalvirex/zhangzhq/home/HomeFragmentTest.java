package com.dalvirex.zhangzhq.home;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanHomePageList;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void homeListShowsItemsThenNextPageAndUnreadCount() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        PullToRefreshListView pullTo = (PullToRefreshListView) main.findViewById(R.id.home_pullTo);
        ListView home = StandIn.list(main, R.id.home_pullTo);
        TextView unread = (TextView) main.findViewById(R.id.common_txt_right);
        // The page and the unread count arrive in separate answers, so wait until both are in.
        StandIn.waitFor(() -> StandIn.items(home) == 10 && unread.getText().length() > 0);
        assertEquals(10, StandIn.items(home));
        assertEquals("医院通知1",
                ((BeanHomePageList.HomeItem) home.getItemAtPosition(home.getHeaderViewsCount())).getTitle());
        // The unread count is shown in the title's right text as "消息 2".
        assertEquals("消息 2", unread.getText().toString());
        // Ten items on the first page plus 2 after a failed pull make 12.
        standIn.pullUpAfterAFailure(pullTo, 12);
    }
}
