/*
 * Holds the work status saved by the server after an on-duty or off-duty change. MineFragment
 * shows it, and "1" means on duty.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 维修工上班/下班，返回保存后的状态
 */
public class BeanSetWorkManIsWork extends BaseBean {
    private String result;

    public String getResult() {
        return result;
    }
}
