/*
 * Result callback for a picture download: succ gets a file path, and fail carries no detail.
 */
package com.dalvirex.baseproject.utils;

public interface DownPicCallBack {
    public void succ(String filePath);
    public void fail();
}
