/*
 * Stand-in for TakePhoto (com.jph.takephoto), which no registry serves. It starts the system camera
 * (ACTION_IMAGE_CAPTURE into the given Uri) or gallery (ACTION_PICK); the camera and gallery are apps on
 * the device, the intent is all. The activity hands its onActivityResult on to onActivityResult here, which
 * crops (CropOptions) and compresses (CompressConfig) the picture and reports it to the TakeResultListener.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A pick stores the output Uri and crop options in fields and starts the camera or gallery.
 * onActivityResult ignores other request codes and calls takeCancel on any result other than OK.
 * On OK it turns the source into a file, crops it if options were set, compresses it if a config
 * is enabled, and reports the last file's path.
 */
public class TakePhoto {

    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    private static final int REQUEST_CAPTURE = 7301;
    private static final int REQUEST_PICK = 7302;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** enable 为 true 时，之后取得的图片按 config 压缩 */
    public void onEnableCompress(CompressConfig config, boolean enable) {
        // Here a false flag turns compression off; in TakePhoto the flag only says whether a
        // progress dialog shows while compressing.
        compressConfig = enable ? config : null;
    }

    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    public void onPickFromGallery() {
        pick(null, null);
    }

    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, REQUEST_CAPTURE);
    }

    private void pick(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(null), "没有可用的相机或相册");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        // 相机把图片写到 outPutUri，相册在 data 里返回所选图片
        Uri source = requestCode == REQUEST_CAPTURE ? outPutUri : (data == null ? null : data.getData());
        try {
            if (source == null) {
                throw new IOException("没有取得图片");
            }
            File file = fileOf(source);
            if (cropOptions != null) {
                file = crop(file);
            }
            if (compressConfig != null) {
                file = compress(file);
            }
            listener.takeSuccess(new TResult(new TImage(file.getPath())));
        } catch (IOException e) {
            listener.takeFail(new TResult(null), e.getMessage());
        }
    }

    // file:// 直接用其文件，content:// 先复制到缓存目录
    private File fileOf(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new IOException("没有取得图片");
            }
            return file;
        }
        File file = cacheFile("pick_");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("无法读取图片");
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }

    // 居中裁出 aspectX:aspectY，再缩放到 outputX x outputY，写到 outPutUri 的文件
    private File crop(File file) throws IOException {
        // The cut and scale happen here with no screen, unlike TakePhoto, which opens a crop
        // activity where the user frames the picture.
        Bitmap bitmap = decode(file);
        int x = 0, y = 0, w = bitmap.getWidth(), h = bitmap.getHeight();
        int ax = cropOptions.getAspectX(), ay = cropOptions.getAspectY();
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) {
                x = (w - h * ax / ay) / 2;
                w = h * ax / ay;
            } else {
                y = (h - w * ay / ax) / 2;
                h = w * ay / ax;
            }
        }
        bitmap = Bitmap.createBitmap(bitmap, x, y, Math.max(w, 1), Math.max(h, 1));
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, cropOptions.getOutputX(), cropOptions.getOutputY(), true);
        }
        File out = outPutUri != null && "file".equals(outPutUri.getScheme())
                ? new File(outPutUri.getPath()) : cacheFile("crop_");
        write(jpeg(bitmap, 90), out);
        return out;
    }

    // 最长边不超过 maxPixel，JPEG 质量逐步降低直到不超过 maxSize
    private File compress(File file) throws IOException {
        Bitmap bitmap = decode(file);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        int maxPixel = compressConfig.getMaxPixel();
        if (maxPixel > 0 && longest > maxPixel) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * maxPixel / longest),
                    Math.max(1, bitmap.getHeight() * maxPixel / longest), true);
        }
        int quality = 90;
        byte[] bytes = jpeg(bitmap, quality);
        while (bytes.length > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes = jpeg(bitmap, quality);
        }
        File out = cacheFile("compress_");
        write(bytes, out);
        return out;
    }

    private Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("无法读取图片");
        }
        return bitmap;
    }

    private byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private void write(byte[] bytes, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private File cacheFile(String prefix) {
        return new File(activity.getCacheDir(), prefix + System.nanoTime() + ".jpg");
    }
}
