/*
 * Fetches the notice list and the saved-item list, and saves an item, each as one POST through
 * BasePre with its own request code (21, 24, 25). Replies and failures pass through BasePre first
 * and then reach the GActivityCallback with the same what value.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanGetAllNoticeList;

import org.xutils.http.RequestParams;

public class PreNotifyActivity extends BasePre{
	public PreNotifyActivity(GActivityCallback callback){
		super(callback);
	}
	
	public void getAllNoticeList(String uid,int pageNumber,int pageSize){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getALLNoticeList");
		params.addBodyParameter("uid", uid);
		// The ints become decimal strings by concatenation, so page 2 with size 10 is sent as "2"
		// and "10".
		params.addBodyParameter("pageNumber", ""+pageNumber);
		params.addBodyParameter("pageSize", ""+pageSize);
		post(params, 21, BeanGetAllNoticeList.class);
	}
	
	public void updataCollect(String accessId,String itemId,String type){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/saveKeep");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("itemId", itemId);
		params.addBodyParameter("type", type);
		// The reply is read as a plain BaseBean, because only success or failure matters for this
		// call.
		post(params, 24, BaseBean.class);
	}
	
	public void getCollectList(String uid,String pageNumber,String pageSize){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/findKeepList");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("pageNumber", pageNumber);
		params.addBodyParameter("pageSize", pageSize);
		// The reply is parsed with the same bean class as the notice list, so code 25 is the only
		// thing that separates the two replies.
		post(params, 25, BeanGetAllNoticeList.class);
	}
	@Override
	public void success(Object data, int what) {
		super.success(data, what);
		callback.success(data, what);
	}
	@Override
	public void onFaild(int what, boolean isOnCallback, Throwable ex) {
		super.onFaild(what, isOnCallback, ex);
		callback.onFaild(what, isOnCallback, ex);
	}
	
}
