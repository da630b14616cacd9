/*
 * Base for screens that show one column of strings: subclasses give the title, and initView puts
 * an empty ArrayAdapter on the plain list for subclasses to add rows to later.
 */
package com.dalvirex.zhangzhq.base;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalvirex.zhangzhq.R;

/**
 * 只有一列文字的列表界面：标题、返回与列表
 */
public abstract class PlainListActivity extends ZhangzhqActivity {
    protected ArrayAdapter<String> adapter;
    protected ListView listView;

    protected abstract String title();

    @Override
    public int setLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    public void initView() {
        // title() is called here, so anything it reads must be set before super.initView.
        initTitle(title());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView = (ListView) findViewById(R.id.plain_listView);
        listView.setAdapter(adapter);
    }
}
