package com.dalvirex.zhangzhq;

import com.dalvirex.zhangzhq.base.ZhangzhqActivity;

/**
 * 主界面
 */
public class MainActivity extends ZhangzhqActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
