/*
 * Tests the finish sheet a worker opens from the order detail and fills with materials picked from
 * storage. finish opens the sheet for an order; pickMaterial walks through the picker screens a
 * row's choose view starts and hands each result back; stock reads the storage count that the mine
 * part's material stock view shows in a dialog. One test submits two materials and checks the
 * order, both stock records and the stock screen; the other checks that a fee without work hours
 * is refused.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivityTest.detail;
import static com.dalvirex.zhangzhq.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderFinishAcitivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Puts the text into the EditText with that id found under the parent view.
     */
    static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /** The finish screen the worker opens with 维修完毕 on the order's detail, loaded. */
    private static WorkOrderFinishAcitivity finish(int serviceId) throws Exception {
        // The detail is opened with state "4" and role "70", for which its accept button opens
        // this finish sheet.
        Activity detail = detail(WorkOrderDetailActivity.class, serviceId, "4", "70");
        detail.findViewById(R.id.workOrder_detail_btn_accept).performClick();
        WorkOrderFinishAcitivity finish = StandIn.next(detail);
        StandIn.waitFor(() -> text(finish, R.id.tv_projectname).length() > 0);
        return finish;
    }

    /** Picks the material of the first storage's first type at that row through the pickers that the view opens. */
    private static void pickMaterial(View choose, int material) throws Exception {
        choose.performClick();
        List<Activity> screens = new ArrayList<>();
        screens.add((Activity) choose.getContext());
        // Each step names a picker's list id and the row to click: the first storage, then its
        // first type, then the wanted material.
        int[][] steps = {{R.id.plain_listView, 0}, {R.id.listView, 0}, {R.id.manage_select_listView, material}};
        for (int[] step : steps) {
            // Robolectric records started activities without running them, so each picker is built
            // from the intent the previous screen started for a result.
            Intent request = shadowOf(screens.get(screens.size() - 1)).getNextStartedActivityForResult().intent;
            Activity picker = Robolectric.buildActivity(
                    Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
            ListView list = (ListView) picker.findViewById(step[0]);
            // Picker lists fill after loading, so the test waits until the row it will click
            // exists.
            StandIn.waitFor(() -> list.getCount() > step[1]);
            shadowOf(list).performItemClick(step[1]);
            screens.add(picker);
        }
        // Results go back in reverse order, so each picker's result reaches the screen that
        // started it, innermost first, ending with the screen that owns the choose view.
        for (int i = screens.size() - 1; i > 0; i--) {
            StandIn.waitFor(screens.get(i)::isFinishing);
            StandIn.returnResult(screens.get(i - 1), screens.get(i));
        }
    }

    /** The stock of the material that 材料库存 of the mine part shows for the first storage's first material. */
    private static String stock(MainActivity main) throws Exception {
        // Material 0 of the first storage's first type is the one whose stock the dialog reports.
        pickMaterial(StandIn.mineView(main, R.id.mine_linear_use), 0);
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        shown.dismiss();
        // Joins the dialog title and message with a space, giving the storage name, then the
        // material and its stock.
        return shadowOf(shown).getTitle() + " " + shadowOf(shown).getMessage();
    }

    @Test
    public void finishWithTwoStorageMaterialsWaitsForTheCheckAndTakesTheStock() throws Exception {
        MainActivity main = StandIn.signIn("13800000002");
        assertEquals("一号库房 LED灯管（T8 18W）库存：40", stock(main));
        WorkOrderFinishAcitivity finish = finish(2);
        assertEquals("电路维修", text(finish, R.id.tv_projectname));
        LinearLayout rows = (LinearLayout) finish.findViewById(R.id.linear_item);
        // The first click adds a row; the looper must run before a second click is taken, and that
        // click adds a second row.
        finish.findViewById(R.id.common_txt_right).performClick();
        // a click is taken again once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        finish.findViewById(R.id.common_txt_right).performClick();
        pickMaterial(rows.getChildAt(0).findViewById(R.id.tv_choose), 0);
        // Index 1 of the material list picks a different material, whose name fills the second
        // row.
        pickMaterial(rows.getChildAt(1).findViewById(R.id.tv_choose), 1);
        assertEquals("开关面板", ((EditText) rows.getChildAt(1).findViewById(R.id.et_materialname)).getText().toString());
        type(rows.getChildAt(0), R.id.et_needcount, "2");
        type(rows.getChildAt(1), R.id.et_needcount, "3");
        View screen = finish.getWindow().getDecorView();
        type(screen, R.id.tv_needtime, "2");
        type(screen, R.id.tv_needtime_price, "30");
        type(screen, R.id.et_othermoney, "10");
        finish.findViewById(R.id.tv_btn_calculate).performClick();
        // 2 x 25 + 3 x 15 + 2 x 30 + 10
        assertEquals("165.0", text(finish, R.id.et_allmoney));
        shadowOf(Looper.getMainLooper()).idle();
        finish.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor(finish::isFinishing);

        JsonObject order = standIn.server.find("services", "uid", "2");
        assertEquals("5", order.get("process").getAsString());
        assertEquals("1", order.get("state").getAsString());
        assertEquals("165.0", order.get("fee").getAsString());
        // Submitting takes the used counts from stock: material 1 goes from 40 to 38 for the 2
        // used, and material 2 ends at 27 after 3 are taken.
        assertEquals("38", standIn.server.find("materials", "uid", "1").get("stock").getAsString());
        assertEquals("27", standIn.server.find("materials", "uid", "2").get("stock").getAsString());
        // The stock dialog shows the lowered count too.
        assertEquals("一号库房 LED灯管（T8 18W）库存：38", stock(main));
    }

    @Test
    public void feeWithoutWorkHoursIsRefused() throws Exception {
        StandIn.signIn("13800000002");
        WorkOrderFinishAcitivity finish = finish(3);
        View screen = finish.getWindow().getDecorView();
        type(screen, R.id.tv_needtime_price, "30");
        type(screen, R.id.et_othermoney, "10");
        // Calculating with no work hours shows a toast and leaves the total empty.
        finish.findViewById(R.id.tv_btn_calculate).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写需要工时", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(finish, R.id.et_allmoney));
    }
}
