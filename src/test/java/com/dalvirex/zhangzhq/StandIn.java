package com.dalvirex.zhangzhq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvirex.zhangzhq.login.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import standin.BackendServer;

/**
 * Test helpers: the backend stand-in for each test (as a rule), signing in, picking from a list screen opened for
 * a result, and waiting for the answers that xUtils posts to the main looper.
 */
public class StandIn extends ExternalResource {
    public BackendServer server;

    public static BackendServer start() throws Exception {
        return new BackendServer().start();
    }

    @Override
    protected void before() throws Exception {
        server = start();
    }

    @Override
    protected void after() {
        // runs what clicks posted, among them ButterKnife's re-enabling of clicks, which is static
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Fills in and sends the sign-in form of a started LoginActivity. */
    public static void login(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_et_password)).setText(password);
        activity.findViewById(R.id.login_tv_login).performClick();
    }

    /** Signs in through LoginActivity (password 123456) and returns the main screen it opens, set up. */
    public static MainActivity signIn(String phone) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login(login, phone, "123456");
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Opens the picker that a click on the caller's row starts, picks the item at that position, hands the result back. */
    public static Intent pick(Activity caller, int row, int listId, int... positions) throws Exception {
        caller.findViewById(row).performClick();
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(
                Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        ListView list = (ListView) picker.findViewById(listId);
        Object[] shown = {null};
        for (int position : positions) {
            // each step's list replaces the one before
            waitFor(() -> list.getCount() > 0 && !list.getItemAtPosition(0).equals(shown[0]));
            shown[0] = list.getItemAtPosition(0);
            shadowOf(list).performItemClick(position);
        }
        waitFor(picker::isFinishing);
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        return shadow.getResultIntent();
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
