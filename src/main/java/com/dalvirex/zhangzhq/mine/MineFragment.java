/*
 * Builds the "mine" tab. It shows the member's name, profession and avatar, counts of work orders
 * by state, and a menu of screens. The role saved at login decides which of two order-count
 * panels, the duty label and the duty toggle are visible. Presenter calls answer through success,
 * where the what code picks the reply type and each branch casts to its bean. isWork and
 * storageName carry state between a request and its reply: the toggle reads isWork, and the stock
 * dialog reads storageName saved when the store-room picker returned.
 */
package com.dalvirex.zhangzhq.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImageLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.QRcodeActivity;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
import com.dalvirex.zhangzhq.balance.BalanceActivity;
import com.dalvirex.zhangzhq.base.ZhangzhqFragment;
import com.dalvirex.zhangzhq.bean.BeanAllMaterialList;
import com.dalvirex.zhangzhq.bean.BeanMemberAuthorize;
import com.dalvirex.zhangzhq.bean.BeanServicNum;
import com.dalvirex.zhangzhq.bean.BeanSetWorkManIsWork;
import com.dalvirex.zhangzhq.bean.BeanStockListDetail;
import com.dalvirex.zhangzhq.home.NoticeActivity;
import com.dalvirex.zhangzhq.login.LoginActivity;
import com.dalvirex.zhangzhq.mine.appraise.MyAppraiseActivity;
import com.dalvirex.zhangzhq.mine.workorder.WeiXiuDanShenHeActivity;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.pre.PreMineFragment;
import com.dalvirex.zhangzhq.turnover.MyTurnoverInfoActivity;
import com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 我的
 */
public class MineFragment extends ZhangzhqFragment {

    /**
     * These fields are used directly, so they must be bound to the fragment_mine views before
     * initView and onClick run.
     */
    ImageView cir_head;
    TextView mineTxtName;
    TextView mine_txt_workState;
    View mineLinearFix;
    View mineLinearCost;
    View mineLinearStock;
    View mineLinearComment;
    View mineLinearCollection;
    View mineLinearSuggest;
    View mineLinearAppraise;
    View mineLinearChangePhone;
    View mineLinearModifyPwd;
    View mineLinearLogOut;
    TextView mineTxtProfession;
    View mineLinearUserInfo;
    ImageView mineWorkOrderWaitAcceptImg;
    TextView mineWorkOrderWaitAcceptCount;
    TextView mineWorkOrderWaitAcceptTxt;
    View mineWorkOrderWaitAcceptLinear;
    ImageView mineWorkOrderWaitFixImg;
    TextView mineWorkOrderWaitFixCount;
    TextView mineWorkOrderWaitFixTxt;
    View mineWorkOrderWaitFixLinear;
    ImageView mineWorkOrderWaitCheckImg;
    TextView mineWorkOrderWaitCheckCount;
    TextView mineWorkOrderWaitCheckTxt;
    View mineWorkOrderWaitCheckLinear;
    ImageView mineWorkOrderFinishImg;
    TextView mineWorkOrderFinishCount;
    TextView mineWorkOrderFinishTxt;
    View mineWorkOrderFinishLinear;
    View mineLinearApplications;
    View mineLinearSafeHistory;
    View mineLinearMyQianbao;
    View mineLinearMyYye;
    View mLlYye;
    View mineLinearUse;
    ImageView commonImgBack;
    TextView commonTxtTitle;
    TextView commonTxtRight;
    ImageView commonImgRight;
    View mineLinearWorkManFix;
    ImageView mineWorkOrderWaitAcceptWorkManImg;
    TextView mineWorkOrderWaitAcceptWorkManCount;
    TextView mineWorkOrderWaitAcceptWorkManWorkManTxt;
    View mineWorkOrderWaitAcceptWorkManLinear;
    ImageView mineWorkOrderWaitFixWorkManImg;
    TextView mineWorkOrderWaitFixWorkManCount;
    TextView mineWorkOrderWaitFixWorkManTxt;
    View mineWorkOrderWaitFixWorkManLinear;
    ImageView mineWorkOrderWaitCheckWorkManImg;
    TextView mineWorkOrderWaitCheckWorkManCount;
    TextView mineWorkOrderWaitCheckWorkManTxt;
    View mineWorkOrderWaitCheckWorkManLinear;
    ImageView mineWorkOrderFinishWorkManImg;
    TextView mineWorkOrderFinishWorkManCount;
    TextView mineWorkOrderFinishWorkManTxt;
    View mineWorkOrderFinishWorkManLinear;
    View mineLinearWorkman;
    ImageView mineWorkOrderRefuseImg;
    TextView mineWorkOrderRefuseCount;
    TextView mineWorkOrderRefuseTxt;
    View mineWorkOrderRefuseLinear;
    View mineLinearNotWorkman;
    View mine_linear_deviceManage;
    View tv_line;
    View mine_linear_shenhe;

