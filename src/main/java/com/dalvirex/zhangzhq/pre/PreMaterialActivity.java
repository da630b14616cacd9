/*
 * Builds requests for materials and storage, item applications and pickups, device lookups by
 * serial number, and department device lists and dispatch, sending each through the inherited post
 * with a request code and reply class. Methods up to getServiceInspectItem get their parameters
 * from the inherited getParamas, while those from getDBDeviceTypeList onward build RequestParams
 * directly. Codes 59 to 73 cover the storage and facility calls, 23 the inspection items and 104
 * to 108 the department devices, with both saveDBInfo overloads sharing 107. Replies and failures
 * pass through the base handling and then to the callback with the same code.
 */
package com.dalvirex.zhangzhq.pre;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.BasePre;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.zhangzhq.bean.BeanAllMaterialList;
import com.dalvirex.zhangzhq.bean.BeanAllStorageList;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceNum;
import com.dalvirex.zhangzhq.bean.BeanDeviceRepair;
import com.dalvirex.zhangzhq.bean.BeanFacilityAlbcation;
import com.dalvirex.zhangzhq.bean.BeanFacilityFirmInfo;
import com.dalvirex.zhangzhq.bean.BeanFacilityInfo;
import com.dalvirex.zhangzhq.bean.BeanFacilityScrap;
import com.dalvirex.zhangzhq.bean.BeanGetAllApplyList;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieNumberDepartmentList;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieTypeList;
import com.dalvirex.zhangzhq.bean.BeanGetFacilityDetail;
import com.dalvirex.zhangzhq.bean.BeanServcieType;
import com.dalvirex.zhangzhq.bean.BeanStockListDetail;
import com.dalvirex.zhangzhq.bean.CaiLiaoTypeListBean;

import org.xutils.http.RequestParams;

public class PreMaterialActivity extends BasePre {
    public PreMaterialActivity(GActivityCallback callback) {
        super(callback);
    }

