/*
 * Shows the scrap record of one device. initView reads the device number from the launching intent
 * and the hospital id from shared preferences, and initData requests the record with both. success
 * fills seven text fields from the answer to request code 72. A failure only closes the loading
 * dialog, while an unsuccessful answer shows the server's message in a toast.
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
import com.dalvirex.zhangzhq.bean.BeanFacilityScrap;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class DeviceInfoBaofeiActivity extends ZhangzhqActivity {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.tv_chai)
    TextView tv_chai;
    @Bind(R.id.tv_overtime)
    TextView tv_overtime;
    @Bind(R.id.tv_overperson)
    TextView tv_overperson;
    @Bind(R.id.tv_overreason)
    TextView tv_overreason;
    @Bind(R.id.tv_inputuser)
    TextView tv_inputuser;
    @Bind(R.id.tv_zhejiu)
    TextView tv_zhejiu;
    @Bind(R.id.tv_remark)
    TextView tv_remark;
    private PreMaterialActivity pre;
    private String hospitalId;
    /**
     * Read from the intent without a check, so it stays null if the caller left out the extra.
     */
    private String deviceNum;

    @Override
    public int setLayoutId() {
        return R.layout.activity_device_baofei;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("设备报废信息");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        // Falls back to an empty string when no hospital id has been saved.
        hospitalId = (String) SharePreferencesUtils.get("hospitalId", "");
        deviceNum = getIntent().getStringExtra("deviceNum");
    }

    @Override
    public void initData() {
        // The dialog stays up until success or onFaild dismisses it.
        showLoadingDialog(null);
        pre.getFacilityBaofei(deviceNum, hospitalId);
    }

    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable exception) {
        super.onFaild(code, isOnCallback, exception);
        // Nothing else is shown on failure, so the text fields keep their layout contents.
        dismissLoadingDialog();
    }

    @Override
    public void success(Object data, int code) {
        super.success(data, code);
        dismissLoadingDialog();
        switch (code) {
            // Only the scrap-record request is handled; any other code just closes the dialog.
            case 72: //设备报废信息
                BeanFacilityScrap obj = (BeanFacilityScrap) data;
                if (obj.isSuccess()) {
                    BeanFacilityScrap.ResultBean resultData = obj.getResult();
                    // Each missing value becomes an empty string, so its row is shown blank.
                    String sfcf = resultData.getSfcf() == null ? "" : resultData.getSfcf();
                    String scrapTime = resultData.getScrapTime() == null ? "" : resultData.getScrapTime();//报废时间
                    String scrapMan = resultData.getScrapMan() == null ? "" : resultData.getScrapMan();
                    String scrapReason = resultData.getScrapReason() == null ? "" : resultData.getScrapReason();
                    String inputMan = resultData.getInputMan() == null ? "" : resultData.getInputMan();
                    String discountRate = resultData.getDiscountRate() == null ? "" : resultData.getDiscountRate();
                    String comm = resultData.getComm() == null ? "" : resultData.getComm();
                    tv_chai.setText(sfcf);
                    tv_overtime.setText(scrapTime);
                    tv_overperson.setText(scrapMan);
                    tv_overreason.setText(scrapReason);
                    tv_inputuser.setText(inputMan);
                    tv_zhejiu.setText(discountRate);
                    tv_remark.setText(comm);
                } else {
                    // An unsuccessful result leaves the fields as they were and shows the server's
                    // msg instead.
                    Toast.makeText(this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @OnClick(R.id.common_img_back)
    public void onClick() {
        finish();
    }
}
