/*
 * Holds the payee returned for a scanned code, as user id and name. The entry is Serializable, so
 * it can be handed to the next screen as one object.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;

/**
 * 扫描收款二维码：收款人
 */
public class BeanScanReceiptQrCode extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String userId;
        private String username;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }
    }
}
