package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 钱包信息
 */
public class BeanGetMyWalletInfo extends BaseBean {
}
