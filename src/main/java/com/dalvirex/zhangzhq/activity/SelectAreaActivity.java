/*
 * Generic pick-one list: selectType from the intent chooses both the title and the request made in
 * initData, and the response's items fill the list. Tapping a row normally returns its name and
 * numeric uid to the caller, with selectType as the result code. When the caller sets "goto", the
 * tap opens the material-type screen for that storage instead. A 1111 result from that screen is
 * passed straight back to the caller.
 */
package com.dalvirex.zhangzhq.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.base.PlainListActivity;
import com.dalvirex.zhangzhq.bean.BeanNameList;
import com.dalvirex.zhangzhq.mine.use.CaiLiaoTypeListActivity;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.pre.PreRegistActivity;
import com.dalvirex.zhangzhq.pre.PreSelectAreaActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表：按selectType取列表（500 城市的医院，700 医院的科室，800 维修类别，1100 库房），返回选中的名称result与resultId；
 * 1100带"goto"时选中库房后进入材料类型，把选中的材料交回调用方
 */
public class SelectAreaActivity extends PlainListActivity implements AdapterView.OnItemClickListener {

    /**
     * Parallel to the adapter's strings: list position N maps to item N here, which onItemClick
     * relies on.
     */
    private List<BeanNameList.Item> dataSource = new ArrayList<>();
    private int selectType;
    private String parentId;

    @Override
    protected String title() {
        // Any type other than 500, 700 or 800, including 1100 or a missing extra, gets the storage
        // title.
        return selectType == 500 ? "选择医院" : selectType == 700 ? "选择科室" : selectType == 800 ? "选择维修类别" : "选择库房";
    }

    @Override
    public void initView() {
        // Read before super.initView, because that calls title(), which depends on selectType.
        selectType = getIntent().getIntExtra("selectType", -1);
        // City id for 500 and hospital id for 700; types 800 and 1100 send the saved uid instead.
        parentId = getIntent().getStringExtra("parentId");
        super.initView();
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        PreRegistActivity pre = new PreRegistActivity(this);
        // Shown before the request; success and onFaild both dismiss it.
        showLoadingDialog(null);
        if (selectType == 500) {
            pre.getHospitalByCity(parentId, "");
        } else if (selectType == 700) {
            pre.getDepartmentByHospitial(parentId);
        } else if (selectType == 800) {
            new PreSelectAreaActivity(this).getServiceType((String) SharePreferencesUtils.get("uid", ""));
        } else if (selectType == 1100) {
            new PreMaterialActivity(this).getStorageList((String) SharePreferencesUtils.get("uid", ""));
        }
    }

    @Override
    public void success(Object o, int what) {
        // The response is cast to BeanNameList whatever the id, so every request type here must
        // return that shape.
        super.success(o, what);
        dismissLoadingDialog();
        BeanNameList bean = (BeanNameList) o;
        if (bean.isSuccess()) {
            // Appended to both lists in the same order so their positions stay aligned.
            dataSource.addAll(bean.getResult());
            for (BeanNameList.Item item : bean.getResult()) {
                adapter.add(item.getName());
            }
        } else {
            // When success is false, the server message is toasted and the list is left as it was.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getIntent().getBooleanExtra("goto", false)) {
            Intent intent = new Intent(this, CaiLiaoTypeListActivity.class);
            intent.putExtra("storageName", dataSource.get(position).getName());
            // The uid arrives as a string and is parsed to int; a non-numeric uid throws
            // NumberFormatException.
            intent.putExtra("storageId", Integer.parseInt(dataSource.get(position).getUid()));
            // selectType doubles as the request code.
            startActivityForResult(intent, selectType);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", dataSource.get(position).getName());
        intent.putExtra("resultId", Integer.parseInt(dataSource.get(position).getUid()));
        // The result code is selectType rather than RESULT_OK, so callers branch on the type they
        // asked for.
        setResult(selectType, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选中的材料交回调用方
        if (resultCode == 1111) {
            setResult(resultCode, data);
            finish();
        }
    }
}