    /**
     * Created in initView and used by initData and onClick, so initView must come first.
     */
    private PreMineFragment pre;
    private String uid;
    private boolean isWorkman;
    /**
     * Starts at "0", so a toggle before the member info arrives asks to go on duty.
     */
    private String isWork = "0";
    /**
     * Saved in onActivityResult and used later as the dialog title when the stock reply (67)
     * arrives.
     */
    private String storageName;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {
        commonTxtTitle.setText("我的");
        // Falls back to "", so a missing login sends an empty user id in every request below.
        uid = (String) SharePreferencesUtils.get("uid", "");
        //维修工与其他角色显示不同的工单栏
        isWorkman = "70".equals(SharePreferencesUtils.get("role", ""));
        mineLinearWorkman.setVisibility(isWorkman ? View.VISIBLE : View.GONE);
        mineLinearNotWorkman.setVisibility(isWorkman ? View.GONE : View.VISIBLE);
        mine_txt_workState.setVisibility(isWorkman ? View.VISIBLE : View.GONE);
        // The right title action is the duty toggle, so only workers can see it.
        commonTxtRight.setVisibility(isWorkman ? View.VISIBLE : View.GONE);
        pre = new PreMineFragment(this);
    }

    @Override
    public void initData(View view) {
        // Two separate requests whose replies may arrive in any order; each one updates different
        // views, so the order does not matter.
        pre.getMemberInfo(uid);
        pre.getServicNumber(uid);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qRCode:
                startActivity(new Intent(getActivity(), QRcodeActivity.class));
                break;
            case R.id.common_txt_right:
                // Sends the opposite of the current state. For example, isWork "1" sends 0 and "0"
                // sends 1. Any other value, null included, sends 1.
                pre.setWorkManIsWork(uid, "1".equals(isWork) ? 0 : 1);
                break;
            case R.id.mine_linear_deviceManage:
                startActivity(new Intent(getActivity(), RoomDeviceMnageActivity.class));
                break;
            case R.id.mine_linear_use:
                //经库房选择进入材料类型，选中的材料交回后查看其库存
                startActivityForResult(new Intent(getActivity(), SelectAreaActivity.class).putExtra("selectType", 1100).putExtra("goto", true), 1100);
                break;
            case R.id.mine_linear_applications:
                startActivity(new Intent(getActivity(), StorageActivity.class).putExtra("type", "apply"));
                break;
            case R.id.mine_linear_stock:
                startActivity(new Intent(getActivity(), StorageActivity.class).putExtra("type", "get"));
                break;
            case R.id.mine_linear_comment:
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.mine_linear_safeHistory:
                startActivity(new Intent(getActivity(), SafeHistoryActivity.class));
                break;
            case R.id.mine_linear_logOut:
                pre.logOut(uid);
                break;
            case R.id.mine_linear_userInfo:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.mine_linear_suggest:
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            case R.id.mine_linear_modifyPwd:
                startActivity(new Intent(getActivity(), ModifyPwdActivity.class));
                break;
            case R.id.mine_linear_collection:
                // Reuses the notice screen; the collect extra switches it to favourites mode.
                startActivity(new Intent(getActivity(), NoticeActivity.class).putExtra("collect", true));
                break;
            case R.id.mine_linear_my_qianbao:
                startActivity(new Intent(getActivity(), BalanceActivity.class));
                break;
            case R.id.mine_linear_my_yye:
                startActivity(new Intent(getActivity(), MyTurnoverInfoActivity.class));
                break;
            case R.id.mine_linear_fix:
            case R.id.mine_linear_workMan_fix:
                // An empty state means no filter, so both panels' whole-list rows open all orders.
                openOrderList("");
                break;
            case R.id.mine_workOrder_waitAccept_linear:
            case R.id.mine_workOrder_waitAccept_workMan_linear:
                // A worker tile and its matching tile in the other panel open the same filtered
                // list, because only one panel is visible at a time.
                openOrderList("3");
                break;
            case R.id.mine_workOrder_waitFix_linear:
            case R.id.mine_workOrder_waitFix_workMan_linear:
                openOrderList("4");
                break;
            case R.id.mine_linear_cost://维修费用审核：已完工待审核的工单
                startActivity(new Intent(getActivity(), ServiceFixCostCheckActivity.class));
                break;
            case R.id.mine_workOrder_waitCheck_linear:
            case R.id.mine_workOrder_waitCheck_workMan_linear:
                openOrderList("5");
                break;
            case R.id.mine_workOrder_finish_linear:
            case R.id.mine_workOrder_finish_workMan_linear:
                openOrderList("6");
                break;
            case R.id.mine_workOrder_refuse_linear:
                // Only the worker panel has a refused tile, so state "0" is reached from that
                // panel alone.
                openOrderList("0");
                break;
            case R.id.mine_linear_shenhe:
                startActivity(new Intent(getActivity(), WeiXiuDanShenHeActivity.class));
                break;
            case R.id.mine_linear_appraise:
                startActivity(new Intent(getActivity(), MyAppraiseActivity.class));
                break;
        }
    }

    /**
     * 某状态的工单列表，空为全部，0 为维修工拒绝过的
     */
    private void openOrderList(String state) {
        // Every filter goes to the same review screen, and the state extra is the only thing that
        // differs.
        Intent intent = new Intent(getActivity(), WeiXiuDanShenHeActivity.class);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when both the request code and result code 1111 match, so cancelling the
        // picker does nothing.
        if (requestCode == 1100 && resultCode == 1111) {
            storageName = data.getStringExtra("storageName");
            // Passes this fragment as the presenter's target, so its reply comes back to success
            // with code 67.
            new PreMaterialActivity(this).getStocklistDetail(data.getStringExtra("materid"), data.getStringExtra("storageId"));
        }
    }

    private void showWorkState(String isWork) {
        // Saved so that the next toggle click sends the opposite state.
        this.isWork = isWork;
        // Any value other than "1", null included, shows off duty and offers the on-duty action.
        mine_txt_workState.setText("1".equals(isWork) ? "上班中" : "已下班");
        commonTxtRight.setText("1".equals(isWork) ? "下班" : "上班");
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Member info reply. Shows name, profession and avatar, then sets the duty state from the
        // server.
        if (what == 50) {
            BeanMemberAuthorize bean = (BeanMemberAuthorize) o;
            if (bean.isSuccess()) {
                mineTxtName.setText(bean.getResult().getUsername());
                mineTxtProfession.setText(bean.getResult().getProfession());
                ImageLoaderUtils.showImage(bean.getResult().getHeadImage(), cir_head);
                // Updated for every role, but the label and toggle are visible only to workers.
                showWorkState(bean.getResult().getIsWork());
            }
        } else if (what == 18) {
            BeanServicNum bean = (BeanServicNum) o;
            if (bean.isSuccess()) {
                BeanServicNum.Num num = bean.getResult();
                // Fills only the panel chosen in initView. The hidden panel's counts stay unset.
                if (isWorkman) {
                    // Appending "" turns the count into text, so setText gets a string and not an
                    // int resource id.
                    mineWorkOrderWaitAcceptWorkManCount.setText(num.getWaitAccept() + "");
                    mineWorkOrderWaitFixWorkManCount.setText(num.getWaitFix() + "");
                    mineWorkOrderWaitCheckWorkManCount.setText(num.getWaitCheck() + "");
                    mineWorkOrderFinishWorkManCount.setText(num.getFinish() + "");
                    // Only the worker panel shows a refused count.
                    mineWorkOrderRefuseCount.setText(num.getRefuse() + "");
                } else {
                    mineWorkOrderWaitAcceptCount.setText(num.getWaitAccept() + "");
                    mineWorkOrderWaitFixCount.setText(num.getWaitFix() + "");
                    mineWorkOrderWaitCheckCount.setText(num.getWaitCheck() + "");
                    mineWorkOrderFinishCount.setText(num.getFinish() + "");
                }
            }
        } else if (what == 101) {
            BeanSetWorkManIsWork bean = (BeanSetWorkManIsWork) o;
            if (bean.isSuccess()) {
                // On success the saved state returned by the server is shown, not the requested
                // one.
                showWorkState(bean.getResult());
            }
            // Shown whether or not the change worked, so the user always sees the server's
            // message.
            UIUtils.showToastSafe(bean.getMsg());
        } else if (what == 67) {
            BeanStockListDetail bean = (BeanStockListDetail) o;
            if (bean.isSuccess()) {
                BeanAllMaterialList.ResultBean material = bean.getResult();
                // The title comes from storageName saved when the picker returned. The message
                // joins the material name, spec and stock.
                new AlertDialog.Builder(getActivity()).setTitle(storageName)
                        .setMessage(material.getMaterialName() + "（" + material.getSpec() + "）库存：" + material.getStock())
                        .setPositiveButton("确定", null).show();
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        } else if (what == 16) {
            BaseBean bean = (BaseBean) o;
            if (bean.isSuccess()) {
                // Clears every preference, including uid and role, before going to login, so the
                // next login starts empty.
                SharePreferencesUtils.clear();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishes the host activity so Back cannot return to the logged-out screen.
                getActivity().finish();
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }
}
