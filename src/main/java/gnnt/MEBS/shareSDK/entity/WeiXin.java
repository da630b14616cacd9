/*
 * Describes a WeChat share target: the app id, a scene flag that ShareSDKUtil copies into
 * SendMessageToWX.Req.scene, and a type where 2 selects image sharing and any other value selects
 * web page sharing. The constructors reject an empty appId and choose the logo and name from the
 * flag. WXSceneTimeline gets the moments resources, and every other value gets the chat resources.
 * The setters change only the fields, so calling setFlag later leaves the logo and name chosen at
 * construction.
 */
package gnnt.MEBS.shareSDK.entity;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import gnnt.MEBS.shareSDK.R;

public class WeiXin extends Platform {
	private static final long	serialVersionUID	= 1L;
	
	private String				appId;
	private int					flag;
	/**
	 * As an uninitialised int this starts at 0, so the two-argument constructor means web page
	 * sharing.
	 */
	private int					type;
	
	public WeiXin(String appId, int flag)
	{
		if (TextUtils.isEmpty(appId))
		{
			throw new NullPointerException("appId is null");
		}
		
		this.appId = appId;
		this.flag = flag;
		
		setLogoRes((flag == SendMessageToWX.Req.WXSceneTimeline) ? R.drawable.ssdk_oks_classic_wechatmoments : R.drawable.ssdk_oks_classic_wechat);
		
		setNameRes((flag == SendMessageToWX.Req.WXSceneTimeline) ? R.string.share_name_weixin_timeline : R.string.share_name_weixin_session);
	}
	
	public WeiXin(String appId, int flag, int type)
	{
		if (TextUtils.isEmpty(appId))
		{
			throw new NullPointerException("appId is null");
		}
		
		this.appId = appId;
		this.flag = flag;
		this.type = type;
		
		setLogoRes((flag == SendMessageToWX.Req.WXSceneTimeline) ? R.drawable.ssdk_oks_classic_wechatmoments : R.drawable.ssdk_oks_classic_wechat);
		
		setNameRes((flag == SendMessageToWX.Req.WXSceneTimeline) ? R.string.share_name_weixin_timeline : R.string.share_name_weixin_session);
	}
	
	/**
	 * 获取appId
	 * 
	 * @return String appId
	 */
	public String getAppId()
	{
		return appId;
	}
	
	/**
	 * 设置appId
	 * 
	 * @param appId
	 *            设置的appId
	 */
	public void setAppId(String appId)
	{
		this.appId = appId;
	}
	
	/**
	 * 获取微信分享的场景
	 * 
	 * @return int 微信分享的场景
	 */
	public int getFlag()
	{
		return flag;
	}
	
	/**
	 * 设置微信分享的场景
	 * 
	 * @param flag
	 *            微信分享的场景
	 */
	public void setFlag(int flag)
	{
		this.flag = flag;
	}
	
	/**
	 * 获取微信分享的类型
	 * 
	 * @return int 微信分享的类型
	 */
	public int getType()
	{
		return type;
	}
	
	/**
	 * 设置微信分享的类型
	 * 
	 * @param type
	 *            微信分享的类型
	 */
	public void setType(int type)
	{
		this.type = type;
	}
}
