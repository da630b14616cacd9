/*
 * Tests of the order detail screens, which are opened in two ways: openFirst clicks the first row
 * of a list, and detail builds the activity with the same extras the lists pass. Both hand the
 * screen to loaded, which waits until the name field is filled, so asserts never see an empty
 * screen. The comment helper takes the CommentActivity a detail started, types and sends the text,
 * and passes the result back to the detail. The tests cover what a requester sees, saving a
 * comment, a worker accepting an order, and a requester evaluating a checked order.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivityTest;
import com.dalvirex.zhangzhq.utils.CustomRatingBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Returns the View visibility constant (VISIBLE, INVISIBLE or GONE), so asserts can compare it
     * directly.
     */
    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Opens the detail of the list's first order and waits for it. */
    public static Activity openFirst(ListView list) throws Exception {
        // Position 1 is the first order because the pull-down header sits at position 0.
        shadowOf(list).performItemClick(1);
        return loaded(StandIn.next((Activity) list.getContext()));
    }

    static <T extends Activity> T loaded(T detail) throws Exception {
        // The name is only set once the order's data has arrived, so an empty name means the
        // detail is still loading.
        StandIn.waitFor(() -> text(detail, R.id.workOrder_detail_name).length() > 0);
        return detail;
    }

    /** A detail screen opened as the lists open it. */
    static <T extends Activity> T detail(Class<T> screen, int serviceId, String state, String role) throws Exception {
        // serviceId goes in as an int and state and role as strings; the worker tests pass a null
        // role.
        Intent intent = new Intent().putExtra("serviceId", serviceId).putExtra("state", state).putExtra("role", role);
        // setup runs the activity through create, start and resume before loaded waits on it.
        return loaded(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Sends the text through the CommentActivity the detail opened and returns its title. */
    static String comment(Activity detail, String text) throws Exception {
        // The caller must already have clicked whatever starts CommentActivity, otherwise next
        // finds no started screen.
        Activity comment = StandIn.next(detail);
        StandIn.type(comment, R.id.comment_edit_content, text);
        comment.findViewById(R.id.comment_btn_confrim).performClick();
        StandIn.waitFor(comment::isFinishing);
        // The result is returned only after the comment screen is finishing; the title is still
        // readable from its views afterwards.
        StandIn.returnResult(detail, comment);
        return text(comment, R.id.common_txt_title);
    }

    @Test
    public void requesterSeesTheOrderItsProgressCommentsAndPhotos() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        // Opens the first of the requester's two orders that are being repaired.
        Activity detail = openFirst(ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_waitFix_linear, 2));
        assertEquals("王护士", text(detail, R.id.workOrder_detail_name));
        assertEquals("13800000002", text(detail, R.id.workOrder_detail_txt_phoneNumber));
        assertEquals("内科", text(detail, R.id.workOrder_detail_area));
        // For an order being repaired, the accepted step is shown while the finished step and the
        // button bar are hidden.
        assertEquals(View.VISIBLE, visibility(detail, R.id.workOrder_detail_linear_progressAccept));
        assertEquals(View.GONE, visibility(detail, R.id.workOrder_detail_linear_progressFinish));
        assertEquals(View.GONE, visibility(detail, R.id.linear_btn));
        ListView comments = (ListView) detail.findViewById(R.id.workOrder_detail_commentList);
        // Comment rows are plain strings that join the author, the text and the time.
        assertEquals("李师傅：明天上午过去维修  2026-11-21 11:00", comments.getItemAtPosition(0));

        // The extra details stay hidden until the spread row is clicked.
        assertEquals(View.GONE, visibility(detail, R.id.workOrder_detail_detail));
        detail.findViewById(R.id.workOrder_detail_linear_spread).performClick();
        assertEquals(View.VISIBLE, visibility(detail, R.id.workOrder_detail_detail));
        GridView photos = (GridView) detail.findViewById(R.id.workOrder_detail_gridView);
        assertEquals(2, photos.getCount());
        // Tapping the second photo opens the big picture screen showing child 1 of its flipper.
        photos.getAdapter().getView(1, null, photos).performClick();
        Activity bigPic = StandIn.next(detail);
        assertEquals(1, ((ViewFlipper) bigPic.findViewById(R.id.big_pic_flipper)).getDisplayedChild());
    }

    @Test
    public void commentIsSavedAndShownInTheDetail() throws Exception {
        StandIn.signIn("13800000001");
        WorkOrderDetailActivity detail = detail(WorkOrderDetailActivity.class, 2, "4", "10");
        detail.findViewById(R.id.workOrder_detail_linear_comment).performClick();
        // The comment screen opened from the comment row is titled 评论.
        assertEquals("评论", comment(detail, "请尽快"));
        ListView comments = (ListView) detail.findViewById(R.id.workOrder_detail_commentList);
        // The saved comment becomes the list's second row, after the one already there, and starts
        // with the signed-in requester's name.
        StandIn.waitFor(() -> comments.getCount() == 2);
        assertTrue(((String) comments.getItemAtPosition(1)).startsWith("王护士：请尽快"));
    }

    @Test
    public void workerAcceptsAnOrderOfTheList() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        ListView list = ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_waitAccept_workMan_linear, 1);
        Activity detail = openFirst(list);
        assertEquals("受理", text(detail, R.id.workOrder_detail_btn_accept));
        detail.findViewById(R.id.workOrder_detail_btn_accept).performClick();
        // A successful accept shows a toast and closes the detail.
        StandIn.waitFor(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // the list opened the detail without asking a result: the worker pulls it down
        ((PullToRefreshListView) list.getParent()).pullDown();
        // The worker's waiting list is reloaded by the pull, and the test waits until its adapter
        // count reaches 2.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        // The accepted order now appears in the being-repaired list, which opens with 3 orders.
        ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_waitFix_workMan_linear, 3);
    }

    @Test
    public void requesterEvaluatesACheckedOrder() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        Activity detail = openFirst(ServiceFixCostCheckActivityTest.openList(main, R.id.mine_workOrder_finish_linear, 1));
        // The comment block of the progress is hidden before the order is evaluated.
        assertEquals(View.GONE, visibility(detail, R.id.workOrder_detail_linear_progressComment));
        assertEquals("评价", text(detail, R.id.common_txt_right));
        detail.findViewById(R.id.common_txt_right).performClick();
        Activity evaluation = StandIn.next(detail);
        ((CustomRatingBar) evaluation.findViewById(R.id.ratingBar1)).setRating(4);
        StandIn.type(evaluation, R.id.comment_edit_content, "修得很好");
        evaluation.findViewById(R.id.comment_btn_confrim).performClick();
        StandIn.waitFor(evaluation::isFinishing);
        StandIn.returnResult(detail, evaluation);
        // Receiving the evaluation's result closes the detail; idling the main looper then runs
        // the work still queued.
        assertTrue(detail.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        WorkOrderDetailActivity again = detail(WorkOrderDetailActivity.class, 5, "6", "10");
        // Built again for order 5, the detail now shows the progress comment block.
        assertEquals(View.VISIBLE, visibility(again, R.id.workOrder_detail_linear_progressComment));
    }
}
