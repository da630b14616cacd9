/*
 * Holds a name plus turnover totals for today, this week, month, year and all time, each a String
 * shown as-is.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 我的营业额：档口名称与今日、本周、本月、本年、累计营业额
 */
public class BeanGetMyTurnoverInfo extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String realName;
        /**
         * All five amounts are Strings, so nothing here checks that today is within the week, the
         * week within the month, and so on. Callers comparing them must parse first.
         */
        private String todayMoney;
        private String weekMoney;
        private String monthMoney;
        private String yearMoney;
        private String totalMoney;

        public String getRealName() {
            return realName;
        }

        public String getTodayMoney() {
            return todayMoney;
        }

        public String getWeekMoney() {
            return weekMoney;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
