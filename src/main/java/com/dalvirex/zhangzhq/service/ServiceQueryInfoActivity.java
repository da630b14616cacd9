package com.dalvirex.zhangzhq.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllService;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修资料查询：按编号查询资料，点击看大图
 */
public class ServiceQueryInfoActivity extends ZhangzhqActivity implements AdapterView.OnItemClickListener {

    private List<BeanGetAllService.Doc> dataSource = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.common_txt_title)).setText("维修资料查询");
        findViewById(R.id.common_img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.common_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.plain_linear_search).setVisibility(View.VISIBLE);
        ((EditText) findViewById(R.id.plain_edit_key)).setHint("请输入设备编号");
        findViewById(R.id.plain_txt_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dataNum = ((EditText) findViewById(R.id.plain_edit_key)).getText().toString().trim();
                new PreServiceActivity(ServiceQueryInfoActivity.this).getAllServiceData(dataNum, (String) SharePreferencesUtils.get("uid", ""));
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.plain_listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ServiceQueryInfBigResultActivity.class);
        intent.putExtra("path", dataSource.get(position).getPath());
        startActivity(intent);
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        BeanGetAllService bean = (BeanGetAllService) o;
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
