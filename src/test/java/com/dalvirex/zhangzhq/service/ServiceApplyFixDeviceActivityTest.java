/*
 * Covers the device repair form, opened from the member's home screen. Shared helpers fill in the
 * device number, the first repair type and the detail, and can send the request without a worker
 * for other tests to reuse. One test sends through the worker popup and checks the stored order.
 * Another shows that an empty device number stops the request before anything reaches the server.
 */
package com.dalvirex.zhangzhq.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceApplyFixDeviceActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The device form opened from the home part of the member, with the device, the first repair type and the detail. */
    public static ServiceApplyFixDeviceActivity openForm(String phone, String deviceNum, String detail) throws Exception {
        MainActivity main = StandIn.signIn(phone);
        main.findViewById(R.id.home_txt_applyFixDevice).performClick();
        // The home click may start the form a little later, so the wait keeps StandIn.next from
        // finding no started activity.
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ServiceApplyFixDeviceActivity fix = StandIn.next(main);
        // The device number is typed even when it is empty; the empty case is the one the refusal
        // test relies on.
        StandIn.type(fix, R.id.service_applyFixDevice_txt_deviceId, deviceNum);
        StandIn.pick(fix, R.id.service_applyFix_linear_selectType, R.id.plain_listView, 0);
        StandIn.type(fix, R.id.service_applyFixDevice_edit_detail, detail);
        return fix;
    }

    /** Sends a device repair request by 报修申请 (no worker) from the member's form. */
    public static void applyWithoutWorker(String phone, String deviceNum, String detail) throws Exception {
        ServiceApplyFixDeviceActivity fix = openForm(phone, deviceNum, detail);
        // The express button sends without a worker pick, and the form finishing shows the order
        // was accepted.
        fix.findViewById(R.id.service_applyFixDevice_txt_comfrimExpress).performClick();
        StandIn.waitFor(fix::isFinishing);
    }

    @Test
    public void deviceRepairGoesToThePickedWorker() throws Exception {
        ServiceApplyFixDeviceActivity fix = openForm("13800000001", "SB-001", "监护仪黑屏");
        // a photo slot tapped with no field in focus opens the photo choice
        fix.findViewById(R.id.service_applyFixDevice_linear_uploadImg_1).performClick();
        // Cancelling closes the photo choice, so that popup cannot be taken for the worker list
        // later.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_txt_cancel).performClick();
        // Idling runs the dismissal before the latest popup is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup recorded here is the photo choice, so the wait below ends only when the worker
        // popup replaces it.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        fix.findViewById(R.id.service_applyFixDevice_txt_comfrim).performClick();
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow workers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) workers.getContentView().findViewById(R.id.popup_worker_listView);
        // the two on-duty workers of the type, 李师傅 first
        assertEquals(2, list.getCount());
        // Row 0 is the first on-duty worker, the one the checks below expect as worker "2".
        shadowOf(list).performItemClick(0);
        workers.getContentView().findViewById(R.id.popup_worker_txt_sure).performClick();
        StandIn.waitFor(fix::isFinishing);
        JsonArray services = standIn.server.table("services");
        JsonObject order = services.get(services.size() - 1).getAsJsonObject();
        assertEquals("监护仪黑屏", order.get("description").getAsString());
        assertEquals("SB-001", order.get("deviceNum").getAsString());
        // The worker's id and phone are stored on the order from the picked row.
        assertEquals("2", order.get("workerId").getAsString());
        assertEquals("13800000002", order.get("repairPhone").getAsString());
        // As with the place form, picking a worker leaves the order at process "3".
        assertEquals("3", order.get("process").getAsString());
    }

    @Test
    public void noDeviceNumberStopsTheRequest() throws Exception {
        // Orders are counted before the form opens, so an added row would show.
        int orders = standIn.server.table("services").size();
        ServiceApplyFixDeviceActivity fix = openForm("13800000001", "", "监护仪黑屏");
        // A loading dialog would replace this one, so the dialog staying the same proves no
        // request started.
        Dialog before = ShadowDialog.getLatestDialog();
        fix.findViewById(R.id.service_applyFixDevice_txt_comfrimExpress).performClick();
        StandIn.waitFor(() -> "请输入设备编号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        // no request goes: no loading dialog, no order
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(orders, standIn.server.table("services").size());
        // The refusal keeps the form open for the missing number to be filled in.
        assertFalse(fix.isFinishing());
    }
}
