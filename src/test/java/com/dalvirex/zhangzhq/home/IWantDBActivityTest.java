/*
 * Checks the allocation request form reached from a device's information screen. A filled-in form
 * is sent, and the request then shows in that device's allocation records. A form with an empty
 * remark is refused without sending anything. form opens the information screen, waits for its
 * device number and taps the title's right button; fill types the four fields in a fixed order and
 * confirms.
 */
package com.dalvirex.zhangzhq.home;

import static com.dalvirex.zhangzhq.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanFacilityAlbcation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IWantDBActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The allocation form of the device, opened from its information's title button. */
    private static IWantDBActivity form(MainActivity main, String deviceNum) throws Exception {
        DeviceInformationActivity.goToActivity(main, deviceNum);
        DeviceInformationActivity info = StandIn.next(main);
        // Waits for the device's information to load before tapping the title button that opens
        // the form.
        StandIn.waitFor(() -> text(info, R.id.tv_deviceno).equals(deviceNum));
        info.findViewById(R.id.common_txt_right).performClick();
        return StandIn.next(info);
    }

    private static void fill(IWantDBActivity form, String... values) {
        // Values are taken in this order: name, phone, reason, remark. Fewer than four values
        // would run past the end of the array.
        int[] ids = {R.id.iWantDB_et_name, R.id.iWantDB_et_phone, R.id.iWantDB_et_reason, R.id.iWantDB_et_comm};
        for (int i = 0; i < ids.length; i++) {
            StandIn.type(form, ids[i], values[i]);
        }
        form.findViewById(R.id.iWantDB_tv_confirm).performClick();
    }

    @Test
    public void allocationRequestShowsInTheDeviceRecords() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        IWantDBActivity form = form(main, "JHY-002");
        fill(form, "张医生", "13900000009", "外科借用", "一周后归还");
        StandIn.waitFor(form::isFinishing);
        // The form finishes with refresh in its result extra.
        assertEquals("refresh", shadowOf(form).getResultIntent().getStringExtra("result"));

        // The records screen is started directly with the device number, not through the device
        // page.
        main.startActivity(new Intent(main, DeviceInfoTiaoBoListAcitivity.class).putExtra("deviceNum", "JHY-002"));
        DeviceInfoTiaoBoListAcitivity records = StandIn.next(main);
        ListView list = StandIn.list(records, R.id.myApplication_pullTo);
        // JHY-002 is expected to have exactly one allocation record, the request just sent.
        StandIn.waitFor(() -> StandIn.items(list) == 1);
        BeanFacilityAlbcation.ResultBean record = (BeanFacilityAlbcation.ResultBean) list.getItemAtPosition(1);
        assertEquals("张医生", record.getUserName());
        assertEquals("外科借用", record.getAllocationReason());
        // Neither the old department nor the input person was typed into the form, so both values
        // come from the backend's data.
        assertEquals("内科", record.getOldroomName());
        assertEquals("王护士", record.getInputMan());
    }

    @Test
    public void emptyRemarkIsRefusedBeforeAnyRequest() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        IWantDBActivity form = form(main, "JHY-002");
        // Keeps the latest dialog from before the confirm; if the same one is still the latest
        // afterwards, the confirm raised no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        fill(form, "张医生", "13900000009", "外科借用", "");
        StandIn.waitFor(() -> "请输入备注内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(form.isFinishing());
    }
}
