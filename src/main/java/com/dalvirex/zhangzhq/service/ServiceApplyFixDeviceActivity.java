/*
 * Runs a device repair request form: the user picks a repair category, scans or types a device
 * number, writes details, can attach up to three photos, and then submits. Category selection and
 * scanning run as separate activities, and their results come back through onActivityResult. Each
 * photo goes through a popup, a permission check and then the TakePhoto camera or gallery picker,
 * with which_picture remembering the slot between the click and takeSuccess. Either confirm button
 * sets isDailyRepair and calls the presenter's getBXBtnType. The overridden checkNull and
 * aboutSaveServiceDetail hooks validate and send the form, and response code 39 reports the save
 * result.
 */
package com.dalvirex.zhangzhq.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.pre.PreSelectAreaActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.dalvirex.zhangzhq.zxing.activity.CaptureActivity;
import com.joooonho.SelectableRoundedImageView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class ServiceApplyFixDeviceActivity
        extends ServiceApplyFixBaseActivity
        implements MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener{
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.service_applyFix_linear_selectType)
    LinearLayout serviceApplyFixLinearSelectType;
    @Bind(R.id.service_applyFix_txt_selectType)
    TextView serviceApplyFixTxtSelectType;
    @Bind(R.id.service_applyFixDevice_edit_detail)
    EditText serviceApplyFixDeviceEditDetail;
    @Bind(R.id.service_applyFixDevice_txt_deviceId)
    EditText serviceApplyFixDeviceTxtDeviceId;
    @Bind(R.id.service_applyFixDevice_img_deviceId)
    ImageView serviceApplyFixDeviceImgDeviceId;
    @Bind(R.id.service_applyFixDevice_linear_uploadImg_1)
    LinearLayout serviceApplyFixDeviceLinearUploadImg1;
    /**
     * Not bound by annotation; initView looks it up with findViewById, so it is null until
     * initView runs.
     */
    SelectableRoundedImageView serviceApplyFixDeviceImg1;
    @Bind(R.id.service_applyFixDevice_linear_uploadImg_2)
    LinearLayout serviceApplyFixDeviceLinearUploadImg2;
    SelectableRoundedImageView serviceApplyFixDeviceImg2;
    @Bind(R.id.service_applyFixDevice_linear_uploadImg_3)
    LinearLayout serviceApplyFixDeviceLinearUploadImg3;
    SelectableRoundedImageView serviceApplyFixDeviceImg3;
    @Bind(R.id.service_applyFixDevice_checkBox_isCommonFix)
    CheckBox serviceApplyFixDeviceCheckBoxIsCommonFix;
    @Bind(R.id.service_applyFixDevice_linear_isCommonFix)
    LinearLayout serviceApplyFixDeviceLinearIsCommonFix;
    @Bind(R.id.service_applyFixDevice_txt_comfrim)
    TextView serviceApplyFixDeviceTxtComfrim;
    @Bind(R.id.service_applyFixDevice_txt_comfrimExpress)
    TextView serviceApplyFixDeviceTxtComfrimExpress;

    /**
     * Slot for the next photo: 100, 200 or 300 for the first, second or third image. It stays 0
     * until a slot is clicked, and at 0 takeSuccess updates no view.
     */
    private int which_picture = 0;

    /**
     * A new popup is created on each upload click, and the listener callbacks dismiss whichever
     * one was shown last.
     */
    private MyShowGalleryCameraPopupWindow popupWindow;

    /**
     * Local paths of the attached photos, rebuilt from the image view tags on every save.
     */
    private List<String> dataSource_pic = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_apply_fix_device;
    }


    @Override
    public void initView() {
        super.initView();
        commonTxtTitle.setText("设备报修");
        commonImgBack.setVisibility(View.VISIBLE);
        // Both flags come from goToActivity; "1" hides the matching confirm button, and any other
        // value, including null, shows it.
        isBxsq=getIntent().getStringExtra("isBxsq");
        isRcbx=getIntent().getStringExtra("isRcbx");

        if("1".equals(isRcbx)){//暂停日常报修
            serviceApplyFixDeviceTxtComfrim.setVisibility(View.GONE);
        }else{
            serviceApplyFixDeviceTxtComfrim.setVisibility(View.VISIBLE);
        }

       if("1".equals(isBxsq)){//暂停报修申请
            serviceApplyFixDeviceTxtComfrimExpress.setVisibility(View.GONE);
       }else{
           serviceApplyFixDeviceTxtComfrimExpress.setVisibility(View.VISIBLE);
       }

        // Is an empty string when no uid is stored, and in that case aboutSaveServiceDetail sends
        // nothing.
        uid = (String) SharePreferencesUtils.get("uid", "");
        serviceApplyFixDeviceImg1= (SelectableRoundedImageView) findViewById(R.id.service_applyFixDevice_img_1);
        serviceApplyFixDeviceImg2= (SelectableRoundedImageView) findViewById(R.id.service_applyFixDevice_img_2);
        serviceApplyFixDeviceImg3= (SelectableRoundedImageView) findViewById(R.id.service_applyFixDevice_img_3);
        pre = new PreSelectAreaActivity(this);

        // Prefills the device number when the caller passed one; a null or empty value leaves the
        // field as the layout defines it.
        String deviceId=getIntent().getStringExtra("deviceId");
        if (!TextUtils.isEmpty(deviceId)){
            serviceApplyFixDeviceTxtDeviceId.setText(deviceId);
        }

    }

    /**
     * Starts this screen; an isBxsq of "1" hides the express confirm button and an isRcbx of "1"
     * hides the daily confirm button.
     */
    public static void goToActivity(Context context,String deviceId,String isBxsq,String isRcbx){
        Intent intent = new Intent(context,ServiceApplyFixDeviceActivity.class);
        intent.putExtra("deviceId",deviceId);
        intent.putExtra("isBxsq", isBxsq);
        intent.putExtra("isRcbx", isRcbx);
        context.startActivity(intent);

    }


    @Override
    public void success(Object info, int what) {
        super.success(info, what);

        // Only code 39 is handled here; every other code is left to the base class.
        switch (what) {
            case 39://保存报修信息
                saveServiceDetailSuccess(info);
                break;
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable ex) {
        super.onFaild(what, isOnCallback, ex);
        // Dismisses the dialog shown by aboutSaveServiceDetail so that a failed request does not
        // leave it on screen.
        dismissLoadingDialog();

    }

    @OnClick({R.id.common_img_back, R.id.service_applyFix_linear_selectType,
              R.id.service_applyFixDevice_img_deviceId, R.id.service_applyFixDevice_linear_uploadImg_1,
              R.id.service_applyFixDevice_linear_uploadImg_2, R.id.service_applyFixDevice_linear_uploadImg_3,
              R.id.service_applyFixDevice_txt_comfrim, R.id.service_applyFixDevice_linear_isCommonFix,
              R.id.service_applyFixDevice_txt_comfrimExpress,
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.common_img_back://返回
                finish();

                break;

            case R.id.service_applyFixDevice_linear_isCommonFix://勾选常用故障

                // Tapping anywhere on the row flips the checkbox, so the whole row works as the
                // checkbox.
                serviceApplyFixDeviceCheckBoxIsCommonFix.setChecked(!serviceApplyFixDeviceCheckBoxIsCommonFix.isChecked());

                break;
            case R.id.service_applyFix_linear_selectType://选择维修类型
                Intent intent = new Intent(this, SelectAreaActivity.class);
                intent.putExtra("selectType", 800);
                // Uses 800 both as the extra and as the request code; the chosen name and id come
                // back in onActivityResult.
                startActivityForResult(intent, 800);

                break;

            case R.id.service_applyFixDevice_img_deviceId://扫描设备

                Intent intent2 = new Intent(this, CaptureActivity.class);
                intent2.putExtra("title", "设备扫描");
                // The scanned text comes back under request code 106.
                startActivityForResult(intent2, 106);

                break;

            case R.id.service_applyFixDevice_linear_uploadImg_1://上传图片1

                // The slot is kept until takeSuccess, which puts the new photo into it.
                which_picture = 100;
                showGalleryCameraPopupWindow();
                break;
            case R.id.service_applyFixDevice_linear_uploadImg_2://上传图片2

                which_picture = 200;
                showGalleryCameraPopupWindow();

                break;
            case R.id.service_applyFixDevice_linear_uploadImg_3://上传图片3

                which_picture = 300;
                showGalleryCameraPopupWindow();
                break;

            case R.id.service_applyFixDevice_txt_comfrim://验证日常报修，通过后去拿人员列表，显示人员选择窗口
               // Both confirm buttons make the same presenter call, and only isDailyRepair tells
               // the later steps which submission path to take.
               isDailyRepair=1;
                pre.getBXBtnType(uid);
                break;
            case R.id.service_applyFixDevice_txt_comfrimExpress://验证报修申请，通过后直接提交报修信息
                isDailyRepair=0;
                pre.getBXBtnType(uid);
                break;

        }
    }

    /**
     * Checks category, details and device number in that order and stops with a toast at the first
     * empty one. Only the category text is trimmed, so details made only of spaces count as
     * filled.
     */
    @Override
    protected boolean checkNull() {
        String typeStr = serviceApplyFixTxtSelectType.getText().toString().trim();
        String detailStr=serviceApplyFixDeviceEditDetail.getText().toString();
        String deviceId=serviceApplyFixDeviceTxtDeviceId.getText().toString();
        if (TextUtils.isEmpty(typeStr)){
            Toast.makeText(this,"请选择报修类别",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(detailStr)){
            Toast.makeText(this,"请填写报修详情",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(deviceId)){
            Toast.makeText(this,"请输入设备编号",Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * 添加图片
     */
    private void showGalleryCameraPopupWindow() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Hides the keyboard first so that it does not cover the popup.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        popupWindow = new MyShowGalleryCameraPopupWindow();
        // This activity is both the context and the listener, so the popup's buttons land in the
        // onMy...Click methods below.
        popupWindow.initPopupWindow(this, R.layout.activity_service_apply_fix, this);

    }

    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        switch (requestCode) {
            case 1000:
                Toast.makeText(this, "拒绝了访问您的相机", Toast.LENGTH_SHORT).show();

                break;
            case 1001:
                Toast.makeText(this, "拒绝了访问您的相册", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void permissionGrant(int requestCode) {
        super.permissionGrant(requestCode);
        // initPhoto runs before either picker, and both cases turn on compression before they
        // start picking.
        initPhoto();
        switch (requestCode) {
            case 1000:
                TakePhoto takePhoto = getTakePhoto();
                takePhoto.onEnableCompress(compressConfig, true); // 设置为需要压缩

                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1001:
                TakePhoto takeGall = getTakePhoto();
                takeGall.onEnableCompress(compressConfig, true); // 设置为需要压缩

                takeGall.onPickFromGallery();


                break;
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
        // Decodes the whole file into a bitmap for the preview, while the tag keeps the path that
        // aboutSaveServiceDetail uploads.
        String outPutPath = result.getImage().getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(outPutPath);
        switch (which_picture) {
            case 100:
                serviceApplyFixDeviceImg1.setImageBitmap(bitmap);
                serviceApplyFixDeviceImg1.setTag(outPutPath);
                aboutImageViewUpload(true,false,false);
                break;
            case 200:
                serviceApplyFixDeviceImg2.setImageBitmap(bitmap);
                serviceApplyFixDeviceImg2.setTag(outPutPath);
                aboutImageViewUpload(true,true,false);
                break;
            case 300:
                serviceApplyFixDeviceImg3.setImageBitmap(bitmap);
                serviceApplyFixDeviceImg3.setTag(outPutPath);
                aboutImageViewUpload(true,true,true);
                break;
        }
    }

    /**
     * The flags say which slots now hold photos. An image shows when its flag is set, and the next
     * add button shows only when the previous slot is filled and its own is not. For example,
     * (true,true,false) shows images 1 and 2 and the third add button; the first add button is
     * always hidden.
     */
    private void aboutImageViewUpload(boolean img1,boolean img2,boolean img3) {
        serviceApplyFixDeviceLinearUploadImg1.setVisibility(View.GONE);
        serviceApplyFixDeviceImg1.setVisibility(img1?View.VISIBLE:View.GONE);

        serviceApplyFixDeviceLinearUploadImg2.setVisibility(img1&&!img2?View.VISIBLE:View.GONE);
        serviceApplyFixDeviceImg2.setVisibility(img2?View.VISIBLE:View.GONE);

        serviceApplyFixDeviceLinearUploadImg3.setVisibility(img2&&!img3?View.VISIBLE:View.GONE);
        serviceApplyFixDeviceImg3.setVisibility(img3?View.VISIBLE:View.GONE);
    }


    @Override
    public void onMyCameraClick(View view) {
        popupWindow.disMiss();

        // Request code 1000 routes the camera permission result to the camera case of
        // permissionGrant or permissionDenied.
        checkPermission(Manifest.permission.CAMERA, 1000);

    }

    @Override
    public void onMyGalleryClick(View view) {
        popupWindow.disMiss();

        // Request code 1001 routes the storage permission result to the gallery case.
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1001);

    }

    @Override
    public void onMyCancelClick(View view) {
        popupWindow.disMiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data, an empty result or a missing or negative resultId are ignored for
        // both request codes, scans included.
        if (data==null) return;
        String result = data.getStringExtra("result");
        if (result==null||"".equals(result))return;
        int resultId = data.getIntExtra("resultId", -1);
        if (resultId<0)return;
        switch (requestCode) {
            case 800: //选择维修类型
                serviceApplyFixTxtSelectType.setText(result);
                // fixType keeps the id that is sent on save, while the text view keeps the name
                // that checkNull checks.
                fixType=resultId;
                break;
            case 106: //扫描设备

                serviceApplyFixDeviceTxtDeviceId.setText(result);


                break;
        }
    }

    @Override
    protected void aboutSaveServiceDetail(String subType,String wxgId) {
        String img1 = serviceApplyFixDeviceImg1.getTag() == null ? "" : serviceApplyFixDeviceImg1.getTag().toString();
        String img2 = serviceApplyFixDeviceImg2.getTag() == null ? "" : serviceApplyFixDeviceImg2.getTag().toString();
        String img3 = serviceApplyFixDeviceImg3.getTag() == null ? "" : serviceApplyFixDeviceImg3.getTag().toString();
        // The list is cleared first so repeated submits do not duplicate paths; photos stay in
        // slot order and empty slots are skipped.
        dataSource_pic.clear();
        if (!img1.equals("")) dataSource_pic.add(img1);
        if (!img2.equals("")) dataSource_pic.add(img2);
        if (!img3.equals("")) dataSource_pic.add(img3);



        String detailStr=serviceApplyFixDeviceEditDetail.getText().toString();
        String deviceId=serviceApplyFixDeviceTxtDeviceId.getText().toString();
        // Sent as "1" when the common-fault box is checked and "0" otherwise.
        String isCommon=serviceApplyFixDeviceCheckBoxIsCommonFix.isChecked()?"1":"0";

        // With an empty uid nothing is sent and no loading dialog appears.
        if (!"".equals(uid)){
            showLoadingDialog(null);
            pre.saveServiceDetail(uid,""+fixType,  detailStr, deviceId, dataSource_pic,subType,wxgId,isCommon);
        }
    }

    private void saveServiceDetailSuccess(Object info) {
        BaseBean bean = (BaseBean) info;
        // The server message is shown either way, but the screen closes only on success; the
        // loading dialog is dismissed in both cases.
        if (bean.isSuccess()){
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
        dismissLoadingDialog();
    }
}
