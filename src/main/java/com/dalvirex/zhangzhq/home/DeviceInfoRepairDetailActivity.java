/*
 * Shows one BeanDeviceRepair.ResultBean passed in the starting Intent. initView sets the header,
 * reads the serialized record and copies its company, person, phone, content, remark and time into
 * text views. If the record is absent it shows a short toast and closes the screen instead. The
 * method relies on the views already being bound when it runs.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanDeviceRepair;

public class DeviceInfoRepairDetailActivity extends ZhangzhqActivity {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.tv_carePhone)
    TextView tvCarePhone;
    @Bind(R.id.tv_careCompany)
    TextView tvCareCompany;
    @Bind(R.id.tv_repairname)
    TextView tvRepairname;
    @Bind(R.id.tv_repaircontent)
    TextView tvRepaircontent;
    @Bind(R.id.tv_repairremark)
    TextView tvRepairremark;
    @Bind(R.id.tv_repairtime)
    TextView tvRepairtime;

    @Override
    public void initView() {

        commonImgBack.setVisibility(View.VISIBLE);
        commonTxtTitle.setText("维保详情");

        // getSerializableExtra returns null when the Intent has no extra named BeanDeviceRepair,
        // which leads to the else branch; an extra of another class throws ClassCastException at
        // this cast instead.
        BeanDeviceRepair.ResultBean bean = (BeanDeviceRepair.ResultBean) getIntent().getSerializableExtra("BeanDeviceRepair");
        if (bean != null) {
            tvCareCompany.setText(bean.getCareCompany());
            tvRepairname.setText(bean.getCareMan());
            tvCarePhone.setText(bean.getCarePhone());
            tvRepaircontent.setText(bean.getCareDetail());
            tvRepairremark.setText(bean.getComm());
            tvRepairtime.setText(bean.getCareTime());
        } else {
            // finish() only schedules the close, so initView still returns normally and the text
            // views keep their layout defaults.
            Toast.makeText(DeviceInfoRepairDetailActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_device_info_repair_detail;
    }

    /**
     * Tapping the back icon closes the screen; the binder calls this with no view argument.
     */
    @OnClick(R.id.common_img_back)
    public void onClick() {
        finish();
    }
}
