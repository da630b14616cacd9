package com.dalvirex.zhangzhq.mine.workorder;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImageLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.BigPicActivity;
import com.dalvirex.zhangzhq.adapter.MineFixListGridViewAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanWorkOrderDetail;
import com.dalvirex.zhangzhq.myview.CircleImageView;
import com.dalvirex.zhangzhq.myview.MyGridView;
import com.dalvirex.zhangzhq.myview.MyListView;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.myview.viewpager.MyRefushPopupWindow;
import com.dalvirex.zhangzhq.pre.PreWorkOrderDetailActivity;
import com.dalvirex.zhangzhq.utils.AppUtils;
import com.dalvirex.zhangzhq.utils.MyDialog;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;

/**
 * 工单详情（报修人、维修工两种界面共用）：内容、图片、进度、评论、电话，按进度与角色的操作
 */
public abstract class WorkOrderDetailBaseActivity extends ZhangzhqActivity implements MineFixListGridViewAdapter.MyGridViewOnItemClickListener {
    ImageView commonImgBack;
    TextView commonTxtTitle;
    ImageView commonImgRight;
    TextView workOrderDetailName;
    LinearLayout workOrderDetailLinearSpread;
    ImageView workOrderDetailCallPhone;
    TextView workOrderDetailArea;
    TextView workOrderDetailAddress;
    TextView workOrderDetailType;
    TextView workOrderDetailDescription;
    MyGridView workOrderDetailGridView;
    TextView workOrderDetailBtnRefuse;
    TextView workOrderDetailBtnAccept;
    LinearLayout workOrderDetailDetail;
    LinearLayout workOrderDetailLinearScroll;
    MyListView workOrderDetailCommentList;
    LinearLayout workOrderDetailLinearProgressCheck;
    LinearLayout workOrderDetailLinearProgressFinish;
    LinearLayout workOrderDetailLinearProgressAccept;
    LinearLayout workOrderDetailLinearProgressComment;
    LinearLayout workOrderDetailLinearComment;
    LinearLayout workOrderDetailLinearProgressApply;
    LinearLayout workOrderDetailLinearProgressContainer;
    CircleImageView iv_headimg;
    TextView tv_servicenum;
    LinearLayout linear_btn;

