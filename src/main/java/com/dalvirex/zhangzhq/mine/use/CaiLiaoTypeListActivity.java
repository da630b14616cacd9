/*
 * Shows the material types for the stored user id and passes the material picked on the next
 * screen back to the caller, along with the storage it was given. initView reads the storage
 * extras and wires the list, and initData asks the presenter for the types. The success callback
 * fills the shared list behind the adapter. Tapping a type opens MaterialActivity for a result,
 * and onActivityResult relays that pick upward and closes this screen.
 */
package com.dalvirex.zhangzhq.mine.use;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.CaiLiaoTypeListAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.CaiLiaoTypeListBean;
import com.dalvirex.zhangzhq.mine.applications.MaterialActivity;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

//**************************************** 材料类型 ****************************************
// 选择材料类型后进入材料列表, 选中的材料连同仓库信息一起返回给调用方
public class CaiLiaoTypeListActivity extends ZhangzhqActivity {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.listView)
    ListView listView;

    private PreMaterialActivity pre;
    String uid;
    CaiLiaoTypeListAdapter adapter;
    List<CaiLiaoTypeListBean.ResultBean> list = new ArrayList<>();
    String manterialid;
    private String storageName;
    /**
     * Holds -1 when the caller passed no storageId extra; it goes to MaterialActivity as an int
     * but is returned as a string.
     */
    private int storageId;
    String manterialname;
    String manterialtype;
    String spec;
    String brand;
    String price;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cailiao_type_list;
    }

    @Override
    public void initView() {
        storageName = getIntent().getStringExtra("storageName");
        storageId=getIntent().getIntExtra("storageId",-1);
        commonTxtTitle.setText("选择材料类型");
        // Defaults to an empty string, which makes initData skip the request.
        uid = (String) SharePreferencesUtils.get("uid", "");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        // The adapter shares this list instance, so later edits to the list only need a notify to
        // show.
        adapter = new CaiLiaoTypeListAdapter(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CaiLiaoTypeListActivity.this, MaterialActivity.class);
                // The type uid is turned into a String by concatenation, so a uid of 7 is sent as
                // "7".
                intent.putExtra("materialType", "" + list.get(position).getUid());
                intent.putExtra("storageId",storageId);
                // Request code 10001 must match the check in onActivityResult.
                startActivityForResult(intent, 10001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android hands back null data when the child finishes without setting a result, so this
        // screen stays open for another choice.
        if (data == null) {
            return;
        }
        if (requestCode == 10001) {
            manterialid = data.getStringExtra("materid");
            manterialname = data.getStringExtra("name");
            manterialtype = data.getStringExtra("type");
            spec = data.getStringExtra("spec");
            brand = data.getStringExtra("brand");
            price = data.getStringExtra("price");
            Intent intent = new Intent();
            intent.putExtra("materid", "" + manterialid);
            intent.putExtra("name", manterialname);
            intent.putExtra("spec", spec);
            intent.putExtra("type", manterialtype);
            intent.putExtra("brand", brand);
            intent.putExtra("price", price);
            // Sent as a string, so an id of 5 goes back as "5" and a missing one as "-1".
            intent.putExtra("storageId",""+storageId);  // 存储id传回去
            intent.putExtra("storageName",storageName); // 存储名称传回去
            // Callers must test for result code 1111, not RESULT_OK.
            setResult(1111, intent);
            finish();
        }

    }

    @Override
    public void initData() {
        // With no stored uid there is no request and no loading dialog, and the list stays empty.
        if (!uid.equals("")) {
            showLoadingDialog(null);
            pre.getMaterialType(uid);
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable ex) {
        super.onFaild(what, isOnCallback, ex);
        // Closing the dialog here keeps a failed request from leaving the loading dialog on
        // screen.
        dismissLoadingDialog();
    }

    @OnClick(R.id.common_img_back)
    public void back(View v) {
        finish();
    }

    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        dismissLoadingDialog();
        // Only response 59 carries material types; any other code just closes the dialog.
        if (what == 59) {
            CaiLiaoTypeListBean bean = (CaiLiaoTypeListBean) object;
            if (bean.isSuccess()) {
                // Clearing first makes a repeated load replace the rows instead of adding
                // duplicates.
                list.clear();
                list.addAll(bean.getResult());
                adapter.notifyDataSetChanged();
            } else {
                // On a failed result the server message is shown and the current rows stay as they
                // are.
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
