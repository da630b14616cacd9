package com.dalvirex.zhangzhq.service;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
import com.dalvirex.zhangzhq.bean.BeanNameList;
import com.dalvirex.zhangzhq.bean.GetBXCommonShowBean;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.pre.PreRegistActivity;
import com.dalvirex.zhangzhq.pre.PreSelectAreaActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.dalvirex.zhangzhq.zxing.activity.CaptureActivity;
import com.joooonho.SelectableRoundedImageView;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 区域报修：选择区域-楼栋-楼层-房间-床位与维修类别，填写报修人、电话和详情，最多三张图片；
 * 日常报修选择维修工后提交，报修申请直接提交
 */
public class ServiceApplyFixActivity extends ServiceApplyFixBaseActivity
        implements MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener {
    ImageView commonImgBack;
    TextView commonTxtTitle;
    ImageView commonImgRight;
    TextView commonTxtRight;
    EditText serviceApplyFixEditName;
    EditText serviceApplyFixEditPhone;
    TextView serviceApplyFixTxtSelectArea;
    LinearLayout serviceApplyFixLinearSelectArea;
    TextView serviceApplyFixTxtSelectType;
    LinearLayout serviceApplyFixLinearSelectType;
    EditText serviceApplyFixEditDetail;
    LinearLayout serviceApplyFixLinearUploadImg1;
    LinearLayout serviceApplyFixLinearUploadImg2;
    LinearLayout serviceApplyFixLinearUploadImg3;
    TextView serviceApplyFixTxtComfrim;
    TextView serviceApplyFixTxtComfrimExpress;
    EditText serviceApplyFixTxtDeviceId;
    ImageView serviceApplyFixImgDeviceId;
    TextView manageQueryTxtBuilding;
    TextView manageQueryTxtFloor;
    TextView manageQueryTxtRoom;
    LinearLayout manageQuerySelectBuilding;
    LinearLayout manageQuerySelectFloor;
    LinearLayout manageQuerySelectRoom;
    TextView manageQueryTxtBed;
    LinearLayout manageQueryBed;
    CheckBox serviceApplyFixCheckBoxIsCommonFix;
    LinearLayout serviceApplyFixLinearIsCommonFix;
    LinearLayout llCommonBX;

    // 区域、楼栋、楼层、房间、床位：名称、所选id、列表接口的返回码
    private static final String[] PLACE_NAMES = {"区域", "楼栋", "楼层", "房间", "床位"};
    private static final List<Integer> PLACE_CODES = Arrays.asList(30, 31, 32, 33, 36);
    private String[] placeIds = {"", "", "", "", ""};
    private TextView[] placeTxts;

    private SelectableRoundedImageView[] imgs;
    private LinearLayout[] uploads;
    private int which_picture;

    private MyShowGalleryCameraPopupWindow popupWindow;

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_apply_fix;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("报修");
        commonImgBack.setVisibility(View.VISIBLE);
        uid = (String) SharePreferencesUtils.get("uid", "");
        serviceApplyFixEditName.setText((String) SharePreferencesUtils.get("username", ""));
        placeTxts = new TextView[]{serviceApplyFixTxtSelectArea, manageQueryTxtBuilding, manageQueryTxtFloor,
                manageQueryTxtRoom, manageQueryTxtBed};
        imgs = new SelectableRoundedImageView[]{(SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_1),
                (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_2),
                (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_3)};
        uploads = new LinearLayout[]{serviceApplyFixLinearUploadImg1, serviceApplyFixLinearUploadImg2,
                serviceApplyFixLinearUploadImg3};
        pre = new PreSelectAreaActivity(this);
    }

    @Override
    public void initData() {
        pre.getBXCommonShow(uid);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.service_applyFix_linear_selectArea:
                selectPlace(0);
                break;
            case R.id.manage_query_selectBuilding:
                selectPlace(1);
                break;
            case R.id.manage_query_selectFloor:
                selectPlace(2);
                break;
            case R.id.manage_query_selectRoom:
                selectPlace(3);
                break;
            case R.id.manage_query_bed:
                selectPlace(4);
                break;
            case R.id.service_applyFix_linear_selectType://选择维修类型
                Intent intent = new Intent(this, SelectAreaActivity.class);
                intent.putExtra("selectType", 800);
                startActivityForResult(intent, 800);
                break;
            case R.id.service_applyFix_linear_isCommonFix://公共区域报修
                serviceApplyFixCheckBoxIsCommonFix.setChecked(!serviceApplyFixCheckBoxIsCommonFix.isChecked());
                break;
            case R.id.service_applyFix_linear_uploadImg_1:
            case R.id.service_applyFix_linear_uploadImg_2:
            case R.id.service_applyFix_linear_uploadImg_3:
                which_picture = Arrays.asList(uploads).indexOf(view);
                showGalleryCameraPopupWindow();
                break;
            case R.id.service_applyFix_img_deviceId://扫描设备
                startActivityForResult(new Intent(this, CaptureActivity.class).putExtra("title", "设备扫描"), 106);
                break;
            case R.id.service_applyFix_txt_comfrim://日常报修：验证后选择维修工
                isDailyRepair = 1;
                pre.getBXBtnType(uid);
                break;
            case R.id.service_applyFix_txt_comfrimExpress://报修申请：验证后直接提交
                isDailyRepair = 0;
                pre.getBXBtnType(uid);
                break;
        }
    }

    /**
     * 取第level级的列表：区域按医院，其余按上一级
     */
    private void selectPlace(int level) {
        String parentId = level == 0 ? (String) SharePreferencesUtils.get("hospitalId", "") : placeIds[level - 1];
        if ("".equals(parentId)) {
            Toast.makeText(this, level == 0 ? "请先选择所在医院" : "请先选择" + PLACE_NAMES[level - 1], Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog(null);
        switch (level) {
            case 0:
                pre.getLocationAreaByHospital(parentId);
                break;
            case 1:
                pre.getBuildingByLocation(parentId);
                break;
            case 2:
                pre.getFloorbyBuilding(parentId);
                break;
            case 3:
                pre.getRoomsByFloor(parentId);
                break;
            case 4:
                new PreRegistActivity(this).getBedByRoomId(parentId);
                break;
        }
    }

    /**
     * 弹出列表选择；选中后其下各级清空重选
     */
    private void showPlaces(final int level, BeanNameList bean) {
        if (!bean.isSuccess()) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        final List<BeanNameList.Item> items = bean.getResult();
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择" + PLACE_NAMES[level])
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = level; i < placeIds.length; i++) {
                            placeIds[i] = "";
                            placeTxts[i].setText("");
                        }
                        placeIds[level] = items.get(which).getUid();
                        placeTxts[level].setText(items.get(which).getName());
                    }
                }).show();
    }

    @Override
    protected boolean checkNull() {
        if (TextUtils.isEmpty(serviceApplyFixTxtSelectType.getText().toString().trim())) {
            Toast.makeText(this, "请选择报修类别", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(serviceApplyFixEditDetail.getText().toString())) {
            Toast.makeText(this, "请填写报修详情", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void aboutSaveServiceDetail(String subType, String wxgId) {
        if ("".equals(uid)) {
            return;
        }
        List<String> pics = new ArrayList<>();
        for (SelectableRoundedImageView img : imgs) {
            if (img.getTag() != null) {
                pics.add(img.getTag().toString());
            }
        }
        String isCommon = serviceApplyFixCheckBoxIsCommonFix.isChecked() ? "1" : "0";
        showLoadingDialog(null);
        pre.saveServiceDetail(uid, "" + fixType, serviceApplyFixEditDetail.getText().toString(), pics,
                serviceApplyFixTxtDeviceId.getText().toString(), subType, wxgId,
                placeIds[0], placeIds[1], placeIds[2], placeIds[3], placeIds[4], isCommon,
                serviceApplyFixEditName.getText().toString(), serviceApplyFixEditPhone.getText().toString());
    }

    @Override
    public void success(Object info, int what) {
        super.success(info, what);
        dismissLoadingDialog();
        if (PLACE_CODES.contains(what)) {
            showPlaces(PLACE_CODES.indexOf(what), (BeanNameList) info);
            return;
        }
        switch (what) {
            case 42://保存报修信息
                BaseBean bean = (BaseBean) info;
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.isSuccess()) {
                    finish();
                }
                break;
            case 110://是否显示公共区域报修
                GetBXCommonShowBean show = (GetBXCommonShowBean) info;
                llCommonBX.setVisibility(show.isSuccess() && "1".equals(show.getResult()) ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable ex) {
        super.onFaild(what, isOnCallback, ex);
        dismissLoadingDialog();
    }

    /**
     * 添加图片
     */
    private void showGalleryCameraPopupWindow() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        popupWindow = new MyShowGalleryCameraPopupWindow();
        popupWindow.initPopupWindow(this, R.layout.activity_service_apply_fix, this);
    }

    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        Toast.makeText(this, requestCode == 1000 ? "拒绝了访问您的相机" : "拒绝了访问您的相册", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void permissionGrant(int requestCode) {
        super.permissionGrant(requestCode);
        initPhoto();
        getTakePhoto().onEnableCompress(compressConfig, true); // 设置为需要压缩
        if (requestCode == 1000) {
            getTakePhoto().onPickFromCapture(imageUri);
        } else {
            getTakePhoto().onPickFromGallery();
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        UIUtils.showToastSafe("操作取消");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        String outPutPath = result.getImage().getPath();
        imgs[which_picture].setImageBitmap(BitmapFactory.decodeFile(outPutPath));
        imgs[which_picture].setTag(outPutPath);
        // 已选的图片显示，下一张的添加按钮随后显示
        for (int i = 0; i < imgs.length; i++) {
            boolean has = imgs[i].getTag() != null;
            imgs[i].setVisibility(has ? View.VISIBLE : View.GONE);
            uploads[i].setVisibility(!has && (i == 0 || imgs[i - 1].getTag() != null) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onMyCameraClick(View view) {
        popupWindow.disMiss();
        checkPermission(Manifest.permission.CAMERA, 1000);
    }

    @Override
    public void onMyGalleryClick(View view) {
        popupWindow.disMiss();
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1001);
    }

    @Override
    public void onMyCancelClick(View view) {
        popupWindow.disMiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        String result = data.getStringExtra("result");
        int resultId = data.getIntExtra("resultId", -1);
        if (result == null || "".equals(result) || resultId < 0) return;
        if (requestCode == 800) {//选择维修类型
            serviceApplyFixTxtSelectType.setText(result);
            fixType = resultId;
        } else if (requestCode == 106) {//扫描设备
            serviceApplyFixTxtDeviceId.setText(result);
        }
    }
}
