/*
 * Base class for this app's screens. It binds ButterKnife views right after the layout is set and
 * unbinds them on destroy, records each resumed screen in MyApp, and builds the common title bar.
 * It also turns runtime permission checks into two hooks: both checkPermission and
 * onRequestPermissionsResult end in permissionGrant or permissionDenied, so a subclass overrides
 * those hooks instead of handling the request itself.
 */
package com.dalvirex.zhangzhq.base;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.zhangzhq.MyApp;
import com.dalvirex.zhangzhq.R;

/**
 * 本应用界面基类：绑定ButterKnife的ViewBinder，记录当前界面，申请权限
 */
public abstract class ZhangzhqActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here means every subclass that calls setContentView gets its views injected
        // right after inflation.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.getMyApplication().setMyCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * 标题栏：标题与返回按钮，返回即关闭本界面
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.common_txt_title)).setText(title);
        View back = findViewById(R.id.common_img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 检查权限，已有则直接permissionGrant，否则申请
     */
    public void checkPermission(String permission, int requestCode) {
        // A permission that is already held reaches permissionGrant at once with the caller's
        // requestCode, and no dialog is shown.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            permissionGrant(requestCode);
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which matches checkPermission asking for one permission
        // at a time; an empty result counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGrant(requestCode);
        } else {
            permissionDenied(requestCode);
        }
    }

    protected void permissionGrant(int requestCode) {
    }

    protected void permissionDenied(int requestCode) {
    }
}
