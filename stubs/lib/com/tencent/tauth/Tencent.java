// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. The real SDK hands the share to
// the QQ app, a host program that can't be had here: this one checks the bundle as the QQ app would need it
// and answers the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    // 网页（req_type 1）要有 targetUrl，图片（req_type 5）要有本地图片
    private void share(Bundle params, IUiListener listener) {
        if (listener == null) {
            return;
        }
        int type = params.getInt("req_type");
        if (type == 1 && !TextUtils.isEmpty(params.getString("targetUrl"))
                || type == 5 && new File(String.valueOf(params.getString("imageLocalUrl"))).isFile()) {
            listener.onComplete(params);
        } else {
            listener.onError("无法分享：req_type " + type);
        }
    }
}
