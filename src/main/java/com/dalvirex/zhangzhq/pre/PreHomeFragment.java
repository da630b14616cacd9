/*
 * Builds two requests, a paged home list and an unread notice count, and passes each to the
 * inherited post with its own request code and reply class. Replies and failures run the base
 * handling and then reach the callback with the same code, so the receiver tells them apart by
 * code: 20 for the list and 29 for the count.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanHomePageList;
import com.dalvirex.zhangzhq.bean.BeanOnlyString;

import org.xutils.http.RequestParams;

public class PreHomeFragment extends BasePre {
    public PreHomeFragment(GActivityCallback callback) {
        super(callback);
    }

    /**
     * Page values become decimal text by string concatenation, so pageNumber 2 and pageSize 10 go
     * out as "2" and "10".
     */
    public void getHomePageList(String uid, int pageNumber, int pageSize) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/getPageHomeList");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("pageNumber", pageNumber + "");
        params.addBodyParameter("pageSize", pageSize + "");
        post(params, 20, BeanHomePageList.class);
    }

    public void getUnreadNoticeNum(String uid) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/common/getUnReadNoticeNum");
        params.addBodyParameter("uid", uid);
        post(params, 29, BeanOnlyString.class);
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
