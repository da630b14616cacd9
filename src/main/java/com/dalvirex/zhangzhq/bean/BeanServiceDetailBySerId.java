/*
 * Holds the cost sheets of one work order. Each sheet lists the service item, labour, other
 * charges, total, the repair worker and photos. Materials come either as two fixed name, price and
 * quantity slots or as a list of MaterialInfo entries, with the slot fields acting as flags for
 * which form is used. All amounts are strings, so readers must parse them before doing arithmetic.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 工单的维修费用单（未填写时为空列表）
 */
public class BeanServiceDetailBySerId extends BaseBean {
    /**
     * Gson leaves this null if the reply has no result key, so check for null as well as for an
     * empty list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int uid;
        private String itemName;//服务项目
        /**
         * Compare with the string "0" and not with a number, because the field is a String and may
         * also be null.
         */
        private String dataName;//材料一，"0" 时材料见materialList
        private String unitPrice;
        private String number;
        private String dataNameA;//材料二，"0" 为无
        private String unitPriceA;
        private String numberA;
        /**
         * Read this only when dataName is "0". Otherwise the two fixed slots describe the
         * materials and this list may be absent.
         */
        private List<MaterialInfo> materialList;
        private String hourPrice;
        private String manHour;
        private String otherCharge;
        /**
         * Server-computed total, kept as text; it is not recalculated here from the price and
         * quantity fields.
         */
        private String totalPrice;
        private String serviceMan;
        private String comm;
        private List<String> imgs;

        public int getUid() {
            return uid;
        }

        public String getItemName() {
            return itemName;
        }

        public String getDataName() {
            return dataName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getNumber() {
            return number;
        }

        public String getDataNameA() {
            return dataNameA;
        }

        public String getUnitPriceA() {
            return unitPriceA;
        }

        public String getNumberA() {
            return numberA;
        }

        public List<MaterialInfo> getMaterialList() {
            return materialList;
        }

        public String getHourPrice() {
            return hourPrice;
        }

        public String getManHour() {
            return manHour;
        }

        public String getOtherCharge() {
            return otherCharge;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getServiceMan() {
            return serviceMan;
        }

        public String getComm() {
            return comm;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }

    /**
     * Has the same five field names that MaterialBean exposes to Gson, so a material entry written
     * from MaterialBean has the same JSON shape that this class reads back.
     */
    public static class MaterialInfo {
        private String materialId;
        private String storageId;
        private String dataName;
        private String number;
        private String unitPrice;

        public String getMaterialId() {
            return materialId;
        }

        public String getStorageId() {
            return storageId;
        }

        public String getDataName() {
            return dataName;
        }

        public String getNumber() {
            return number;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
    }
}
