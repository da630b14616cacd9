/*
 * Drives StorageActivity in its two modes, chosen by the type extra: apply records a material
 * request, and get takes material out of stock. The open helper builds the activity with that
 * extra already in place. In both tests the worker member signs in first. The list under the form
 * gains a row only once the server accepts the entry.
 */
package com.dalvirex.zhangzhq.mine;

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
public class StorageActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static StorageActivity open(String type) {
        return Robolectric.buildActivity(StorageActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void applicationIsStoredAndListed() throws Exception {
        StandIn.signIn("13800000002");
        StorageActivity apply = open("apply");
        StandIn.type(apply, R.id.storage_edit_name, "空气开关");
        StandIn.type(apply, R.id.storage_edit_number, "2");
        apply.findViewById(R.id.storage_txt_commit).performClick();
        ListView list = (ListView) apply.findViewById(R.id.storage_listView);
        StandIn.waitFor(() -> list.getCount() == 1);
        assertEquals(1, list.getCount());
        // Each row keeps the entry before a double space, and that first part reads as name ×
        // count.
        assertEquals("空气开关 × 2", ((String) list.getItemAtPosition(0)).split("  ")[0]);
    }

    @Test
    public void takingMaterialLowersTheStockAndTooManyIsRefused() throws Exception {
        StandIn.signIn("13800000002");
        StorageActivity get = open("get");
        get.findViewById(R.id.storage_edit_name).performClick();
        // Clicking the name field starts a picker for a result; the test takes that intent and
        // answers it directly.
        Intent picker = shadowOf(get).getNextStartedActivityForResult().intent;
        // what the storage picker hands back for 开关面板 of 一号库房 (its own test covers the picking)
        shadowOf(get).receiveResult(picker, 1111, new Intent()
                .putExtra("name", "开关面板").putExtra("materid", "2").putExtra("storageId", "1"));
        // 31 is more than the stock, so the server refuses; 5 is then accepted and the stock falls
        // from 30 to 25.
        StandIn.type(get, R.id.storage_edit_number, "31");
        get.findViewById(R.id.storage_txt_commit).performClick();
        StandIn.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        StandIn.type(get, R.id.storage_edit_number, "5");
        get.findViewById(R.id.storage_txt_commit).performClick();
        ListView list = (ListView) get.findViewById(R.id.storage_listView);
        StandIn.waitFor(() -> list.getCount() == 1);
        // The stock read back is 25, which is 30 − 5, proving the successful take was deducted
        // once.
        assertEquals("25", standIn.server.find("materials", "uid", "2").get("stock").getAsString());
    }
}
