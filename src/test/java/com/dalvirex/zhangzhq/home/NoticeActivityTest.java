/*
 * Drives the notice list against the rule's server. A signed-in member opens the list and clicks
 * one notice to collect it. The test then checks the server's read marker, and opens a second list
 * with the collect extra, which shows only the collected notice. Each step waits on a condition
 * because the list fills only after the server answers.
 */
package com.dalvirex.zhangzhq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.google.gson.JsonPrimitive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void noticeCollectedThenListed() throws Exception {
        StandIn.signIn("13800000001");
        NoticeActivity notices = Robolectric.setupActivity(NoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.plain_listView);
        // Three notices come back for this member; clicking position 1 collects that notice, and
        // the toast confirms it.
        StandIn.waitFor(() -> list.getCount() == 3);
        shadowOf(list).performItemClick(1);
        StandIn.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // listed, so read
        assertTrue(standIn.server.find("notices", "uid", "2").getAsJsonArray("readBy").contains(new JsonPrimitive("1")));

        // The collect extra switches the same activity to the collected-only list, so one row is
        // expected, with title and text joined by a newline.
        NoticeActivity kept = Robolectric.buildActivity(NoticeActivity.class,
                new Intent().putExtra("collect", true)).setup().get();
        ListView keptList = (ListView) kept.findViewById(R.id.plain_listView);
        StandIn.waitFor(() -> keptList.getCount() == 1);
        assertEquals("设备巡检\n本月设备巡检安排", keptList.getItemAtPosition(0));
    }
}
