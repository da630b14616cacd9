/*
 * Shows the full record of one device, fetched with the device number from the starting intent and
 * the hospital id kept in shared preferences. goToActivity builds that intent. initView reads both
 * values and creates the presenter, which initData then uses for the detail request, so initView
 * has to run first. success copies each result field into its text view with nulls turned into
 * empty strings, and keeps the device uid for the right-hand title text, which opens
 * IWantDBActivity. A returned intent whose result extra is "refresh" sends the same request again.
 */
package com.dalvirex.zhangzhq.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetFacilityDetail;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class DeviceInformationActivity extends ZhangzhqActivity {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;
    @Bind(R.id.tv_devicename)
    TextView tv_devicename;
    @Bind(R.id.tv_devicetype)
    TextView tv_devicetype;
    @Bind(R.id.tv_devicestate)
    TextView tv_devicestate;
    @Bind(R.id.tv_devicexinghao)
    TextView tv_devicexinghao;
    @Bind(R.id.tv_productcompany)
    TextView tv_productcompany;
    @Bind(R.id.tv_chuchangdata)
    TextView tv_chuchangdata;
    @Bind(R.id.tv_startdata)
    TextView tv_startdata;
    @Bind(R.id.tv_caigoudate)
    TextView tv_caigoudate;
    @Bind(R.id.tv_departname)
    TextView tv_departname;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_userperson)
    TextView tv_userperson;
    @Bind(R.id.tv_baoxiuyear)
    TextView tv_baoxiuyear;
    @Bind(R.id.tv_guobaoflag)
    TextView tv_guobaoflag;
    @Bind(R.id.tv_remark)
    TextView tv_remark;
    @Bind(R.id.tv_deviceno)
    TextView tv_deviceno;
    @Bind(R.id.tv_sellCompany)
    TextView tvSellCompany;
    @Bind(R.id.tv_sellMan)
    TextView tvSellMan;
    @Bind(R.id.tv_sellPhone)
    TextView tvSellPhone;
    @Bind(R.id.tv_purchaseDept)
    TextView tvPurchaseDept;
    @Bind(R.id.tv_purchaseMan)
    TextView tvPurchaseMan;
    @Bind(R.id.tv_purchasePhone)
    TextView tvPurchasePhone;
    @Bind(R.id.tv_locationName)
    TextView tvLocationName;
    @Bind(R.id.tv_buildName)
    TextView tvBuildName;
    @Bind(R.id.tv_floorName)
    TextView tvFloorName;
    @Bind(R.id.tv_userPhone)
    TextView tvUserPhone;
    @Bind(R.id.tv_storeMan)
    TextView tvStoreMan;
    @Bind(R.id.tv_storePhone)
    TextView tvStorePhone;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;

    /**
     * Read once in initView; it is an empty string when nothing is stored under "hospitalId".
     */
    private String hospitalId;
    private PreMaterialActivity pre;
    /**
     * Device number taken from the "deviceNum" extra; it is sent with every detail request this
     * screen makes.
     */
    private String deviceNum;
    /**
     * uid from the latest successful detail response. It stays null until the first one arrives,
     * so a tap on the right-hand text before that passes null to IWantDBActivity.
     */
    private String deviceId;


    @Override
    public void initView() {
        commonTxtTitle.setText("设备信息");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        hospitalId = (String) SharePreferencesUtils.get("hospitalId", "");
        // Reads back the extra that goToActivity puts in, under the same "deviceNum" key.
        deviceNum = getIntent().getStringExtra("deviceNum");
    }

    /**
     * The device number travels as the "deviceNum" extra, which initView reads when the screen
     * starts.
     */
    public static void goToActivity(Context context, String deviceNum) {
        Intent intent = new Intent(context, DeviceInformationActivity.class);
        intent.putExtra("deviceNum", deviceNum);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // The dialog shown here is closed by success or onFaild, whichever the presenter calls
        // back.
        showLoadingDialog(null);
        pre.getFacilityDetail(deviceNum, hospitalId);
    }

    @Override
    public void onFaild(int requestId, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestId, isOnCallback, ex);
        // This override only closes the dialog, so any values shown from an earlier load stay on
        // screen.
        dismissLoadingDialog();
    }


    @Override
    public void success(Object data, int requestId) {
        super.success(data, requestId);
        dismissLoadingDialog();
        // Only results tagged 70 update the screen; other ids go only to the base class.
        if (requestId == 70) {
            BeanGetFacilityDetail bean = (BeanGetFacilityDetail) data;
            if (bean.isSuccess()) {
                // Kept for the right-hand text button, which passes it on to IWantDBActivity.
                deviceId = bean.getResult().getUid();
                BeanGetFacilityDetail.ResultBean datas = bean.getResult();
                // Any getter may return null, so each value defaults to an empty string. A field
                // missing from the response then clears its view instead of keeping older text.
                String deviceNo = datas.getDeviceNum() == null ? "" : datas.getDeviceNum();
                String deviceName = datas.getDeviceName() == null ? "" : datas.getDeviceName();
                String devicetype = datas.getDeviceType() == null ? "" : datas.getDeviceType();
                String devicestate = datas.getDeviceStatus() == null ? "" : datas.getDeviceStatus();
                String devicexinghao = datas.getDeviceModel() == null ? "" : datas.getDeviceModel();
                String productcompany = datas.getCompanyName() == null ? "" : datas.getCompanyName();
                String chuchangdata = datas.getManufactureDate() == null ? "" : datas.getManufactureDate();
                String startdata = datas.getStartDate() == null ? "" : datas.getStartDate();
                String caigoudate = datas.getPurchaseDate() == null ? "" : datas.getPurchaseDate();
                String departname = datas.getRoomName() == null ? "" : datas.getRoomName();
                String locationName = datas.getLocationName() == null ? "" : datas.getLocationName();
                String buildName = datas.getBuildName() == null ? "" : datas.getBuildName();
                String floorName = datas.getFloorName() == null ? "" : datas.getFloorName();

                String price = datas.getWorth() == null ? "" : datas.getWorth();
                String userperson = datas.getUserName() == null ? "" : datas.getUserName();
                String baoxiuyear = datas.getWarranty() == null ? "" : datas.getWarranty();
                String guobaoflag = datas.getOverProtect() == null ? "" : datas.getOverProtect();
                String remark = datas.getComm() == null ? "" : datas.getComm();
                String sellCompany = datas.getSellCompany() == null ? "" : datas.getSellCompany();
                String sellMan = datas.getSellMan() == null ? "" : datas.getSellMan();
                String sellPhone = datas.getSellPhone() == null ? "" : datas.getSellPhone();
                String purchaseDept = datas.getPurchaseDept() == null ? "" : datas.getPurchaseDept();
                String purchaseMan = datas.getPurchaseMan() == null ? "" : datas.getPurchaseMan();
                String purchasePhone = datas.getPurchasePhone() == null ? "" : datas.getPurchasePhone();
                String userPhone = datas.getUserPhone() == null ? "" : datas.getUserPhone();
                String storeMan = datas.getStoreMan() == null ? "" : datas.getStoreMan();
                String storePhone = datas.getStorePhone() == null ? "" : datas.getStorePhone();
                // All 27 views are written on every successful load, so a reload replaces every
                // value rather than merging with what was shown.
                tv_deviceno.setText(deviceNo);
                tv_devicename.setText(deviceName);
                tv_devicetype.setText(devicetype);
                tv_devicestate.setText(devicestate);
                tv_devicexinghao.setText(devicexinghao);
                tv_productcompany.setText(productcompany);
                tv_chuchangdata.setText(chuchangdata);
                tv_startdata.setText(startdata);
                tv_caigoudate.setText(caigoudate);
                tv_departname.setText(departname);
                tvLocationName.setText(locationName);
                tvBuildName.setText(buildName);
                tvFloorName.setText(floorName);
                tv_price.setText(price);
                tv_userperson.setText(userperson);
                tv_baoxiuyear.setText(baoxiuyear);
                tv_guobaoflag.setText(guobaoflag);
                tv_remark.setText(remark);
                tvSellCompany.setText(sellCompany);
                tvSellMan.setText(sellMan);
                tvSellPhone.setText(sellPhone);
                tvPurchaseDept.setText(purchaseDept);
                tvPurchaseMan.setText(purchaseMan);
                tvPurchasePhone.setText(purchasePhone);
                tvUserPhone.setText(userPhone);
                tvStoreMan.setText(storeMan);
                tvStorePhone.setText(storePhone);
            } else {
                // On a reported failure, only the response message is shown, and the views keep
                // what they held.
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A started screen can finish without setting a result intent, for example when the user
        // leaves with back, so data may be null here.
        if (data == null) {
            return;
        }
        String result = data.getStringExtra("result");
        // Only a "refresh" result reloads. The dialog is shown again and closed by success or
        // onFaild, as on the first load.
        if ("refresh".equals(result)) {
            showLoadingDialog(null);
            pre.getFacilityDetail(deviceNum, hospitalId);
        }
    }

    @OnClick({R.id.common_img_back, R.id.common_txt_right})
    public void onClick(View view) {
        // The @OnClick annotation binds both ids to this method. The back image closes this
        // screen, and the right-hand text opens IWantDBActivity with the stored uid.
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.common_txt_right:
                IWantDBActivity.goToActivity(this, deviceId);
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayoutId() {
        // This layout has to contain every id bound above, because a required binding whose view
        // is missing fails when the screen is bound.
        return R.layout.activity_device_information;
    }
}
