// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: the answer of a share.
package com.tencent.tauth;

public interface IUiListener {
    // 分享完成：response 是 QQ 收到的内容
    void onComplete(Object response);

    // 分享失败：errorMessage 是原因
    void onError(String errorMessage);
}
