/*
 * Holds a list of material entries for one storeroom category. Every value, including unit price
 * and stock, is kept as a String, so callers must parse them before doing arithmetic.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 库房中某类材料的列表
 */
public class BeanAllMaterialList extends BaseBean {
    /**
     * Nothing in this class assigns the list, so getResult returns null until it is set; check
     * before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String uid;
        private String materialName;
        private String materialType;
        private String spec;
        private String brand;
        private String unitPrice;
        private String stock;

        public String getUid() {
            return uid;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getSpec() {
            return spec;
        }

        public String getBrand() {
            return brand;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getStock() {
            return stock;
        }
    }
}
