/*
 * Pages through the cost items of one repair type within a date range. The title, image and total
 * come straight from the intent extras, and typeId, startDate and endDate go with every request
 * together with the stored uid. Pulling down reloads page 1; pulling up asks for the next page
 * while more are expected. success replaces the list for page 1 and appends for later pages, and
 * the adapter renders dataSource directly.
 */
package com.dalvirex.zhangzhq.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.utils.ImageLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanServiceByType;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一维修类别在所选时间内的维修费用明细（分页）
 */
public class ServiceQueryCostDetailListActivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshListView pullTo;
    private CostAdapter adapter;
    private List<BeanServiceByType.ResultBean> dataSource = new ArrayList<>();
    private PreServiceActivity pre;
    private String uid;
    private String typeId;
    /**
     * A page index that starts at 1. It is raised before a load-more request and stepped back when
     * that request fails or is refused, so the next pull-up asks for the same page again.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Cleared when a page comes back short, which makes later pull-ups only show a message.
     */
    private boolean isHaveMore = true;

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_query_cost_detail;
    }

    @Override
    public void initView() {
        initTitle(getIntent().getStringExtra("name"));
        ImageLoaderUtils.showImage(getIntent().getStringExtra("img"), (ImageView) findViewById(R.id.service_queryCostDetail_img));
        ((TextView) findViewById(R.id.service_queryCostDetail_txt_money)).setText("合计 ¥" + getIntent().getStringExtra("money"));
        typeId = getIntent().getStringExtra("typeId");
        uid = (String) SharePreferencesUtils.get("uid", "");
        pullTo = (PullToRefreshListView) findViewById(R.id.service_queryCostDetail_pullTo);
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new CostAdapter();
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pre = new PreServiceActivity(this);
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        pre.getSevicePriceByType(uid, typeId, "" + pageNumber, "" + pageSize,
                getIntent().getStringExtra("startDate"), getIntent().getStringExtra("endDate"));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        isHaveMore = true;
        // Resetting isHaveMore lets pull-up work again after a refresh.
        getList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With no more data expected, the pull-up indicator still has to be stopped, so
        // onRefreshComplete is called here.
        if (isHaveMore) {
            pageNumber++;
            getList();
        } else {
            Toast.makeText(this, getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            pullTo.onRefreshComplete();
        }
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Called first, so the pull indicator stops on every reply, including refused ones.
        pullTo.onRefreshComplete();
        BeanServiceByType bean = (BeanServiceByType) o;
        if (!bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            if (pageNumber > 1) {
                pageNumber--;
            }
            return;
        }
        // A full page means there may be more: with pageSize 10, a reply of 10 items keeps
        // isHaveMore true, while 7 items sets it false. A last page that is exactly full therefore
        // costs one more request before pull-up stops.
        isHaveMore = bean.getResult().size() >= pageSize;
        // Page 1 replaces the list, which also covers a pull-down refresh; later pages append to
        // it.
        if (pageNumber == 1) {
            dataSource.clear();
        }
        dataSource.addAll(bean.getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    private class CostAdapter extends ArrayAdapter<BeanServiceByType.ResultBean> {

        CostAdapter() {
            // Because dataSource is the backing list, notifyDataSetChanged after adding to it is
            // enough; resource 0 goes unused because getView inflates its own row layout.
            super(ServiceQueryCostDetailListActivity.this, 0, dataSource);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are, and all four fields are overwritten, so no old
            // values carry over.
            if (convertView == null) {
                convertView = LayoutInflater.from(ServiceQueryCostDetailListActivity.this).inflate(R.layout.item_service_cost_detail, parent, false);
            }
            BeanServiceByType.ResultBean item = getItem(position);
            ((TextView) convertView.findViewById(R.id.item_costDetail_txt_description)).setText(item.getDescription());
            ((TextView) convertView.findViewById(R.id.item_costDetail_txt_fee)).setText("¥" + item.getFee());
            ((TextView) convertView.findViewById(R.id.item_costDetail_txt_address)).setText(item.getAddress());
            ((TextView) convertView.findViewById(R.id.item_costDetail_txt_time)).setText(item.getAddTime());
            return convertView;
        }
    }
}
