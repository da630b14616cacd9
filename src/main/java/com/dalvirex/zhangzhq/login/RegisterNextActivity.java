/*
 * Second registration step: collects an area, hospital, department, real name and an optional
 * avatar, then submits them together with the phone and password passed in by the previous screen.
 * The pickers form a chain: the area result (request 900) sets cityId and proId, the hospital
 * picker (500) needs cityId, and the department picker (700) needs hospitalId. onActivityResult
 * clears the later choices whenever an earlier one changes. The avatar path moves through the
 * "choosehead" preference: it is cleared in initView, written in takeSuccess and read on confirm.
 * After validation, confirm shows a loading dialog and calls pre.regist, whose reply is handled in
 * success or onFaild.
 */
package com.dalvirex.zhangzhq.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
import com.dalvirex.zhangzhq.base.ZhangTakephotoAcitivity;
import com.dalvirex.zhangzhq.bean.BeanRegist;
import com.dalvirex.zhangzhq.myview.CircleImageView;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.pre.PreRegistActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.dalvirex.zhangzhq.utils.TimeCount;
import com.jph.takephoto.model.TResult;
import com.kbeanie.imagechooser.api.ImageChooserManager;

/**
 * @describe:
 * 注册第二步
 */
public class RegisterNextActivity extends ZhangTakephotoAcitivity implements MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener {


    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.register_txt_selectArea)
    TextView registerTxtSelectArea;
    @Bind(R.id.register_linear_selectArea)
    LinearLayout registerLinearSelectArea;
    @Bind(R.id.register_txt_selectHospital)
    TextView registerTxtSelectHospital;
    @Bind(R.id.register_linear_selectHospital)
    LinearLayout registerLinearSelectHospital;
    @Bind(R.id.register_txt_selectDepartment)
    TextView registerTxtSelectDepartment;
    @Bind(R.id.register_linear_selectDepartment)
    LinearLayout registerLinearSelectDepartment;
    @Bind(R.id.register_edit_realName)
    EditText registereditRealName;
    @Bind(R.id.register_txt_confirm)
    TextView registerTxtConfirm;
    // 上个界面传过来的参数(密码、电话、验证码)
    private String pwd;
    private String phone;
    private String code;
    /**
     * City id from the area picker as a string, null until the first pick; the hospital click
     * parses it as an int to decide whether a city has been chosen.
     */
    private String cityId;
    /**
     * Province id from the area result, passed through to regist unchanged.
     */
    private String proId;
    // 选择的区域-医院-科室的id
    private int hospitalId = -1;
    /**
     * -1 means no department chosen. Its text view is cleared at the same moments, so
     * aboutRegister's empty-text check stops a submit while this is still -1.
     */
    private int departmentId = -1;

    private ImageChooserManager imageChooserManager;
    private TimeCount timeCount;
    private String returncode;
    // 头像
    @Bind(R.id.register_circleImg_avatar)
    CircleImageView cir_head;
    private CircleImageView imgAvatar;

    // 调用popupWindow
    private MyShowGalleryCameraPopupWindow popupWindow;
    /**
     * Built in initView; success treats request code 17 as its BeanRegist reply.
     */
    private PreRegistActivity pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_registernext;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("注册");
        commonImgBack.setVisibility(View.VISIBLE);
        // Must exist before any click, because confirm calls pre.regist directly.
        pre = new PreRegistActivity(this);

        // Credentials from the first step; pwd and phone go unchanged into regist.
        pwd = getIntent().getStringExtra("pwd");
        phone = getIntent().getStringExtra("phone");
        returncode = getIntent().getStringExtra("code");
        // 头像只取本次注册选的
        SharePreferencesUtils.put("choosehead", "");
    }

    @Override
    public void initData() {

    }

    /**
     * Request codes 900, 500 and 700 double as the "selectType" extra and are matched again in
     * onActivityResult.
     */
    @OnClick({R.id.common_img_back, R.id.register_linear_selectArea, R.id.register_linear_selectHospital, R.id.register_linear_selectDepartment, R.id.register_txt_confirm, R.id.register_circleImg_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                this.finish();
                break;
            case R.id.register_linear_selectArea:
                // Only the area step uses AreaAcitivy; hospital and department both use
                // SelectAreaActivity with a different selectType.
                Intent i = new Intent(this, AreaAcitivy.class);
                i.putExtra("selectType", 900);
                startActivityForResult(i, 900);
                break;
            case R.id.register_linear_selectHospital:
                // A null cityId becomes "" and then id -1, so the toast blocks the pick. For
                // example, cityId "12" gives 12 and opens the hospital list.
                if (cityId == null) {
                    cityId = "";
                }
                int id = !cityId.equals("") ? Integer.parseInt(cityId) : -1;
                if (id < 0) {
                    Toast.makeText(RegisterNextActivity.this, "请先选择所在区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                i = new Intent(this, SelectAreaActivity.class);
                i.putExtra("selectType", 500);
                i.putExtra("parentId", cityId);
                startActivityForResult(i, 500);
                break;
            case R.id.register_linear_selectDepartment:
                if (hospitalId < 0) {
                    Toast.makeText(RegisterNextActivity.this, "请先选择所在医院", Toast.LENGTH_SHORT).show();
                    return;
                }

                i = new Intent(this, SelectAreaActivity.class);
                i.putExtra("selectType", 700);
                // The int id is sent as a string, matching the string parentId used for the city.
                i.putExtra("parentId", hospitalId + "");
                startActivityForResult(i, 700);
                break;
            case R.id.register_txt_confirm:    // 点击确认
                // The loading dialog appears only after validation passes; success and onFaild
                // both dismiss it.
                if (aboutRegister()) {
                    showLoadingDialog(null);

                    // This is either the path stored by takeSuccess or "" from initView when no
                    // avatar was taken.
                    String pic = (String) SharePreferencesUtils.get("choosehead", "");
                    // 姓名
                    String realName = registereditRealName.getText().toString();
                    // Unset ids would go as "-1", but aboutRegister has already required non-empty
                    // hospital and department text, and that text is set only together with a
                    // valid id.
                    pre.regist(phone, pwd, pic, proId, cityId, hospitalId + "", departmentId + "", realName);
                }
                break;
            case R.id.register_circleImg_avatar:    // 添加头像
                showGalleryCameraPopupWindow();
                break;

        }
    }

    // 验证注册页面
    private boolean aboutRegister() {
        // Validation reads the displayed texts rather than the ids, checking area, hospital,
        // department and name in that order. The first empty one shows its toast and returns
        // false.
        String area = registerTxtSelectArea.getText().toString();
        if ("".equals(area) || area == null) {
            Toast.makeText(RegisterNextActivity.this, "请选择区域", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(registerTxtSelectHospital.getText().toString()) || registerTxtSelectHospital.getText().toString() == null) {
            Toast.makeText(RegisterNextActivity.this, "请选择医院", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(registerTxtSelectDepartment.getText().toString()) || registerTxtSelectDepartment.getText().toString() == null) {
            Toast.makeText(RegisterNextActivity.this, "请选择科室", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(registereditRealName.getText().toString()) || registereditRealName.getText().toString() == null) {
            Toast.makeText(RegisterNextActivity.this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void success(Object bean, int requestCode) {
        // The loading dialog is closed for every request code, but only code 17 is interpreted.
        super.success(bean, requestCode);
        dismissLoadingDialog();
        switch (requestCode) {
            case 17:
                BeanRegist regist = (BeanRegist) bean;
                if (regist.isSuccess()) {
                    Toast.makeText(RegisterNextActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                    // On success this screen closes and login opens. Otherwise the server's
                    // message is shown and the user can retry.
                    finish();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Toast.makeText(RegisterNextActivity.this, regist.getMsg(), Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable e) {
        super.onFaild(requestCode, isOnCallback, e);
        // Closes the dialog opened on confirm, so a failed request does not leave the screen
        // blocked.
        dismissLoadingDialog();

    }

    private void showGalleryCameraPopupWindow() {
        // Hides the soft keyboard, which may be open from the name field, before the popup
        // appears.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        popupWindow = new MyShowGalleryCameraPopupWindow();
        // This activity is the listener, so the popup's buttons come back to onMyCameraClick,
        // onMyGalleryClick or onMyCancelClick.
        popupWindow.initPopupWindow(this, R.layout.activity_register, this);
    }

    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
    }

    @Override
    protected void permissionGrant(int requestCode) {
        // initPhoto runs before the picker calls below, which pass the inherited imageUri and
        // cropOptions. Codes 1000 and 1001 are the ones requested in onMyCameraClick and
        // onMyGalleryClick.
        super.permissionGrant(requestCode);
        initPhoto();
        switch (requestCode) {
            case 1000:
                getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
                break;
            case 1001:
                getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
                break;
        }
    }

    // 获取路径进行转化成bitmap
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The cropped file's path is both decoded for preview and saved as the value confirm will
        // send.
        String stringImage = result.getImage().getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(stringImage);
        cir_head.setImageBitmap(bitmap);
        SharePreferencesUtils.put("choosehead", stringImage);

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        // Cancelling keeps any earlier avatar preview and stored path.
        UIUtils.showToastSafe("操作取消");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent leaves every selection as it was.
        super.onActivityResult(requestCode, resultCode, data);
        // 未返回数据(如按返回键退出选择页)
        if (data == null) {
            return;
        }
        // 选择科室
        if (requestCode == 700) {
            // Both a non-empty name and a non-negative id are needed; otherwise the previous
            // department stays.
            String result = data.getStringExtra("result");
            if (result == null || "".equals(result)) {
                return;
            }
            int resultId = data.getIntExtra("resultId", -1);
            if (resultId < 0) {
                return;
            }
            registerTxtSelectDepartment.setText(result);
            departmentId = resultId;
        }
        // 选择医院
        if (requestCode == 500) {
            String result = data.getStringExtra("result");
            if (result == null || "".equals(result)) {
                return;
            }
            int resultId = data.getIntExtra("resultId", -1);
            if (resultId < 0) {
                return;
            }
            // 换了医院，原来的科室作废
            if (resultId != hospitalId) {
                registerTxtSelectDepartment.setText("");
                departmentId = -1;
            }
            registerTxtSelectHospital.setText(result);
            hospitalId = resultId;
        }
        // 选择省市区---获取城市ID
        if (requestCode == 900) {
            // proId is updated on every area result, even when the city is unchanged.
            proId = data.getStringExtra("proId");
            String pname = data.getStringExtra("pname");
            // 换了城市，原来的医院与科室作废
            if (!data.getStringExtra("cityId").equals(cityId)) {
                registerTxtSelectHospital.setText("");
                registerTxtSelectDepartment.setText("");
                hospitalId = -1;
                departmentId = -1;
            }
            cityId = data.getStringExtra("cityId");
            String cname = data.getStringExtra("cname");
            // Shown as province and city names separated by a space, for example "P C". This is
            // the text aboutRegister checks.
            registerTxtSelectArea.setText(pname + " " + cname);

        }


    }

    @Override
    public void onMyCameraClick(View view) {
        // Dismisses the popup first. The capture starts only once permission is granted, through
        // permissionGrant with code 1000.
        popupWindow.disMiss();
        checkPermission(Manifest.permission.CAMERA, 1000);
    }

    @Override
    public void onMyGalleryClick(View view) {
        // Same flow as the camera, using the storage permission and code 1001 for the gallery.
        popupWindow.disMiss();
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1001);
    }

    @Override
    public void onMyCancelClick(View view) {
        // Cancel only closes the popup; no permission is requested.
        popupWindow.disMiss();
    }


}