    protected int serviceId;
    protected String state;//工单进度
    protected String stateFea;//费用状态：1 已提交费用单
    protected String role;
    protected String uid;
    protected BeanWorkOrderDetail.Detail order;
    private PreWorkOrderDetailActivity pre;
    private ArrayList<String> images = new ArrayList<>();
    private MineFixListGridViewAdapter gridAdapter;
    private ArrayAdapter<String> commentAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_work_order_detail;
    }

    @Override
    public void initView() {
        serviceId = getIntent().getIntExtra("serviceId", -1);
        state = getIntent().getStringExtra("state");
        stateFea = getIntent().getStringExtra("state_fea");
        role = getIntent().getStringExtra("role");
        uid = (String) SharePreferencesUtils.get("uid", "");
        pre = new PreWorkOrderDetailActivity(this);
        commonTxtTitle.setText("工单详情");
        commonImgBack.setVisibility(View.VISIBLE);
        gridAdapter = new MineFixListGridViewAdapter(images, this, this);
        workOrderDetailGridView.setAdapter(gridAdapter);
        commentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        workOrderDetailCommentList.setAdapter(commentAdapter);
        workOrderDetailDetail.setVisibility(View.GONE);
        //进度：已受理、已完工、已审核
        int process = Integer.parseInt(state);
        workOrderDetailLinearProgressAccept.setVisibility(process >= 4 ? View.VISIBLE : View.GONE);
        workOrderDetailLinearProgressFinish.setVisibility(process >= 5 ? View.VISIBLE : View.GONE);
        workOrderDetailLinearProgressCheck.setVisibility(process >= 6 ? View.VISIBLE : View.GONE);
        showButtons();
    }

    @Override
    public void initData() {
        load();
    }

    private void load() {
        showLoadingDialog(null);
        pre.getServiceById(serviceId + "", 1, 20);
    }

    /**
     * 按进度与角色显示操作按钮
     */
    protected abstract void showButtons();

    /**
     * 本界面要拨打的电话
     */
    protected abstract String phone();

    /**
     * 各自界面的电话、设备等
     */
    protected abstract void showOrder(BeanWorkOrderDetail.Detail order);

    protected void showButtons(String refuse, String accept) {
        workOrderDetailBtnRefuse.setText(refuse);
        workOrderDetailBtnRefuse.setVisibility(TextUtils.isEmpty(refuse) ? View.GONE : View.VISIBLE);
        workOrderDetailBtnAccept.setText(accept);
        workOrderDetailBtnAccept.setVisibility(TextUtils.isEmpty(accept) ? View.GONE : View.VISIBLE);
        linear_btn.setVisibility(TextUtils.isEmpty(refuse) && TextUtils.isEmpty(accept) ? View.GONE : View.VISIBLE);
    }

    /**
     * 维修工：待评估可拒绝或受理（受理需选维修工），待受理可拒绝（或转单）或受理，待维修可报维修完毕并填写维修审核单
     */
    protected void showWorkerButtons() {
        if ("2".equals(state) || "3".equals(state)) {
            showButtons("拒绝", "受理");
        } else if ("4".equals(state)) {
            showButtons("", "维修完毕");
        } else {
            showButtons("", "");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.workOrder_detail_linear_spread:
                workOrderDetailDetail.setVisibility(View.VISIBLE);
                workOrderDetailLinearSpread.setVisibility(View.GONE);
                break;
            case R.id.workOrder_detail_linear_scroll:
                workOrderDetailDetail.setVisibility(View.GONE);
                workOrderDetailLinearSpread.setVisibility(View.VISIBLE);
                break;
            case R.id.workOrder_detail_linear_comment:
                goToComment("评论", 103);
                break;
            case R.id.workOrder_detail_btn_refuse:
            case R.id.workOrder_detail_btn_accept:
                act(((TextView) view).getText().toString());
                break;
        }
    }

    protected void act(String action) {
        //工单还没有取到
        if (order == null) {
            return;
        }
        String id = serviceId + "";
        if ("拒绝".equals(action) && "2".equals(state)) {
            goToComment("拒绝原因", 101);
        } else if ("拒绝".equals(action)) {
            refuseOrGiveOther();
        } else if ("受理".equals(action) && "2".equals(state)) {
            startActivityForResult(toRefuse().putExtra("role", "70").putExtra("repairType", order.getRepairType()), 101);
        } else if ("受理".equals(action)) {
            showLoadingDialog(null);
            pre.saveServiceSl(uid, id);
        } else if ("维修完毕".equals(action)) {
            Intent intent = new Intent(this, WorkOrderFinishAcitivity.class);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("isDirect", "1");
            intent.putExtra("projectName", order.getRepairType());
            startActivityForResult(intent, 104);
        } else if ("撤销工单".equals(action)) {
            MyDialog.showCommenDialog(this, "提示", "您要撤销该工单吗？", "取消", "确定", new MyDialog.OnCommonDiaClick() {
                @Override
                public void onRightClick() {
                    showLoadingDialog(null);
                    pre.deleteServiceOrder(uid, serviceId + "");
                }

                @Override
                public void onleftClick() {

                }
            });
        } else if ("维修审核".equals(action)) {
            Intent intent = new Intent(this, WorkOrderSureCheckActivity.class);
            intent.putExtra("title", "维修审核单");
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("state", 0);
            startActivityForResult(intent, 105);
        } else if ("评价".equals(action)) {
            Intent intent = new Intent(this, EvaluationActivity.class);
            intent.putExtra("title", "评价");
            intent.putExtra("serviceId", serviceId);
            startActivityForResult(intent, 106);
        }
    }

    //拒绝：转单给其他维修工，或写明原因退回
    private void refuseOrGiveOther() {
        final MyRefushPopupWindow popupWindow = new MyRefushPopupWindow();
        popupWindow.initPopupWindow(this, R.layout.activity_work_order_detail, new MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener() {
            @Override
            public void onMyCameraClick(View view) {
                popupWindow.disMiss();
                startActivityForResult(toRefuse(), 101);
            }

            @Override
            public void onMyGalleryClick(View view) {
                popupWindow.disMiss();
                goToComment("拒绝工单", 101);
            }

            @Override
            public void onMyCancelClick(View view) {
                popupWindow.disMiss();
            }
        });
    }

    private Intent toRefuse() {
        Intent intent = new Intent(this, WorkOrderRefuseActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("repairTypeId", order.getRepairTypeId());
        return intent;
    }

    private void goToComment(String title, int requestCode) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("title", title);
        startActivityForResult(intent, requestCode);
    }

    protected void callPhone() {
        if (order == null) {
            return;
        }
        MyDialog.showCommenDialog(this, "提示", "您要拨打" + phone() + "吗？", "取消", "确定", new MyDialog.OnCommonDiaClick() {
            @Override
            public void onRightClick() {
                checkPermission(Manifest.permission.CALL_PHONE, 1003);
            }

            @Override
            public void onleftClick() {

            }
        });
    }

    @Override
    protected void permissionGrant(int requestCode) {
        if (requestCode == 1003) {
            AppUtils.callPhone(phone());
        }
    }

    @Override
    protected void permissionDenied(int requestCode) {
        if (requestCode == 1003) {
            UIUtils.showToastSafe("您拒绝访问打电话权限");
        }
    }

    @Override
    public void onMyGridItemClick(int position, int gridId) {
        Intent intent = new Intent(this, BigPicActivity.class);
        intent.putStringArrayListExtra("list", images);
        intent.putExtra("post", position);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || !"succ".equals(data.getStringExtra("result"))) {
            return;
        }
        if (requestCode == 103) {
            load();
        } else {
            finishSucc();
        }
    }

    //工单已变动，通知列表刷新
    private void finishSucc() {
        Intent intent = new Intent();
        intent.putExtra("result", "succ");
        setResult(111, intent);
        finish();
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        if (what == 22) {
            BeanWorkOrderDetail bean = (BeanWorkOrderDetail) o;
            if (bean.isSuccess()) {
                show(bean.getResult());
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        } else {
            BaseBean bean = (BaseBean) o;
            UIUtils.showToastSafe(bean.getMsg());
            if (bean.isSuccess()) {
                finishSucc();
            }
        }
    }

    private void show(BeanWorkOrderDetail.Detail order) {
        this.order = order;
        workOrderDetailName.setText(order.getName());
        ImageLoaderUtils.showImage(order.getHeadImage(), iv_headimg);
        tv_servicenum.setText("工单号：" + order.getUid());
        workOrderDetailArea.setText(order.getArea());
        workOrderDetailAddress.setText(order.getAddress());
        workOrderDetailType.setText(order.getRepairType());
        workOrderDetailDescription.setText(order.getDescription());
        images.clear();
        images.addAll(order.getImages());
        gridAdapter.notifyDataSetChanged();
        commentAdapter.clear();
        for (BeanWorkOrderDetail.Comment comment : order.getComments()) {
            commentAdapter.add(comment.getName() + "：" + comment.getContent() + "  " + comment.getAddTime());
        }
        workOrderDetailLinearProgressComment.setVisibility(order.getEvaluate() != null ? View.VISIBLE : View.GONE);
        showOrder(order);
    }
}
