/*
 * Serves two modes chosen by the intent's "type" extra: "apply" submits a material request with a
 * typed name, number and reason; any other value records taking material, whose name is picked in
 * SelectAreaActivity and whose ids come back through onActivityResult. initData loads the history
 * list for the current mode, and commit sends the form. success tells the submit replies (61, 62)
 * from the list reply by request code and reloads the list after a successful submit. The loading
 * dialog that commit shows is dismissed in both success and onFaild.
 */
package com.dalvirex.zhangzhq.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.SelectAreaActivity;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllApplyList;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 物资申领（"type"为apply：填写申请）与我的领用（get：经库房选择材料后领用），下方为我的记录
 */
public class StorageActivity extends ZhangzhqActivity implements View.OnClickListener {

    private EditText storageEditName;
    private EditText storageEditNumber;
    private EditText storageEditReason;
    private ArrayAdapter<String> adapter;
    private PreMaterialActivity pre;
    private String uid;
    /**
     * True only when the extra equals "apply"; a missing extra selects the take mode.
     */
    private boolean apply;
    /**
     * Set together with storageId and the shown name in onActivityResult; in take mode the name
     * field cannot be typed into, so a pick is the only way it gets text.
     */
    private String materialId;
    private String storageId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_storage;
    }

    @Override
    public void initView() {
        apply = "apply".equals(getIntent().getStringExtra("type"));
        initTitle(apply ? "物资申领" : "我的领用");
        findViewById(R.id.storage_txt_commit).setOnClickListener(this);
        storageEditName = (EditText) findViewById(R.id.storage_edit_name);
        storageEditNumber = (EditText) findViewById(R.id.storage_edit_number);
        storageEditReason = (EditText) findViewById(R.id.storage_edit_reason);
        if (!apply) {
            //领用的材料从库房中选择
            storageEditName.setFocusable(false);
            storageEditName.setOnClickListener(this);
            // Only the apply request sends a reason, so the field is hidden in take mode.
            storageEditReason.setVisibility(View.GONE);
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.storage_listView)).setAdapter(adapter);
        pre = new PreMaterialActivity(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public void initData() {
        if (apply) {
            pre.getMyStorageApply(uid, "1", "20");
        } else {
            pre.getMyStorageGet(uid, "1", "20");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.storage_edit_name:
                Intent intent = new Intent(this, SelectAreaActivity.class);
                // 1100 and "goto" are passed to SelectAreaActivity as they are; the reply is
                // matched by request code 2222 in onActivityResult.
                intent.putExtra("selectType", 1100);
                intent.putExtra("goto", true);
                startActivityForResult(intent, 2222);
                break;
            case R.id.storage_txt_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String name = storageEditName.getText().toString().trim();
        String number = storageEditNumber.getText().toString().trim();
        // Both modes need a name and a number; the reason is optional.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            UIUtils.showToastSafe(apply ? "请填写材料名称和数量" : "请选择材料并填写数量");
            return;
        }
        showLoadingDialog(null);
        if (apply) {
            // Three parameters of the apply request are sent as empty strings.
            pre.saveStorageApply(name, "", "", "", number, storageEditReason.getText().toString().trim(), uid);
        } else {
            // The take date is today's local date in year-month-day form, joined with dashes.
            pre.saveStorageGet(materialId, number, new SimpleDateFormat("yyyy-MM-dd").format(new Date()), uid, storageId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1111 from the picker counts; a back press returns another code and
        // leaves any earlier pick in place.
        if (requestCode == 2222 && resultCode == 1111) {
            storageEditName.setText(data.getStringExtra("name"));
            materialId = data.getStringExtra("materid");
            storageId = data.getStringExtra("storageId");
        }
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        // 61 and 62 are the two submit replies; the list is reloaded only on success, so that the
        // new record appears in it.
        if (what == 61 || what == 62) {
            BaseBean bean = (BaseBean) o;
            UIUtils.showToastSafe(bean.getMsg());
            if (bean.isSuccess()) {
                initData();
            }
            return;
        }
        // Any other code is the history list for the current mode, and it replaces the rows
        // instead of adding to them.
        BeanGetAllApplyList bean = (BeanGetAllApplyList) o;
        if (bean.isSuccess()) {
            adapter.clear();
            for (BeanGetAllApplyList.Apply item : bean.getResult()) {
                adapter.add(item.getMaterialName() + " × " + item.getNumber() + "  " + item.getAddTime() + "  " + item.getState());
            }
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }
}
