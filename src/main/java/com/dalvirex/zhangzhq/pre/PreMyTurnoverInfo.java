/*
 * Requests a card turnover summary under code 300 and a paged, time-bounded detail list under code
 * 301, sending each through the inherited post. Replies and failures run the base handling and
 * then reach the callback with the same code.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanGetMyTurnoverDetailList;
import com.dalvirex.zhangzhq.bean.BeanGetMyTurnoverInfo;

import org.xutils.http.RequestParams;

public class PreMyTurnoverInfo extends BasePre {
    public PreMyTurnoverInfo(GActivityCallback callback) {
        super(callback);
    }

    public void getMyTurnoverInfo(String access_id) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/card/getMyTurnoverInfo");
        params.addBodyParameter("access_id", access_id);
        post(params, 300, BeanGetMyTurnoverInfo.class);
    }

    public void getMyTurnoverDetailList(String access_id, String startTime, String endTime, String pn, String ps) {
        // startTime, endTime, pn and ps pass through as given strings with no formatting or
        // checks, so the caller must supply them already in the form the endpoint accepts.
        RequestParams params = new RequestParams("https://www.app-backend.example//api/card/getMyTurnoverDetailList");
        params.addBodyParameter("access_id", access_id);
        params.addBodyParameter("startTime", startTime);
        params.addBodyParameter("endTime", endTime);
        params.addBodyParameter("pageNumber", pn);
        params.addBodyParameter("pageSize", ps);
        post(params, 301, BeanGetMyTurnoverDetailList.class);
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
