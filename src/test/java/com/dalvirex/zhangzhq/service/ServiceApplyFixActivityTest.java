/*
 * Drives the place repair form in three ways. The first is a full request that picks a place, a
 * type, a phone, a detail, a photo and a worker, then checks the order row the server stored and
 * that the chosen worker sees the photo. The second lets a scanned code fill the device number.
 * The third shows that missing fields are refused and no order is added. Server state is read
 * through standIn.server, and the user id comes from shared preferences or from a sign-in.
 */
package com.dalvirex.zhangzhq.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.balance.TransferAccountActivityTest;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.dalvirex.zhangzhq.zxing.activity.CaptureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceApplyFixActivityTest {
    /**
     * JUnit needs rule fields to be public; the tests also read standIn.server from it to count
     * and inspect orders.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** Clicks a place row and picks the item at that position from the list dialog it opens. */
    private static void pickPlace(Activity activity, int row, int position) throws Exception {
        // The dialog shown before the click is kept so the wait only ends on a new dialog. Without
        // it, the dialog left by the previous pick would satisfy the wait and the item click would
        // land in the wrong list.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(row).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // The position is the zero-based row of the list dialog that the click opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    /** Waits for the image loader to show a picture in the view. */
    static void loaded(ImageView image) throws Exception {
        // The picture loads asynchronously, so the drawable stays null until the loader sets it.
        StandIn.waitFor(() -> image.getDrawable() != null);
        // Requiring a width of 40 makes any drawable of another size fail, not only a missing one.
        assertEquals(40, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void dailyPlaceRepairGoesToThePickedWorkerWhoSeesItsPhoto() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        main.findViewById(R.id.home_txt_applyFix).performClick();
        // Building the form from the intent that main started carries over whatever extras main
        // put in it.
        ServiceApplyFixActivity fix = Robolectric.buildActivity(ServiceApplyFixActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The places cascade: each list is asked for after the previous choice. Picking positions
        // 0, 0, 1, 1, 0 gives the address checked further down.
        pickPlace(fix, R.id.service_applyFix_linear_selectArea, 0);
        pickPlace(fix, R.id.manage_query_selectBuilding, 0);
        pickPlace(fix, R.id.manage_query_selectFloor, 1);
        pickPlace(fix, R.id.manage_query_selectRoom, 1);
        pickPlace(fix, R.id.manage_query_bed, 0);
        // The bed text shows the last pick, which confirms the whole cascade went through.
        assertEquals("1床", StandIn.text(fix, R.id.manage_query_txt_bed));
        // Takes the first repair type, the one the stored order names as its repairType.
        StandIn.pick(fix, R.id.service_applyFix_linear_selectType, R.id.plain_listView, 0);
        StandIn.type(fix, R.id.service_applyFix_edit_phone, "13900000000");
        StandIn.type(fix, R.id.service_applyFix_edit_detail, "插座没电");

        // a photo from the gallery, with a field in focus as on a device
        shadowOf(fix).setCurrentFocus(fix.findViewById(R.id.service_applyFix_edit_detail));
        // With a field in focus, tapping the photo slot must still reach the photo pick that
        // pickPhoto answers.
        fix.findViewById(R.id.service_applyFix_linear_uploadImg_1).performClick();
        StandIn.pickPhoto(fix);
        // The first image slot is only shown once the picked photo is accepted.
        StandIn.waitFor(() -> fix.findViewById(R.id.service_applyFix_img_1).getVisibility() == View.VISIBLE);

        // 日常报修: the on-duty workers of the type, 张师傅 picked
        fix.findViewById(R.id.service_applyFix_txt_comfrim).performClick();
        // The worker list opens in a popup. The wait also asks for the list view, so that an
        // earlier popup without that view cannot end it.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_worker_listView) != null);
        View workers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 1 is the second worker row, whose id appears below as workerId "10".
        shadowOf((ListView) workers.findViewById(R.id.popup_worker_listView)).performItemClick(1);
        workers.findViewById(R.id.popup_worker_txt_sure).performClick();
        // The form finishes only after the order has been sent and accepted.
        StandIn.waitFor(fix::isFinishing);
        JsonArray services = standIn.server.table("services");
        // The newest order is the last element of the services array.
        JsonObject order = services.get(services.size() - 1).getAsJsonObject();
        assertEquals("插座没电", order.get("description").getAsString());
        // A worker picked at sending time leaves the order with process "3".
        assertEquals("3", order.get("process").getAsString());
        assertEquals("10", order.get("workerId").getAsString());
        assertEquals("电路维修", order.get("repairType").getAsString());
        // The name is not typed on the form; it comes from the signed-in account.
        assertEquals("王护士", order.get("name").getAsString());
        assertEquals("13900000000", order.get("phone").getAsString());
        // The address joins the building, floor, room and bed picks, separated by single spaces.
        assertEquals("门诊楼 2层 202室 1床", order.get("address").getAsString());

        // the worker has it waiting, with the photo in its detail and in the big picture
        MainActivity worker = StandIn.signIn("13800000010");
        // openList waits until the waiting list holds exactly one order, and openFirst opens it.
        Activity detail = WorkOrderDetailActivityTest.openFirst(
                ServiceFixCostCheckActivityTest.openList(worker, R.id.mine_workOrder_waitAccept_workMan_linear, 1));
        GridView photos = (GridView) detail.findViewById(R.id.workOrder_detail_gridView);
        // Building the grid's first cell directly through the adapter avoids waiting for layout;
        // the cast assumes each cell is an ImageView.
        View sent = photos.getAdapter().getView(0, null, photos);
        loaded((ImageView) sent);
        sent.performClick();
        // Tapping the photo opens the big picture screen, whose flipper shows the same photo as
        // its current view.
        loaded((ImageView) ((ViewFlipper) StandIn.next(detail).findViewById(R.id.big_pic_flipper)).getCurrentView());
    }

    @Test
    public void scannedDeviceCodeFillsTheDeviceNumber() throws Exception {
        // The user id is stored before the form is created, so the form runs without a sign-in.
        SharePreferencesUtils.put("uid", "1");
        ServiceApplyFixActivity fix = Robolectric.setupActivity(ServiceApplyFixActivity.class);
        fix.findViewById(R.id.service_applyFix_img_deviceId).performClick();
        // The device image tap starts the scanner, and its intent builds the capture screen below.
        Intent scan = shadowOf(fix).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        assertEquals("设备扫描", StandIn.text(capture, R.id.common_txt_title));
        // The frame holds the code "SB-001" at 240 by 240, and decodeFrame is given that same
        // size.
        capture.decodeFrame(TransferAccountActivityTest.qrFrame("SB-001", 240), 240, 240);
        // returnResult hands the capture screen's result back to the form, the way the platform
        // would.
        StandIn.returnResult(fix, capture);
        assertEquals("SB-001", StandIn.text(fix, R.id.service_applyFix_txt_deviceId));
    }

    @Test
    public void noTypeOrNoDescriptionIsRefusedBeforeAnyRequest() throws Exception {
        SharePreferencesUtils.put("uid", "1");
        // The order count before the clicks, so the end of the test can show that nothing was
        // added.
        int orders = standIn.server.table("services").size();
        ServiceApplyFixActivity fix = Robolectric.setupActivity(ServiceApplyFixActivity.class);
        // no hospital stored: no area list to ask for
        fix.findViewById(R.id.service_applyFix_linear_selectArea).performClick();
        // The toast comes straight from the click, with no request made.
        assertEquals("请先选择所在医院", ShadowToast.getTextOfLatestToast());
        // Runs the main looper's pending tasks before the send clicks.
        shadowOf(Looper.getMainLooper()).idle();
        // each check follows the answer of the repair permissions
        fix.findViewById(R.id.service_applyFix_txt_comfrim).performClick();
        StandIn.waitFor(() -> "请选择报修类别".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择报修类别", ShadowToast.getTextOfLatestToast());
        ((TextView) fix.findViewById(R.id.service_applyFix_txt_selectType)).setText("电路维修");
        // The other send button runs the same checks, and with a type set it stops at the missing
        // detail.
        fix.findViewById(R.id.service_applyFix_txt_comfrimExpress).performClick();
        StandIn.waitFor(() -> "请填写报修详情".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请填写报修详情", ShadowToast.getTextOfLatestToast());
        // the start-up answer (common-area row) comes; no order does
        StandIn.waitFor(() -> fix.findViewById(R.id.llCommonBX).getVisibility() == View.VISIBLE);
        // Neither refused send added an order.
        assertEquals(orders, standIn.server.table("services").size());
        // A refused send leaves the form open.
        assertFalse(fix.isFinishing());
    }
}
