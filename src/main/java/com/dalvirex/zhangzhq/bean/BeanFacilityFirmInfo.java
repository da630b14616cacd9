/*
 * Holds a device's manufacturer and purchase details: maker, model, manufacture date, and seller
 * name and phone.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 设备的厂家与购置信息
 */
public class BeanFacilityFirmInfo extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Every field, including the manufacture date, is a String, so nothing here validates its
     * format. result is null until assigned, so callers check it first.
     */
    public static class ResultBean {
        private String companyName;
        private String deviceModel;
        private String manufactureDate;
        private String sellCompany;
        private String sellPhone;

        public String getCompanyName() {
            return companyName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getManufactureDate() {
            return manufactureDate;
        }

        public String getSellCompany() {
            return sellCompany;
        }

        public String getSellPhone() {
            return sellPhone;
        }
    }
}
