/*
 * Lists the signed-in user's comments and deletes one after the user confirms it in a dialog.
 * initView reads the uid from preferences and builds the presenter, then initData asks for page 1
 * with 20 items. success receives both the list reply and the delete reply and tells them apart by
 * the request code what. dataSource holds the comment objects in the same order as the adapter's
 * text rows, so a tapped position picks out the matching comment.
 */
package com.dalvirex.zhangzhq.mine;

import android.view.View;
import android.widget.AdapterView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.PlainListActivity;
import com.dalvirex.zhangzhq.bean.BeanMyCommentList;
import com.dalvirex.zhangzhq.pre.PreMineFragment;
import com.dalvirex.zhangzhq.utils.MyDialog;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论，点击删除
 */
public class MyCommentActivity extends PlainListActivity implements AdapterView.OnItemClickListener {

    /**
     * Rebuilt in step with the adapter in success, so the position passed to onItemClick indexes
     * the same comment that row shows.
     */
    private List<BeanMyCommentList.Comment> dataSource = new ArrayList<>();
    private PreMineFragment pre;
    private String uid;

    @Override
    protected String title() {
        return "我的评论";
    }

    @Override
    public void initView() {
        super.initView();
        listView.setOnItemClickListener(this);
        pre = new PreMineFragment(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public void initData() {
        pre.getCommonList(uid, "1", "20");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        MyDialog.showCommenDialog(this, "提示", "您要删除这条评论吗？", "取消", "确定", new MyDialog.OnCommonDiaClick() {
            @Override
            public void onRightClick() {
                // Deletes by the tapped comment's own getUid, not the user's uid. position is
                // final so that this dialog callback can read it.
                pre.deleCommon(uid, dataSource.get(position).getUid());
            }

            @Override
            public void onleftClick() {
            }
        });
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Code 27 is the delete reply: its message is shown and the whole list is fetched again,
        // whatever the outcome.
        if (what == 27) {
            BaseBean bean = (BaseBean) o;
            UIUtils.showToastSafe(bean.getMsg());
            initData();
            return;
        }
        // Any other code is taken as the list reply; on failure the rows already shown stay.
        BeanMyCommentList bean = (BeanMyCommentList) o;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.clear();
            for (BeanMyCommentList.Comment comment : dataSource) {
                adapter.add(comment.getContent() + "\n" + comment.getAddTime());
            }
        }
    }
}
