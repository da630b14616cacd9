/*
 * Checks that the sample size for a 1000 by 1000 picture with a 100 by 100 request is 8. A factor
 * of 16 would give 62 by 62, which is below the size asked for.
 */
package gnnt.MEBS.shareSDK.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbBitmapUtilsTest {

    @Test
    public void largePictureIsSampledToTheSizeAskedFor() {
        BitmapFactory.Options picture = new BitmapFactory.Options();
        picture.outWidth = 1000;
        picture.outHeight = 1000;
        // every 8th pixel: 125 x 125, the fewest above 100 x 100
        assertEquals(8, ThumbBitmapUtils.calculateInSampleSize(picture, 100, 100));
    }
}
