/*
 * Checks that a POST to a server that cannot be reached ends in onFaild with the same request id
 * it was posted under. The anonymous subclass records the id and sets a flag in onNetFinish, and
 * the test waits on that flag before it asserts.
 */
package com.dalvirex.baseproject.net;

import static org.junit.Assert.assertEquals;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.zhangzhq.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GNetWorkTest {
    private int failedId = -1;
    private boolean finished;

    @Test
    public void unreachableServerReachesOnFaildWithRequestId() throws Exception {
        // the proxy setting points at a port where the stand-in no longer listens
        StandIn.start().stop();
        GNetWorkUtils utils = new GNetWorkUtils() {
            @Override
            public void onFaild(int code, boolean isOnCallback, Throwable ex) {
                super.onFaild(code, isOnCallback, ex);
                failedId = code;
            }

            @Override
            public void onNetFinish() {
                finished = true;
            }
        };
        // The id 15 given here is the value the assertion expects back in onFaild.
        utils.post(new RequestParams("http://www.app-backend.example//api/authorize"), 15, BaseBean.class);
        // Waits for onNetFinish, not onFaild, so the assertion relies on onFaild having run before
        // the finish callback.
        StandIn.waitFor(() -> finished);
        assertEquals(15, failedId);
    }
}
