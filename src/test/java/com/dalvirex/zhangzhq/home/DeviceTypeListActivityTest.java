/*
 * Walks the device type drill-down from the home part. It goes from the type list to the
 * departments holding a type, then to that department's devices split into free and in-use tabs,
 * and finally to the device page a tap starts. The second test fills each level past one page of
 * 10 rows. It checks that the page of a failed pull-up arrives with the next pull, and that
 * switching tabs after paging starts the other tab at its first page. getItemAtPosition counts the
 * list's header at position 0, while clickItem and items work on data rows only.
 */
package com.dalvirex.zhangzhq.home;

import static com.dalvirex.zhangzhq.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieNumberDepartmentList;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieTypeList;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeListActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void typeThenDepartmentThenDevicesWithCountsAndFreeOnes() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        main.findViewById(R.id.home_deviceType).performClick();
        DeviceTypeListActivity types = StandIn.next(main);
        ListView typeList = StandIn.list(types, R.id.deviceType_listView);
        StandIn.waitFor(() -> StandIn.items(typeList) == 3);
        // Position 1 is the first data row; that type is expected to hold 5 devices in all.
        BeanGetDBDevcieTypeList.ResultBean monitor = (BeanGetDBDevcieTypeList.ResultBean) typeList.getItemAtPosition(1);
        assertEquals("监护仪", monitor.getName());
        assertEquals(5, monitor.getDeviceSum());

        // Data row 0 is that same first type, so the department screen's title joins its name with
        // the total of 5.
        StandIn.clickItem(typeList, 0);
        DeviceNumberDepartmentActivity rooms = StandIn.next(types);
        assertEquals("监护仪(总数：5台)", text(rooms, R.id.common_txt_title));
        ListView roomList = StandIn.list(rooms, R.id.deviceType_listView);
        StandIn.waitFor(() -> StandIn.items(roomList) == 2);
        assertEquals("内科", ((BeanGetDBDevcieNumberDepartmentList.ResultBean) roomList.getItemAtPosition(1)).getRoomName());
        // Four of the type's five devices are in this first department.
        assertEquals(4, ((BeanGetDBDevcieNumberDepartmentList.ResultBean) roomList.getItemAtPosition(1)).getDeviceSum());

        StandIn.clickItem(roomList, 0);
        DepartmentDeviceListActivity devices = StandIn.next(rooms);
        ListView deviceList = StandIn.list(devices, R.id.deviceList_listView);
        // A single wait covers both the in-use label and the free list, so the free tab's label
        // below is read only after both are in.
        StandIn.waitFor(() -> text(devices, R.id.radioBtnRight_using).equals("使用中(1)") && StandIn.items(deviceList) == 2);
        // The free tab is shown first; its label counts 2, matching its two rows, while the in-use
        // label counts 1.
        assertEquals("空闲中(2)", text(devices, R.id.radioBtnLeft_notUse));
        assertEquals("JHY-001", ((BeanDeptDeviceManageList.ResultBean) deviceList.getItemAtPosition(1)).getDeviceNum());
        assertEquals("JHY-002", ((BeanDeptDeviceManageList.ResultBean) deviceList.getItemAtPosition(2)).getDeviceNum());

        // Switching to the in-use tab replaces the two free devices with the single one in use.
        devices.findViewById(R.id.radioBtnRight_using).performClick();
        StandIn.waitFor(() -> StandIn.items(deviceList) == 1);
        assertEquals("JHY-003", ((BeanDeptDeviceManageList.ResultBean) deviceList.getItemAtPosition(1)).getDeviceNum());
        // Clicking that device starts the device page with its number as the deviceNum extra.
        StandIn.clickItem(deviceList, 0);
        Intent next = shadowOf(devices).getNextStartedActivity();
        assertEquals(DeviceManageResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JHY-003", next.getStringExtra("deviceNum"));
    }

    @Test
    public void pagesThatFailedComeWithTheNextPullAndEachTabStartsAtItsFirstPage() throws Exception {
        // The copies push each level past one page: types go from 3 to 11 (3 + 8), the first
        // type's departments from 2 to 12, and the free devices of 内科 from 2 to 12.
        standIn.copies("deviceTypes", 0, 8);
        standIn.copies("departments", 0, 10);
        standIn.copies("devices", 0, 10);
        MainActivity main = StandIn.signIn("13800000001");
        main.findViewById(R.id.home_deviceType).performClick();
        DeviceTypeListActivity types = StandIn.next(main);
        // The first page shows 10 of the 11 types; the failed pull and its retry bring in the
        // 11th.
        StandIn.waitFor(() -> StandIn.items(StandIn.list(types, R.id.deviceType_listView)) == 10);
        standIn.pullUpAfterAFailure((PullToRefreshListView) types.findViewById(R.id.deviceType_listView), 11);

        StandIn.clickItem(StandIn.list(types, R.id.deviceType_listView), 0);
        DeviceNumberDepartmentActivity rooms = StandIn.next(types);
        StandIn.waitFor(() -> StandIn.items(StandIn.list(rooms, R.id.deviceType_listView)) == 10);
        // The department list goes from its first 10 rows to all 12.
        standIn.pullUpAfterAFailure((PullToRefreshListView) rooms.findViewById(R.id.deviceType_listView), 12);

        // the free devices of 内科 take two pages; the in-use one then comes on its tab
        StandIn.clickItem(StandIn.list(rooms, R.id.deviceType_listView), 0);
        DepartmentDeviceListActivity devices = StandIn.next(rooms);
        ListView deviceList = StandIn.list(devices, R.id.deviceList_listView);
        StandIn.waitFor(() -> StandIn.items(deviceList) == 10);
        ((PullToRefreshListView) devices.findViewById(R.id.deviceList_listView)).pullUp();
        StandIn.waitFor(() -> StandIn.items(deviceList) == 12);
        devices.findViewById(R.id.radioBtnRight_using).performClick();
        // Had the in-use tab carried on from the free tab's page 2, it would come up with no rows;
        // a count of 1 shows it started at its first page.
        StandIn.waitFor(() -> StandIn.items(deviceList) == 1);
        assertEquals(1, StandIn.items(deviceList));
        assertEquals("JHY-003", ((BeanDeptDeviceManageList.ResultBean) deviceList.getItemAtPosition(1)).getDeviceNum());
    }
}
