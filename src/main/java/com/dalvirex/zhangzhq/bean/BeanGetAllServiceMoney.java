/*
 * Wraps a list of BeanServiceQueryCost entries, declared as a concrete ArrayList rather than List.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;

/**
 * 所选时间内按维修类别统计的费用
 */
public class BeanGetAllServiceMoney extends BaseBean {
    private ArrayList<BeanServiceQueryCost> result;

    public ArrayList<BeanServiceQueryCost> getResult() {
        return result;
    }
}
