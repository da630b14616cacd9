package com.dalvirex.zhangzhq;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.BackendServer;

/** Test helpers: the backend stand-in, and waiting for the answers that xUtils posts to the main looper. */
public class StandIn {
    public static BackendServer start() throws Exception {
        return new BackendServer().start();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
