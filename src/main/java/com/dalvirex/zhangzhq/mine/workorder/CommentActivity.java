package com.dalvirex.zhangzhq.mine.workorder;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.pre.PreMineFragment;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.pre.PreWorkOrderDetailActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 填写内容：按标题发表评论（评论），或随拒绝提交原因（拒绝原因：拒绝评估，拒绝理由：验收不合格，拒绝工单），返回result
 */
public class CommentActivity extends ZhangzhqActivity implements View.OnClickListener {

    private EditText content;
    private String title;
    private int serviceId;
    private String uid;

    @Override
    public int setLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        serviceId = getIntent().getIntExtra("serviceId", -1);
        uid = (String) SharePreferencesUtils.get("uid", "");
        initTitle(title);
        content = (EditText) findViewById(R.id.comment_edit_content);
        findViewById(R.id.comment_btn_confrim).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        String text = content.getText().toString().trim();
        if (text.equals("")) {
            UIUtils.showToastSafe("内容不能为空");
            return;
        }
        showLoadingDialog(null);
        String id = serviceId + "";
        if ("拒绝原因".equals(title)) {
            new PreWorkOrderDetailActivity(this).refuseAssess(uid, id, text);
        } else if ("拒绝理由".equals(title)) {
            new PreWorkOrderDetailActivity(this).refuseLzxx(uid, id, text);
        } else if ("拒绝工单".equals(title)) {
            new PreServiceActivity(this).refushOrGiveOther(uid, id, "", text, null);
        } else {
            new PreMineFragment(this).saveCommon(id, text, uid);
        }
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
        BaseBean bean = (BaseBean) o;
        UIUtils.showToastSafe(bean.getMsg());
        if (bean.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("result", "succ");
            setResult(111, intent);
            finish();
        }
    }
}
