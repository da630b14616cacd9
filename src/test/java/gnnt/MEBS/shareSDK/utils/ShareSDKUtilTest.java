/*
 * Shares to QQ and WeChat through ShareSDKUtil from a bare activity. A listener records the bundle
 * or error that the QQ share reports. Picture shares use real files in a temporary folder. The web
 * page share is checked for both QQ friends and Qzone, the picture share checks the local path,
 * and the WeChat share expects a message because the app is missing.
 */
package gnnt.MEBS.shareSDK.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;

import gnnt.MEBS.shareSDK.entity.QQ;
import gnnt.MEBS.shareSDK.entity.WeiXin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareSDKUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and a fresh
     * shared and error.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private Bundle shared;
    private String error;

    /**
     * The assertions read shared and error right after the share call, so they rely on the
     * listener being called before shareToQQ returns.
     */
    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            shared = (Bundle) response;
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage;
        }
    };

    private void shareWebPage(int flag) {
        // The web share takes the page address and title here, with empty strings for the
        // summary's remaining fields.
        ShareSDKUtil.shareToQQ(new QQ("1105", flag), activity, "http://www.repairdesk.example/order/7", "报修单", "摘要", "", "", listener);
        assertNull(error);
        // The bundle must carry the title and the page address under these keys.
        assertEquals("报修单", shared.getString("title"));
        assertEquals("http://www.repairdesk.example/order/7", shared.getString("targetUrl"));
    }

    @Test
    public void webPageToQQFriends() {
        shareWebPage(QQ.FLAG_QQ);
    }

    @Test
    public void webPageToQzone() {
        shareWebPage(QQ.FLAG_QZONE);
    }

    @Test
    public void pictureToQQ() throws Exception {
        String picture = folder.newFile("order.png").getPath();
        // For the picture share, the file path is passed in the slot the web share uses for the
        // page address.
        ShareSDKUtil.shareToQQ(new QQ("1105", QQ.FLAG_QQ, 2), activity, picture, null, null, null, null, listener);
        assertNull(error);
        // The bundle's local image key holds the file path unchanged.
        assertEquals(picture, shared.getString("imageLocalUrl"));
    }

    @Test
    public void weixinWithoutWeixinAppShowsMessage() throws Exception {
        String picture = folder.newFile("order.png").getPath();
        // No WeChat app is installed in the test runtime, so the share stops with a toast.
        ShareSDKUtil.sharedToWeixin(new WeiXin("wx1105", SendMessageToWX.Req.WXSceneSession, 2), activity, picture, null, null, null);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
