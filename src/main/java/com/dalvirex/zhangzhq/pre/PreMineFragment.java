/*
 * Builds requests for logout, service counts, listing, deleting and saving comments, member info,
 * work state, department device lists, device status and evaluations, sending each through the
 * inherited post with its own code and reply class. Replies and failures run the base handling and
 * then go to the callback with the same code, which the receiver uses to tell the calls apart. The
 * codes used are 16, 18, 26 to 28, 50 and 101 to 103, plus 302 for evaluations.
 */
package com.dalvirex.zhangzhq.pre;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.MyApp;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;
import com.dalvirex.zhangzhq.bean.BeanMemberAuthorize;
import com.dalvirex.zhangzhq.bean.BeanMyCommentList;
import com.dalvirex.zhangzhq.bean.BeanServicNum;
import com.dalvirex.zhangzhq.bean.BeanSetWorkManIsWork;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import org.xutils.http.RequestParams;

public class PreMineFragment extends BasePre {
    public PreMineFragment(GActivityCallback callback) {
        super(callback);
    }

    public void logOut(String access_id) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/common/logout");
        params.addBodyParameter("access_id", access_id);
        // The stored access_token is read with "" as the fallback argument and cast to String, so
        // the cast assumes whatever is stored under that key is a String.
        params.addBodyParameter("access_token", (String) SharePreferencesUtils.get("access_token", ""));
        // Device id follows the same rule as sign-in: the saved id when non-empty, otherwise one
        // from initDeviceId.
        params.addBodyParameter("device_id", TextUtils.isEmpty(MyApp.getSavedDeviceId()) ? MyApp.getmInstance().initDeviceId() : MyApp.getSavedDeviceId());
        // The fixed client_id and client_secret accompany the logout, whose reply is parsed as
        // BaseBean under code 16.
        params.addBodyParameter("client_id", "YOUR_CLIENT_ID");
        params.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET");
        post(params, 16, BaseBean.class);
    }

    public void getServicNumber(String uid) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/service/getServicNumber");
        params.addBodyParameter("uid", uid);
        post(params, 18, BeanServicNum.class);
    }

    public void getCommonList(String uid, String pn, String ps) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/service/findServiceCommentList");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("pageNumber", pn);
        params.addBodyParameter("pageSize", ps);
        post(params, 26, BeanMyCommentList.class);
    }

    public void deleCommon(String access_id, String commentId) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/service/deleteServiceComment");
        params.addBodyParameter("access_id", access_id);
        params.addBodyParameter("commentId", commentId);
        post(params, 27, BaseBean.class);
    }

    public void saveCommon(String serviceId, String content, String access_id) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/service/saveComment");
        params.addBodyParameter("access_id", access_id);
        params.addBodyParameter("serviceId", serviceId);
        params.addBodyParameter("content", content);
        post(params, 28, BaseBean.class);
    }

    /**
     * Same endpoint, code 50 and reply class as getMemberInfo in PreLoginActivity, so a receiver
     * shared by both would handle the two replies alike.
     */
    public void getMemberInfo(String access_id) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/getMemberInfo");
        params.addBodyParameter("access_id", access_id);
        post(params, 50, BeanMemberAuthorize.class);
    }

    /**
     * The uid argument goes out under access_id, and isWork is sent as decimal text, e.g. 1
     * becomes "1".
     */
    public void setWorkManIsWork(String uid, int isWork) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/saveWxgIsWork");
        params.addBodyParameter("access_id", uid);
        params.addBodyParameter("isWork", isWork + "");
        post(params, 101, BeanSetWorkManIsWork.class);
    }

    //获取科室维护设备列表
    public void getDeptDeviceManageList(String uid, int pn, int ps) {
        // As in setWorkManIsWork, uid is sent as access_id, and the int page values become text,
        // e.g. 3 and 15 give "3" and "15".
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/getDeptDeviceList");
        params.addBodyParameter("access_id", uid);
        params.addBodyParameter("pageNumber", pn + "");
        params.addBodyParameter("pageSize", ps + "");
        post(params, 102, BeanDeptDeviceManageList.class);
    }

    /**
     * Status is forwarded as given with no mapping, unlike getAllDeptDeviceList, which turns a
     * status label into "1" or "2".
     */
    public void changeDeviceStatus(String deviceId,String status){
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/changeDeviceStatus");
        params.addBodyParameter("deviceId",deviceId);
        params.addBodyParameter("deviceStatus",status);
        post(params, 103, BaseBean.class);
    }

    public void saveEvaluate(String serviceId,String accessId,String content,String wxzl,String xysd,String fwtd){
        // The three rating values wxzl, xysd and fwtd are sent as given alongside the comment
        // content, and code 302 marks the reply.
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/service/saveEvaluate");
        params.addBodyParameter("access_id",accessId);
        params.addBodyParameter("serviceId",serviceId);
        params.addBodyParameter("content",content);
        params.addBodyParameter("wxzl",wxzl);
        params.addBodyParameter("xysd",xysd);
        params.addBodyParameter("fwtd",fwtd);
        post(params, 302, BaseBean.class);
    }

    @Override
    public void success(Object baseBean, int what) {
        super.success(baseBean, what);
        callback.success(baseBean, what);
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        callback.onFaild(what, isOnCallback, t);
    }
}
