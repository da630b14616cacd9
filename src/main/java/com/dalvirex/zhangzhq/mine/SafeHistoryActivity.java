package com.dalvirex.zhangzhq.mine;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllServiceInspect;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 安全巡检记录
 */
public class SafeHistoryActivity extends ZhangzhqActivity {

    private ArrayAdapter<String> adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.common_txt_title)).setText("安全巡检记录");
        findViewById(R.id.common_img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.common_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.plain_listView)).setAdapter(adapter);
    }

    @Override
    public void initData() {
        new PreServiceActivity(this).getServiceList((String) SharePreferencesUtils.get("uid", ""), "1", "20");
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        BeanGetAllServiceInspect bean = (BeanGetAllServiceInspect) o;
        if (bean.isSuccess()) {
            for (BeanGetAllServiceInspect.Inspect inspect : bean.getResult()) {
                adapter.add(inspect.getAddress() + "  " + inspect.getLookDeal() + "\n" + inspect.getMan() + "  " + inspect.getTime());
            }
        }
    }
}
