package com.dalvirex.zhangzhq.base;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
        ((TextView) findViewById(R.id.common_txt_title)).setText(title());
        findViewById(R.id.common_img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.common_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView = (ListView) findViewById(R.id.plain_listView);
        listView.setAdapter(adapter);
    }
}
