package com.dalvirex.zhangzhq.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.MyBaseAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqFragment;
import com.dalvirex.zhangzhq.bean.BeanHomePageList;
import com.dalvirex.zhangzhq.bean.BeanOnlyString;
import com.dalvirex.zhangzhq.bean.GetBXBtnTypeBean;
import com.dalvirex.zhangzhq.pre.PreHomeFragment;
import com.dalvirex.zhangzhq.pre.PreSelectAreaActivity;
import com.dalvirex.zhangzhq.service.ServiceApplyFixActivity;
import com.dalvirex.zhangzhq.service.ServiceApplyFixDeviceActivity;
import com.dalvirex.zhangzhq.service.ServiceQueryCostActivity;
import com.dalvirex.zhangzhq.service.ServiceQueryInfoActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：科室设备、报修、费用与资料查询入口，首页列表（分页，下拉刷新）与未读消息数
 */
public class HomeFragment extends ZhangzhqFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener {

    private PullToRefreshListView pullTo;
    private TextView commonTxtRight;
    private HomeAdapter adapter;
    private List<BeanHomePageList.HomeItem> dataSource = new ArrayList<>();
    private PreHomeFragment pre;
    private String uid;
    /**
     * Pages count from 1, ten items each.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Turns false once a page comes back short; only a pull-down sets it back.
     */
    private boolean isHaveMore = true;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.common_txt_title)).setText("首页");
        commonTxtRight = (TextView) view.findViewById(R.id.common_txt_right);
        commonTxtRight.setOnClickListener(this);
        view.findViewById(R.id.home_deviceType).setOnClickListener(this);
        view.findViewById(R.id.home_txt_applyFix).setOnClickListener(this);
        view.findViewById(R.id.home_txt_applyFixDevice).setOnClickListener(this);
        view.findViewById(R.id.home_txt_queryCost).setOnClickListener(this);
        view.findViewById(R.id.home_txt_queryInfo).setOnClickListener(this);
        pullTo = (PullToRefreshListView) view.findViewById(R.id.home_pullTo);
        // BOTH gives pull-down refresh and pull-up load-more on the same list.
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new HomeAdapter();
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pre = new PreHomeFragment(this);
        // Read once here; empty string when no uid is stored.
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_txt_right:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.home_deviceType:
                startActivity(new Intent(getActivity(), DeviceTypeListActivity.class));
                break;
            case R.id.home_txt_applyFix:
                startActivity(new Intent(getActivity(), ServiceApplyFixActivity.class));
                break;
            case R.id.home_txt_applyFixDevice://先取报修权限，设备报修界面按它显示按钮
                // The answer arrives in success as 109, which opens the device repair screen.
                new PreSelectAreaActivity(this).getBXBtnType(uid);
                break;
            case R.id.home_txt_queryCost:
                startActivity(new Intent(getActivity(), ServiceQueryCostActivity.class));
                break;
            case R.id.home_txt_queryInfo:
                startActivity(new Intent(getActivity(), ServiceQueryInfoActivity.class));
                break;
        }
    }

    @Override
    public void initData(View view) {
        pre.getHomePageList(uid, pageNumber, pageSize);
        pre.getUnreadNoticeNum(uid);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Reset before the request, so its success clears the list instead of appending.
        pageNumber = 1;
        isHaveMore = true;
        pre.getHomePageList(uid, pageNumber, pageSize);
        pre.getUnreadNoticeNum(uid);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            // Advance first; onFaild steps it back if the request fails.
            pageNumber++;
            pre.getHomePageList(uid, pageNumber, pageSize);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            // The pull indicator is closed 500 ms later rather than at once.
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            }, 500);
        }
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // 20 is the home list, 109 the repair permissions, 29 the unread count.
        if (what == 20) {
            pullTo.onRefreshComplete();
            BeanHomePageList bean = (BeanHomePageList) o;
            if (bean.isSuccess()) {
                // With 10 per page, a page of 4 ends paging. A last page of exactly 10 leaves
                // isHaveMore true, so the next pull-up fetches an empty page.
                if (bean.getResult().size() < pageSize) {
                    isHaveMore = false;
                }
                // Page 1 replaces the list; later pages append to it.
                if (pageNumber == 1) {
                    dataSource.clear();
                }
                dataSource.addAll(bean.getResult());
                adapter.notifyDataSetChanged();
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        } else if (what == 109) {
            GetBXBtnTypeBean bean = (GetBXBtnTypeBean) o;
            if (bean.isSuccess()) {
                // Both permission flags are passed on for the device repair screen to show its
                // buttons.
                ServiceApplyFixDeviceActivity.goToActivity(getActivity(), "", bean.getResult().getIsBxsq(), bean.getResult().getIsRcbx());
            } else {
                UIUtils.showToastSafe(bean.getMsg());
            }
        } else if (what == 29) {
            BeanOnlyString bean = (BeanOnlyString) o;
            if (bean.isSuccess()) {
                // The label becomes visible only after a successful count.
                commonTxtRight.setVisibility(View.VISIBLE);
                commonTxtRight.setText("消息 " + bean.getResult());
            }
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        // Any failed request closes the pull indicator, not only the list.
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if (what == 20 && pageNumber > 1) {
            pageNumber--;
        }
    }

    /**
     * Shares dataSource by reference, so changes to that list need only notifyDataSetChanged.
     */
    private class HomeAdapter extends MyBaseAdapter<BeanHomePageList.HomeItem> {

        HomeAdapter() {
            super(HomeFragment.this.dataSource, R.layout.item_home);
        }

        @Override
        protected void bindView(View view, int position, BeanHomePageList.HomeItem item) {
            setText(view, R.id.item_home_title, item.getTitle());
            setText(view, R.id.item_home_content, item.getContent());
            setText(view, R.id.item_home_time, item.getAddTime());
        }
    }
}
