/*
 * Shows one device's basic and manufacturer details and links to its sub-pages. The device number
 * comes in through the "deviceNum" extra set by goToActivity. initData sends two
 * PreMaterialActivity requests with that number and the stored hospitalId. success fills the
 * matching text views depending on which reply arrived: 68 for device info, 69 for manufacturer
 * info. Each of the four buttons opens another screen and passes on the same device number.
 */
package com.dalvirex.zhangzhq.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanFacilityFirmInfo;
import com.dalvirex.zhangzhq.bean.BeanFacilityInfo;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 设备页：设备基本信息与厂家信息，进入设备信息、维保、调拨、报废记录
 */
public class DeviceManageResultActivity extends ZhangzhqActivity implements View.OnClickListener {

    private PreMaterialActivity pre;
    private String deviceNum;

    public static void goToActivity(Context context, String deviceNum) {
        Intent intent = new Intent(context, DeviceManageResultActivity.class);
        intent.putExtra("deviceNum", deviceNum);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_device_manage_result;
    }

    @Override
    public void initView() {
        initTitle("设备管理");
        pre = new PreMaterialActivity(this);
        deviceNum = getIntent().getStringExtra("deviceNum");
        // The four entry buttons share this activity as their listener, and onClick tells them
        // apart by view id.
        for (int id : new int[]{R.id.deviceResult_info, R.id.deviceResult_repair,
                R.id.deviceResult_tiaobo, R.id.deviceResult_baofei}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Falls back to an empty string when no hospitalId is stored; both requests are still
        // sent.
        String hospitalId = (String) SharePreferencesUtils.get("hospitalId", "");
        // One loading dialog covers both requests; success and onFaild dismiss it on every reply,
        // so it closes when the first of the two replies arrives.
        showLoadingDialog(null);
        pre.getfacilityInfo(deviceNum, hospitalId);
        pre.getFacilityFirmInfo(deviceNum, hospitalId);
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissLoadingDialog();
        // 68 is the device info reply: on success its five fields fill the top section, otherwise
        // the server message is shown.
        if (requestCode == 68) {
            BeanFacilityInfo bean = (BeanFacilityInfo) data;
            if (bean.isSuccess()) {
                BeanFacilityInfo.ResultBean info = bean.getResult();
                setText(R.id.deviceResult_deviceNum, info.getDeviceNum());
                setText(R.id.deviceResult_deviceName, info.getDeviceName());
                setText(R.id.deviceResult_deviceType, info.getDeviceType());
                setText(R.id.deviceResult_deviceStatus, info.getDeviceStatus());
                setText(R.id.deviceResult_roomName, info.getRoomName());
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        } else if (requestCode == 69) {
            BeanFacilityFirmInfo bean = (BeanFacilityFirmInfo) data;
            if (bean.isSuccess()) {
                BeanFacilityFirmInfo.ResultBean firm = bean.getResult();
                setText(R.id.deviceResult_companyName, firm.getCompanyName());
                setText(R.id.deviceResult_deviceModel, firm.getDeviceModel());
                setText(R.id.deviceResult_manufactureDate, firm.getManufactureDate());
                setText(R.id.deviceResult_sellCompany, firm.getSellCompany());
                setText(R.id.deviceResult_sellPhone, firm.getSellPhone());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable t) {
        super.onFaild(requestCode, isOnCallback, t);
        dismissLoadingDialog();
    }

    /**
     * Helper that assumes each given id is a TextView in this layout.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deviceResult_info:
                // The info page has a helper that packs the device number itself; the other three
                // get a plain intent with the same "deviceNum" extra.
                DeviceInformationActivity.goToActivity(this, deviceNum);
                break;
            case R.id.deviceResult_repair:
                startActivity(new Intent(this, DeviceInfoRepairActivity.class).putExtra("deviceNum", deviceNum));
                break;
            case R.id.deviceResult_tiaobo:
                startActivity(new Intent(this, DeviceInfoTiaoBoListAcitivity.class).putExtra("deviceNum", deviceNum));
                break;
            case R.id.deviceResult_baofei:
                startActivity(new Intent(this, DeviceInfoBaofeiActivity.class).putExtra("deviceNum", deviceNum));
                break;
        }
    }
}
