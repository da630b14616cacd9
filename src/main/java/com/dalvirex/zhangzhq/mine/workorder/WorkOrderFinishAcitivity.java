/*
 * Collects the fee and completion details for one service order and saves them. initView reads the
 * service id from the launching intent and asks the presenter for any existing fee record.
 * getDetailByServiceIdSuccess then fills the form and rebuilds one material row per saved
 * material. Each material row is an inflated view held in views, with a MaterialBean held in beans
 * at the same index. The row dialogs, the selection screen result and the calculate step keep
 * these two lists in step. Up to three photos are picked through a camera or gallery popup. On
 * submit, the photo paths and the materials serialised as JSON go to saveServiceFea, and replies
 * come back through success, told apart by their what code.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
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
 * Activity that combines the photo-taking base screen with the worker-list and gallery/camera
 * popup callbacks. Presenter replies arrive in success and onFaild, and photo results arrive in
 * takeSuccess.
 */
public class WorkOrderFinishAcitivity extends ZhangTakephotoAcitivity implements ServiceWorkerListWindow.chooseworkercallback, MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.linear_item)
    LinearLayout linear_item;
    @Bind(R.id.tv_needtime)
    EditText et_needtime;
    @Bind(R.id.tv_needtime_price)
    EditText et_needtime_price;
    @Bind(R.id.et_othermoney)
    EditText et_othermoney;
    @Bind(R.id.tv_btn_calculate)
    TextView tv_btn_calculate;
    @Bind(R.id.et_allmoney)
    EditText et_allmoney;
    @Bind(R.id.tv_worker)
    TextView tv_worker;
    @Bind(R.id.et_remark)
    EditText et_remark;
    @Bind(R.id.tv_projectname)
    EditText et_projectname;
    /**
     * Inflated material row views, kept in the same order as beans so that index i of both lists
     * describes one row.
     */
    private List<View> views = new ArrayList<>();
    /**
     * One bean per material row, appended together with its view. It is the list serialised into
     * the material JSON on submit.
     */
    private List<MaterialBean> beans = new ArrayList<>();
    private MaterialBean mater;
    /**
     * Row whose choose button was tapped last, so onActivityResult knows which row the selected
     * material belongs to.
     */
    private View chooseView;
    private String uid;
    private String name;
    private int serviceId;
    private PreServiceActivity pre;
    private String isDirect;
    private String project;
    private String projectName;
    /**
     * Empty until getDetailByServiceIdSuccess loads an existing record, after which it holds that
     * record's uid for the save call.
     */
    private String serviceFeaId = "";
    /**
     * Maximum number of digits allowed after the decimal point in the hours, hourly price and
     * other cost fields.
     */
    private int DECIMAL_DIGITS = 2;


    @Override
    public void submit() {

    }

    @Override
    public void close() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_finishcheck;
    }

    @Override
    public void initView() {

        commonTxtTitle.setText("填写维修审核单");
        commonImgBack.setVisibility(View.VISIBLE);
        commonTxtRight.setText("添加材料");
        commonTxtRight.setVisibility(View.VISIBLE);

        serviceApplyFixImg1 = (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_1);
        serviceApplyFixImg2 = (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_2);
        serviceApplyFixImg3 = (SelectableRoundedImageView) findViewById(R.id.service_applyFix_img_3);
        // The current user's uid and name come from shared preferences, with an empty string when
        // they are missing. The name is shown as the worker.
        uid = (String) SharePreferencesUtils.get("uid", "");
        name = (String) SharePreferencesUtils.get("username", "");
        // Falls back to -1 when the intent carries no serviceId, and that -1 is then sent as the
        // id string.
        serviceId = getIntent().getIntExtra("serviceId", -1);
        isDirect = getIntent().getStringExtra("isDirect");
        projectName = getIntent().getStringExtra("projectName");
        pre = new PreServiceActivity(this);
        tv_worker.setText(name);
        // The same input filter is attached to all three money/hour fields. The material row
        // fields do not get it.
        et_needtime.addTextChangedListener(new MyEditTextChangeListener(et_needtime));
        et_needtime_price.addTextChangedListener(new MyEditTextChangeListener(et_needtime_price));
        et_othermoney.addTextChangedListener(new MyEditTextChangeListener(et_othermoney));
        // The spinner shown here is dismissed in success or onFaild, whichever the detail request
        // ends in.
        showLoadingDialog(null);
        pre.getDetailByServiceId(serviceId + "");
    }

    @OnClick({R.id.common_img_back, R.id.common_txt_right, R.id.tv_submit, R.id.tv_btn_calculate, R.id.service_applyFix_linear_uploadImg_1, R.id.service_applyFix_linear_uploadImg_2, R.id.service_applyFix_linear_uploadImg_3})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.common_txt_right:
                addView();
                break;
            case R.id.tv_submit:
                // Only the project name is required before submitting. The other fields are sent
                // as typed, even if empty.
                project = et_projectname.getText().toString();
                if (project.equals("")) {
                    UIUtils.showToastSafe("请填写项目名称");
                    return;
                }
                aboutConfirm();
                break;
            case R.id.tv_btn_calculate:
                aboutCalculate();
                break;
            //上传图片
            case R.id.service_applyFix_linear_uploadImg_1:
                // Remembers which photo slot (100, 200 or 300) the picked image belongs to.
                // takeSuccess reads it after the popup and permission round trip.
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
     * Sums count times price over every material row and adds hours times hourly price plus the
     * other cost. The result is written into the total field. Example: rows 3 × 2.5 and 1 × 10
     * give 17.5, and 2 hours at 50 plus 5 other gives 105, so the total is 122.5 before
     * AppUtils.save2word formats it.
     */
    private void aboutCalculate() {
        double materialCost = 0;
        for (int i = 0; i < views.size(); i++) {
            EditText et_count = (EditText) views.get(i).findViewById(R.id.et_needcount);
            EditText et_price = (EditText) views.get(i).findViewById(R.id.et_needprice);
            EditText et_materialname = (EditText) views.get(i).findViewById(R.id.et_materialname);
            // Validation stops at the first row with an empty name, count or price. It shows a
            // toast and leaves the total field unchanged.
            if (TextUtils.isEmpty(et_materialname.getText().toString())) {
                UIUtils.showToastSafe("请填写材料名称");
                return;
            }
            if (TextUtils.isEmpty(et_count.getText().toString())) {
                UIUtils.showToastSafe("请填写材料数量");
                return;
            }

            if (TextUtils.isEmpty(et_price.getText().toString())) {
                UIUtils.showToastSafe("请填写材料单价");
                return;
            }

            // Count is parsed as an integer while price is parsed as a double.
            int count = Integer.parseInt(et_count.getText().toString());
            double price = Double.parseDouble(et_price.getText().toString());
            // Finds this row's bean by comparing view references and writes the typed count back
            // into it.
            for (int j = 0; j < beans.size(); j++) {
                if (beans.get(j).getView().equals(views.get(i))) {
                    beans.get(j).setNumber(count + "");
                    // Only beans whose storage id is "0" take their name and unit price from the
                    // text fields. Other beans keep the values set from the selection screen.
                    if (beans.get(j).getStorageId().equals("0")) {
                        beans.get(j).setUnitPrice(price + "");
                        beans.get(j).setDataName(et_materialname.getText().toString());
                    }
                    break;
                }
            }
            materialCost += count * price;
        }

        String needcount = et_needtime.getText().toString();
        String otherprice = et_othermoney.getText().toString();
        String needprice = et_needtime_price.getText().toString();//需要的费用
        // The labour and other-cost fields are checked only after all material rows, so a row
        // error is reported first.
        if (needcount.equals("")) {
            UIUtils.showToastSafe("请填写需要工时");
            return;
        }
        if (otherprice.equals("")) {
            UIUtils.showToastSafe("请填写其他费用");
            return;
        }
        if (needprice.isEmpty()) {
            UIUtils.showToastSafe("请填写工时单价");
            return;
        }
        double other = otherprice.isEmpty() ? 0 : Double.valueOf(otherprice);
        double hours = needcount.isEmpty() ? 0 : Double.valueOf(needcount);
        double hourPrice = needprice.isEmpty() ? 0 : Double.valueOf(needprice);
        double total = materialCost + (hours * hourPrice + other);
        // The computed total only appears in the field. aboutConfirm later sends whatever text the
        // field holds, without recalculating.
        et_allmoney.setText(AppUtils.save2word(total) + "");

    }

    /**
     * Gathers the form text, the photo paths and the material JSON, then calls saveServiceFea. The
     * reply arrives in success with what 82.
     */
    private void aboutConfirm() {
        String needtime = et_needtime.getText().toString();
        String needtime_price = et_needtime_price.getText().toString();
        String othermoney = et_othermoney.getText().toString();
        String allmoney = et_allmoney.getText().toString();
        String remark = et_remark.getText().toString();
        // picList is rebuilt on every submit, so the paths from a previous attempt are not sent
        // twice.
        picList.clear();
        // Each photo view's tag holds the file path set in takeSuccess. A slot with no tag adds
        // nothing, so the list keeps slot order and skips empty slots.
        String s1 = serviceApplyFixImg1.getTag() == null ? "" : serviceApplyFixImg1.getTag().toString();
        String s2 = serviceApplyFixImg2.getTag() == null ? "" : serviceApplyFixImg2.getTag().toString();
        String s3 = serviceApplyFixImg3.getTag() == null ? "" : serviceApplyFixImg3.getTag().toString();
        if (!s1.equals("")) {
            picList.add(s1);
        }

        if (!s2.equals("")) {
            picList.add(s2);
        }

        if (!s3.equals("")) {
            picList.add(s3);
        }

        showLoadingDialog(null);
        //serviceFeaId 为空，除非之前已加载到已有的工单费用记录
        pre.saveServiceFea(uid, serviceId + "", getMaterialInfos(), needtime, othermoney, allmoney, remark, project, isDirect, serviceFeaId, needtime_price, picList);

    }

    private String getMaterialInfos() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(beans);
    }

    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        dismissLoadingDialog();

        // 80 is the reply to getDetailByServiceId from initView, and 82 is the reply to
        // saveServiceFea from aboutConfirm. Both paths dismiss the loading dialog first.
        if (what == 80) {
            getDetailByServiceIdSuccess(object);
        } else if (what == 82) {
            BaseBean bean = (BaseBean) object;
            UIUtils.showToastSafe(bean.getMsg());
            // On a successful save, the caller receives result code 111 with result "succ", and
            // the screen closes. On failure only the server message is toasted.
            if (bean.isSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("result", "succ");
                setResult(111, intent);
                finish();
            }
        }
    }

    @Override
    public void initData() {

    }

    private void getDetailByServiceIdSuccess(Object baseBean) {
        BeanServiceDetailBySerId bean = (BeanServiceDetailBySerId) baseBean;
        if (bean.isSuccess()) {
            // An empty result means no fee record exists yet, so only the project name passed in
            // the intent is filled.
            if (bean.getResult().size() == 0) {
                et_projectname.setText(projectName);
            } else {
                List<BeanServiceDetailBySerId.ResultBean> list = bean.getResult();
                // Only the first returned record is used to fill the form.
                BeanServiceDetailBySerId.ResultBean resultBean = list.get(0);
                List<BeanServiceDetailBySerId.MaterialInfo> info_list = resultBean.getMaterialList();
                if (info_list != null) {
                    // Each saved material becomes a prefilled row, so views and beans grow in the
                    // same order as the server list.
                    for (int i = 0; i < resultBean.getMaterialList().size(); i++)
                        addView(resultBean.getMaterialList().get(i));
                }
                et_needtime.setText(resultBean.getManHour());
                et_othermoney.setText(resultBean.getOtherCharge());
                et_allmoney.setText(resultBean.getTotalPrice());
                et_remark.setText(resultBean.getComm());
                et_projectname.setText(resultBean.getItemName());
                et_needtime_price.setText(resultBean.getHourPrice());
                // Storing the record uid makes the next saveServiceFea call refer to this existing
                // record.
                serviceFeaId = resultBean.getUid() + "";
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable error) {
        super.onFaild(what, isOnCallback, error);
        // Dismisses the dialog opened by initView or aboutConfirm so a failed request does not
        // leave it spinning.
        dismissLoadingDialog();
    }

    public void getMatial(String groupid, String groupname, String materialId) {

    }

    /**
     * Adds an empty material row. The bean is appended to beans and the view to views in the same
     * call, which keeps the index pairing.
     */
    public void addView() {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_addmaterial, null);
        EditText et_materialname = (EditText) view.findViewById(R.id.et_materialname);
        EditText et_count = (EditText) view.findViewById(R.id.et_needcount);
        EditText et_price = (EditText) view.findViewById(R.id.et_needprice);
        TextView tv_choose = (TextView) view.findViewById(R.id.tv_choose);
        // tv_delete is a field, so it ends up pointing at the delete button of the most recently
        // added row. Each listener is bound to its own row's view.
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        MaterialBean bean = new MaterialBean();
        bean.setView(view);
        beans.add(bean);
        tv_delete.setVisibility(View.VISIBLE);

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row from the screen, then drops the view and the bean at the same
                // index so the two lists stay aligned.
                linear_item.removeView(view);
                for (int i = 0; i < views.size(); i++) {
                    if (views.get(i).equals(view)) {
                        views.remove(view);
                        beans.remove(i);
                    }
                }
            }
        });
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the row before opening the selection screen. Request code 2222 and
                // selectType 1100 are matched in onActivityResult.
                chooseView = view;
                Intent intent = new Intent(WorkOrderFinishAcitivity.this, SelectAreaActivity.class);
                intent.putExtra("selectType", 1100);
                intent.putExtra("parentId", "");
                intent.putExtra("goto", true);
                startActivityForResult(intent, 2222);
            }
        });
        views.add(view);
        linear_item.addView(view);
    }

    /**
     * Builds a row prefilled from a saved material. The bean copies the name, material id, count,
     * storage id and unit price so a resubmit keeps them.
     */
    public void addView(BeanServiceDetailBySerId.MaterialInfo bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_addmaterial, null);
        EditText et_materialname = (EditText) view.findViewById(R.id.et_materialname);
        EditText et_count = (EditText) view.findViewById(R.id.et_needcount);
        EditText et_price = (EditText) view.findViewById(R.id.et_needprice);
        TextView tv_choose = (TextView) view.findViewById(R.id.tv_choose);
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        MaterialBean materialBean = new MaterialBean();
        materialBean.setDataName(bean.getDataName());
        materialBean.setMaterialId(bean.getMaterialId());
        materialBean.setNumber(bean.getNumber());
        materialBean.setStorageId(bean.getStorageId());
        materialBean.setUnitPrice(bean.getUnitPrice());
        materialBean.setView(view);
        beans.add(materialBean);
        et_materialname.setText(bean.getDataName());
        et_count.setText(bean.getNumber());
        et_price.setText(bean.getUnitPrice());
        tv_delete.setVisibility(View.VISIBLE);

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_item.removeView(view);
                for (int i = 0; i < views.size(); i++) {
                    if (views.get(i).equals(view)) {
                        views.remove(view);
                        beans.remove(i);
                    }
                }
            }
        });
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseView = view;
                Intent intent = new Intent(WorkOrderFinishAcitivity.this, SelectAreaActivity.class);
                intent.putExtra("selectType", 1100);
                intent.putExtra("parentId", "");
                intent.putExtra("goto", true);
                startActivityForResult(intent, 2222);
            }
        });
        views.add(view);
        linear_item.addView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the selection screen returns result code 1111 for request 2222, and only
        // when a row was chosen and data came back.
        if (resultCode == 1111 && requestCode == 2222) {
            if (chooseView == null || data == null)
                return;
            EditText et_materialname = (EditText) chooseView.findViewById(R.id.et_materialname);
            EditText et_price = (EditText) chooseView.findViewById(R.id.et_needprice);

            String name = data.getStringExtra("name");
            String price = data.getStringExtra("price");
            String storageId = data.getStringExtra("storageId");
            String materid = data.getStringExtra("materid");
            et_materialname.setText(name);
            et_price.setText(price);
            // Finds the chosen row's index in views and updates the bean at the same index,
            // relying on the two lists being parallel.
            for (int i = 0; i < views.size(); i++) {
                if (chooseView.equals(views.get(i))) {
                    beans.get(i).setDataName(name);
                    beans.get(i).setMaterialId(materid);
                    beans.get(i).setUnitPrice(price);
                    beans.get(i).setStorageId(storageId);
                    break;
                }
            }
        }
    }

    @Override
    public void onMyCameraClick(View view) {
        popupWindow.disMiss();
        // Request codes 1000 (camera) and 1001 (gallery) come back in permissionGrant or
        // permissionDenied.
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

    private List<String> picList = new ArrayList<>();
    SelectableRoundedImageView serviceApplyFixImg1;
    SelectableRoundedImageView serviceApplyFixImg2;
    SelectableRoundedImageView serviceApplyFixImg3;
    @Bind(R.id.service_applyFix_linear_uploadImg_1)
    LinearLayout serviceApplyFixLinearUploadImg1;
    @Bind(R.id.service_applyFix_linear_uploadImg_2)
    LinearLayout serviceApplyFixLinearUploadImg2;
    @Bind(R.id.service_applyFix_linear_uploadImg_3)
    LinearLayout serviceApplyFixLinearUploadImg3;

    /**
     * The first upload button is always hidden. The button of each later slot shows only when the
     * previous slot has an image and its own slot does not. Example: after the first photo, (true,
     * false, false) shows image 1 and upload button 2, while image 2 and button 3 stay hidden.
     */
    private void aboutImageViewUpload(boolean img1, boolean img2, boolean img3) {
        serviceApplyFixLinearUploadImg1.setVisibility(View.GONE);
        serviceApplyFixImg1.setVisibility(img1 ? View.VISIBLE : View.GONE);
        serviceApplyFixLinearUploadImg2.setVisibility(img1 && !img2 ? View.VISIBLE : View.GONE);
        serviceApplyFixImg2.setVisibility(img2 ? View.VISIBLE : View.GONE);
        serviceApplyFixLinearUploadImg3.setVisibility(img2 && !img3 ? View.VISIBLE : View.GONE);
        serviceApplyFixImg3.setVisibility(img3 ? View.VISIBLE : View.GONE);
    }

    private int which_picture = 0;
    private MyShowGalleryCameraPopupWindow popupWindow;

    /**
     * Hides the soft keyboard before showing the popup. Its camera, gallery and cancel buttons
     * report to the three onMy…Click methods.
     */
    private void showGalleryCameraPopupWindow() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
        popupWindow = new MyShowGalleryCameraPopupWindow();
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
        // initPhoto runs before compressConfig and imageUri are read in either branch below.
        initPhoto();
        switch (requestCode) {
            case 1000:
                TakePhoto takePhoto = getTakePhoto();
                takePhoto.onEnableCompress(compressConfig, true);
                // Both sources enable compression before picking. Camera captures write to
                // imageUri, while gallery picks need no target.
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1001:
                TakePhoto takePhoto1 = getTakePhoto();
                takePhoto1.onEnableCompress(compressConfig, true);
                takePhoto1.onPickFromGallery();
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
        // Decodes the picked file and stores its path as the slot's tag. aboutConfirm later reads
        // that tag as the upload path.
        String path = result.getImage().getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        switch (which_picture) {
            case 100:
                serviceApplyFixImg1.setImageBitmap(bitmap);
                serviceApplyFixImg1.setTag(path);
                // Each slot reveals the controls for the next one. For example, after slot 2,
                // upload button 3 becomes visible.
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
     * Input filter for the numeric text fields. It rewrites the text in place whenever typing
     * breaks one of its rules.
     */
    private class MyEditTextChangeListener implements TextWatcher {
        private EditText editText;

        public MyEditTextChangeListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cuts the text after DECIMAL_DIGITS places behind the point. With 2, "3.456" becomes
            // "3.45", and the cursor moves to the end.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // A lone "." becomes "0.", with the cursor placed after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // A leading zero not followed by a point is cut back to "0". For example, "05" becomes
            // "0". Each rewrite fires this watcher again, and the rewritten text passes every
            // rule, so the loop stops.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Delete button of the last row built by either addView method.
     */
    TextView tv_delete;
}
