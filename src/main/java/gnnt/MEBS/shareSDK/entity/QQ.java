/*
 * Holds the app id and target of a QQ share platform and sets the matching logo and name resources
 * through Platform's setters. `flag` picks QQ friend chat or QQ zone, and `type` is read by
 * ShareSDKUtil.shareToQQ, where 2 means image sharing and any other value means web page sharing.
 */
package gnnt.MEBS.shareSDK.entity;

import android.text.TextUtils;

import gnnt.MEBS.shareSDK.R;

public class QQ extends Platform {
	private static final long				serialVersionUID	= 1L;
	//QQ好友
	public static final int					FLAG_QQ				= 1;
	//QQ空间
	public static final int					FLAG_QZONE			= 2;
	
	private String							appId;
	private int								flag;
	/**
	 * Defaults to 0, so objects made with the two-argument constructor share a web page.
	 */
	private int								type				= 0;
	
	/**
	 * An empty or null appId throws NullPointerException. Any flag other than FLAG_QZONE, not only
	 * FLAG_QQ, gets the QQ friend logo and name.
	 */
	public QQ(String appId, int flag)
	{
		if (TextUtils.isEmpty(appId))
		{
			throw new NullPointerException("appId is null");
		}
		
		this.appId = appId;
		this.flag = flag;
		
		setLogoRes((flag == FLAG_QZONE) ? R.drawable.ssdk_oks_classic_qzone : R.drawable.ssdk_oks_classic_qq);
		
		setNameRes((flag == FLAG_QZONE) ? R.string.share_name_qzone : R.string.share_name_qq);
	}
	
	public QQ(String appId, int flag, int type)
	{
		if (TextUtils.isEmpty(appId))
		{
			throw new NullPointerException("appId is null");
		}
		
		this.appId = appId;
		this.flag = flag;
		this.type = type;
		
		setLogoRes((flag == FLAG_QZONE) ? R.drawable.ssdk_oks_classic_qzone : R.drawable.ssdk_oks_classic_qq);
		
		setNameRes((flag == FLAG_QZONE) ? R.string.share_name_qzone : R.string.share_name_qq);
	}
	
	public int getType()
	{
		return type;
	}
	
	public int getFlag()
	{
		return flag;
	}
	
	public String getAppId()
	{
		return appId;
	}
}
