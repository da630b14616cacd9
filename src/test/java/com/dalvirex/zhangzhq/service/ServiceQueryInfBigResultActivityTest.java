/*
 * Searches for a device document, opens its picture and saves it three times. The first save
 * succeeds, the second finds the file already saved, and a path with no picture reports a failed
 * download. The saves run in a set order, because the second relies on the file the first wrote.
 */
package com.dalvirex.zhangzhq.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceQueryInfBigResultActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * The save button is the right-hand title text. The helper waits until the toast shows the
     * expected answer, so a toast left from the previous save cannot pass.
     */
    private static void save(ServiceQueryInfBigResultActivity big, String answer) throws Exception {
        big.findViewById(R.id.common_txt_right).performClick();
        StandIn.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void documentPictureSavedThenAlreadyThere() throws Exception {
        StandIn.signIn("13800000001");
        ServiceQueryInfoActivity query = Robolectric.setupActivity(ServiceQueryInfoActivity.class);
        StandIn.type(query, R.id.plain_edit_key, "JHY-001");
        query.findViewById(R.id.plain_txt_query).performClick();
        ListView list = (ListView) query.findViewById(R.id.plain_listView);
        // The key matches two documents, and item 0 is the first page.
        StandIn.waitFor(() -> list.getCount() == 2);
        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(query).getNextStartedActivity();
        // The screen receives the document's path relative to the server.
        assertEquals("docs/JHY-001-1.png", open.getStringExtra("path"));

        // The same intent is used twice, so the second save targets the file the first one saved.
        save(Robolectric.buildActivity(ServiceQueryInfBigResultActivity.class, open).setup().get(), "保存成功");
        save(Robolectric.buildActivity(ServiceQueryInfBigResultActivity.class, open).setup().get(), "文件已存在");
        // There is no such file on the server, so the download fails.
        save(Robolectric.buildActivity(ServiceQueryInfBigResultActivity.class,
                new Intent().putExtra("path", "docs/none.png")).setup().get(), "下载失败");
    }
}
