/*
 * Queries repair costs for the signed-in user over an optional date range and shows the totals by
 * repair type in ServiceQueryFixFragment. Two text views serve as date fields: tapping one opens a
 * year-month-day picker that writes the chosen date back into it, and the query button sends
 * whatever text the fields hold. initData runs one query as soon as the screen opens. Each
 * successful reply replaces the fragment in the content container with a new one that carries the
 * result list.
 */
package com.dalvirex.zhangzhq.service;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllServiceMoney;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.Calendar;

/**
 * 维修费用查询：选择起止日期（不选为全部），按维修类别统计费用
 */
public class ServiceQueryCostActivity extends ZhangzhqActivity implements View.OnClickListener {

    private TextView txtStartDate;
    private TextView txtEndDate;
    private PreServiceActivity pre;
    private String uid;

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_query_cost;
    }

    @Override
    public void initView() {
        initTitle("维修费用查询");
        txtStartDate = (TextView) findViewById(R.id.service_queryCost_txt_startDate);
        txtEndDate = (TextView) findViewById(R.id.service_queryCost_txt_endDate);
        txtStartDate.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);
        findViewById(R.id.service_queryCost_txt_query).setOnClickListener(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
        pre = new PreServiceActivity(this);
    }

    @Override
    public void initData() {
        query();
    }

    /**
     * Returns the field text unchanged, so the request carries exactly what the picker wrote, or
     * whatever the field held before any pick.
     */
    public String getStartDate() {
        return txtStartDate.getText().toString();
    }

    public String getEndDate() {
        return txtEndDate.getText().toString();
    }

    private void query() {
        // success and onFaild both dismiss the dialog, so each query closes the dialog it opened.
        showLoadingDialog(null);
        pre.getServiceMoneyData(uid, getStartDate(), getEndDate());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both date fields share one picker routine, which writes into the view that was
            // tapped.
            case R.id.service_queryCost_txt_startDate:
            case R.id.service_queryCost_txt_endDate:
                showDatePicker((TextView) view);
                break;
            case R.id.service_queryCost_txt_query:
                query();
                break;
        }
    }

    private void showDatePicker(final TextView textView) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // Years can be chosen from 1990 through the current year.
        picker.setRange(1990, Calendar.getInstance().get(Calendar.YEAR));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String y, String m, String d) {
                // The three parts are joined with dashes in the string form the picker hands over.
                textView.setText(y + "-" + m + "-" + d);
            }
        });
        picker.show();
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        BeanGetAllServiceMoney bean = (BeanGetAllServiceMoney) o;
        // A failed reply shows its message and leaves the previous result fragment in place.
        if (!bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            return;
        }
        // 按维修类别统计，交给饼图与列表
        Bundle bundle = new Bundle();
        // The fragment reads "type" and "typeList" from its arguments; putParcelableArrayList
        // requires the result to be an ArrayList of Parcelable items.
        bundle.putString("type", "fixType");
        bundle.putParcelableArrayList("typeList", bean.getResult());
        ServiceQueryFixFragment fragment = new ServiceQueryFixFragment();
        fragment.setArguments(bundle);
        // replace removes the earlier result fragment, so repeated queries do not stack fragments.
        getFragmentManager().beginTransaction().replace(R.id.service_queryCost_content, fragment).commit();
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }
}
