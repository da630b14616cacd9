/*
 * Hosts two fragments in one container and switches between them by showing one and hiding the
 * other, so each keeps its state while hidden. initView either reuses the fragments the system
 * restored under the tags "home" and "mine" or adds both fresh with the second one hidden, and
 * onClick then swaps their visibility depending on which tab view was tapped.
 */
package com.dalvirex.zhangzhq;

import android.app.Fragment;
import android.view.View;

import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.home.HomeFragment;
import com.dalvirex.zhangzhq.mine.MineFragment;

/**
 * 主界面：首页与我的，两个标签切换
 */
public class MainActivity extends ZhangzhqActivity implements View.OnClickListener {

    private Fragment homeFragment;
    private Fragment mineFragment;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //重建时（如旋转屏幕）沿用系统恢复的两个Fragment
        homeFragment = getFragmentManager().findFragmentByTag("home");
        mineFragment = getFragmentManager().findFragmentByTag("mine");
        // Only the home tag is checked: on a fresh start both lookups return null, so both
        // fragments are created and added in one transaction.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.main_content, homeFragment, "home")
                    .add(R.id.main_content, mineFragment, "mine")
                    .hide(mineFragment)
                    .commit();
        }
        findViewById(R.id.main_tab_home).setOnClickListener(this);
        findViewById(R.id.main_tab_mine).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than the home tab counts as the mine tab.
        boolean home = view.getId() == R.id.main_tab_home;
        getFragmentManager().beginTransaction()
                .show(home ? homeFragment : mineFragment)
                .hide(home ? mineFragment : homeFragment)
                .commit();
    }
}
