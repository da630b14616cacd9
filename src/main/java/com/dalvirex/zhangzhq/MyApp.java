package com.dalvirex.zhangzhq;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.dalvirex.baseproject.BaseGlobalParams;
import com.dalvirex.baseproject.utils.ImageLoaderUtils;

import org.xutils.x;

/**
 * Holds state for the whole process: onCreate publishes the instance through two static getters
 * and sets up the base project's context, xUtils and the image loader. The current activity and
 * the device id are kept in fields that are filled in later.
 */
public class MyApp extends Application {
    private static MyApp mInstance;
    private static String deviceId;
    /**
     * Set by ZhangzhqActivity.onResume, so it holds the screen that was resumed last.
     */
    private Activity myCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        BaseGlobalParams.applicationContext = this;
        x.Ext.init(this);
        ImageLoaderUtils.initImageLoader(this);
    }

    public static MyApp getmInstance() {
        return mInstance;
    }

    public static MyApp getMyApplication() {
        return mInstance;
    }

    public Activity getMyCurrentActivity() {
        return myCurrentActivity;
    }

    public void setMyCurrentActivity(Activity activity) {
        myCurrentActivity = activity;
    }

    /**
     * Returns null until initDeviceId has run in this process.
     */
    public static String getSavedDeviceId() {
        return deviceId;
    }

    /**
     * 取设备的ANDROID_ID作为登录用的设备号
     */
    public String initDeviceId() {
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId;
    }
}
