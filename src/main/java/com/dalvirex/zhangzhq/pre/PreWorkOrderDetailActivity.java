/*
 * Sends POST requests for work-order operations (listing, detail, price review, withdrawal,
 * spot-check acceptance or rejection) to a remote service API through the inherited post method.
 * Each call passes a distinct integer request code and the bean class the reply is parsed into.
 * Replies come back through the success and onFaild overrides, which run the base handling and
 * then forward to the callback. Several calls share a bean class, such as BeanServiceList or
 * BaseBean, so the receiver must tell replies apart by request code, not by result type.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanServiceDetailBySerId;
import com.dalvirex.zhangzhq.bean.BeanServiceList;
import com.dalvirex.zhangzhq.bean.BeanWorkOrderDetail;

import org.xutils.http.RequestParams;

public class PreWorkOrderDetailActivity extends BasePre {
    /**
     * The callback is handed to BasePre; success and onFaild below forward to the inherited
     * callback field.
     */
    public PreWorkOrderDetailActivity(GActivityCallback callback) {
        super(callback);
    }

    /**
     * The int paging values become strings by concatenation, so pageNumber 1 and pageSize 10 are
     * sent as "1" and "10". The reply is parsed as BeanWorkOrderDetail under request code 22.
     */
    public void getServiceById(String serviceId, int pageNumber, int pageSize) {
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/getServiceById");
        requestParams.addBodyParameter("serviceId", serviceId);
        requestParams.addBodyParameter("pageNumber", pageNumber + "");
        requestParams.addBodyParameter("pageSize", pageSize + "");
        post(requestParams, 22, BeanWorkOrderDetail.class);
    }

    /**
     * 模块：工单列表
     * 描述：获取个人工单列表
     *
     * @param uId
     * @param process   为空时不传该参数
     * @param pageIndex
     * @param pageSize
     */
    public void getServiceBySelf(String uId, String process, String pageIndex, String pageSize) {
        // Despite the method name, this posts to findServicList; getRepairService is the one that
        // posts to getServicBySelf.
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/findServicList");
        requestParams.addBodyParameter("uid", uId);
        // process must not be null, because equals is called on it and would throw
        // NullPointerException. An empty string leaves the process parameter out of the request
        // entirely.
        if (!process.equals("")) {//process 为空时不传该参数
            requestParams.addBodyParameter("process", process);
        }
        requestParams.addBodyParameter("pageNumber", pageIndex);
        requestParams.addBodyParameter("pageSize", pageSize);
        post(requestParams, 26, BeanServiceList.class);
    }

    /**
     * Takes the same arguments and applies the same empty-process rule as getServiceBySelf, but
     * posts to getServicBySelf under code 47. Both parse into BeanServiceList, so the callback
     * separates them only by code.
     */
    public void getRepairService(String uId, String process, String pageIndex, String pageSize) {
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/getServicBySelf");
        requestParams.addBodyParameter("uid", uId);
        if (!process.equals("")) {
            requestParams.addBodyParameter("process", process);
        }
        requestParams.addBodyParameter("pageNumber", pageIndex);
        requestParams.addBodyParameter("pageSize", pageSize);
        post(requestParams, 47, BeanServiceList.class);
    }

    /***
     * 维修工处理
     *
     * @param accessId
     * @param serviceId
     */
    public void saveServiceSl(String accessId, String serviceId) {
        // The reply is parsed only as BaseBean under code 49, so the callback gets a plain status
        // result rather than work-order data.
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/saveServicSL");
        requestParams.addBodyParameter("access_id", accessId);
        requestParams.addBodyParameter("serviceId", serviceId);
        post(requestParams, 49, BaseBean.class);
    }

    /**
     * 报修工单详情（物品详情）
     *
     * @param serviceId
     */
    public void getDetailByServiceId(String serviceId) {
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/getServicePriceDetail");
        requestParams.addBodyParameter("serviceId", serviceId);
        post(requestParams, 80, BeanServiceDetailBySerId.class);
    }

    /**
     * Sends the same access_id and serviceId pair as saveServiceSl, but to saveSHServicePrice
     * under code 81.
     */
    public void saveCheckServeicePrice(String access_id, String serviceId) {
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/saveSHServicePrice");
        requestParams.addBodyParameter("access_id", access_id);
        requestParams.addBodyParameter("serviceId", serviceId);
        post(requestParams, 81, BaseBean.class);
    }

    /****
     * 报修人撤单
     *
     * @param access_id
     * @param serviceId
     */
    public void deleteServiceOrder(String access_id, String serviceId) {
        // Unlike every other request in this class, the parameters are built with the inherited
        // getParamas helper rather than the RequestParams constructor.
        RequestParams requestParams = getParamas("https://www.service-desk.example//api/member/service/deleteRepairService");
        requestParams.addBodyParameter("access_id", access_id);
        requestParams.addBodyParameter("serviceId", serviceId);
        post(requestParams, 83, BaseBean.class);
    }

    /**
     * 领导抽查（验收合格）
     *
     * @param access_id
     * @param serviceId
     */
    public void saveLzxx(String access_id, String serviceId) {
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/saveLzxx");
        requestParams.addBodyParameter("access_id", access_id);
        requestParams.addBodyParameter("serviceId", serviceId);
        post(requestParams, 86, BaseBean.class);
    }

    /**
     * 领导抽查（验收不合格）
     *
     * @param access_id
     * @param serviceId
     * @param reason
     */
    public void refuseLzxx(String access_id, String serviceId, String reason) {
        // The rejection reason is sent as its own body parameter next to the two identifiers. The
        // reply arrives under code 87.
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/refuseLzxx");
        requestParams.addBodyParameter("access_id", access_id);
        requestParams.addBodyParameter("serviceId", serviceId);
        requestParams.addBodyParameter("reason", reason);
        post(requestParams, 87, BaseBean.class);
    }

    /**
     * 领导评价（验收不合格）
     *
     * @param access_id
     * @param serviceId
     * @param reason
     */
    public void refuseAssess(String access_id, String serviceId, String reason) {
        // Posts to refuseUnAssess under code 92. Its parameters match refuseLzxx, so only the
        // endpoint and code tell the two rejections apart.
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/refuseUnAssess");
        requestParams.addBodyParameter("access_id", access_id);
        requestParams.addBodyParameter("serviceId", serviceId);
        requestParams.addBodyParameter("reason", reason);
        post(requestParams, 92, BaseBean.class);
    }

    /**
     * 维修工单--兼职维修工
     *
     * @param uId
     * @param pageIndex
     * @param pageSize
     */
    public void getWeiXiuGonList(String uId, String pageIndex, String pageSize) {
        // No process filter is sent here. The reply shares BeanServiceList with the two other list
        // calls but is routed by code 477.
        RequestParams requestParams = new RequestParams("https://www.service-desk.example//api/member/service/findServicListZR");
        requestParams.addBodyParameter("uid", uId);
        requestParams.addBodyParameter("pageNumber", pageIndex);
        requestParams.addBodyParameter("pageSize", pageSize);
        post(requestParams, 477, BeanServiceList.class);
    }

    @Override
    public void success(Object result, int requestcode) {
        // Base handling runs before the callback is told, so the callback sees the result only
        // after BasePre has processed it.
        super.success(result, requestcode);
        callback.success(result, requestcode);
    }

    @Override
    public void onFaild(int requstcode, boolean isOnCallback, Throwable ex) {
        // Failures follow the same order: BasePre handles them first, then the callback gets the
        // same request code, flag and exception.
        super.onFaild(requstcode, isOnCallback, ex);
        callback.onFaild(requstcode, isOnCallback, ex);
    }
}
