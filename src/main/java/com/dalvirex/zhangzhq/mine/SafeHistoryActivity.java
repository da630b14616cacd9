/*
 * Shows the signed-in user's safety inspection records as two-line text rows, address and handling
 * on the first line and person and time on the second, taken from the first page of 20 that
 * initData requests.
 */
package com.dalvirex.zhangzhq.mine;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.PlainListActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllServiceInspect;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 安全巡检记录
 */
public class SafeHistoryActivity extends PlainListActivity {


    @Override
    protected String title() {
        return "安全巡检记录";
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
            // The adapter is not cleared first, so each reply appends to the rows already shown.
            for (BeanGetAllServiceInspect.Inspect inspect : bean.getResult()) {
                adapter.add(inspect.getAddress() + "  " + inspect.getLookDeal() + "\n" + inspect.getMan() + "  " + inspect.getTime());
            }
        }
    }
}
