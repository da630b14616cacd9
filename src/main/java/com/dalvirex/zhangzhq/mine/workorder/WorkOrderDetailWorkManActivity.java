package com.dalvirex.zhangzhq.mine.workorder;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanWorkOrderDetail;

/**
 * 故障工单详情（维修工）：设备信息，受理、拒绝、维修完毕，查看费用单
 */
public class WorkOrderDetailWorkManActivity extends WorkOrderDetailBaseActivity {
    TextView commonTxtRight;
    TextView workOrderDetailTxtPhoneNumber;
    TextView workOrderDetailSbmc;
    TextView workOrderDetailSbbh;
    TextView workOrderDetailSbxh;
    TextView workOrderDetailSbzt;
    ScrollView workOrderDetailPullToScrollView;
    TextView workOrderDetailTxtBtnProgressFinish;
    TextView workOrderDetailTxtBtnProgressAccept;

    @Override
    protected void showButtons() {
        showWorkerButtons();
        //已提交费用单的可查看
        workOrderDetailTxtBtnProgressFinish.setVisibility("1".equals(stateFea) ? View.VISIBLE : View.GONE);
        workOrderDetailTxtBtnProgressFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkOrderDetailWorkManActivity.this, WorkOrderSureCheckActivity.class);
                intent.putExtra("title", "维修费用单");
                intent.putExtra("serviceId", serviceId);
                intent.putExtra("state", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String phone() {
        return order.getPhone();
    }

    @Override
    protected void showOrder(BeanWorkOrderDetail.Detail order) {
        workOrderDetailTxtPhoneNumber.setText(phone());
        workOrderDetailSbmc.setText(order.getDeviceName());
        workOrderDetailSbbh.setText(order.getDeviceNum());
        workOrderDetailSbxh.setText(order.getDeviceModel());
        workOrderDetailSbzt.setText(order.getDeviceState());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.workOrder_detail_callPhone) {
            callPhone();
        } else {
            super.onClick(view);
        }
    }
}
