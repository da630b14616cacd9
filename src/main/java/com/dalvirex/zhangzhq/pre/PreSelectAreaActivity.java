/*
 * Supplies the repair-request screens. It checks two display flags, walks the location hierarchy
 * from hospital to area, building, floor and room, and loads the service types and the workers for
 * a type. It also submits repair requests with photos. Each level of the hierarchy takes the id
 * picked at the level before, so calls go in that order. Both saveServiceDetail overloads post to
 * the same endpoint under different codes: 42 for the full form with location and contact fields,
 * 39 for the short form. Replies and failures pass through BasePre and then reach the
 * GActivityCallback.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanGetBuildingByLocation;
import com.dalvirex.zhangzhq.bean.BeanGetFloorByBuilding;
import com.dalvirex.zhangzhq.bean.BeanGetLocationAreaByHospital;
import com.dalvirex.zhangzhq.bean.BeanGetRoomsByFloor;
import com.dalvirex.zhangzhq.bean.BeanGetWorkerByTYpe;
import com.dalvirex.zhangzhq.bean.BeanServcieType;
import com.dalvirex.zhangzhq.bean.GetBXBtnTypeBean;
import com.dalvirex.zhangzhq.bean.GetBXCommonShowBean;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class PreSelectAreaActivity extends BasePre{
	public PreSelectAreaActivity(GActivityCallback callback){
		super(callback);
	}
	
	public void getBXBtnType(String accessId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/getOpenStatus");
		params.addBodyParameter("access_id", accessId);
		// Code 109 carries this flag and getBXCommonShow uses 110, so the two flags arrive as
		// separate replies.
		post(params, 109, GetBXBtnTypeBean.class);
	}
	
	public void getBXCommonShow(String accessId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getIsViewGgbx");
		params.addBodyParameter("access_id", accessId);
		post(params, 110, GetBXCommonShowBean.class);
	}
	
	public void getLocationAreaByHospital(String hospitalId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllLocationByHospitalId");
		params.addBodyParameter("hospitalId", hospitalId);
		// This is the first level of the chain; an id picked from this reply feeds
		// getBuildingByLocation, and that reply feeds getFloorbyBuilding and then getRoomsByFloor.
		post(params, 30, BeanGetLocationAreaByHospital.class);
	}
	
	public void getBuildingByLocation(String locationId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllBuildByLocationId");
		params.addBodyParameter("locationId", locationId);
		post(params, 31, BeanGetBuildingByLocation.class);
	}
	
	public void getFloorbyBuilding(String buildId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllFloorByBuildId");
		params.addBodyParameter("buildId", buildId);
		post(params, 32, BeanGetFloorByBuilding.class);
	}
	
	public void getRoomsByFloor(String floorId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllRoomByFloorId");
		params.addBodyParameter("floorId", floorId);
		post(params, 33, BeanGetRoomsByFloor.class);
	}
	
	public void getServiceType(String uid){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/getServiceType");
		params.addBodyParameter("uid", uid);
		post(params, 40, BeanServcieType.class);
	}
	
	public void getWorkerByType(String uid,int repairType){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/getServiceManByType");
		params.addBodyParameter("uid", uid);
		// repairType is sent as its decimal string, so 3 becomes "3".
		params.addBodyParameter("repairType", ""+repairType);
		post(params, 41, BeanGetWorkerByTYpe.class);
	}

	/*
	保存协助报修中的报修信息
	注：上传图片  取名 imageFiles、subType、wxgId  这三条数据和报修的数据一起保存
	 */
	public void saveServiceDetail(String accessId,String repairType,String details,List<String> picPath,String deviceStr,String subType,String wxgId,
								  String locationId,String buildingId,String floorId,String roomId,
								  String wardId,String isComm,String name,String phone){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/saveServiceDetail");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("repairType", repairType);
		params.addBodyParameter("details", details);
		params.addBodyParameter("buildId", buildingId);
		params.addBodyParameter("floorId", floorId);
		params.addBodyParameter("locationId", locationId);
		params.addBodyParameter("roomId", roomId);
		params.addBodyParameter("wardId", wardId);
		// picPath must not be null. Each path adds its own imageFiles entry in list order, so
		// three photos give three entries under one name.
		for(int i=0;i<picPath.size();i++){
			params.addBodyParameter("imageFiles", new File(picPath.get(i)));
		}
		params.addBodyParameter("subType",subType);
		params.addBodyParameter("wxgId",wxgId);
		// deviceStr must not be null; an empty string leaves deviceNum out of the request
		// entirely.
		if(!deviceStr.equals("")){
			params.addBodyParameter("deviceNum", deviceStr);
		}
		params.addBodyParameter("isComm", isComm);
		params.addBodyParameter("area", name);
		params.addBodyParameter("address", phone);
		post(params, 42, BaseBean.class);
	}

	/**
	 * 常用维修
	 * 普通房屋报修(报修null) 接口
	 * @param repairType
	 * @param details
	 * @param pic
	 * @param subType
	 * @param wxgID
	 */

	public void saveServiceDetail(String accessId,String repairType,String details,String deviceStr,List<String> pic,String subType,String wxgID,String isComm){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/service/saveServiceDetail");
		params.addBodyParameter("access_id", accessId);
		params.addBodyParameter("repairType", repairType);
		params.addBodyParameter("details", details);
		params.addBodyParameter("subType",subType);
		params.addBodyParameter("wxgId",wxgID);
		// Unlike the long form, deviceNum is sent here even when it is empty.
		params.addBodyParameter("deviceNum", deviceStr);
		params.addBodyParameter("isComm", isComm);
		// pic must not be null; an empty list adds no imageFiles entries, and the text fields
		// still go out.
		for(int i=0;i<pic.size();i++){
			params.addBodyParameter("imageFiles", new File(pic.get(i)));
		}
		post(params, 39, BaseBean.class);
	}

	
	@Override
	public void success(Object data, int what) {
		super.success(data, what);
		// BasePre handles the reply first; then the callback receives the data, with 42 or 39
		// separating the two saveServiceDetail forms.
		callback.success(data, what);
	}
	@Override
	public void onFaild(int what, boolean isOnCallback, Throwable ex) {
		super.onFaild(what, isOnCallback, ex);
		// Failures follow the same path: BasePre first, then the callback with the same arguments.
		callback.onFaild(what, isOnCallback, ex);
	}
}
