/*
 * Looks up repair documents by the device number typed into the search bar and lists their titles;
 * tapping a title opens ServiceQueryInfBigResultActivity with that document's path. Nothing loads
 * when the screen opens, because initData is empty, so the list fills only after a query. success
 * clears both dataSource and the adapter before refilling them, which keeps row positions aligned
 * with the documents.
 */
package com.dalvirex.zhangzhq.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.PlainListActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllService;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修资料查询：按编号查询资料，点击看大图
 */
public class ServiceQueryInfoActivity extends PlainListActivity implements AdapterView.OnItemClickListener {

    private List<BeanGetAllService.Doc> dataSource = new ArrayList<>();

    @Override
    protected String title() {
        return "维修资料查询";
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.plain_linear_search).setVisibility(View.VISIBLE);
        ((EditText) findViewById(R.id.plain_edit_key)).setHint("请输入设备编号");
        findViewById(R.id.plain_txt_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dataNum = ((EditText) findViewById(R.id.plain_edit_key)).getText().toString().trim();
                // A new presenter is made for each query and is given the trimmed key and the
                // stored uid.
                new PreServiceActivity(ServiceQueryInfoActivity.this).getAllServiceData(dataNum, (String) SharePreferencesUtils.get("uid", ""));
            }
        });
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ServiceQueryInfBigResultActivity.class);
        // The position indexes dataSource, which success fills in the same order as the adapter
        // rows.
        intent.putExtra("path", dataSource.get(position).getPath());
        startActivity(intent);
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        BeanGetAllService bean = (BeanGetAllService) o;
        // Both lists are cleared before the success check, so a failed query empties the list and
        // then shows its message.
        dataSource.clear();
        adapter.clear();
        if (bean.isSuccess()) {
            dataSource.addAll(bean.getResult());
            for (BeanGetAllService.Doc doc : dataSource) {
                adapter.add(doc.getTitle());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
}
