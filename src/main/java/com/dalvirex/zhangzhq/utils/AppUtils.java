/*
 * Static helpers for display and calling: masking an 11-digit phone number, rounding to two
 * decimals, dialing through the app's current activity, and mapping integer status codes to an
 * icon resource or a text label. The two status mappings are separate, and only the label mapping
 * handles code 6.
 */
package com.dalvirex.zhangzhq.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvirex.zhangzhq.MyApp;
import com.dalvirex.zhangzhq.R;

import java.util.regex.Pattern;

public class AppUtils {

    /**
     * 隐藏手机号
     */
    public static String hidePhoneNumber(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return "";
        }
        // Only an exact 11-character all-digit string is masked, so "13812345678" becomes
        // "1381234****"; other input comes back unchanged.
        if (mobiles.length() == 11 && Pattern.compile("[0-9]*").matcher(mobiles).matches()) {
            return mobiles.substring(0, 7) + "****";
        }
        return mobiles;
    }

    /**
     * 数值保留两位小数
     */
    public static double save2word(double value) {
        // Rounds half up to two decimals, so 1.236 gives 123.6, then 124, then 1.24.
        return (double) Math.round(value * 100) / 100;
    }

    /**
     * 拨打电话
     */
    public static void callPhone(String phoneNumber) {
        // Non-digit input is silently ignored, while an empty string still matches.
        if (Pattern.compile("[0-9]*").matcher(phoneNumber).matches()) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // The call starts from whichever activity the application object currently reports.
            MyApp.getMyApplication().getMyCurrentActivity().startActivity(intent);
        }
    }

    /**
     * 根据状态获取对应状态图标
     */
    public static int getState(int number) {
        switch (number) {
            case 2:
                return R.mipmap.item_state_waitcomment;
            case 3:
                return R.mipmap.item_state_waitaccept;
            case 4:
                return R.mipmap.item_state_waitfix;
            case 5:
                return R.mipmap.item_state_waitcheck;
            // Any other code reuses the code-3 icon.
            default:
                return R.mipmap.item_state_waitaccept;
        }
    }

    /**
     * 根据状态获取对应状态文字
     */
    public static String getStringState(int number) {
        switch (number) {
            case 2:
                return "待评估";
            case 3:
                return "待受理";
            case 4:
                return "待维修";
            case 5:
                return "已完工";
            case 6:
                return "已审核";
            // Unknown codes, including 1, get an empty label.
            default:
                return "";
        }
    }
}
