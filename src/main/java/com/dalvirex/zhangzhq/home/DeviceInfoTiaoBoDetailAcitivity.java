/*
 * Shows one device allocation record passed in the starting Intent under the key mylist. initView
 * sets the header and creates a PreMaterialActivity tied to this screen. It then copies the
 * record's old and new placement, people, date, reason, entry person and comment into text views,
 * between showing and dismissing the loading dialog. The back icon's click closes the screen.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanFacilityAlbcation;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;

public class DeviceInfoTiaoBoDetailAcitivity extends ZhangzhqActivity {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.tv_deviceNum)
    TextView tvDeviceNum;
    @Bind(R.id.tv_oldLocaitonName)
    TextView tvOldLocaitonName;
    @Bind(R.id.tv_oldBuildName)
    TextView tvOldBuildName;
    @Bind(R.id.tv_oldFloorName)
    TextView tvOldFloorName;
    @Bind(R.id.tv_oldRoomName)
    TextView tvOldRoomName;
    @Bind(R.id.tv_olduser)
    TextView tvOlduser;
    @Bind(R.id.tv_olduserPhone)
    TextView tvOlduserPhone;
    @Bind(R.id.tv_oldKeepingMan)
    TextView tvOldKeepingMan;
    @Bind(R.id.tv_oldKeepingPhone)
    TextView tvOldKeepingPhone;
    @Bind(R.id.tv_locaitonName)
    TextView tvLocaitonName;
    @Bind(R.id.tv_buildName)
    TextView tvBuildName;
    @Bind(R.id.tv_floorName)
    TextView tvFloorName;
    @Bind(R.id.tv_roomName)
    TextView tvRoomName;
    @Bind(R.id.tv_newuser)
    TextView tvNewuser;
    @Bind(R.id.tv_userPhone)
    TextView tvUserPhone;
    @Bind(R.id.tv_newarea)
    TextView tvNewarea;
    @Bind(R.id.tv_keepingMan)
    TextView tvKeepingMan;
    @Bind(R.id.tv_keepingPhone)
    TextView tvKeepingPhone;
    @Bind(R.id.tv_changereason)
    TextView tvChangereason;
    @Bind(R.id.tv_changedata)
    TextView tvChangedata;
    @Bind(R.id.tv_inputperson)
    TextView tvInputperson;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    private String deviceNum;
    /**
     * Created in initView with this activity as its argument.
     */
    private PreMaterialActivity pre;

    @Override
    public void initView() {
        commonTxtTitle.setText("调拨详情");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        // showLoadingDialog(null) is paired with dismissLoadingDialog() at the end of this method,
        // and both run within the same call.
        showLoadingDialog(null);
        // If the Intent has no extra under mylist, item is null and the first getter below throws
        // NullPointerException; unlike the repair detail screen there is no toast fallback. An
        // extra of another class fails with ClassCastException at this cast.
        BeanFacilityAlbcation.ResultBean item = (BeanFacilityAlbcation.ResultBean) getIntent().getSerializableExtra("mylist");

        // Each view gets the matching getter's value as is, old placement first and then the new
        // one; a null getter result leaves the view showing empty text.
        tvDeviceNum.setText(item.getDeviceNum());
        tvOldLocaitonName.setText(item.getOldlocationName());
        tvOldBuildName.setText(item.getOldbuildName());
        tvOldFloorName.setText(item.getOldfloorName());
        tvOldRoomName.setText(item.getOldroomName());
        tvOlduser.setText(item.getOlduserName());
        tvOlduserPhone.setText(item.getOlduserPhone());
        tvOldKeepingMan.setText(item.getOldkeepingMan());
        tvOldKeepingPhone.setText(item.getOldkeepingPhone());
        tvLocaitonName.setText(item.getLocationName());
        tvBuildName.setText(item.getBuildName());
        tvFloorName.setText(item.getFloorName());
        tvRoomName.setText(item.getRoomName());
        tvNewuser.setText(item.getUserName());
        tvUserPhone.setText(item.getUserPhone());
        tvKeepingMan.setText(item.getKeepingMan());
        tvKeepingPhone.setText(item.getKeepingPhone());
        tvChangedata.setText(item.getAllocationDate());
        tvChangereason.setText(item.getAllocationReason());
        tvInputperson.setText(item.getInputMan());
        tvRemark.setText(item.getComm());

        dismissLoadingDialog();
    }

    /**
     * Nothing is loaded here, because all shown values come from the Intent in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * The binder looks up its views in this layout, so it must contain every id bound for this
     * class.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_device_tiaobo;
    }

    /**
     * Called by the binder's debounced listener with the tapped back icon; the view argument is
     * not used.
     */
    @OnClick(R.id.common_img_back)
    public void back(View view) {
        finish();
    }


}
