/*
 * Lets a repair worker fill in a repair approval form: two fixed material rows, any number of
 * material rows added at runtime, work hours and hourly price, other fees, a total, a remark, a
 * project name and up to three photos. initView reads the worker from shared preferences and the
 * service id from the intent, then asks PreServiceActivity for any saved detail, which success
 * (request code 80) copies into the fields. The calculate button and the submit path run the same
 * checks and the same sum, writing it to et_allmoney; submit also gathers the chosen photo paths
 * into picList. Photo picking runs from a button tap (which sets which_picture) to a popup, a
 * permission check, TakePhoto, and finally takeSuccess, which fills the matching image slot.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dalvirex.zhangzhq.base.ZhangTakephotoAcitivity;
import com.dalvirex.zhangzhq.bean.BeanServiceDetailBySerId;
import com.dalvirex.zhangzhq.bean.MaterialBean;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.myview.ServiceWorkerListWindow;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.AppUtils;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.joooonho.SelectableRoundedImageView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 整修审批单——维修人员
 */

public class WorkOrderFinish2Acitivity extends ZhangTakephotoAcitivity implements ServiceWorkerListWindow.chooseworkercallback,
        MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener {


    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.tv_worker)
    TextView tv_worker;
    @Bind(R.id.et_materialname)
    EditText et_materialname;
    private EditText et_materialname2;
    @Bind(R.id.et_needcount)
    EditText et_needcount;
    private EditText et_needcount2;
    @Bind(R.id.et_needprice)
    EditText et_needprice;
    private EditText et_needprice2;
    @Bind(R.id.tv_needtime)
    EditText et_needtime;
    @Bind(R.id.tv_needtime_price)
    EditText et_needtime_price;
    @Bind(R.id.et_othermoney)
    EditText et_othermoney;
    @Bind(R.id.et_allmoney)
    EditText et_allmoney;
    @Bind(R.id.tv_btn_calculate)
    TextView tv_btn_calculate;
    @Bind(R.id.et_remark)
    EditText et_remark;
    /**
     * Holds only the delete button of the most recently added row; each row's click listener
     * captures its own row view, not this field.
     */
    TextView tv_delete;
    @Bind(R.id.linear_item)
    LinearLayout linear_item;
    @Bind(R.id.tv_projectname)
    EditText et_projectname;

    private PreServiceActivity pre;
    private String uid;
    private String name;
    private String project;

    /**
     * Rows inflated by addView, in the order added; addedMaterialsCost reads count and price from
     * each, and a row's delete button removes it from here so it stops counting toward the total.
     */
    private List<View> views = new ArrayList<>();

    /**
     * Falls back to -1 when the intent lacks the extra; it is sent as a string to
     * getDetailByServiceId.
     */
    private int serviceId;//服务记录对应的序号
    private List<MaterialBean> beans = new ArrayList<>();//存放材料费用的集合
    /**
     * Set from the first detail entry's uid when the server returns at least one entry; otherwise
     * stays "".
     */
    private String serviceFeaId = "";//保存维修详情返回的uid

    /**
     * Maximum number of digits after the decimal point that MyEditTextChangeListener allows.
     */
    private int DECIMAL_DIGITS = 2;

    @Override
    public int setLayoutId() {
        return R.layout.activity_finishcheck2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        commonTxtTitle.setText("填写维修审核单");
        commonImgBack.setVisibility(View.VISIBLE);
        // The three image views have no @Bind annotation where they are declared below, so they
        // are found by hand here.
        serviceApplyFixImg1 = (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_1);
        serviceApplyFixImg2 = (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_2);
        serviceApplyFixImg3 = (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_3);

        uid = (String) SharePreferencesUtils.get("uid", "");
        name = (String) SharePreferencesUtils.get("username", "");
        // projectName is only used when the server has no saved detail; it then fills the project
        // name field.
        serviceId = getIntent().getIntExtra("serviceId", -1);
        isDirect = getIntent().getStringExtra("isDirect");
        projectName = getIntent().getStringExtra("projectName");
        pre = new PreServiceActivity(this);
        tv_worker.setText(name);

        // Searching inside item2 returns that row's copies of the shared ids rather than the first
        // row's bound fields. The second row starts disabled until the first row has a name.
        LinearLayout view = (LinearLayout) findViewById(R.id.item2);//第二个材料的输入项，默认不可编辑
        TextView tv_materialname = (TextView) view.findViewById(R.id.tv_materialname);
        tv_materialname.setText("材       料2");
        et_materialname2 = (EditText) view.findViewById(R.id.et_materialname);
        et_materialname2.setEnabled(false);
        et_needcount2 = (EditText) view.findViewById(R.id.et_needcount);
        et_needcount2.setEnabled(false);
        et_needprice2 = (EditText) view.findViewById(R.id.et_needprice);
        et_needprice2.setEnabled(false);

        et_materialname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Row 2 is enabled when row 1 has a name, or when row 1 was cleared but row 2
                // already holds a name, so a filled row 2 is not locked. Examples: row1 "pipe"
                // enables it; row1 "" and row2 "" disables it; row1 "" and row2 "valve" keeps it
                // enabled.
                if (!et_materialname.getText().toString().isEmpty() && !"".equals(et_materialname.getText().toString()) ||
                        (et_materialname.getText().toString().isEmpty() && !et_materialname2.getText().toString().isEmpty())) {//一材料输入框输入之后 激活二材料的三个输入框
                    et_materialname2.setEnabled(true);
                    et_needcount2.setEnabled(true);
                    et_needprice2.setEnabled(true);
                } else {
                    et_materialname2.setEnabled(false);
                    et_needcount2.setEnabled(false);
                    et_needprice2.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The decimal limiter covers hours, hourly price, both unit prices and the other fee; the
        // count fields get none because they are parsed as integers.
        et_needtime.addTextChangedListener(new MyEditTextChangeListener(et_needtime));
        et_needtime_price.addTextChangedListener(new MyEditTextChangeListener(et_needtime_price));
        et_needprice2.addTextChangedListener(new MyEditTextChangeListener(et_needprice2));
        et_needprice.addTextChangedListener(new MyEditTextChangeListener(et_needprice));
        et_othermoney.addTextChangedListener(new MyEditTextChangeListener(et_othermoney));

        // The dialog stays up until success or onFaild dismisses it. The reply is handled in
        // success, where code 80 fills the form.
        showLoadingDialog(null);
        pre.getDetailByServiceId(serviceId + "");
    }

    @Override
    public void submit() {

    }

    @Override
    public void close() {

    }

    public void getMatial(String matialname, String count, String price) {
    }

    /**
     * The three upload buttons set which_picture to 100, 200 or 300 so that takeSuccess later
     * knows which image slot to fill.
     */
    @OnClick({R.id.common_img_back, R.id.tv_submit, R.id.common_txt_right, R.id.tv_btn_calculate,
            R.id.service_applyFix_linear_uploadImg_1, R.id.service_applyFix_linear_uploadImg_2, R.id.service_applyFix_linear_uploadImg_3})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.common_txt_right:
                // Appends one blank material row below the fixed ones.
                addView();

                break;
            case R.id.tv_btn_calculate://材料、工时费用与其他费用相加得到总金额
                aboutCalculate();
                break;
            case R.id.tv_submit:
                // The project name is checked before any other field; if it is empty, a toast is
                // shown and nothing else runs.
                project = et_projectname.getText().toString();
                if (project.equals("")) {
                    UIUtils.showToastSafe("请填写项目名称");
                    return;
                }
                aboutConfirm();
                break;
            case R.id.service_applyFix_linear_uploadImg_1:
                which_picture = 100;
                showGalleryCameraPopupWindow();
                break;
            case R.id.service_applyFix_linear_uploadImg_2:
                which_picture = 200;
                showGalleryCameraPopupWindow();
                break;
            case R.id.service_applyFix_linear_uploadImg_3:
                which_picture = 300;
                showGalleryCameraPopupWindow();
                break;
        }
    }

    /**
     * 点击了计算按钮
     * 对输入进行判断
     * 对价格进行计算
     */
    private void aboutCalculate() {
        // Checks run in a fixed order and stop at the first failure. A material with a name needs
        // both a count and a price. A row with no name is not checked but still counts: name1 "",
        // count1 "3", price1 "2" adds 6 to the total.
        String materialName1 = et_materialname.getText().toString();
        String materialCount1 = et_needcount.getText().toString();
        String materialPrice1 = et_needprice.getText().toString();
        String materialName2 = et_materialname2.getText().toString();
        String materialCount2 = et_needcount2.getText().toString();
        String materialPrice2 = et_needprice2.getText().toString();
        if (!materialName1.isEmpty() && materialCount1.isEmpty()) {
            UIUtils.showToastSafe("请填写材料1数量");
            return;
        }
        if (!materialName1.isEmpty() && materialPrice1.isEmpty()) {
            UIUtils.showToastSafe("请填写材料1单价");
            return;
        }
        if (!materialName2.isEmpty() && materialCount2.isEmpty()) {
            UIUtils.showToastSafe("请填写材料2数量");
            return;
        }
        if (!materialName2.isEmpty() && materialPrice2.isEmpty()) {
            UIUtils.showToastSafe("请填写材料2单价");
            return;
        }
        String workTime = et_needtime.getText().toString();
        String otherFee = et_othermoney.getText().toString();
        String workPrice = et_needtime_price.getText().toString();
        if (workTime.equals("")) {
            UIUtils.showToastSafe("请填写需要工时");
            return;
        }
        if (otherFee.equals("")) {
            UIUtils.showToastSafe("请填写其他费用");
            return;
        }
        if (workPrice.isEmpty()) {
            UIUtils.showToastSafe("请填写工时单价");
            return;
        }
        // Empty fields count as 0. Counts go through Integer.valueOf, so a count such as "2.5"
        // throws NumberFormatException. Example: count1 3, price1 12.5, no row 2, hours 2, hourly
        // price 50, other fee 10, no added rows gives 37.5 + 100 + 10 = 147.5.
        int count1 = materialCount1.isEmpty() ? 0 : Integer.valueOf(materialCount1);
        int count2 = materialCount2.isEmpty() ? 0 : Integer.valueOf(materialCount2);
        double price1 = materialPrice1.isEmpty() ? 0 : Double.valueOf(materialPrice1);
        double price2 = materialPrice2.isEmpty() ? 0 : Double.valueOf(materialPrice2);
        double hours = workTime.isEmpty() ? 0 : Double.valueOf(workTime);
        double hourPrice = workPrice.isEmpty() ? 0 : Double.valueOf(workPrice);
        double otherFeeValue = otherFee.isEmpty() ? 0 : Double.valueOf(otherFee);
        double result = count1 * price1 + count2 * price2 + hours * hourPrice + otherFeeValue + addedMaterialsCost();
        et_allmoney.setText("" + AppUtils.save2word(result));//用以保留两位小数
    }


    /**
     * Repeats the checks from aboutCalculate. It also requires a non-empty total, which means the
     * user must have pressed calculate or the detail must have filled the field.
     */
    private void aboutConfirm() {//点击了提交按钮
        String materialName1 = et_materialname.getText().toString();
        String materialCount1 = et_needcount.getText().toString();
        String materialPrice1 = et_needprice.getText().toString();
        String materialName2 = et_materialname2.getText().toString();
        String materialCount2 = et_needcount2.getText().toString();
        String materialPrice2 = et_needprice2.getText().toString();
        if (!materialName1.isEmpty() && materialCount1.isEmpty()) {
            UIUtils.showToastSafe("请填写材料1数量");
            return;
        }
        if (!materialName1.isEmpty() && materialPrice1.isEmpty()) {
            UIUtils.showToastSafe("请填写材料1单价");
            return;
        }
        if (!materialName2.isEmpty() && materialCount2.isEmpty()) {
            UIUtils.showToastSafe("请填写材料2数量");
            return;
        }
        if (!materialName2.isEmpty() && materialPrice2.isEmpty()) {
            UIUtils.showToastSafe("请填写材料2单价");
            return;
        }
        String workTime = et_needtime.getText().toString();
        String workTimePrice = et_needtime_price.getText().toString();
        String otherFee = et_othermoney.getText().toString();
        String allMoney = et_allmoney.getText().toString();
        String remark = et_remark.getText().toString();
        if (workTime.equals("")) {
            UIUtils.showToastSafe("请填写需要工时");
            return;
        }
        if (workTimePrice.equals("")) {
            UIUtils.showToastSafe("请填写工时单价");
            return;
        }
        if (otherFee.equals("")) {
            UIUtils.showToastSafe("请填写其他费用");
            return;
        }
        if (allMoney.equals("")) {
            UIUtils.showToastSafe("请计算总金额");
            return;
        }
        //写入上传的图片列表
        picList.clear();
        // picList is cleared and rebuilt on every submit. A slot whose image was never picked has
        // no tag and is skipped, so the list holds zero to three paths in slot order.
        String picUrl1 = serviceApplyFixImg1.getTag() == null ? "" : serviceApplyFixImg1.getTag().toString();
        String picUrl2 = serviceApplyFixImg2.getTag() == null ? "" : serviceApplyFixImg2.getTag().toString();
        String picUrl3 = serviceApplyFixImg3.getTag() == null ? "" : serviceApplyFixImg3.getTag().toString();
        if (!picUrl1.equals("")) {
            picList.add(picUrl1);
        }
        if (!picUrl2.equals("")) {
            picList.add(picUrl2);
        }
        if (!picUrl3.equals("")) {
            picList.add(picUrl3);
        }
        // The total is computed again from the current fields and overwrites et_allmoney, so edits
        // made after pressing calculate are reflected.
        int count1 = materialCount1.isEmpty() ? 0 : Integer.valueOf(materialCount1);
        int count2 = materialCount2.isEmpty() ? 0 : Integer.valueOf(materialCount2);
        double price1 = materialPrice1.isEmpty() ? 0 : Double.valueOf(materialPrice1);
        double price2 = materialPrice2.isEmpty() ? 0 : Double.valueOf(materialPrice2);
        double hours = workTime.isEmpty() ? 0 : Double.valueOf(workTime);
        double hourPrice = workTimePrice.isEmpty() ? 0 : Double.valueOf(workTimePrice);
        double otherFeeValue = otherFee.isEmpty() ? 0 : Double.valueOf(otherFee);
        double result = count1 * price1 + count2 * price2 + hours * hourPrice + otherFeeValue + addedMaterialsCost();
        et_allmoney.setText("" + AppUtils.save2word(result));//用以保留两位小数
        // The dialog is dismissed when success or onFaild fires.
        showLoadingDialog(null);

    }

    @Override
    public void success(Object datas, int requestCode) {
        // The base class is called first. The loading dialog is then dismissed for every request
        // code.
        super.success(datas, requestCode);
        dismissLoadingDialog();
        switch (requestCode) {
            case 80://根据工单得到维修详情，获取材料数量
                getDetailByServiceIdSuccess(datas);
                break;
            case 82://提交结果
                // A failed reply only shows its message and leaves the form open. On success,
                // result code 111 with extra result=succ is set and the activity closes.
                BaseBean baseBean = (BaseBean) datas;
                UIUtils.showToastSafe(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "succ");
                    setResult(111, intent);
                    finish();
                }
                break;

        }
    }

    /**
     * Only the first result entry is used. An empty result fills just the project name from the
     * intent and leaves serviceFeaId as "".
     */
    private void getDetailByServiceIdSuccess(Object datas) {
        //获取材料数量与名称成功
        BeanServiceDetailBySerId bean = (BeanServiceDetailBySerId) datas;

        if (bean.isSuccess()) {
            if (bean.getResult().size() == 0) {
                et_projectname.setText(projectName);
            } else {
                BeanServiceDetailBySerId.ResultBean resultBean = bean.getResult().get(0);
                String materialname1 = resultBean.getDataName();
                String materialprice1 = resultBean.getUnitPrice();
                String materialcount1 = resultBean.getNumber();
                String materialname2 = resultBean.getDataNameA();
                String materialprice2 = resultBean.getUnitPriceA();
                String materialcount2 = resultBean.getNumberA();
                // A material row is filled only when its name, price and count are all non-null
                // and non-empty; otherwise the row is left as it was. Row 1 is set first, so its
                // watcher has already enabled row 2 before row 2's values arrive. If only row 2
                // qualifies, its values are shown while its fields stay disabled.
                if (materialname1 != null && !"".equals(materialname1) && materialprice1 != null && !"".equals(materialprice1)
                        && materialcount1 != null && !"".equals(materialcount1)) {
                    et_materialname.setText(materialname1);
                    et_needprice.setText(materialprice1);
                    et_needcount.setText(materialcount1);
                }
                if (materialname2 != null && !"".equals(materialname2) && materialprice2 != null && !"".equals(materialprice2)
                        && materialcount2 != null && !"".equals(materialcount2)) {
                    et_materialname2.setText(materialname2);
                    et_needprice2.setText(materialprice2);
                    et_needcount2.setText(materialcount2);
                }
                // These fields are copied without checks. Values that pass through the decimal
                // watchers are cut to two decimals, so "1.234" appears as "1.23".
                et_needtime.setText(resultBean.getManHour());
                et_othermoney.setText(resultBean.getOtherCharge());
                et_allmoney.setText(resultBean.getTotalPrice());
                et_remark.setText(resultBean.getComm());
                et_projectname.setText(resultBean.getItemName());
                et_needtime_price.setText(resultBean.getHourPrice());
                // Kept as a string by appending "".
                serviceFeaId = resultBean.getUid() + "";
            }

        } else {
            // On failure the server message is shown and the form is left empty.
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable throwable) {
        super.onFaild(requestCode, isOnCallback, throwable);
        // Dismissing here keeps the dialog from staying up when a request fails.
        dismissLoadingDialog();
    }

    /**
     * 添加的材料行：数量乘单价之和
     */
    private double addedMaterialsCost() {
        // Sums count × unit price over every added row and ignores each row's name. Example: rows
        // (2, 3.5) and ("", 9) give 7 + 0 = 7. A non-integer count throws, just as in the fixed
        // rows.
        double cost = 0;
        for (View view : views) {
            String count = ((EditText) view.findViewById(R.id.et_needcount)).getText().toString();
            String price = ((EditText) view.findViewById(R.id.et_needprice)).getText().toString();
            cost += (count.isEmpty() ? 0 : Integer.valueOf(count)) * (price.isEmpty() ? 0 : Double.valueOf(price));
        }
        return cost;
    }

    public void addView() {
        // Inflated with no parent and then added to linear_item. Added rows get no decimal limiter
        // and no enabling logic.
        final View view = LayoutInflater.from(this).inflate(R.layout.item_addmaterial, null);
        EditText materialname = (EditText) view.findViewById(R.id.et_materialname);
        EditText needcount = (EditText) view.findViewById(R.id.et_needcount);
        EditText needprice = (EditText) view.findViewById(R.id.et_needprice);
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        tv_delete.setVisibility(View.VISIBLE);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed both from the screen and from views, so later totals no
                // longer include it.
                linear_item.removeView(view);
                for (int i = 0; i < views.size(); i++) {
                    if (views.get(i).equals(view)) {
                        views.remove(view);
                    }
                }
            }
        });
        views.add(view);
        linear_item.addView(view);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 相机相册选择
    ///////////////////////////////////////////////////////////////////////////

    SelectableRoundedImageView serviceApplyFixImg1;//图片控件1
    SelectableRoundedImageView serviceApplyFixImg2;//图片控件2
    SelectableRoundedImageView serviceApplyFixImg3;//图片控件3

    @Bind(R.id.service_applyFix_linear_uploadImg_1)
    LinearLayout serviceApplyFixLinearUploadImg1;//上传图片按钮1
    @Bind(R.id.service_applyFix_linear_uploadImg_2)
    LinearLayout serviceApplyFixLinearUploadImg2;//上传图片按钮2
    @Bind(R.id.service_applyFix_linear_uploadImg_3)
    LinearLayout serviceApplyFixLinearUploadImg3;//上传图片按钮3


    /**
     * A new popup is created on each showGalleryCameraPopupWindow call; each of the three
     * callbacks below dismisses it.
     */
    private MyShowGalleryCameraPopupWindow popupWindow;
    /**
     * 0 until an upload button is tapped; takeSuccess ignores any value other than 100, 200 or
     * 300.
     */
    private int which_picture = 0;//点了哪个按钮
    private String isDirect;
    private String projectName;

    /**
     * 点击相机
     */
    @Override
    public void onMyCameraClick(View view) {
        popupWindow.disMiss();
        // Request code 1000 comes back through permissionGrant or permissionDenied, which tell
        // camera from gallery by this code.
        checkPermission(Manifest.permission.CAMERA, 1000);
    }

    /**
     * 点击相册
     */
    @Override
    public void onMyGalleryClick(View view) {
        popupWindow.disMiss();
        // Gallery access uses request code 1001 and the READ_EXTERNAL_STORAGE permission.
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1001);
    }

    /**
     * 点击取消
     */
    @Override
    public void onMyCancelClick(View view) {
        popupWindow.disMiss();
    }

    /**
     * 控制图片选择控件的显示
     *
     * @param flag1 是否显示第一个图片
     * @param flag2 是否显示第二个图片
     * @param flag3 是否显示第三个图片
     */
    private void aboutImageViewUpload(boolean flag1, boolean flag2, boolean flag3) {
        // The first upload button is always hidden once any image is chosen. Each later button
        // shows only when the previous image is visible and its own is not. Example: (true, false,
        // false) shows image 1 and button 2, and hides image 2, button 3 and image 3.
        serviceApplyFixLinearUploadImg1.setVisibility(View.GONE);
        serviceApplyFixImg1.setVisibility(flag1 ? View.VISIBLE : View.GONE);
        serviceApplyFixLinearUploadImg2.setVisibility(flag1 && !flag2 ? View.VISIBLE : View.GONE);
        serviceApplyFixImg2.setVisibility(flag2 ? View.VISIBLE : View.GONE);
        serviceApplyFixLinearUploadImg3.setVisibility(flag2 && !flag3 ? View.VISIBLE : View.GONE);
        serviceApplyFixImg3.setVisibility(flag3 ? View.VISIBLE : View.GONE);

    }

    /**
     * 隐藏软键盘并弹出相机/相册选择框
     */
    private void showGalleryCameraPopupWindow() {
        // The soft keyboard is hidden before the popup opens. This activity is passed as the
        // listener, so the camera, gallery and cancel callbacks come back here.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        popupWindow = new MyShowGalleryCameraPopupWindow();
        popupWindow.initPopupWindow(this, R.layout.activity_service_apply_fix, this);
    }


    /**
     * 未授予权限的请求结果
     */
    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        // Only the camera and gallery codes produce a toast; any other code only reaches the base
        // class.
        switch (requestCode) {
            case 1000: {
                Toast.makeText(this, "拒绝了访问您的相机", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1001: {
                Toast.makeText(this, "拒绝了访问您的相册", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * 允许访问的请求结果
     */
    @Override
    protected void permissionGrant(int requestCode) {
        super.permissionGrant(requestCode);
        // initPhoto runs for both request codes, before compressConfig and imageUri are used
        // below.
        initPhoto();
        switch (requestCode) {
            case 1000: {//相机
                TakePhoto takePhoto = getTakePhoto();
                takePhoto.onEnableCompress(compressConfig, true);
                takePhoto.onPickFromCapture(imageUri);
                break;
            }
            case 1001: {//相册
                TakePhoto takePhoto = getTakePhoto();
                takePhoto.onEnableCompress(compressConfig, true);
                takePhoto.onPickFromGallery();
                break;
            }
        }
    }

    /**
     * 取消操作
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
        // The toast is shown after the base class has handled the cancellation.
        UIUtils.showToastSafe("操作取消");
    }

    /**
     * 图片选取成功
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //选取的图片路径
        String path = result.getImage().getPath();
        // decodeFile loads the full-size image and returns null if the file cannot be decoded, in
        // which case the slot is cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(path);

        switch (which_picture) {
            case 100://第一个图片是否显示，第2第3个是否显示 根据我们的设计第一个图片是必须显示的 后两个图片都是判断上一个图片是否显示决定的
                serviceApplyFixImg1.setImageBitmap(bitmap);
                // The path is kept in the tag so that aboutConfirm can read it into picList.
                serviceApplyFixImg1.setTag(path);
                aboutImageViewUpload(true, false, false);
                break;
            case 200:
                serviceApplyFixImg2.setImageBitmap(bitmap);
                serviceApplyFixImg2.setTag(path);
                aboutImageViewUpload(true, true, false);
                break;
            case 300:
                serviceApplyFixImg3.setImageBitmap(bitmap);
                serviceApplyFixImg3.setTag(path);
                aboutImageViewUpload(true, true, true);
                break;
        }
    }

    /**
     * Refilled from the image tags on each submit.
     */
    private List<String> picList = new ArrayList<>();//要上传的图片列表

    /**
     * 限制只能输入两位小数
     */
    private class MyEditTextChangeListener implements TextWatcher {
        private EditText editText;

        public MyEditTextChangeListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 删除“.”后面超过2位后的数据
            if (s.toString().contains(".")) {
                // The left side counts the digits after the first dot. For "3.141" it is 5 − 1 − 1
                // = 3, which is more than 2, so the text is cut to index 1 + 2 + 1 = 4 characters,
                // giving "3.14", and the cursor moves to the end.
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // 如果“.”在起始位置,则起始位置自动补0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            // 如果起始位置为0,且第二位跟的不是".",则无法后续输入
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
