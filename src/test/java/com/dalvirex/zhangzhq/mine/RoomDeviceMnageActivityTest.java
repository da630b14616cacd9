/*
 * Checks the department device list opened from the mine part: changing a device's status, paging
 * with pull-up, and opening a scrapped device's record. The open helper signs in as member 1,
 * opens the screen and waits for the first 10 items, storing the activity and list in fields the
 * tests then share. The list is a PullToRefreshListView whose adapter positions are offset by one
 * from the data rows.
 */
package com.dalvirex.zhangzhq.mine;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;
import com.dalvirex.zhangzhq.home.DeviceInfoBaofeiActivity;
import com.dalvirex.zhangzhq.home.DeviceManageResultActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomDeviceMnageActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private RoomDeviceMnageActivity manage;
    private ListView list;

    /** The department's devices, opened from the mine part's row, first page loaded. */
    private void open() throws Exception {
        MainActivity main = StandIn.signIn("13800000001");
        StandIn.mineView(main, R.id.mine_linear_deviceManage).performClick();
        manage = StandIn.next(main);
        list = StandIn.list(manage, R.id.deviceManage_pullTo);
        // 10 items is the first page; the pull-up test shows 12 in all.
        StandIn.waitFor(() -> StandIn.items(list) == 10);
    }

    private String status(int row) {
        // Position row + 1 skips the entry the pull-to-refresh list puts before the data, so
        // status(0) is the first device.
        return ((BeanDeptDeviceManageList.ResultBean) list.getItemAtPosition(row + 1)).getDeviceStatus();
    }

    @Test
    public void deviceStatusChangeIsStored() throws Exception {
        open();
        assertEquals("空闲", status(0));
        // Clicking the status view of adapter view 1, the first device, switches it from 空闲 to 使用
        // through the server.
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_device_status).performClick();
        StandIn.waitFor(() -> status(0).equals("使用"));
        assertEquals("使用", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.item_device_status)).getText().toString());
        // The shown item is kept by reference so the wait can detect that pull-down replaced it
        // with a freshly loaded one; 使用 after reload proves the server stored it.
        Object shown = list.getItemAtPosition(1);
        ((PullToRefreshListView) manage.findViewById(R.id.deviceManage_pullTo)).pullDown();
        StandIn.waitFor(() -> list.getItemAtPosition(1) != shown);
        assertEquals("使用", status(0));
    }

    @Test
    public void pullingUpPastTheLastPageSaysNoMore() throws Exception {
        open();
        PullToRefreshListView pullTo = (PullToRefreshListView) manage.findViewById(R.id.deviceManage_pullTo);
        // The first pull-up loads the remaining 2 items for 12; the second finds nothing more,
        // keeps 12 and toasts.
        pullTo.pullUp();
        StandIn.waitFor(() -> StandIn.items(list) == 12);
        assertEquals(12, StandIn.items(list));
        pullTo.pullUp();
        StandIn.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, StandIn.items(list));
    }

    @Test
    public void scrappedDeviceOfTheDepartmentShowsItsScrapRecord() throws Exception {
        open();
        // JHY-001, JHY-002, JHY-003, JHY-005
        StandIn.clickItem(list, 3);
        DeviceManageResultActivity page = StandIn.next(manage);
        // Row 3 in that order is JHY-005 with status 报废; its scrap button opens the record with
        // the reason and the tv_zhejiu value 100%.
        StandIn.waitFor(() -> StandIn.text(page, R.id.deviceResult_deviceNum).equals("JHY-005"));
        assertEquals("报废", StandIn.text(page, R.id.deviceResult_deviceStatus));
        page.findViewById(R.id.deviceResult_baofei).performClick();
        DeviceInfoBaofeiActivity scrap = StandIn.next(page);
        StandIn.waitFor(() -> !StandIn.text(scrap, R.id.tv_overreason).isEmpty());
        assertEquals("主板损坏无法修复", StandIn.text(scrap, R.id.tv_overreason));
        assertEquals("100%", StandIn.text(scrap, R.id.tv_zhejiu));
    }
}
