package com.dalvirex.zhangzhq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.mine.applications.MaterialActivity;
import com.dalvirex.zhangzhq.mine.use.CaiLiaoTypeListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectAreaActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Waits for the activity's list, taps its row and returns what that tap started for a result. */
    private static ShadowActivity.IntentForResult tap(Activity activity, int listId, int row) throws Exception {
        ListView list = (ListView) activity.findViewById(listId);
        // The list fills from an asynchronous answer, so this waits until it holds more than row
        // entries before clicking that position.
        StandIn.waitFor(() -> list.getCount() > row);
        shadowOf(list).performItemClick(row);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // requests it sends on creation are already out when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void storagePickerHandsBackTheChosenMaterial() throws Exception {
        StandIn.signIn("13800000002");
        SelectAreaActivity storages = start(SelectAreaActivity.class,
                new Intent().putExtra("selectType", 1100).putExtra("goto", true));
        ShadowActivity.IntentForResult toTypes = tap(storages, R.id.plain_listView, 0);
        assertEquals("一号库房", toTypes.intent.getStringExtra("storageName"));

        Activity types = start(CaiLiaoTypeListActivity.class, toTypes.intent);
        ShadowActivity.IntentForResult toMaterials = tap(types, R.id.listView, 0);
        Activity materials = start(MaterialActivity.class, toMaterials.intent);
        ListView materialList = (ListView) materials.findViewById(R.id.manage_select_listView);
        // Two materials of the chosen type are expected before any key is typed, so the later
        // count of one shows that the key narrowed the list.
        StandIn.waitFor(() -> materialList.getCount() == 2);
        // the key narrows the storage's materials of that type
        StandIn.type(materials, R.id.manage_select_editText, "开关");
        StandIn.waitFor(() -> materialList.getCount() == 1);
        tap(materials, R.id.manage_select_listView, 0);

        // The materials result goes to the types screen first, and only then is the types result
        // passed to the storage screen.
        StandIn.returnResult(types, materials);
        StandIn.returnResult(storages, types);
        Intent chosen = shadowOf(storages).getResultIntent();
        // The picker's caller sees this result code and these extras; the price comes back as a
        // string with two decimals.
        assertEquals(1111, shadowOf(storages).getResultCode());
        assertEquals("开关面板", chosen.getStringExtra("name"));
        assertEquals("15.00", chosen.getStringExtra("price"));
        assertEquals("1", chosen.getStringExtra("storageId"));
    }
}
