/*
 * Holds one stocked item in a store room, reusing the material-list entry type. MineFragment reads
 * its name, spec and stock for a dialog.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 库房中某物品的详情
 */
public class BeanStockListDetail extends BaseBean {
    private BeanAllMaterialList.ResultBean result;

    public BeanAllMaterialList.ResultBean getResult() {
        return result;
    }
}
