/*
 * Sends form POST requests for the pending-assessment list and for accepting or refusing a work
 * order. Each request is tagged with a code (90 for the list, 91 for accept, 92 for refuse) and
 * the bean class its reply is parsed into. BasePre's post delivers the reply to success or
 * onFaild, which pass it on to the GActivityCallback given at construction, so the caller routes
 * results by that code.
 */
package com.dalvirex.zhangzhq.mine.appraise;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanServiceList;

import org.xutils.http.RequestParams;

public class PreMyAppraise extends BasePre {

    public PreMyAppraise(GActivityCallback callback) {
        super(callback);
    }

    /*
        获取评估工单列表
    */
    public void getUnAssessList(String uid,int pageNumber,int pageSize){
        RequestParams params = new RequestParams("https://www.repairdesk.example//api/member/service/getUnAssessList");
        params.addBodyParameter("uid",uid);
        // Numbers are sent as decimal strings.
        params.addBodyParameter("pageNumber",""+pageNumber);
        params.addBodyParameter("pageSize",""+pageSize);
        post(params,90, BeanServiceList.class);

    }

    /*
        工单受理
     */
    public void reviewAssess(String access_id,String serviceId,String repairId){
        RequestParams params = new RequestParams("https://www.repairdesk.example//api/member/service/reviewUnAssess");
        params.addBodyParameter("access_id",access_id);
        params.addBodyParameter("serviceId",serviceId);
        params.addBodyParameter("repairId",repairId);
        post(params,91, BaseBean.class);

    }

    /*
        工单拒绝
     */
    public void refuseAssess(String access_id,String serviceId,String reason){
        RequestParams params = new RequestParams("https://www.repairdesk.example//api/member/service/refuseUnAssess");
        params.addBodyParameter("access_id",access_id);
        params.addBodyParameter("serviceId",serviceId);
        params.addBodyParameter("reason",reason);
        post(params,92, BaseBean.class);

    }


    @Override
    public void success(Object data, int whatApi) {
        super.success(data, whatApi);
        // Forwarded after base handling with the same code; MyAppraiseActivity acts only on 90.
        callback.success(data,whatApi);
    }

    @Override
    public void onFaild(int whatApi, boolean isOnCallback, Throwable ex) {
        super.onFaild(whatApi, isOnCallback, ex);
        // The code is kept so that the activity can roll back its page counter when a list load
        // fails.
        callback.onFaild(whatApi,isOnCallback,ex);
    }
}
