/*
 * Holds the relative directory name the app uses on external storage.
 */
package com.dalvirex.baseproject.utils;

public class FileUtils {
    /**
     * 应用在存储卡上的目录
     */
    public static final String DATA_DIR = "zhangzhq/cache";
}
