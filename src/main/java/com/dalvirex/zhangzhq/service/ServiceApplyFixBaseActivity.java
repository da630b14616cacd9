/*
 * The reply to request 109 carries the isBxsq and isRcbx flags, and "1" turns that kind of report
 * off; when both are "1", nothing is submitted. Otherwise isDailyRepair picks the path. With 1,
 * the form is checked and workers of fixType are requested under id 41. With any other value, the
 * form is saved at once as "bxsq". submit saves as "rcbx" with the uid of the worker chosen in the
 * window.
 */
package com.dalvirex.zhangzhq.service;

import android.widget.Toast;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangTakephotoAcitivity;
import com.dalvirex.zhangzhq.bean.BeanGetWorkerByTYpe;
import com.dalvirex.zhangzhq.bean.GetBXBtnTypeBean;
import com.dalvirex.zhangzhq.myview.ServiceWorkerListWindow;
import com.dalvirex.zhangzhq.pre.PreSelectAreaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域报修与设备报修共用的提交流程：先验证报修权限(getBXBtnType)；日常报修(isDailyRepair=1)再取该类别的维修工，
 * 在选择窗口选中后连同维修工保存，报修申请直接保存
 */
public abstract class ServiceApplyFixBaseActivity extends ZhangTakephotoAcitivity
        implements ServiceWorkerListWindow.chooseworkercallback {

    protected String uid;

    /**
     * Worker category sent with getWorkerByType; it stays -1 unless it is changed.
     */
    protected int fixType = -1;

    protected PreSelectAreaActivity pre;

    private ServiceWorkerListWindow workerManPopUPWindow;

    private List<List<BeanGetWorkerByTYpe.ResultBean>> dataSource_wokMan=new ArrayList<>();

    /**
     * Flags taken from the 109 reply and kept as strings; "1" means that kind of report is
     * switched off.
     */
    String isBxsq="0";
    String isRcbx="0";
    /**
     * 1 selects daily repair and any other value selects a repair request; the default is daily
     * repair.
     */
    int isDailyRepair=1;

    /**
     * 报修信息是否填全，未填全时提示
     */
    protected abstract boolean checkNull();

    /**
     * 保存报修信息
     *
     * @param subType rcbx 日常报修，bxsq 报修申请
     * @param wxgId   所选维修工，报修申请为空
     */
    protected abstract void aboutSaveServiceDetail(String subType, String wxgId);

    @Override
    public void success(Object info, int what) {
        super.success(info, what);

        switch (what) {
            case 41://获取人员列表
                BeanGetWorkerByTYpe bean = (BeanGetWorkerByTYpe) info;
               if(bean.isSuccess()){ 
                   dataSource_wokMan.clear();
                   // The reply must hold exactly two lists, and only the first is used for
                   // choosing and for submit; any other count shows a data error and no window
                   // opens.
                   if(bean.getResult().size()==2){
                       dataSource_wokMan.addAll(bean.getResult());
                       // Marks the first worker as selected when the list is not empty, so the
                       // window opens with a choice already made.
                       if(dataSource_wokMan.get(0).size()>=1){
                           dataSource_wokMan.get(0).get(0).setSelect(true);
                       }
                       workerManPopUPWindow =new ServiceWorkerListWindow(this,dataSource_wokMan);
                       workerManPopUPWindow.initPopupWindow(this, R.layout.activity_service_apply_fix, this);
                   }else{
                       Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
                   }

              }else{
                   Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
               }
                // Runs on both success and failure, closing the dialog that was opened before
                // getWorkerByType.
                dismissLoadingDialog();
                break;
            case 109://获取报修权限
                GetBXBtnTypeBean bean1 = (GetBXBtnTypeBean) info;
                if(bean1.isSuccess()){
                    if("1".equals(bean1.getResult().getIsBxsq())&& "1".equals(bean1.getResult().getIsRcbx())){
                        Toast.makeText(this,"报修功能暂时关闭，请稍后再试",Toast.LENGTH_SHORT).show();
                    }else{
                        isBxsq=bean1.getResult().getIsBxsq();
                        isRcbx=bean1.getResult().getIsRcbx();
                        // Both if-chains below test isDailyRepair, so exactly one of them is
                        // entered. For example, isDailyRepair 1 with isRcbx "0" requests workers,
                        // while isDailyRepair 2 with isBxsq "1" only shows the closed message.
                        if(isDailyRepair==1&& !"1".equals(isRcbx)){
                            if(checkNull()){
                                // The worker request is skipped silently when uid is an empty
                                // string.
                                if(!"".equals(uid)){
                                    showLoadingDialog(null);
                                    pre.getWorkerByType(uid,fixType);
                                }
                            }
                        }else if(isDailyRepair==1&&"1".equals(isRcbx)){
                            Toast.makeText(this,"日常报修暂时关闭，请稍后再试",Toast.LENGTH_SHORT).show();
                        }

                        if(isDailyRepair !=1&&!"1".equals(isBxsq)){
                            if(checkNull()){
                        aboutSaveServiceDetail("bxsq","");
                            }
                        }else if(isDailyRepair !=1&&"1".equals(isBxsq)){
                            Toast.makeText(this,"报修申请暂时关闭，请稍后再试",Toast.LENGTH_SHORT).show();
                        }


                    }
                }else{
                    Toast.makeText(this,bean1.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void close() {
        workerManPopUPWindow.disMiss();

    }

    @Override
    public void submit() {
        // When the first list is empty there is nobody to assign, so the window stays open and
        // nothing is saved.
        if(dataSource_wokMan.get(0).size()==0){
            Toast.makeText(this, "暂无上班人员", Toast.LENGTH_SHORT).show();
            return;
        }
        workerManPopUPWindow.disMiss();
        // The adapter's selected position is used as an index into the first list to pick the
        // worker whose uid is saved.
        int row=workerManPopUPWindow.adapter.getSelectPosition();
        aboutSaveServiceDetail("rcbx",""+dataSource_wokMan.get(0).get(row).getUid());

    }
}
