/*
 * Tests the second finish sheet, opened directly with serviceId, isDirect and projectName extras,
 * where materials are typed by hand. Each material row's count times its price is added to hours
 * times the hourly price and the other costs when the calculate button is pressed. The test types
 * values, calculates, adds a row with the title bar's right button, and calculates again.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import static com.dalvirex.zhangzhq.StandIn.text;
import static com.dalvirex.zhangzhq.mine.workorder.WorkOrderFinishAcitivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderFinish2AcitivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void typedMaterialsAddUpWithTheWorkHours() throws Exception {
        StandIn.signIn("13800000002");
        // Order 2 is opened as a direct finish with its project name.
        Intent intent = new Intent().putExtra("serviceId", 2).putExtra("isDirect", "1").putExtra("projectName", "电路维修");
        WorkOrderFinish2Acitivity finish = Robolectric.buildActivity(WorkOrderFinish2Acitivity.class, intent).setup().get();
        // Waits for the project name so the sheet has loaded before any field is typed.
        StandIn.waitFor(() -> text(finish, R.id.tv_projectname).length() > 0);
        View screen = finish.getWindow().getDecorView();
        // Fields with the same id repeat in each material row, so the second row is searched on
        // its own view; type with the screen finds the first row's fields.
        View second = finish.findViewById(R.id.item2);
        // the second material opens once the first has a name
        assertFalse(second.findViewById(R.id.et_materialname).isEnabled());
        type(screen, R.id.et_materialname, "灯管");
        assertTrue(second.findViewById(R.id.et_materialname).isEnabled());
        type(screen, R.id.et_needcount, "2");
        type(screen, R.id.et_needprice, "12.5");
        type(second, R.id.et_materialname, "胶布");
        type(second, R.id.et_needcount, "1");
        type(second, R.id.et_needprice, "3");
        type(screen, R.id.tv_needtime, "1");
        type(screen, R.id.tv_needtime_price, "20");
        type(screen, R.id.et_othermoney, "0");
        finish.findViewById(R.id.tv_btn_calculate).performClick();
        // 2 x 12.5 + 1 x 3 + 1 x 20 + 0
        assertEquals("48.0", text(finish, R.id.et_allmoney));
        // and a material row added with 添加; a click is taken again once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        finish.findViewById(R.id.common_txt_right).performClick();
        LinearLayout rows = (LinearLayout) finish.findViewById(R.id.linear_item);
        // The row added by the button is the last child of the material rows.
        View added = rows.getChildAt(rows.getChildCount() - 1);
        type(added, R.id.et_materialname, "扎带");
        type(added, R.id.et_needcount, "4");
        type(added, R.id.et_needprice, "0.5");
        shadowOf(Looper.getMainLooper()).idle();
        finish.findViewById(R.id.tv_btn_calculate).performClick();
        // Adding 4 x 0.5 = 2 to the earlier 48 gives 50.
        assertEquals("50.0", text(finish, R.id.et_allmoney));
    }
}
