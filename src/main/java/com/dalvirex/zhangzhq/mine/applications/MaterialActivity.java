/*
 * Lets the user pick a material from a server-supplied list and returns the choice to the calling
 * screen. initView reads the stored uid and the caller's materialType and storageId extras, binds
 * the adapter to the shared list and listens to the search box. initData, and later every edit of
 * the search text, asks the presenter for matching materials, and a successful response with code
 * 60 replaces the list contents. Tapping a row sends its fields back with result code 10001 and
 * closes the screen.
 */
package com.dalvirex.zhangzhq.mine.applications;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.MaterialAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanAllMaterialList;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends ZhangzhqActivity implements TextWatcher {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.manage_select_info)
    TextView manageSelectInfo;
    @Bind(R.id.manage_select_info1)
    TextView manage_select_info1;
    @Bind(R.id.manage_select_info2)
    TextView manage_select_info2;
    @Bind(R.id.manage_select_listView)
    ListView listView;
    @Bind(R.id.linear_search)
    LinearLayout linear_search;
    @Bind(R.id.manage_select_editText)
    EditText et_search;
    /**
     * Shared by the adapter and the row click handler, so success refills it in place rather than
     * replacing it, and click positions index straight into it.
     */
    private List<BeanAllMaterialList.ResultBean> list = new ArrayList<>();
    private PreMaterialActivity pre;
    private MaterialAdapter adapter;
    private String materialType;
    private int  storageId;
    private String uid;
    @Override
    public int setLayoutId() {
        return R.layout.activity_manage_select;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("选择材料");
        manageSelectInfo.setText("材料名称");
        linear_search.setVisibility(View.VISIBLE);
        manage_select_info1.setVisibility(View.VISIBLE);
        manage_select_info2.setVisibility(View.VISIBLE);
        et_search.addTextChangedListener(this);
        // Falls back to an empty string when no uid is stored, which makes initData skip the first
        // request.
        uid = (String) SharePreferencesUtils.get("uid", "");
        commonImgBack.setVisibility(View.VISIBLE);
        materialType = getIntent().getStringExtra("materialType");
        // Becomes -1 when the caller passed no storageId, and is forwarded to the presenter
        // unchanged.
        storageId = getIntent().getIntExtra("storageId", -1);
        pre =new PreMaterialActivity(this);
        adapter = new MaterialAdapter(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Numeric fields such as uid and unit price are joined with an empty string, so
                // every extra in the result is a String.
                intent.putExtra("materid",list.get(position).getUid()+"");
                intent.putExtra("name",list.get(position).getMaterialName());
                intent.putExtra("spec",list.get(position).getSpec());
                intent.putExtra("type",list.get(position).getMaterialType());
                intent.putExtra("brand",list.get(position).getBrand());
                intent.putExtra("price",list.get(position).getUnitPrice() + "");
                setResult(10001,intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Uses uid and pre, so initView must have run first; the loading dialog is opened only on
        // this path.
        if (!uid.equals("")){
            showLoadingDialog(null);
            pre.getAllMaterial(uid,et_search.getText().toString(),materialType,storageId);
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable e) {
        super.onFaild(what, isOnCallback, e);
        // Closes the dialog opened in initData so a failed request does not leave it on screen.
        dismissLoadingDialog();
    }

    @OnClick(R.id.common_img_back)
    public void back(View v){
        finish();
    }

    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        dismissLoadingDialog();
        // Only code 60, the material list response, is handled here; if the server reports
        // failure, its message is shown and the current list is kept.
        if (what==60){
            BeanAllMaterialList bean = (BeanAllMaterialList) object;
            if (bean.isSuccess()){
                list.clear();
                list.addAll(bean.getResult());
                adapter.notifyDataSetChanged();
            }else
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends one request per text change with the full current text, without the empty uid
        // check or a loading dialog.
        pre.getAllMaterial(uid,s.toString(),materialType,storageId);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
