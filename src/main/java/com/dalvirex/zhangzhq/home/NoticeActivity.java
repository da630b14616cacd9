/*
 * Shows notices as plain text rows and, on a tap, asks the server to change that notice's
 * favourite state. The same screen serves the full notice list and, with the "collect" extra, the
 * user's favourites. Each server reply comes back through success. Code 24 is the favourite-change
 * reply, and any other code is read as a notice list. dataSource and the adapter are rebuilt
 * together so that a tapped row index maps to its notice.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.AdapterView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.PlainListActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllNoticeList;
import com.dalvirex.zhangzhq.pre.PreNotifyActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表，点击收藏；带"collect"时为我的收藏，点击取消收藏
 */
public class NoticeActivity extends PlainListActivity implements AdapterView.OnItemClickListener {

    /**
     * Holds the notices in adapter order. onItemClick indexes it by row position, so it must
     * change only together with the adapter.
     */
    private List<BeanGetAllNoticeList.Notice> dataSource = new ArrayList<>();
    private PreNotifyActivity pre;
    /**
     * Read from preferences with "" as the default, so a missing login sends an empty user id.
     */
    private String uid;
    private boolean collect;

    @Override
    protected String title() {
        // Reads the intent directly instead of the collect field, so the title does not depend on
        // initView having run first.
        return getIntent().getBooleanExtra("collect", false) ? "我的收藏" : "通知";
    }

    @Override
    public void initView() {
        super.initView();
        collect = getIntent().getBooleanExtra("collect", false);
        listView.setOnItemClickListener(this);
        pre = new PreNotifyActivity(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public void initData() {
        if (collect) {
            // Always loads only the first page of 20. This call takes page and size as strings,
            // while the full list takes ints.
            pre.getCollectList(uid, "1", "20");
        } else {
            pre.getAllNoticeList(uid, 1, 20);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the same "1" flag in both modes. Which action results is left to the server and to
        // the reload below.
        pre.updataCollect(uid, dataSource.get(position).getUid(), "1");
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Code 24 is the favourite-change reply. It is a plain BaseBean, so return here before the
        // list cast below.
        if (what == 24) {
            BaseBean bean = (BaseBean) o;
            UIUtils.showToastSafe(bean.getMsg());
            if (collect) {
                // Reloads in favourites mode so the changed notice drops out. The full list is not
                // reloaded because its rows stay the same.
                initData();
            }
            return;
        }
        // Every other code is assumed to be a notice-list reply; a different bean here would throw
        // ClassCastException.
        BeanGetAllNoticeList bean = (BeanGetAllNoticeList) o;
        if (bean.isSuccess()) {
            // Clears both lists before refilling so no stale rows stay behind. A failed reply
            // leaves the old rows in place.
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.clear();
            for (BeanGetAllNoticeList.Notice notice : dataSource) {
                // Each row is the title and content joined by a newline, so the row shows two
                // lines.
                adapter.add(notice.getTitle() + "\n" + notice.getContent());
            }
        }
    }
}
