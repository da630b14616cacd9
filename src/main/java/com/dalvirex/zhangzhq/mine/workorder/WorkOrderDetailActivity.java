package com.dalvirex.zhangzhq.mine.workorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanWorkOrderDetail;

/**
 * 工单详情：报修人撤单、审核费用、评价；角色为维修工（70）时受理或拒绝
 */
public class WorkOrderDetailActivity extends WorkOrderDetailBaseActivity {
    TextView workOrderTxtPhoneNumber;
    LinearLayout ll_sbmc;
    TextView workOrder_detail_sbmc;
    LinearLayout ll_sbbh;
    TextView workOrder_detail_sbbh;
    LinearLayout ll_sbxh;
    TextView workOrder_detail_sbxh;
    LinearLayout ll_sbzt;
    TextView workOrder_detail_sbzt;
    TextView common_txt_right;

    private boolean isWorker() {
        return "70".equals(role);
    }

    @Override
    protected void showButtons() {
        if (isWorker()) {
            showWorkerButtons();
        } else if ("2".equals(state) || "3".equals(state)) {
            showButtons("撤销工单", "");
        } else if ("5".equals(state) && "1".equals(stateFea)) {
            showButtons("", "维修审核");
        } else {
            showButtons("", "");
        }
        //报修人评价已审核的工单
        common_txt_right.setText("评价");
        common_txt_right.setVisibility(!isWorker() && "6".equals(state) ? View.VISIBLE : View.GONE);
        commonImgRight.setImageResource(R.drawable.common_phone);
        commonImgRight.setContentDescription("电话");
        commonImgRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected String phone() {
        return isWorker() ? order.getPhone() : order.getRepairPhone();
    }

    @Override
    protected void showOrder(BeanWorkOrderDetail.Detail order) {
        workOrderTxtPhoneNumber.setText(phone());
        boolean device = !TextUtils.isEmpty(order.getDeviceNum());
        ll_sbmc.setVisibility(device ? View.VISIBLE : View.GONE);
        ll_sbbh.setVisibility(device ? View.VISIBLE : View.GONE);
        ll_sbxh.setVisibility(device ? View.VISIBLE : View.GONE);
        ll_sbzt.setVisibility(device ? View.VISIBLE : View.GONE);
        workOrder_detail_sbmc.setText(order.getDeviceName());
        workOrder_detail_sbbh.setText(order.getDeviceNum());
        workOrder_detail_sbxh.setText(order.getDeviceModel());
        workOrder_detail_sbzt.setText(order.getDeviceState());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_right:
                callPhone();
                break;
            case R.id.common_txt_right:
                act("评价");
                break;
            default:
                super.onClick(view);
        }
    }
}
