/*
 * Holds workers for a repair category as a list of lists. Each worker carries an int uid, a name,
 * a phone and a mutable select flag that a picker can toggle.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 某维修类别的维修工：第一组上班中，第二组已下班
 */
public class BeanGetWorkerByTYpe extends BaseBean {
    /**
     * The outer index selects the group. Check the size first, because if the second group is
     * absent, get(1) throws.
     */
    private List<List<ResultBean>> result;

    public List<List<ResultBean>> getResult() {
        return result;
    }

    public static class ResultBean {
        private int uid;
        private String username;
        private String phone;
        private boolean select;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
