/*
 * Lets a user assign a work order to a worker, in one of two modes picked by the "role" extra.
 * initView reads the intent extras and sets up the mode, and initData asks the area presenter for
 * workers of the current repair type. success then fills the on-shift and off-shift lists and
 * preselects the first on-shift worker's uid into wxgId, which later taps on the on-shift list
 * replace. The confirm button checks the input and calls the service presenter. A successful reply
 * sets result code 111 and closes the screen. Up to three photo paths are held as tags on three
 * image views and redrawn by handlerImageShow.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
import com.dalvirex.zhangzhq.adapter.WorkerItemAdapter;
import com.dalvirex.zhangzhq.adapter.WorkerNotWorkItemAdapter;
import com.dalvirex.zhangzhq.base.ZhangTakephotoAcitivity;
import com.dalvirex.zhangzhq.bean.BeanGetWorkerByTYpe;
import com.dalvirex.zhangzhq.myview.MyListView;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.pre.PreSelectAreaActivity;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.joooonho.SelectableRoundedImageView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Also acts as the item-click listener for the on-shift list, so a tap there changes the worker
 * that confirm will send.
 */
public class WorkOrderRefuseActivity extends ZhangTakephotoAcitivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;

    @Bind(R.id.order_content)
    EditText order_content;

    @Bind(R.id.refuse_btn_confirm)
    TextView refuseBtnConfirm;
    @Bind(R.id.refuse_fixer_listView)
    MyListView refuseFixerListView;

    @Bind(R.id.refuse_fixer_linear_selectType)
    LinearLayout refuse_fixer_linear_selectType;
    @Bind(R.id.refuse_fixer_txt_selectType)
    TextView refuse_fixer_txt_selectType;
    @Bind(R.id.refuse_fixer_listView_notWork)
    MyListView refuse_fixer_listView_notWork;
    @Bind(R.id.refuse_fixer_linear_content)
    LinearLayout refuse_fixer_linear_content;
    /**
     * Adapter for on-shift workers; it is given dataSource_work and shows its rows.
     */
    public WorkerItemAdapter adapter;//有上班
    private WorkerNotWorkItemAdapter adapter_notWokr;//没上班的

    /**
     * Both lists are passed to their adapters in aboutListView, then only cleared and refilled,
     * never replaced, so each adapter keeps showing the same list after notifyDataSetChanged.
     */
    private List<BeanGetWorkerByTYpe.ResultBean> dataSource_notWork = new ArrayList<>();
    private List<BeanGetWorkerByTYpe.ResultBean> dataSource_work=new ArrayList<>();
    /**
     * Comes from the intent, or from a category picked on the select screen; it is parsed with
     * Integer.valueOf before every worker request.
     */
    private String repairTypeId;

    private PreSelectAreaActivity pre;
    /**
     * Uid of the chosen worker; confirm treats 0 or less as nothing chosen, and every worker-list
     * reply resets it to 0 before any preselection.
     */
    private int wxgId;

    @Override
    public void initView() {
        commonImgBack.setVisibility(View.VISIBLE);
        // Both presenters get this activity, and their replies come back through success and
        // onFaild below.
        pre=new PreSelectAreaActivity(this);
        preService=new PreServiceActivity(this);
        Intent in=getIntent();
        repairTypeId=in.getStringExtra("repairTypeId");
        // Defaults to -1 when the extra is missing.
        serviceId=in.getIntExtra("serviceId",-1);
        repairType=getIntent().getStringExtra("repairType");
        role=getIntent().getStringExtra("role");
        // Role "70" shows the category picker and hides the content area and the image row; any
        // other role shows the image row with room for three pictures.
        if ("70".equals(role))
        {
            commonTxtTitle.setText("受理工单");
            refuse_fixer_linear_selectType.setVisibility(View.VISIBLE);
            refuse_fixer_linear_content.setVisibility(View.GONE);
            refuse_fixer_txt_selectType.setText(repairType);
            order_content.setHint("请输入内容");
            ll_selectImage.setVisibility(View.GONE);
        }else {
            commonTxtTitle.setText("转交工单");
            order_content.setHint("请输入拒绝理由（最多上传3张图片）");
            ll_selectImage.setVisibility(View.VISIBLE);
            // Draws the image slots from their current tags; at start no tag is set, so this
            // leaves one slot with the add icon.
            handlerImageShow();
        }
        // Falls back to an empty string; initData and onActivityResult then skip the worker
        // request, the lists stay empty, and confirm reports that no one is on shift.
        uid= (String) SharePreferencesUtils.get("uid","");
        aboutListView();
    }

    private void aboutListView() {
        adapter = new WorkerItemAdapter(this,dataSource_work);
        adapter_notWokr = new WorkerNotWorkItemAdapter(this,dataSource_notWork);
        refuseFixerListView.setAdapter(adapter);
        refuse_fixer_listView_notWork.setAdapter(adapter_notWokr);
        // Only the on-shift list gets a click listener, so off-shift workers are shown but cannot
        // be chosen.
        refuseFixerListView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Relies on initView having set uid first.
        if (!uid.equals(""))
        {
            // The loading dialog is closed in success or onFaild when the reply comes.
            showLoadingDialog(null);
            pre.getWorkerByType(uid, Integer.valueOf(repairTypeId));
        }
    }
    private String role;
    private String uid;
    private String repairType;
    private int serviceId;
    private PreServiceActivity preService;

    @OnClick({R.id.common_img_back,R.id.iv_selectImage1,R.id.iv_selectImage2,R.id.iv_selectImage3,R.id.iv_delete_image1,R.id.iv_delete_image2,R.id.iv_delete_image3,R.id.refuse_btn_confirm,R.id.refuse_fixer_linear_selectType})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.iv_selectImage1:
                // 100, 200 and 300 record which slot opened the picker, so takeSuccess can store
                // the new path in that slot's tag.
                which_picture=100;
                showGalleryCameraPopupWindow();
                break;
            case R.id.iv_selectImage2:
                which_picture=200;
                showGalleryCameraPopupWindow();
                break;
            case R.id.iv_selectImage3:
                which_picture=300;
                showGalleryCameraPopupWindow();
                break;
            case R.id.iv_delete_image1:
                // Clearing a tag and redrawing packs the paths left toward the front; with paths A
                // and B in slots 1 and 2, deleting slot 1 moves B into slot 1 and slot 2 shows the
                // add icon.
                iv_selectImage1.setTag(null);
                handlerImageShow();
                break;
            case R.id.iv_delete_image2:
                iv_selectImage2.setTag(null);
                handlerImageShow();
                break;
            case R.id.iv_delete_image3:
                iv_selectImage3.setTag(null);
                handlerImageShow();
                break;
            case R.id.refuse_btn_confirm:
                // For role "70" only a worker is needed; the ids are sent as strings, so a missing
                // serviceId goes out as "-1".
                if ("70".equals(role))
                {
                    if (wxgId<=0)
                    {
                        Toast.makeText(this, "暂无上班人员", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoadingDialog(null);
                    preService.reviewAssess(uid,serviceId+"",wxgId+"",repairTypeId);
                }else {
                    // The message depends on whether any on-shift worker was loaded at all.
                    if (wxgId<=0)
                    {
                        if (dataSource_work.size()==0)
                        {
                            Toast.makeText(this, "暂无上班人员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(this, "请选择维修工", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    String s = order_content.getText().toString();
                    // Only the exact empty string is refused; any other text, spaces included, is
                    // sent.
                    if (s.equals(""))
                    {
                        UIUtils.showToastSafe("请填写转交理由");
                        return;
                    }
                    // Paths are read in slot order, giving zero to three entries; handlerImageShow
                    // keeps filled slots at the front, so this order matches the screen.
                    List<String> pictrueNameList=new ArrayList<>();
                    if (iv_selectImage1.getTag()!=null){
                        pictrueNameList.add(iv_selectImage1.getTag().toString());
                    }
                    if (iv_selectImage2.getTag()!=null){
                        pictrueNameList.add(iv_selectImage2.getTag().toString());
                    }
                    if (iv_selectImage3.getTag()!=null){
                        pictrueNameList.add(iv_selectImage3.getTag().toString());
                    }
                    showLoadingDialog(null);
                    preService.refushOrGiveOther(uid,serviceId+"",wxgId+"",s,pictrueNameList);
                }
                break;
            case R.id.refuse_fixer_linear_selectType:
                Intent intent=new Intent(WorkOrderRefuseActivity.this,SelectAreaActivity.class);
                // Request code 800 is the one that onActivityResult handles as a category pick.
                intent.putExtra("selectType",800);
                startActivityForResult(intent,800);
                break;
        }
    }
    private MyShowGalleryCameraPopupWindow popupWindow;
    private void showGalleryCameraPopupWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // A new popup is built on each open, anchored to the given layout.
        popupWindow = new MyShowGalleryCameraPopupWindow();
        // Each choice closes the popup; camera and gallery then ask for a permission with codes
        // 1000 and 1001, and the answer arrives in permissionGrant or permissionDenied.
        popupWindow.initPopupWindow(this, R.layout.activity_service_apply_fix, new MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener() {

            @Override
            public void onMyCameraClick(View v) {
                popupWindow.disMiss();
                checkPermission(android.Manifest.permission.CAMERA, 1000);
            }

            @Override
            public void onMyGalleryClick(View v) {
                popupWindow.disMiss();
                checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, 1001);
            }

            @Override
            public void onMyCancelClick(View v) {
                popupWindow.disMiss();
            }
        });
    }
    @Override
    protected void permissionGrant(int requestCode) {
        super.permissionGrant(requestCode);
        // initPhoto runs before either branch, ahead of the inherited compressConfig and imageUri
        // being used.
        initPhoto();
        switch (requestCode) {
            case 1000:
                TakePhoto takePhoto = getTakePhoto();
                takePhoto.onEnableCompress(compressConfig, true);  //设置为需要压缩
                // A captured photo is written to imageUri; a gallery pick needs no target, and
                // either way the result arrives in takeSuccess.
                takePhoto.onPickFromCapture(imageUri);
                break;
            case 1001:
                TakePhoto takePhoto1 = getTakePhoto();
                takePhoto1.onEnableCompress(compressConfig, true);  //设置为需要压缩
                takePhoto1.onPickFromGallery();
                break;
        }
    }

    @Override
    protected void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        // A refusal only shows a toast, and the image slots stay as they were.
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
    public void takeCancel() {
        super.takeCancel();
        UIUtils.showToastSafe("操作取消");
    }

    /**
     * Starts at 0, which matches no case in takeSuccess, so a result that arrives before any slot
     * was tapped is ignored.
     */
    private int which_picture = 0;
    @Bind(R.id.ll_selectImage)
    LinearLayout ll_selectImage;
    @Bind(R.id.iv_selectImage1)
    SelectableRoundedImageView iv_selectImage1;
    @Bind(R.id.iv_selectImage2)
    SelectableRoundedImageView iv_selectImage2;
    @Bind(R.id.iv_selectImage3)
    SelectableRoundedImageView iv_selectImage3;
    @Bind(R.id.iv_delete_image1)
    ImageView iv_delete_image1;
    @Bind(R.id.iv_delete_image2)
    ImageView iv_delete_image2;
    @Bind(R.id.iv_delete_image3)
    ImageView iv_delete_image3;
    @Bind(R.id.rl_selectImage_layout1)
    RelativeLayout rl_selectImage_layout1;
    @Bind(R.id.rl_selectImage_layout2)
    RelativeLayout rl_selectImage_layout2;
    @Bind(R.id.rl_selectImage_layout3)
    RelativeLayout rl_selectImage_layout3;
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The path stored here is read back by handlerImageShow and by confirm.
        TImage image = result.getImage();
        String originalPath = image.getPath();
        switch (which_picture) {
            case 100:
                iv_selectImage1.setTag(originalPath);
                handlerImageShow();
                break;
            case 200:
                iv_selectImage2.setTag(originalPath);
                handlerImageShow();
                break;
            case 300:
                iv_selectImage3.setTag(originalPath);
                handlerImageShow();
                break;
        }
    }
    /**
     * Collects the non-null tags in slot order and clears all three, then redraws by count: n
     * paths fill the first n slots with decoded bitmaps and delete buttons, slot n+1 shows the add
     * icon, and later slots are hidden. For example, one path shows slots 1 and 2, with 2 as the
     * add button.
     */
    private void handlerImageShow() {
        List<String> pictrueNameList=new ArrayList<>();
        if (iv_selectImage1.getTag()!=null){
            pictrueNameList.add(iv_selectImage1.getTag().toString());
        }
        if (iv_selectImage2.getTag()!=null){
            pictrueNameList.add(iv_selectImage2.getTag().toString());
        }
        if (iv_selectImage3.getTag()!=null){
            pictrueNameList.add(iv_selectImage3.getTag().toString());
        }
        // Tags are cleared here so each branch below sets every tag afresh from the collected
        // list.
        iv_selectImage1.setTag(null);
        iv_selectImage2.setTag(null);
        iv_selectImage3.setTag(null);

        // With no paths, only slot 1 is shown, holding the add icon, and every delete button is
        // hidden.
        if (pictrueNameList.size()==0){
            rl_selectImage_layout1.setVisibility(View.VISIBLE);
            rl_selectImage_layout2.setVisibility(View.GONE);
            rl_selectImage_layout3.setVisibility(View.GONE);
            iv_selectImage1.setImageResource(R.mipmap.tj);
            iv_selectImage2.setImageDrawable(null);
            iv_selectImage3.setImageDrawable(null);
            iv_selectImage1.setTag(null);
            iv_selectImage2.setTag(null);
            iv_selectImage3.setTag(null);
            iv_delete_image1.setVisibility(View.GONE);
            iv_delete_image2.setVisibility(View.GONE);
            iv_delete_image3.setVisibility(View.GONE);
        }else if (pictrueNameList.size()==1){
            Bitmap bitmap1 = BitmapFactory.decodeFile(pictrueNameList.get(0));
            rl_selectImage_layout1.setVisibility(View.VISIBLE);
            rl_selectImage_layout2.setVisibility(View.VISIBLE);
            rl_selectImage_layout3.setVisibility(View.GONE);
            iv_selectImage1.setImageBitmap(bitmap1);
            iv_selectImage2.setImageResource(R.mipmap.tj);
            iv_selectImage3.setImageDrawable(null);
            iv_selectImage1.setTag(pictrueNameList.get(0));
            iv_selectImage2.setTag(null);
            iv_selectImage3.setTag(null);
            iv_delete_image1.setVisibility(View.VISIBLE);
            iv_delete_image2.setVisibility(View.GONE);
            iv_delete_image3.setVisibility(View.GONE);
        }else if (pictrueNameList.size()==2){
            Bitmap bitmap1 = BitmapFactory.decodeFile(pictrueNameList.get(0));
            Bitmap bitmap2 = BitmapFactory.decodeFile(pictrueNameList.get(1));
            rl_selectImage_layout1.setVisibility(View.VISIBLE);
            rl_selectImage_layout2.setVisibility(View.VISIBLE);
            rl_selectImage_layout3.setVisibility(View.VISIBLE);
            iv_selectImage1.setImageBitmap(bitmap1);
            iv_selectImage2.setImageBitmap(bitmap2);
            iv_selectImage3.setImageResource(R.mipmap.tj);
            iv_selectImage1.setTag(pictrueNameList.get(0));
            iv_selectImage2.setTag(pictrueNameList.get(1));
            iv_selectImage3.setTag(null);
            iv_delete_image1.setVisibility(View.VISIBLE);
            iv_delete_image2.setVisibility(View.VISIBLE);
            iv_delete_image3.setVisibility(View.GONE);
        }else if (pictrueNameList.size()>=3){
            Bitmap bitmap1 = BitmapFactory.decodeFile(pictrueNameList.get(0));
            Bitmap bitmap2 = BitmapFactory.decodeFile(pictrueNameList.get(1));
            Bitmap bitmap3 = BitmapFactory.decodeFile(pictrueNameList.get(2));
            rl_selectImage_layout1.setVisibility(View.VISIBLE);
            rl_selectImage_layout2.setVisibility(View.VISIBLE);
            rl_selectImage_layout3.setVisibility(View.VISIBLE);
            iv_selectImage1.setImageBitmap(bitmap1);
            iv_selectImage2.setImageBitmap(bitmap2);
            iv_selectImage3.setImageBitmap(bitmap3);
            iv_selectImage1.setTag(pictrueNameList.get(0));
            iv_selectImage2.setTag(pictrueNameList.get(1));
            iv_selectImage3.setTag(pictrueNameList.get(2));
            iv_delete_image1.setVisibility(View.VISIBLE);
            iv_delete_image2.setVisibility(View.VISIBLE);
            iv_delete_image3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaves early when there is no data, the result text is null or empty, or resultId is
        // negative, so cancelling the select screen changes nothing.
        if (data==null){
            return;
        }
        String result = data.getStringExtra("result");
        if (result==null||"".equals(result)){
            return;
        }
        int resultId = data.getIntExtra("resultId", -1);
        if (resultId<0)return;
        //选择分类返回
        if (requestCode==800){
            refuse_fixer_txt_selectType.setText(result);
            repairTypeId=resultId+"";
            if (!uid.equals(""))
            {
                showLoadingDialog(null);
                pre.getWorkerByType(uid, Integer.valueOf(repairTypeId));
            }
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable throwable) {
        super.onFaild(what, isOnCallback, throwable);
        // On failure only the dialog is closed; the lists and wxgId keep their last values.
        dismissLoadingDialog();
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        dismissLoadingDialog();
        // what tells which request this reply belongs to.
        switch (what)
        {
            case 41: //获取维修工
                BeanGetWorkerByTYpe bean= (BeanGetWorkerByTYpe) data;
                if (bean.isSuccess())
                {
                    dataSource_work.clear();
                    dataSource_notWork.clear();
                    wxgId = 0;
                    // The result must hold exactly two lists, on-shift at index 0 and off-shift at
                    // index 1; any other size shows an error toast and leaves both lists empty
                    // with wxgId at 0.
                    if (bean.getResult().size()==2)
                    {
                        List<BeanGetWorkerByTYpe.ResultBean> list_work=bean.getResult().get(0);
                        if (list_work.size()>=1)
                        {
                            // The first on-shift worker is marked selected before being added, so
                            // the adapter shows it checked and confirm can run without a tap.
                            list_work.get(0).setSelect(true);
                            wxgId=list_work.get(0).getUid();
                        }
                        dataSource_work.addAll(bean.getResult().get(0));
                        dataSource_notWork.addAll(bean.getResult().get(1));
                    }else {
                        Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after a good or a malformed result, so rows from an earlier category
                    // are removed in both cases.
                    adapter.notifyDataSetChanged();
                    adapter_notWokr.notifyDataSetChanged();
                }else {
                    // When the reply is not a success, only its message is shown, and the old
                    // lists and wxgId stay.
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;
            // Codes 48 and 91 are handled alike: the message is always shown, and only a success
            // returns result code 111 with "result" set to "succ" and closes the screen.
            case 48:
            case 91:
                BaseBean bean1= (BaseBean) data;
                UIUtils.showToastSafe(bean1.getMsg());
                if (bean1.isSuccess())
                {
                    Intent in=new Intent();
                    in.putExtra("result","succ");
                    setResult(111, in);
                    finish();
                }
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_work_order_refuse;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) //转交给维修工
    {
        // The row index is read back from the adapter after select and used to index
        // dataSource_work, the list this adapter displays.
        adapter.select(position);
        int i = adapter.getSelectPosition();
        wxgId=dataSource_work.get(i).getUid();
    }
}
