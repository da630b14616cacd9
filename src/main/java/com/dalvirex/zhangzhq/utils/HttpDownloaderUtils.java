/*
 * Reads the whole download into memory and compares it byte for byte with every file already in
 * the target folder before writing anything. Only content is compared, so a file with the same
 * bytes under another name still gives 600.
 */
package com.dalvirex.zhangzhq.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * 下载文件到应用的图片目录，结果发给handler：500 已保存，400 下载失败，600 文件已存在（目录中已有相同内容的文件）
 */
public class HttpDownloaderUtils {

    public void downfile(Context context, String url, String dirName, String fileName, Handler handler) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 is reported as 400 without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                handler.sendEmptyMessage(400);
                return;
            }
            byte[] data = read(connection.getInputStream());
            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dirName);
            dir.mkdirs();
            // Lengths are compared first, so a file is read in full only when its size matches the
            // download.
            for (File saved : dir.listFiles()) {
                if (saved.length() == data.length && Arrays.equals(read(new FileInputStream(saved)), data)) {
                    handler.sendEmptyMessage(600);
                    return;
                }
            }
            // An existing file with the same name but different content is overwritten.
            try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
                out.write(data);
            }
            handler.sendEmptyMessage(500);
        } catch (Exception e) {
            handler.sendEmptyMessage(400);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // For a non-empty buffer, read returns at least one byte or -1 at end of stream, so the
        // loop ends only at the end.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
