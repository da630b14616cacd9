/*
 * Builds requests for sign-in, member profile, avatar upload, feedback and channel id refresh,
 * each sent through the inherited post with a distinct request code and the class the reply is
 * parsed into. Replies and failures pass through the base handling and then to the callback with
 * the same code, which is how the receiver knows which call answered.
 */
package com.dalvirex.zhangzhq.pre;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.MyApp;
import com.dalvirex.zhangzhq.bean.BeanChannelID;
import com.dalvirex.zhangzhq.bean.BeanMemberAuthorize;

import java.io.File;

import org.xutils.http.RequestParams;

public class PreLoginActivity extends BasePre {
    public PreLoginActivity(GActivityCallback callback) {
        super(callback);
    }

    public void memberAuthorize(String phone, String password) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/authorize");
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);
        // TextUtils.isEmpty treats null and "" alike, so in either case the device id comes from
        // initDeviceId on the application instance; otherwise the saved id is sent.
        params.addBodyParameter("device_id", TextUtils.isEmpty(MyApp.getSavedDeviceId()) ? MyApp.getmInstance().initDeviceId() : MyApp.getSavedDeviceId());
        // Sign-in uses the password grant together with the fixed client_id and client_secret
        // values that follow, and its reply arrives under code 15.
        params.addBodyParameter("grant_type", "password");
        params.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET");
        params.addBodyParameter("client_id", "YOUR_CLIENT_ID");
        post(params, 15, BeanMemberAuthorize.class);
    }

    public void getMemberInfo(String access_id) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/getMemberInfo");
        params.addBodyParameter("access_id", access_id);
        post(params, 50, BeanMemberAuthorize.class);
    }

    /**
     * Same endpoint and reply class as getMemberInfo, but with request code 500 instead of 50, so
     * the receiver can handle this fetch differently from the other one.
     */
    public void getMemberInfo1(String access_id) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/getMemberInfo");
        params.addBodyParameter("access_id", access_id);
        post(params, 500, BeanMemberAuthorize.class);
    }

    public void changeHead(String uid, String filePath) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/uploadHeadImage");
        params.addBodyParameter("uid", uid);
        // The file is attached from the given path with no existence check; a null path makes the
        // File constructor throw NullPointerException before post is reached.
        params.addBodyParameter("uploadFile", new File(filePath));
        post(params, 51, BaseBean.class);
    }

    public void saveFeedback(String accessId, String content, String phone) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/saveFeedback");
        params.addBodyParameter("access_id", accessId);
        params.addBodyParameter("content", content);
        // Phone is left out only when it is exactly the empty string; a null phone fails the
        // equals check and is still added.
        if (!"".equals(phone)) {
            params.addBodyParameter("phone", phone);
        }
        post(params, 52, BaseBean.class);
    }

    public void refreshChannelId(String accessId, String channelId) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/common/refreshChannelId");
        params.addBodyParameter("access_id", accessId);
        params.addBodyParameter("channel_id", channelId);
        post(params, 100, BeanChannelID.class);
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
