/*
 * Checks CommentActivity in two uses: a blank comment is refused locally, and the appraiser
 * refuses an order by writing a reason. The refusal test reuses detail and comment from
 * WorkOrderDetailActivityTest. detail opens order 7's detail screen. comment fills and sends the
 * comment screen the refuse button starts, and returns its heading. The refuse list is then opened
 * expecting two orders.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.comment;
import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void emptyTextIsRefusedBeforeAnyRequest() throws Exception {
        Intent intent = new Intent().putExtra("serviceId", 2).putExtra("title", "评论");
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        // Whitespace-only text is refused the same as no text, with no dialog and the screen left
        // open.
        StandIn.type(comment, R.id.comment_edit_content, "  ");
        comment.findViewById(R.id.comment_btn_confrim).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(comment.isFinishing());
    }

    @Test
    public void appraiserRefusesAnOrderWithAReason() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        // as the appraisal list opens it
        Activity detail = detail(WorkOrderDetailActivity.class, 7, "2", "70");
        // The refuse button opens the comment screen; its heading must be the refusal-reason
        // title, and sending the reason closes the detail.
        detail.findViewById(R.id.workOrder_detail_btn_refuse).performClick();
        assertEquals("拒绝原因", comment(detail, "不属于维修范围"));
        assertTrue(detail.isFinishing());
        // This member's refuse count showed 1 before, so two rows here means the new refusal was
        // added.
        ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_refuse_linear, 2);
    }
}
