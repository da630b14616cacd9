/*
 * Holds a wallet's balance with the bound card number and card status, all as Strings. cardStatus
 * is not mapped to meanings here, so callers compare its raw value.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 钱包信息：余额与绑定的卡
 */
public class BeanGetMyWalletInfo extends BaseBean {
    private Wallet result;

    public Wallet getResult() {
        return result;
    }

    public static class Wallet {
        private String balanceMoney;
        private String cardNum;
        private String cardStatus;

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardStatus() {
            return cardStatus;
        }
    }
}
