/*
 * Serves the repair staff screens. It covers statistics per managed area, cost totals and cost
 * detail pages, inspection records, refusing or handing over an order, entering the cost
 * breakdown, deleting an order, the retention inquiry and starting a review. Most methods start
 * from getParamas, inherited from BasePre, while getDetailByServiceId, saveLzxx and reviewAssess
 * build RequestParams directly; all of them then add body fields and post under their own code.
 * Several methods leave a field out when its value is empty, so the server never receives that
 * key. Replies and failures run through BasePre before reaching the GActivityCallback.
 */
package com.dalvirex.zhangzhq.pre;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanGetAllService;
import com.dalvirex.zhangzhq.bean.BeanGetAllServiceInspect;
import com.dalvirex.zhangzhq.bean.BeanGetAllServiceMoney;
import com.dalvirex.zhangzhq.bean.BeanServiceByType;
import com.dalvirex.zhangzhq.bean.BeanServiceDetailBySerId;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class PreServiceActivity extends BasePre {

	public PreServiceActivity(GActivityCallback callback) {
		super(callback);
	}


	@Override
	public void onFaild(int what, boolean isOnCallback, Throwable ex) {
		super.onFaild(what, isOnCallback, ex);
		// The failure reaches the screen only after BasePre has handled it, with the what value
		// BasePre received.
		callback.onFaild(what, isOnCallback, ex);

	}

	@Override
	public void success(Object data, int what) {
		super.success(data, what);
		// The reply is forwarded unchanged, so the screen casts data to the bean class that the
		// matching request passed to post.
		callback.success(data, what);
	}

	/**
	 * 获取各个被管辖区域的报修情况
	 * @param dataNum
	 * @param uid
	 */
	public void getAllServiceData(String dataNum,String uid) {
		// This request is built with getParamas instead of new RequestParams, so whatever that
		// helper sets up applies here too.
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/getAllServiceData");
		params.addBodyParameter("dataNum", dataNum);
		params.addBodyParameter("uid", uid);
		post(params, 43, BeanGetAllService.class);
	}
	public void getDetailByServiceId(String serviceId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/getServicePriceDetail");
		params.addBodyParameter("serviceId", serviceId);
		post(params, 80, BeanServiceDetailBySerId.class);
	}
	/**
	 * 获取各个被管辖区域维修费用统计,uid 物业用户id,startDate开始时间,endDate结束时间
	 * @param uid
	 * @param startDate
	 * @param endDate
	 */
	public void getServiceMoneyData(String uid, String startDate, String endDate) {
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/getAllServicePrice");
		params.addBodyParameter("uid", uid);
		// Both dates must be non-empty for either one to be sent, and TextUtils.isEmpty counts
		// null and "" as empty. With only one date given, neither date goes out.
		if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
			params.addBodyParameter("startDate", startDate);
			params.addBodyParameter("endDate", endDate);
		}
		post(params, 44, BeanGetAllServiceMoney.class);
	}

	/**
	 * 获取详细的维修费用	接口URL：/api/member/service/getServicePrice	
	 * uid  物业工作人员用户id	
	 * repairType	增加或减少的维修费用标记	
	 * pageNumber，第几页	
	 * pageSize	每页条数	
	 * 
	 * startDate开始时间	
	 * endDate	结束时间	
	 * @param uid
	 * @param repairType
	 * @param pageNumber
	 * @param pageSize
	 */
	public void getSevicePriceByType(String uid, String repairType,
			String pageNumber, String pageSize, String startDate, String endDate) {
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/getServicePrice");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("repairType", repairType);
		params.addBodyParameter("pageNumber", pageNumber);
		params.addBodyParameter("pageSize", pageSize);
		// Unlike getServiceMoneyData, the dates here are always added, even when empty.
		params.addBodyParameter("startDate", startDate);
		params.addBodyParameter("endDate", endDate);
		post(params, 53, BeanServiceByType.class);
	}
	
	/**
	 * 保存维修检查数据
	 * @param accessId
	 * @param reserved 不上传
	 * @param address 地址
	 * @param lookDeal	查看处理
	 * @param time	结束时间
	 * @param man 查看处理人
	 * @param sfRepair 是否需要维修
	 * @param deviceNum 设备编号
	 */
	public void saveServiceInspect(String accessId, String reserved, String address, String lookDeal, String time, String man, String sfRepair, String deviceNum) {
		// reserved is accepted but never added to the request.
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/saveServiceInspect");
		params.addBodyParameter("access_id", accessId);
		// address and time are added only when non-empty, while lookDeal, man and sfRepair always
		// go out.
		if(!TextUtils.isEmpty(address))
		params.addBodyParameter("address", address);
		params.addBodyParameter("lookDeal", lookDeal);
		if(!TextUtils.isEmpty(time))
		params.addBodyParameter("time", time);
		params.addBodyParameter("man", man);
		params.addBodyParameter("sfRepair", sfRepair);
		// deviceNum gets its own null-or-empty check, with the same result as TextUtils.isEmpty.
		if(!(deviceNum==null||"".equals(deviceNum))){
			params.addBodyParameter("deviceNum", deviceNum);
		}
		post(params, 45, BaseBean.class);
	}

	/**
	 * 获取维修检测列表
	 * @param uid
	 * @param pageNumber
	 * @param pageSize
	 */
	public void getServiceList(String uid, String pageNumber, String pageSize){
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/getAllServiceInspect");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("pageNumber", pageNumber);
		params.addBodyParameter("pageSize", pageSize);
		post(params, 46, BeanGetAllServiceInspect.class);
	}
	
	/**
	 * 拒绝和转单
	 * @param accessId 
	 * @param serviceId	维修单id	
	 * @param comm	拒绝和转单原因/备注	
	 * @param imagePath	
	 * @param wxgId	转单给指定维修工的id，为空时不上传
	 */
	public void refushOrGiveOther(String accessId, String serviceId, String wxgId, String comm, List<String> imagePath){
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/saveServicJJ");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("serviceId", serviceId);
		params.addBodyParameter("comm", comm);
		// A null or empty list sends no images; otherwise each path becomes a separate imageFiles
		// entry.
		if(imagePath!=null&&imagePath.size()>0){
			for(int i=0;i<imagePath.size();i++){
				params.addBodyParameter("imageFiles", new File(imagePath.get(i)));
			}
		}
		// wxgId must not be null. An empty string leaves it out, which per the doc comment
		// separates a refusal from a handover to a named worker.
		if(!wxgId.equals("")){
			params.addBodyParameter("wxgId",wxgId);
		}
		post(params, 48, BaseBean.class);
	}
	
	/**
	 * 填写详细费用
	 * @param accessId
	 * @param serviceId
	 * @param materialInfo 材料费明细
	 * @param manHour 工时数
	 * @param otherCharge 其他费用
	 * @param totalPrice 费用总计
	 * @param comm 备注
	 * @param image
	 */
	public void saveServiceFea(String accessId, String serviceId, String materialInfo,
			String manHour, String otherCharge, String totalPrice, String comm, String itemName,String isDirect,String serviceFeaId,String hourPrice,
						   List<String> image){
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/saveServicFea");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("serviceId", serviceId);
		params.addBodyParameter("materialInfo", materialInfo);
		// image must not be null, since unlike refushOrGiveOther there is no null check; an empty
		// list simply adds no entries.
		for(int i=0;i<image.size();i++){
			params.addBodyParameter("imageFiles", new File(image.get(i)));
		}
		
		params.addBodyParameter("manHour", manHour);
		params.addBodyParameter("otherCharge", otherCharge);
		params.addBodyParameter("totalPrice", totalPrice);

		params.addBodyParameter("isDirect",isDirect);
		params.addBodyParameter("itemName", itemName);
		params.addBodyParameter("hourPrice",hourPrice);
		// All cost fields are sent as unchanged strings. No arithmetic happens here, so totalPrice
		// is not checked against manHour, hourPrice, materialInfo or otherCharge.
		params.addBodyParameter("serviceFeaId", serviceFeaId);
		params.addBodyParameter("comm", comm);
		post(params, 82, BaseBean.class);
	}

	/**
	 * 删除报修
	 * @param accessId
	 * @param serviceId
	 */
	public void deleteNormalOrder(String accessId,String serviceId){
		RequestParams params = getParamas("https://www.repair-service.example//api/member/service/deleteService");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("serviceId", serviceId);
		// The reply only reports success or failure, read as a BaseBean under code 84.
		post(params, 84, BaseBean.class);
	}

	/**
	 * 留置询问
	 * @param accessID
	 * @param serviceId
	 */

	public void saveLzxx(String accessID,String serviceId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/saveLzxx");
		params.addBodyParameter("access_id", accessID);
		params.addBodyParameter("serviceId", serviceId);
		// Built with new RequestParams rather than getParamas, like getDetailByServiceId and
		// reviewAssess.
		post(params, 86, BaseBean.class);
	}

	/**
	 * 发起评价 提交到服务器待评价列表中
	 * @param accessId
	 * @param serviceId
	 * @param repairId
	 * @param repairType
	 */
	public void reviewAssess(String accessId, String serviceId, String repairId, String repairType){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/reviewUnAssess");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("serviceId", serviceId);
		params.addBodyParameter("repairId", repairId);
		params.addBodyParameter("repairType", repairType);
		// The four ids go out unchanged under code 91, and the reply is a plain BaseBean.
		post(params, 91, BaseBean.class);
	}

}
