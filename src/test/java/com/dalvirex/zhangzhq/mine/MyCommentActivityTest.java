/*
 * Writes a comment on service order 2 as member 1 and checks that it appears in that member's own
 * comment list. It then deletes the comment there through the confirmation dialog. The list only
 * changes after the server answers, so each step waits on the row count.
 */
package com.dalvirex.zhangzhq.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.mine.workorder.CommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void ownCommentIsListedThenDeleted() throws Exception {
        StandIn.signIn("13800000001");
        // serviceId 2 is the order the comment is attached to.
        CommentActivity write = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("serviceId", 2).putExtra("title", "评论")).setup().get();
        StandIn.type(write, R.id.comment_edit_content, "请尽快来修");
        write.findViewById(R.id.comment_btn_confrim).performClick();
        StandIn.waitFor(write::isFinishing);

        MyCommentActivity mine = Robolectric.setupActivity(MyCommentActivity.class);
        ListView list = (ListView) mine.findViewById(R.id.plain_listView);
        StandIn.waitFor(() -> list.getCount() == 1);
        // Rows are multi-line strings; the part before the first newline is the comment content.
        assertEquals("请尽快来修", ((String) list.getItemAtPosition(0)).split("\n")[0]);
        // Clicking the row opens a confirm dialog; its positive button sends the delete, and the
        // list empties once the answer comes back.
        shadowOf(list).performItemClick(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> list.getCount() == 0);
        assertEquals(0, list.getCount());
        // the worker's comment on the same order stays
        assertEquals(1, standIn.server.find("services", "uid", "2").getAsJsonArray("comments").size());
    }
}
