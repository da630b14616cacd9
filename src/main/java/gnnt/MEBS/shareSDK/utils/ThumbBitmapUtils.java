/*
 * Produces reduced bitmaps for share thumbnails. One path decodes a resource twice: first
 * bounds-only to choose a power-of-two inSampleSize, then for real. The other path scales an
 * existing bitmap so its pixel count fits reqWidth*reqHeight. Both draw the result onto a white
 * RGB_565 bitmap through changeColor and recycle the intermediate bitmap.
 */
package gnnt.MEBS.shareSDK.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ThumbBitmapUtils {
	/**
	 * 从给定资源中获取缩小的图片
	 * @param res
	 * @param resId
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight)
	{
		// 从给定参数得到位图配置信息
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize needs those values.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // 计算图片缩放大小
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 通过资源得到缩放的图片
        options.inJustDecodeBounds = false;
        Bitmap temp_bitmap = BitmapFactory.decodeResource(res, resId, options);
        Bitmap thumb_bitmap = changeColor(temp_bitmap);
        // changeColor returns a new bitmap, so the decoded one can be recycled.
        temp_bitmap.recycle();
        return thumb_bitmap;
	}
	
	/**
	 * 从给定图片中获取可分享的缩小图片
	 * @param bmp
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static Bitmap decodeSampledBitmapFromBitmap(Bitmap bmp, int reqWidth, int reqHeight)
	{
		//计算图片的长宽
		int bmpw = bmp.getWidth();
		int bmph = bmp.getHeight();
		int bmpSize = bmpw * bmph;//图片的像素数
		int maxSize = reqWidth * reqHeight;//允许的最大像素数
		if (maxSize < bmpSize)
		{
			// The same ratio on both sides keeps the aspect ratio. Example: 400x300 (120000 px)
			// with a budget of 100x100 gives ratio ≈0.2887 and a result of 115x86 (9890 px).
			float ratio = (float) Math.sqrt((float) maxSize / bmpSize);
			bmp = Bitmap.createScaledBitmap(bmp, (int) (bmpw * ratio), (int) (bmph * ratio), false);
		}
		
		Bitmap result_bitmap = changeColor(bmp);
		// If no scaling happened, this recycles the caller's bitmap itself, so callers must not
		// use it afterwards.
		bmp.recycle();
		return result_bitmap;
	}
	
	/**
	 * 计算图片的采样率
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth)
		{
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			// Example: 4000x3000 with req 100x100 has halves of 2000x1500. Doubling stops at 16
			// because 1500/16=93 is not above 100.
			while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth)
			{
				inSampleSize *= 2;
			}
			// 像素数仍超过要求的两倍时继续加大采样率
			long totalPixels = width * height / (inSampleSize * inSampleSize);
			long totalReqPixelsCap = reqWidth * reqHeight * 2;
			// Continuing that example: 12000000/256=46875 px exceeds the cap of 20000, so the
			// sample size becomes 32 (11718 px).
			while (totalPixels > totalReqPixelsCap)
			{
				inSampleSize *= 2;
				totalPixels /= 4L;
			}
		}
		return inSampleSize;
	}
	
	/**
	 * 将图片绘制到白色背景的RGB_565图片上
	 * @param bmp
	 * @return
	 */
	public static Bitmap changeColor(Bitmap bmp)
	{
		if (bmp == null)
		{
			return null;
		}
		// RGB_565 has no alpha channel, so the white fill is what transparent areas of bmp come
		// out as. The input is left unrecycled here.
		Bitmap result_bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(result_bitmap);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, 0.0F, 0.0F, new Paint());
		return result_bitmap;
	}
}
