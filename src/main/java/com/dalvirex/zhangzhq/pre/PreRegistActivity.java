/*
 * Backs the registration screen. It loads the cascading pick lists (province, city, hospital,
 * department, bed), requests verification codes, resets passwords and submits the registration
 * form with an optional photo. Each pick-list call takes the id chosen at the level above, so the
 * screen calls them in the order province, city, hospital. Every method posts one request through
 * BasePre with a request code and a reply bean class. Replies and failures go through BasePre and
 * then to the GActivityCallback.
 */
package com.dalvirex.zhangzhq.pre;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanGetAllCityByPro;
import com.dalvirex.zhangzhq.bean.BeanGetAllHospitalByCity;
import com.dalvirex.zhangzhq.bean.BeanGetAllProvince;
import com.dalvirex.zhangzhq.bean.BeanGetBedByRoomId;
import com.dalvirex.zhangzhq.bean.BeanGetDepartmentByHospital;
import com.dalvirex.zhangzhq.bean.BeanGetIdentifyingCode;
import com.dalvirex.zhangzhq.bean.BeanRegist;

import java.io.File;

import org.xutils.http.RequestParams;

/**
 * 注册界面
 */
public class PreRegistActivity extends BasePre{
	public PreRegistActivity(GActivityCallback callback){
		super(callback);
	}
	
	public void getAllProvince(){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllProvince");
		// No body fields are sent, so the full province list is requested each time.
		post(params, 10, BeanGetAllProvince.class);
	}
	
	public void getCityByPro(String provinceid){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getCityByProvinceId");
		params.addBodyParameter("provinceId", provinceid);
		post(params, 11, BeanGetAllCityByPro.class);
	}
	
	public void getHospitalByCity(String cityid,String hostipalName){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getHospitalByCityId");
		params.addBodyParameter("cityId", cityid);
		params.addBodyParameter("hospitalName", hostipalName);
		post(params, 12, BeanGetAllHospitalByCity.class);
	}
	
	public void getDepartmentByHospitial(String hospitalId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllDepartment");
		params.addBodyParameter("hospitalId", hospitalId);
		// The codes are not in sequence: 34 and 36 sit among 10 to 17, so the callback has to
		// match these exact values.
		post(params, 34, BeanGetDepartmentByHospital.class);
	}
	
	public void getIdentifyingCode(String phoneNumber,String type){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/getIdentifyingCode");
		params.addBodyParameter("phone", phoneNumber);
		params.addBodyParameter("type", type);
		// phone and type are passed through unchanged; this method does no check on the phone
		// number.
		post(params, 13, BeanGetIdentifyingCode.class);
	}

	public void getBedByRoomId(String roomId){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/common/getAllWardByRoomId");
		params.addBodyParameter("roomId", roomId);
		post(params, 36, BeanGetBedByRoomId.class);
	}
	
	public void resetPassword(String phoneNum,String password){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/resetPwd");
		params.addBodyParameter("phone", phoneNum);
		params.addBodyParameter("password", password);
		// Both resetPassword overloads use code 14 and the same endpoint, so the callback cannot
		// tell which one replied; the three-argument form only adds oldPassword.
		post(params, 14, BaseBean.class);
	}
	public void resetPassword(String phoneNum,String password,String oldPassword){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/resetPwd");
		params.addBodyParameter("phone", phoneNum);
		params.addBodyParameter("password", password);
		params.addBodyParameter("oldPassword", oldPassword);
		post(params, 14, BaseBean.class);
	}
	
	public void regist(String phoneNum,String password,String filePath,String provinceId, String cityId,
			String hospitalId, String roomId,  String realName){
		RequestParams params=new RequestParams("https://www.repair-service.example//api/member/register");
		params.addBodyParameter("phone", phoneNum);
		params.addBodyParameter("password", password);
		// Null is folded into the empty string so one check covers both cases: with no path, no
		// uploadFile part is sent, and the text fields still go out.
		String file =filePath==null?"":filePath;
		if(!file.equals("")){
			// new File only wraps the path; nothing here checks that the file exists.
			params.addBodyParameter("uploadFile", new File(file));
		}
		params.addBodyParameter("provinceId", provinceId);
		params.addBodyParameter("cityId", cityId);
		params.addBodyParameter("hospitalId", hospitalId);
		params.addBodyParameter("roomId", roomId);
		params.addBodyParameter("realName", realName);
		post(params, 17, BeanRegist.class);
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
