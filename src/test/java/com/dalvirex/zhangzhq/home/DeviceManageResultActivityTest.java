package com.dalvirex.zhangzhq.home;

import static com.dalvirex.zhangzhq.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceManageResultActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The device's page as a department member opens it, loaded. */
    private static DeviceManageResultActivity devicePage(String deviceNum) throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        // goToActivity only starts the page from the main screen; Robolectric does not launch it,
        // so StandIn.next builds it from that started intent.
        DeviceManageResultActivity.goToActivity(main, deviceNum);
        DeviceManageResultActivity page = StandIn.next(main);
        // The device number appearing is taken as the sign that the device's answer has been
        // shown.
        StandIn.waitFor(() -> text(page, R.id.deviceResult_deviceNum).equals(deviceNum));
        return page;
    }

    @Test
    public void devicePageShowsDeviceAndMakerAndOpensItsInformation() throws Exception {
        DeviceManageResultActivity page = devicePage("JHY-001");
        // The device number having appeared is not relied on to mean that the maker's name is in,
        // so the name gets its own wait.
        StandIn.waitFor(() -> !text(page, R.id.deviceResult_companyName).isEmpty());
        assertEquals("监护仪", text(page, R.id.deviceResult_deviceType));
        assertEquals("内科", text(page, R.id.deviceResult_roomName));
        assertEquals("迈瑞医疗", text(page, R.id.deviceResult_companyName));
        page.findViewById(R.id.deviceResult_info).performClick();
        DeviceInformationActivity info = StandIn.next(page);
        // The information screen loads on its own, so the test waits for the device number there
        // as well.
        StandIn.waitFor(() -> text(info, R.id.tv_deviceno).equals("JHY-001"));
        assertEquals("监护仪", text(info, R.id.tv_devicetype));
        assertEquals("3层", text(info, R.id.tv_floorName));
        assertEquals("赵经理", text(info, R.id.tv_sellMan));
    }

    @Test
    public void repairRecordsOpenTheirDetailOrTheWorkOrder() throws Exception {
        DeviceManageResultActivity page = devicePage("JHY-001");
        page.findViewById(R.id.deviceResult_repair).performClick();
        DeviceInfoRepairActivity repairs = StandIn.next(page);
        ListView list = StandIn.list(repairs, R.id.myApplication_pullTo);
        StandIn.waitFor(() -> StandIn.items(list) == 2);
        // Row 0 is a repair record that opens its own detail screen. That screen is read right
        // after it is built, with no wait.
        StandIn.clickItem(list, 0);
        DeviceInfoRepairDetailActivity detail = StandIn.next(repairs);
        assertEquals("周工", text(detail, R.id.tv_repairname));
        assertEquals("年度保养", text(detail, R.id.tv_repaircontent));
        // Row 1 is a record tied to a work order, so its click starts WorkOrderDetailActivity with
        // service id 5 instead of the repair detail.
        StandIn.clickItem(list, 1);
        Intent workOrder = shadowOf(repairs).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), workOrder.getComponent().getClassName());
        // 0 is only the default for a missing extra, and it would fail this check.
        assertEquals(5, workOrder.getIntExtra("serviceId", 0));
    }

    @Test
    public void allocationRecordsOpenTheirDetail() throws Exception {
        DeviceManageResultActivity page = devicePage("JHY-001");
        page.findViewById(R.id.deviceResult_tiaobo).performClick();
        DeviceInfoTiaoBoListAcitivity records = StandIn.next(page);
        ListView list = StandIn.list(records, R.id.myApplication_pullTo);
        StandIn.waitFor(() -> StandIn.items(list) == 1);
        StandIn.clickItem(list, 0);
        DeviceInfoTiaoBoDetailAcitivity detail = StandIn.next(records);
        assertEquals("外科", text(detail, R.id.tv_oldRoomName));
        assertEquals("内科", text(detail, R.id.tv_roomName));
        assertEquals("内科床位增加", text(detail, R.id.tv_changereason));
    }

    @Test
    public void recordPagesThatFailedComeWithTheNextPull() throws Exception {
        // Nine copies take the repairs from 2 to 11, and ten copies take the allocations from 1 to
        // 11. A page holds 10, so each list first shows 10 rows, and the retried pull brings in
        // the 11th.
        standIn.copies("deviceCares", 0, 9);
        standIn.copies("allocations", 0, 10);
        DeviceManageResultActivity page = devicePage("JHY-001");
        page.findViewById(R.id.deviceResult_repair).performClick();
        DeviceInfoRepairActivity repairs = StandIn.next(page);
        page.findViewById(R.id.deviceResult_tiaobo).performClick();
        DeviceInfoTiaoBoListAcitivity allocations = StandIn.next(page);
        // Both record screens are built before either one is pulled, and the same steps then run
        // on each.
        for (Activity records : new Activity[]{repairs, allocations}) {
            ListView list = StandIn.list(records, R.id.myApplication_pullTo);
            StandIn.waitFor(() -> StandIn.items(list) == 10);
            standIn.pullUpAfterAFailure((PullToRefreshListView) records.findViewById(R.id.myApplication_pullTo), 11);
        }
    }
}