    /**
     * Failure runs the base handling first and then reaches the callback with the failing
     * request's code and the thrown error, so the receiver can tell which call failed.
     */
    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        callback.onFaild(what, isOnCallback, t);
    }

    /**
     * Success is forwarded the same way, with the parsed reply object and its request code.
     */
    @Override
    public void success(Object baseBean, int what) {
        super.success(baseBean, what);
        callback.success(baseBean, what);
    }

    public void getMaterialType(String access_id) {
        RequestParams params = getParamas("https://www.app-backend.example//api/common/getMaterialType");
        params.addBodyParameter("access_id", access_id);
        post(params, 59, CaiLiaoTypeListBean.class);
    }

    /**
     * The search key goes out as materialName; storageId is converted with String.valueOf, e.g. 4
     * becomes "4", while the string arguments are sent as given.
     */
    public void getAllMaterial(String access_id, String key, String materialType,int storageId) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/findAllMaterialList");
        params.addBodyParameter("access_id", access_id);
        params.addBodyParameter("materialName", key);
        params.addBodyParameter("materialType", materialType);
        params.addBodyParameter("storageId", String.valueOf(storageId));
        post(params, 60, BeanAllMaterialList.class);
    }

    //物品申请
    public void saveStorageApply(String materialName, String spec, String materialType, String brand, String num, String reason, String access_id) {
        // materialName, number, purpose and access_id are always sent; spec, materialType and
        // brand are added only when non-empty, with null and "" treated alike, so a blank brand
        // leaves the brand key out entirely.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/saveStorageApply");
        params.addBodyParameter("materialName", materialName);
        if (!TextUtils.isEmpty(spec))
            params.addBodyParameter("spec", spec);
        if (!TextUtils.isEmpty(materialType))
            params.addBodyParameter("materialType", materialType);
        if (!TextUtils.isEmpty(brand))
            params.addBodyParameter("brand", brand);
        params.addBodyParameter("number", num);
        params.addBodyParameter("purpose", reason);
        params.addBodyParameter("access_id", access_id);
        post(params, 61, BaseBean.class);
    }

    //物品领用
    public void saveStorageGet(String materialId, String number, String addTime, String access_id, String storageId) {
        // All five values are sent as given with no check for null or empty, and addTime goes out
        // in whatever format the caller built.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/saveStorageGet");
        params.addBodyParameter("materialId", materialId);
        params.addBodyParameter("number", number);
        params.addBodyParameter("addTime", addTime);
        params.addBodyParameter("storageId", storageId);
        params.addBodyParameter("access_id", access_id);
        post(params, 62, BaseBean.class);
    }

    //我的申请
    public void getMyStorageApply(String uid, String pn, String ps) {
        // Page number and size arrive as strings and pass through untouched; the reply parses into
        // the same BeanGetAllApplyList as getMyStorageGet, so codes 63 and 64 are what separate
        // the two lists.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/findStorageApplyList");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("pageNumber", pn);
        params.addBodyParameter("pageSize", ps);
        post(params, 63, BeanGetAllApplyList.class);
    }

    //我的领用
    public void getMyStorageGet(String uid, String pn, String ps) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/findStorageGetList");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("pageNumber", pn);
        params.addBodyParameter("pageSize", ps);
        post(params, 64, BeanGetAllApplyList.class);
    }

    //获得库房列表
    public void getStorageList(String uid) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/findStorageList");
        params.addBodyParameter("uid", uid);
        post(params, 65, BeanAllStorageList.class);
    }

    //根据库房id获得material列表
    public void getMaterialByStorageId(String storageId, String materialName) {
        // Parsed into BeanAllStorageList like getStorageList, so the receiver separates the two
        // replies by code 66 versus 65.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/findMaterialList");
        params.addBodyParameter("storageId", storageId);
        params.addBodyParameter("materialName", materialName);
        post(params, 66, BeanAllStorageList.class);
    }

    //获得某库房下某物品的详情
    public void getStocklistDetail(String materialId, String storageId) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/storage/getStocklistDetail");
        params.addBodyParameter("materialId", materialId);
        params.addBodyParameter("storageId", storageId);
        post(params, 67, BeanStockListDetail.class);
    }

    //根据设备系列号获得设备详情
    public void getfacilityInfo(String deviceNum, String hospitalId) {
        // This and the facility lookups that follow all key on deviceNum plus hospitalId, each
        // going to its own endpoint with a code from 68 to 73 and its own reply class.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/facility/getfacilityInfo");
        params.addBodyParameter("deviceNum", deviceNum);
        params.addBodyParameter("hospitalId", hospitalId);
        post(params, 68, BeanFacilityInfo.class);
    }

    //根据系列号获取固定资产详情
    public void getFacilityFirmInfo(String deviceNum, String hospitalId) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/facility/getfacilityFirmInfo");
        params.addBodyParameter("deviceNum", deviceNum);
        params.addBodyParameter("hospitalId", hospitalId);
        post(params, 69, BeanFacilityFirmInfo.class);
    }

    //根据系列号获取设备基本信息
    public void getFacilityDetail(String deviceNum, String hospitalId) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/facility/getfacilityDetail");
        params.addBodyParameter("deviceNum", deviceNum);
        params.addBodyParameter("hospitalId", hospitalId);
        post(params, 70, BeanGetFacilityDetail.class);
    }

    //根据系列号获取原始调拨记录
    public void getFacilityAlbcation(String deviceNum, String hospitalId, String pn, String ps) {
        // Paged: pn and ps are sent unchanged as pageNumber and pageSize, with code 71.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/facility/getfacilityAllocation");
        params.addBodyParameter("deviceNum", deviceNum);
        params.addBodyParameter("hospitalId", hospitalId);
        params.addBodyParameter("pageNumber", pn);
        params.addBodyParameter("pageSize", ps);
        post(params, 71, BeanFacilityAlbcation.class);
    }

    //根据系列号获取报废信息
    public void getFacilityBaofei(String deviceNum, String hospitalId) {
        RequestParams params = getParamas("https://www.app-backend.example//api/member/facility/getfacilityScrap");
        params.addBodyParameter("deviceNum", deviceNum);
        params.addBodyParameter("hospitalId", hospitalId);
        post(params, 72, BeanFacilityScrap.class);
    }

    //根据系列号获取维修保养信息
    public void getFacilityCare(String deviceNum, String hospitalId, String pn, String ps) {
        // Paged in the same way as getFacilityAlbcation, with the reply parsed as BeanDeviceRepair
        // under code 73.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/facility/getfacilityCare");
        params.addBodyParameter("deviceNum", deviceNum);
        params.addBodyParameter("hospitalId", hospitalId);
        params.addBodyParameter("pageNumber", pn);
        params.addBodyParameter("pageSize", ps);
        post(params, 73, BeanDeviceRepair.class);
    }

    //根据uid获取服务检查项
    public void getServiceInspectItem(String uid) {
        // Code 23 sits outside the 59 to 73 range of the neighbouring calls, and uid is the only
        // parameter.
        RequestParams params = getParamas("https://www.app-backend.example//api/member/service/getServiceInspectItem");
        params.addBodyParameter("uid", uid);
        post(params, 23, BeanServcieType.class);
    }

    //获取用户可查看的设备类型列表
    public void getDBDeviceTypeList(String uid, int pageNumber, int pageSize) {
        // Built with new RequestParams rather than getParamas, as are all the methods below; the
        // uid argument is sent under the access_id key, and page values become decimal text, e.g.
        // 1 and 20 give "1" and "20".
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/getUserLookDeviceTypeList");
        params.addBodyParameter("access_id", uid);
        params.addBodyParameter("pageNumber", pageNumber + "");
        params.addBodyParameter("pageSize", pageSize + "");
        post(params, 104, BeanGetDBDevcieTypeList.class);
    }

    //获取具体设备类型下所维护科室和个数的列表
    public void getDeptDeviceNumberList(String deviceType, int pageNumber, int pageSize) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/getDeptDeviceNumberList");
        params.addBodyParameter("deviceType", deviceType);
        params.addBodyParameter("pageNumber", pageNumber + "");
        params.addBodyParameter("pageSize", pageSize + "");
        post(params, 105, BeanGetDBDevcieNumberDepartmentList.class);
    }

    //获取科室下所有设备
    public void getAllDeptDeviceList(String roomId, String deviceType, String deviceStatus, int pageNumber, int pageSize) {
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/getAllDeptDeviceList");
        params.addBodyParameter("deviceType", deviceType);
        params.addBodyParameter("roomId", roomId);
        // The status label maps to a code: exactly the literal "空闲" sends "2", and any other
        // value, including null, sends "1", because equals is called on the literal rather than on
        // the argument.
        if ("空闲".equals(deviceStatus)) {
            params.addBodyParameter("deviceStatus", "2");
        } else {
            params.addBodyParameter("deviceStatus", "1");
        }
        params.addBodyParameter("pageNumber", pageNumber + "");
        params.addBodyParameter("pageSize", pageSize + "");
        post(params, 106, BeanDeptDeviceManageList.class);
    }

    //派送设备基本信息
    public void saveDBInfo(String accessId, String deviceId, String sendName, String sendPhone, String sendResson, String sendRemark) {
        // Full dispatch form carrying recipient name, phone, reason and remark, with the reason
        // and remark sent under allocationReason and comm.
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/saveDBInfo");
        params.addBodyParameter("access_id", accessId);
        params.addBodyParameter("deviceId", deviceId);
        params.addBodyParameter("userName", sendName);
        params.addBodyParameter("userPhone", sendPhone);
        params.addBodyParameter("allocationReason", sendResson);
        params.addBodyParameter("comm", sendRemark);
        post(params, 107, BaseBean.class);
    }

    //派送设备基本信息
    public void saveDBInfo(String accessId, String deviceId) {
        // Short overload sending only access_id and deviceId to the same endpoint; it shares code
        // 107 with the full form, so the code alone does not tell the receiver which overload ran.
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/saveDBInfo");
        params.addBodyParameter("access_id", accessId);
        params.addBodyParameter("deviceId", deviceId);
        post(params, 107, BaseBean.class);
    }

    public void getDeptDeviceNum(String roomId, String deviceType) {
        // Takes roomId and deviceType as strings and sends no page values, unlike the paged
        // department calls; the reply arrives under code 108.
        RequestParams params = new RequestParams("https://www.app-backend.example//api/member/facility/getDeptDeviceNum");
        params.addBodyParameter("roomId", roomId);
        params.addBodyParameter("deviceType", deviceType);
        post(params, 108, BeanDeptDeviceNum.class);
    }
}
