/*
 * Lets the user pick a province and then a city in one ListView, and returns both choices to the
 * calling screen. initData asks the presenter for all provinces, and the case 10 success fills
 * proList. A tap on a province requests that province's cities, and the case 11 success empties
 * proList and fills cityList. Which list has entries decides what a tap means, and a city tap
 * packs both selections into the result and finishes.
 */
package com.dalvirex.zhangzhq.login;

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
import com.dalvirex.zhangzhq.adapter.AreaAdapter;
import com.dalvirex.zhangzhq.adapter.CityAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetAllCityByPro;
import com.dalvirex.zhangzhq.bean.BeanGetAllProvince;
import com.dalvirex.zhangzhq.pre.PreRegistActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaAcitivy extends ZhangzhqActivity {

    @Bind(R.id.area_listview)
    ListView listView;
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;

    /**
     * Backs the ListView while provinces are shown. It is emptied once cities arrive, and that
     * emptiness routes later taps to the city branch.
     */
    private List<BeanGetAllProvince.ResultBean> proList=new ArrayList<>();
    private List<BeanGetAllCityByPro.ResultBean> cityList=new ArrayList<>();

    private AreaAdapter areaAdapter;
    private CityAdapter cityAdapter;

    private PreRegistActivity pre;
    private String proId;
    private String cityid;
    private String pName;
    private String cName;

    @Override
    public int setLayoutId() {
        return R.layout.activity_arealist;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("选择地区");
        commonImgBack.setVisibility(View.VISIBLE);
        pre=new PreRegistActivity(this);

        // position indexes whichever list currently backs the adapter, so each branch reads from
        // the list its adapter was built on.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // While provinces are listed, the tap is stored in proId and pName and that
                // province's cities are fetched. The list stays unchanged until that answer
                // arrives.
                if (proList.size()>0){
                    proId = proList.get(position).getProvinceId();
                    pName=proList.get(position).getProvinceName();
                    showLoadingDialog(null);
                    pre.getCityByPro(proId);
                }

                // cityList has entries only after case 11 has replaced the province list, so a tap
                // on a province does not fall through to here.
                if (cityList.size()>0){
                    cityid = cityList.get(position).getCityId();
                    cName=cityList.get(position).getCityName();
                    Intent intent=new Intent();
                    intent.putExtra("proId",proId);
                    intent.putExtra("pname",pName);
                    intent.putExtra("cityId",cityid);
                    intent.putExtra("cname",cName);
                    // Result code 1 carries the province id and name from the earlier tap together
                    // with the city id and name, under these four extra keys.
                    setResult(1,intent);
                    finish();
                }
            }
        });
    }



    @Override
    public void initData() {
        showLoadingDialog(null);
        pre.getAllProvince();
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable e) {
        super.onFaild(what, isOnCallback, e);
        dismissLoadingDialog();
    }

    @OnClick(R.id.common_img_back)
    public void back(View v){
        finish();
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        switch (what){
            case 10://获取所有省份信息
                BeanGetAllProvince provinceResult= (BeanGetAllProvince) o;
                if (provinceResult.isSuccess()){
                    proList.clear();
                    proList.addAll(provinceResult.getResult());
                    areaAdapter=new AreaAdapter(this,proList);
                    listView.setAdapter(areaAdapter);
                }else {
                    // On failure the server message is shown and the current list stays as it was.
                    Toast.makeText(this, provinceResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 11://根据省获取对应城市
                BeanGetAllCityByPro cityResult= (BeanGetAllCityByPro) o;
                if (cityResult.isSuccess()){
                    // Clearing proList here switches the click listener into city mode. A new
                    // CityAdapter then replaces the province adapter on the same ListView.
                    proList.clear();
                    cityList.clear();
                    cityList.addAll(cityResult.getResult());
                    cityAdapter=new CityAdapter(this,cityList);
                    listView.setAdapter(cityAdapter);
                }else {
                    Toast.makeText(this, cityResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
