/*
 * Sends three lookups for one place, identified by location, building, floor and room ids, each to
 * its own endpoint and reply class: code 35 for getWEOMaster, 37 for getElectric and 38 for
 * getOxygen. The ids go out as decimal text, e.g. roomId 105 becomes "105". Replies and failures
 * run the base handling and then reach the callback with the same code, so the receiver dispatches
 * on that code.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanElectricMaster;
import com.dalvirex.zhangzhq.bean.BeanGetWEOMaster;
import com.dalvirex.zhangzhq.bean.BeanOxygenMaster;

import org.xutils.http.RequestParams;

public class PreManageShowActivity extends BasePre {
    public PreManageShowActivity(GActivityCallback callback) {
        super(callback);
    }

    public void getWEOMaster(int locationId, int buildId, int floorId, int roomId) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/weomaster/getWeomaster");
        params.addBodyParameter("locationId", locationId + "");
        params.addBodyParameter("buildId", buildId + "");
        params.addBodyParameter("floorId", floorId + "");
        params.addBodyParameter("roomId", roomId + "");
        post(params, 35, BeanGetWEOMaster.class);
    }

    /**
     * Same four keys in the same order as getWEOMaster; only the endpoint, the code and the reply
     * class differ.
     */
    public void getElectric(int locationId, int buildId, int floorId, int roomId) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/weomaster/getElectric");
        params.addBodyParameter("locationId", locationId + "");
        params.addBodyParameter("buildId", buildId + "");
        params.addBodyParameter("floorId", floorId + "");
        params.addBodyParameter("roomId", roomId + "");
        post(params, 37, BeanElectricMaster.class);
    }
    public void getOxygen(int locationId, int buildId, int floorId, int roomId) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/weomaster/getOxygen");
        params.addBodyParameter("locationId", locationId + "");
        params.addBodyParameter("buildId", buildId + "");
        params.addBodyParameter("floorId", floorId + "");
        params.addBodyParameter("roomId", roomId + "");
        post(params, 38, BeanOxygenMaster.class);
    }

    /**
     * The base class's success returns before the callback is called, so the callback always sees
     * the reply second.
     */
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
