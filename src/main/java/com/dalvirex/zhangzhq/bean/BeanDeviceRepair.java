/*
 * Holds a device's maintenance records, each with the service company, contact person and phone,
 * details, remark and time, all as Strings.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备维保记录
 */
public class BeanDeviceRepair extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Entries implement Serializable, so a single record can travel through Java serialization,
     * for example as a Bundle extra. Every field is a String, which is itself serializable.
     */
    public static class ResultBean implements Serializable {
        private String serviceId;
        private String careCompany;
        private String careMan;
        private String carePhone;
        private String careDetail;
        private String comm;
        private String careTime;

        public String getServiceId() {
            return serviceId;
        }

        public String getCareCompany() {
            return careCompany;
        }

        public String getCareMan() {
            return careMan;
        }

        public String getCarePhone() {
            return carePhone;
        }

        public String getCareDetail() {
            return careDetail;
        }

        public String getComm() {
            return comm;
        }

        public String getCareTime() {
            return careTime;
        }
    }
}
