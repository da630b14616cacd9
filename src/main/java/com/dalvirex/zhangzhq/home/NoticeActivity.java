package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllNoticeList;
import com.dalvirex.zhangzhq.pre.PreNotifyActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表，点击收藏；带"collect"时为我的收藏，点击取消收藏
 */
public class NoticeActivity extends ZhangzhqActivity implements AdapterView.OnItemClickListener {

    private List<BeanGetAllNoticeList.Notice> dataSource = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private PreNotifyActivity pre;
    private String uid;
    private boolean collect;

    @Override
    public int setLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    public void initView() {
        collect = getIntent().getBooleanExtra("collect", false);
        ((TextView) findViewById(R.id.common_txt_title)).setText(collect ? "我的收藏" : "通知");
        findViewById(R.id.common_img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.common_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.plain_listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        pre = new PreNotifyActivity(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public void initData() {
        if (collect) {
            pre.getCollectList(uid, "1", "20");
        } else {
            pre.getAllNoticeList(uid, 1, 20);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pre.updataCollect(uid, dataSource.get(position).getUid(), "1");
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        if (what == 24) {
            BaseBean bean = (BaseBean) o;
            UIUtils.showToastSafe(bean.getMsg());
            if (collect) {
                initData();
            }
            return;
        }
        BeanGetAllNoticeList bean = (BeanGetAllNoticeList) o;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.clear();
            for (BeanGetAllNoticeList.Notice notice : dataSource) {
                adapter.add(notice.getTitle() + "\n" + notice.getContent());
            }
        }
    }
}
