/*
 * Static helpers that turn a WeiXin or QQ entity plus content into a share request and send it to
 * the WeChat or QQ SDK. For WeChat, an IWXAPI is created from the entity's appId, and the method
 * stops with a toast if WeChat is not installed. It then sends either an image read from a local
 * file (type 2) or a web page with title, summary and thumbnail, using the entity's flag as the
 * scene. For QQ, a Tencent instance is created and a Bundle is filled with req_type and content
 * keys, then passed to shareToQQ or shareToQzone. Nothing is kept between calls.
 */
package gnnt.MEBS.shareSDK.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import gnnt.MEBS.shareSDK.entity.QQ;
import gnnt.MEBS.shareSDK.entity.WeiXin;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareSDKUtil {
	/**
	 * 分享到微信
	 * 
	 * @param weiXin
	 * @param context
	 * @param url
	 * @param title
	 * @param summary
	 * @param thumb
	 */
	public static final void sharedToWeixin(WeiXin weiXin, Context context, String url, String title, String summary, Bitmap thumb)
	{
		// The third argument asks the WeChat SDK to check the app signature.
		IWXAPI api = WXAPIFactory.createWXAPI(context, weiXin.getAppId(), true);
		if (!api.isWXAppInstalled()) // 判断微信应用是否安装
		{
			Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
			return;
		}
		//判断是分享网页还是分享图片
		if (weiXin.getType() == 2)
		{
			FileInputStream fis;
			try
			{
				// For image sharing, url is a local file path, not a web address. A missing file
				// raises FileNotFoundException, an IOException, which the catch below reports as a
				// toast.
				fis = new FileInputStream(url);
				Bitmap bmp = BitmapFactory.decodeStream(fis);
				fis.close();
				//初始化WXImageObject和WXMediaMessage对象 
				WXImageObject imgObj = new WXImageObject(bmp);
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = imgObj;
				// The thumbnail is forced to 100x100 whatever the image's aspect ratio.
				int THUMB_SIZE = 100;
				msg.setThumbImage(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true));
				//构造一个Req  
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// The current time in milliseconds serves as the request's transaction id.
				req.transaction = String.valueOf(System.currentTimeMillis());
				req.message = msg;
				//微信朋友圈:WXSceneTimeline;微信好友会话:WXSceneSession
				req.scene = weiXin.getFlag();
				//调用api接口发送数据到微信 
				api.sendReq(req);
			} catch (IOException e)
			{
				e.printStackTrace();
				Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
			}
		} else
		{
			//初始化WXWebpageObject和WXMediaMessage对象 
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = title;// 微信消息title
			msg.description = summary;// 微信消息description
			// The caller's thumbnail is used as given; ThumbBitmapUtils can produce a reduced one.
			msg.setThumbImage(thumb);
			//构造一个Req  
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			//微信朋友圈:WXSceneTimeline;微信好友会话:WXSceneSession
			req.scene = weiXin.getFlag();
			//调用api接口发送数据到微信 
			api.sendReq(req);
		}
	}
	
	/**
	 * 分享到QQ好友或QQ空间
	 * 
	 * @param qq
	 * @param context
	 * @param url
	 * @param title
	 * @param summary
	 * @param imgUrl
	 * @param imgLocalUrl
	 * @param iUiLinstener
	 */
	public static final void shareToQQ(QQ qq, Activity context, String url, String title, String summary, String imgUrl, String imgLocalUrl,
			IUiListener iUiLinstener)
	{
		// A null listener is only logged; the share still goes ahead.
		if (iUiLinstener == null)
		{
			Log.e("ShareSDK", "iUiListener is null, please check your params");
		}
		
		Tencent mTencent = Tencent.createInstance(qq.getAppId(), context);
		Bundle bundle = new Bundle();
		if (qq.getType() == 2)//图片分享
		{
			// req_type 5 with imageLocalUrl shares a local image. Image sharing always goes
			// through shareToQQ whatever the flag, and title, summary, imgUrl and imgLocalUrl are
			// not used.
			bundle.putInt("req_type", 5);
			//图片的本地路径
			bundle.putString("imageLocalUrl", url);
			//应用名称（选填）
			bundle.putString("appName", "");
			mTencent.shareToQQ(context, bundle, iUiLinstener);
		} else
		//网页分享
		{
			// Qzone takes images as an ArrayList under the key. A network imgUrl wins over
			// imgLocalUrl, and if both are empty no image key is added.
			if (qq.getFlag() == QQ.FLAG_QZONE)//QQ空间分享
			{
				ArrayList<String> imageUrls = new ArrayList<String>();
				if (!TextUtils.isEmpty(imgUrl))
				{
					imageUrls.add(imgUrl);//添加图片
					bundle.putStringArrayList("imageUrl", imageUrls);
				} else if (!TextUtils.isEmpty(imgLocalUrl))
				{
					imageUrls.add(imgLocalUrl);//添加图片
					bundle.putStringArrayList("imageLocalUrl", imageUrls);
				}
				bundle.putInt("req_type", 1);
				bundle.putString("title", title); /* 标题 */
				bundle.putString("summary", summary);/* 摘要 */
				bundle.putString("targetUrl", url);
				mTencent.shareToQzone(context, bundle, iUiLinstener);
			} else if (qq.getFlag() == QQ.FLAG_QQ)//QQ好友分享
			{
				// QQ friend sharing takes a single image string instead of a list. A flag that is
				// neither FLAG_QQ nor FLAG_QZONE sends nothing.
				bundle.putInt("req_type", 1);
				bundle.putString("title", title); /* 标题 */
				bundle.putString("summary", summary);/* 摘要 */
				bundle.putString("targetUrl", url);
				//图片的URL或者图片的本地路径
				if (!TextUtils.isEmpty(imgUrl))
				{
					bundle.putString("imageUrl", imgUrl);
				} else if (!TextUtils.isEmpty(imgLocalUrl))
				{
					bundle.putString("imageLocalUrl", imgLocalUrl);
				}
				mTencent.shareToQQ(context, bundle, iUiLinstener);
			}
		}
	}
}
