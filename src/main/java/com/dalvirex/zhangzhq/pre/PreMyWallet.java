/*
 * Sends the wallet and card requests: balance info, card status change, adding a card, scanning a
 * receipt QR code, transfers, the balance history and stall cost info. Each method builds xUtils
 * RequestParams for one endpoint and sets access_id plus its own body fields. It then hands them
 * to the inherited post together with a request code (200 to 206) and the bean class for the
 * reply. success and onFaild first run the BasePre handling and then pass the data, the what value
 * and the error on to the GActivityCallback given to the constructor, so the screen can tell
 * replies apart by that number.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanGetDangKouCostInfo;
import com.dalvirex.zhangzhq.bean.BeanGetMyBalanceList;
import com.dalvirex.zhangzhq.bean.BeanGetMyWalletInfo;
import com.dalvirex.zhangzhq.bean.BeanScanReceiptQrCode;

import org.xutils.http.RequestParams;

public class PreMyWallet extends BasePre {
	/**
	 * The callback goes to BasePre; success and onFaild below forward every reply and failure to
	 * the inherited callback field.
	 */
	public PreMyWallet(GActivityCallback callback){
		super(callback);
	}
	/**
	 * 余额管理请求
	 * @param accessId
	 */
	public void getMyWalletInfo(String accessId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/getMyWalletInfo");
		params.addBodyParameter("access_id", accessId);
		// Code 200 marks this request, and the screen's callback has to switch on that same number
		// to pick up BeanGetMyWalletInfo.
		post(params, 200, BeanGetMyWalletInfo.class);
	}
	/**
	 * 更改卡状态
	 * @param accessId
	 */
	public void changeCardStatus(String accessId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/changeCardStatus");
		params.addBodyParameter("access_id", accessId);
		// Only the session id is sent, and the reply is read as a plain BaseBean, so no fields
		// beyond the base ones are parsed.
		post(params, 201, BaseBean.class);
	}
	/**
	 * 添加银行卡
	 * @param accessId
	 * @param cardNum
	 * @param content
	 */
	public void addCard(String accessId,String cardNum,String content){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/addCard");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("cardNum", cardNum);
		params.addBodyParameter("content", content);
		post(params, 202, BaseBean.class);
	}
	
	/**
	 * 扫描收款二维码
	 * @param accessId
	 * @param content 二维码内容
	 */
	public void scanReceiptQrCode(String accessId,String content){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/scanReceiptQrCode");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("content", content);
		post(params, 203, BeanScanReceiptQrCode.class);
	}
	/**
	 * 转账
	 * @param accessId
	 * @param userId
	 * @param money
	 */
	public void transferMoney(String accessId,String userId,String money){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/transferMoney");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("userId", userId);
		params.addBodyParameter("money", money);
		// money is sent as a string exactly as the caller formatted it, and nothing here checks
		// that it is a number.
		post(params, 204, BaseBean.class);
	}
	/**
	 * 余额明细列表
	 * @param accessId
	 * @param rq
	 * @param pageNumber
	 * @param pageSize
	 */
	public void getMyBalanceList(String accessId,String rq,String pageNumber,String pageSize){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/getMyBalanceList");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("rq", rq);
		params.addBodyParameter("pageNumber", pageNumber);
		params.addBodyParameter("pageSize", pageSize);
		// The paging values are strings here, so the caller formats them; PreNotifyActivity
		// instead takes ints and converts them itself.
		post(params, 205, BeanGetMyBalanceList.class);
	}
	/**
	 * 档口费用信息
	 * @param accessId
	 * @param orderId
	 */
	public void getDangKouCostInfo(String accessId,String orderId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/card/getDangKouCostInfo");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("orderId", orderId);
		post(params, 206, BeanGetDangKouCostInfo.class);
	}
	@Override
	public void success(Object data, int what) {
		super.success(data, what);
		// BasePre's own success handling runs first, so whatever it does is finished before the
		// screen sees the data.
		callback.success(data, what);
	}
	@Override
	public void onFaild(int what, boolean isOnCallback, Throwable ex) {
		super.onFaild(what, isOnCallback, ex);
		// Failures take the same order: BasePre handles them first, then the callback gets the
		// code, the isOnCallback flag and the exception unchanged.
		callback.onFaild(what, isOnCallback, ex);
	}
	
}
