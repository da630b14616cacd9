/*
 * Shows a paged list of records for one device, loaded through the presenter using the device
 * number from the intent and the hospital id from preferences. initView sets up the list and asks
 * for page 1. Pull-down restarts at page 1, and pull-up asks for the next page while more are
 * expected. success and onFaild end the refresh animation and adjust the shared paging state: page
 * 1 replaces the list, and later pages are appended. Tapping a row opens its detail screen with
 * that row's bean.
 */
package com.dalvirex.zhangzhq.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.TiaoBoAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanFacilityAlbcation;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoTiaoBoListAcitivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.myApplication_pullTo)
    PullToRefreshListView pullTo;
    private PreMaterialActivity pre;
    private String hospitalId;//医院id
    private String deviceNum;
    /**
     * The adapter holds this same instance, so the list is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<BeanFacilityAlbcation.ResultBean> list = new ArrayList<>();
    private TiaoBoAdapter adapter;
    /**
     * A page shorter than this count marks the end of the data.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    /**
     * Cleared when a page brings fewer than pageSize rows, and set again only by a pull-down
     * refresh.
     */
    private boolean isHaveMore = true;

    @Override
    public void initView() {
        commonTxtTitle.setText("设备调拨记录");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        hospitalId = (String) SharePreferencesUtils.get("hospitalId", "");
        deviceNum = getIntent().getStringExtra("deviceNum");
        // The adapter has to exist before the first page arrives, because success calls
        // notifyDataSetChanged on it.
        aboutPullTo();
        getTiaoList();
    }

    public void getTiaoList() {
        showLoadingDialog(null);
        // The paging values are sent as strings. For example, the third pull-up after the first
        // load sends "4" and "10".
        pre.getFacilityAlbcation(deviceNum, hospitalId, pageNumber + "", pageSize + "");
    }

    private void aboutPullTo() {
        // BOTH turns on pulling from the top and from the bottom, which drive onPullDownToRefresh
        // and onPullUpToRefresh.
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new TiaoBoAdapter(list);
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pullTo.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onFaild(int requestId, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestId, isOnCallback, ex);
        // The dialog and the pull indicator are closed whichever request failed, so the list does
        // not stay in its refreshing state.
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if (requestId == 71 && pageNumber > 1) {
            pageNumber--;
        }
    }

    @OnClick(R.id.common_img_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_applications_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, DeviceInfoTiaoBoDetailAcitivity.class);
        Bundle bundle = new Bundle();
        // the list view's header row takes position 0
        bundle.putSerializable("mylist", list.get(position - 1));
        // With the single header row, tapping the first record (position 1) sends list index 0 as
        // the serializable extra "mylist".
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Going back to page 1 makes success clear the list before adding rows. It also clears the
        // end-of-data flag so pull-up works again.
        pageNumber = 1;
        isHaveMore = true;
        getTiaoList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            // The page is raised before the request is sent, and onFaild lowers it again if that
            // request fails, for example 3 back to 2.
            pageNumber++;
            getTiaoList();
        } else {
            Toast.makeText(this, getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            // When there is nothing more to load, no request is sent, and the pull indicator is
            // closed 500 ms later.
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            }, 500);
        }
    }

    @Override
    public void success(Object data, int requestId) {
        super.success(data, requestId);
        pullTo.onRefreshComplete();
        dismissLoadingDialog();
        // Only a response tagged 71 changes the list; other ids go only to the base class.
        if (requestId == 71) {
            BeanFacilityAlbcation bean = (BeanFacilityAlbcation) data;
            if (bean.isSuccess()) {
                // For example, if page 2 brings 4 rows (fewer than 10), further pull-up loads
                // stop. A final page of exactly 10 rows keeps them on, so one more request is
                // needed, and its shorter result ends loading.
                if (bean.getResult().size() < pageSize) {
                    isHaveMore = false;
                }
                if (pageNumber == 1) {
                    list.clear();
                }
                list.addAll(bean.getResult());
                adapter.notifyDataSetChanged();

            } else {
                // When the bean reports failure, the list is left as it was and the response
                // message is shown.
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
