/*
 * Shows one work order's quote details and lets the user accept or refuse them. initView reads the
 * title, state and serviceId extras and the stored uid, then requests the details through pre.
 * success fills the project, labour, charge, worker and remark fields, the material rows and the
 * image grid from the detail response, and closes the screen with result 111 after a successful
 * accept. Refusing goes through CommentActivity, and a "succ" reply from it also closes the screen
 * with 111. The image list is shared by the grid adapter and the full-size picture viewer.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.BigPicActivity;
import com.dalvirex.zhangzhq.adapter.MineFixListGridViewAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanServiceDetailBySerId;
import com.dalvirex.zhangzhq.myview.MyGridView;
import com.dalvirex.zhangzhq.pre.PreWorkOrderDetailActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认报价
 */
public class WorkOrderSureCheckActivity extends ZhangzhqActivity implements MineFixListGridViewAdapter.MyGridViewOnItemClickListener {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.tv_projectname)
    TextView tv_projectname;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_timePrice)
    TextView tv_timePrice;
    @Bind(R.id.tv_othermoney)
    TextView tv_othermoney;
    @Bind(R.id.tv_allmoney)
    TextView tv_allmoney;
    @Bind(R.id.tv_worker)
    TextView tv_worker;
    @Bind(R.id.tv_remark)
    TextView tv_remark;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.tv_submit_refuse)
    TextView tv_submit_refuse;

    /**
     * Only compared with 1, which hides both the accept and refuse buttons; it is -1 when the
     * extra is missing.
     */
    private int state;
    /**
     * Comes from the "serviceId" extra, or -1 if absent; it is sent as a string in both requests
     * and passed as an int to CommentActivity.
     */
    private int serviceId;
    /**
     * Read from shared preferences and sent only with the accept request.
     */
    private String uid;

    @Override
    public int setLayoutId() {
        return R.layout.activity_surecheck;
    }

    @Override
    public void initView() {
        commonImgBack.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        state = getIntent().getIntExtra("state", -1);
        serviceId = getIntent().getIntExtra("serviceId", -1);
        uid = (String) SharePreferencesUtils.get("uid", "");
        commonTxtTitle.setText(title);
        // Must be created before the detail request below; it is given this activity.
        pre = new PreWorkOrderDetailActivity(this);
        if (state == 1) {
            tv_submit.setVisibility(View.GONE);
            tv_submit_refuse.setVisibility(View.GONE);

        }
        // The adapter wraps dataSource_imgs itself, so success only has to clear, refill and
        // notify it. The field initializer has already run by now, so the list is never null here.
        gridViewAdapter = new MineFixListGridViewAdapter(dataSource_imgs, this, this);
        workOrderDetailGridView.setAdapter(gridViewAdapter);

        // The dialog is closed again in both success and onFaild, whichever comes back.
        showLoadingDialog(null);
        pre.getDetailByServiceId(serviceId + "");
    }

    @Bind(R.id.workOrder_detail_gridView)
    MyGridView workOrderDetailGridView;
    private MineFixListGridViewAdapter gridViewAdapter;
    @Bind(R.id.ll_material_list)
    LinearLayout mLlMaterialList;

    @Override
    public void initData() {


    }

    private PreWorkOrderDetailActivity pre;

    /**
     * Results are told apart by the what code: 80 carries the detail bean and 81 the accept
     * result.
     */
    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        switch (what) {
            case 80:
                // Clearing first keeps a repeated detail response from adding a second set of
                // material rows.
                mLlMaterialList.removeAllViews();
                BeanServiceDetailBySerId beanServiceDetailBySerId = (BeanServiceDetailBySerId) o;
                if (beanServiceDetailBySerId.isSuccess()) {
                    List<BeanServiceDetailBySerId.ResultBean> result = beanServiceDetailBySerId.getResult();
                    // Only the first result entry is shown.
                    BeanServiceDetailBySerId.ResultBean resultBean = result.get(0);
                    tv_projectname.setText(resultBean.getItemName());//服务项目
                    String dataName = resultBean.getDataName();
                    String unitPrice = resultBean.getUnitPrice();
                    String number = resultBean.getNumber();
                    String dataNameA = resultBean.getDataNameA();
                    String unitPriceA = resultBean.getUnitPriceA();
                    String numberA = resultBean.getNumberA();

                    // A dataName of "0" means the rows come from materialList, one row per entry.
                    // Any other value makes up to two rows from the entry's own fields, for
                    // example dataName "Pipe" with dataNameA "0" gives one row. A null dataNameA
                    // is not "0", so it still adds a second row, with blank name text.
                    if ("0".equals(dataName)) {
                        List<BeanServiceDetailBySerId.MaterialInfo> materialList = resultBean.getMaterialList();
                        if (materialList != null && materialList.size() > 0) {
                            for (int i = 0; i < materialList.size(); i++) {
                                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_material_item, null);
                                TextView material_name = (TextView) inflate.findViewById(R.id.tv_materialname);
                                TextView material_count = (TextView) inflate.findViewById(R.id.tv_count);
                                TextView material_price = (TextView) inflate.findViewById(R.id.tv_price);
                                material_name.setText(materialList.get(i).getDataName());
                                material_count.setText(materialList.get(i).getNumber());
                                material_price.setText(materialList.get(i).getUnitPrice());
                                mLlMaterialList.addView(inflate);

                            }

                        }


                    } else {
                        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_material_item, null);
                        TextView material_name = (TextView) inflate.findViewById(R.id.tv_materialname);
                        TextView material_count = (TextView) inflate.findViewById(R.id.tv_count);
                        TextView material_price = (TextView) inflate.findViewById(R.id.tv_price);
                        // Null and empty values both show as blank text, and any other value is
                        // shown unchanged.
                        material_name.setText(dataName == null || "".equals(dataName) ? "" : dataName);
                        material_count.setText(number == null || "".equals(number) ? "" : number);
                        material_price.setText(unitPrice == null || "".equals(unitPrice) ? "" : unitPrice);
                        mLlMaterialList.addView(inflate);
                        if (!"0".equals(dataNameA)) {
                            View inflate1 = LayoutInflater.from(this).inflate(R.layout.layout_material_item, null);
                            TextView material_nameA = (TextView) inflate1.findViewById(R.id.tv_materialname);
                            TextView material_countA = (TextView) inflate1.findViewById(R.id.tv_count);
                            TextView material_priceA = (TextView) inflate1.findViewById(R.id.tv_price);
                            material_nameA.setText(dataNameA == null || "".equals(dataNameA) ? "" : dataNameA);
                            material_countA.setText(numberA == null || "".equals(numberA) ? "" : numberA);
                            material_priceA.setText(unitPriceA == null || "".equals(unitPriceA) ? "" : unitPriceA);
                            mLlMaterialList.addView(inflate1);
                        }
                    }
                    // The labour, charge and total values are shown exactly as the server's
                    // strings; nothing is computed here.
                    tv_timePrice.setText(resultBean.getHourPrice());//工时价格
                    tv_time.setText(resultBean.getManHour());//工时
                    tv_othermoney.setText(resultBean.getOtherCharge());//其他金额
                    tv_allmoney.setText(resultBean.getTotalPrice());//总计
                    tv_worker.setText(resultBean.getServiceMan());//维修工
                    tv_remark.setText(resultBean.getComm());//备注

                    //网络详情图片集合
                    dataSource_imgs.clear();
                    // The grid's backing list is replaced in place, not reassigned, because the
                    // adapter and the picture viewer use this same list object.
                    List<String> imgs = resultBean.getImgs();
                    dataSource_imgs.addAll(imgs);
                    gridViewAdapter.notifyDataSetChanged();
                } else {

                    // On an unsuccessful detail response only the server message is shown; the
                    // existing text fields keep their old values.
                    UIUtils.showToastSafe(beanServiceDetailBySerId.getMsg());
                }


                break;
            case 81:

                // The server message is toasted whether or not the accept succeeded, and the
                // screen stays open on failure.
                BaseBean baseBean = (BaseBean) o;
                UIUtils.showToastSafe(baseBean.getMsg());
                //同意按钮
                if (baseBean.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "succ");
                    // Result code 111 with result "succ" is the same reply that the refuse path
                    // sends, so the caller cannot tell accept from refuse by it.
                    setResult(111, intent);
                    finish();
                }
                break;

        }
    }

    /**
     * Dismisses the loading dialog on any failed request; no message is shown here beyond what the
     * parent does.
     */
    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable e) {
        super.onFaild(what, isOnCallback, e);
        dismissLoadingDialog();
    }


    @OnClick({R.id.common_img_back, R.id.tv_submit, R.id.tv_submit_refuse})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.tv_submit://同意
                showLoadingDialog(null);

                // The ids go as strings; the reply comes back to success under code 81.
                pre.saveCheckServeicePrice(uid, serviceId + "");

                break;
            case R.id.tv_submit_refuse:
                // The refusal itself is entered in CommentActivity; this screen only waits for its
                // reply under request code 6666.
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("title", "拒绝理由");
                intent.putExtra("serviceId", serviceId);
                startActivityForResult(intent, 6666);
                break;
        }
    }

    /**
     * resultCode is ignored, and only the "result" extra decides. A return without data, such as
     * pressing back, leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 6666) {

            String result = data.getStringExtra("result");
            if ("succ".equals(result)) {
                Intent intent = new Intent();
                intent.putExtra("result", "succ");
                setResult(111, intent);
                finish();
            }

        }
    }

    /**
     * Holds the image URLs from the latest detail response; it is empty until then.
     */
    private ArrayList<String> dataSource_imgs = new ArrayList<>();

    /**
     * The viewer gets the whole list plus the tapped index under the key "post"; gridId is not
     * used.
     */
    @Override
    public void onMyGridItemClick(int pos, int gridId) {
        Intent intent = new Intent(this, BigPicActivity.class);
        intent.putStringArrayListExtra("list", dataSource_imgs);
        intent.putExtra("post", pos);
        startActivity(intent);
    }
}
