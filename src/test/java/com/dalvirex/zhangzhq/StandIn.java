package com.dalvirex.zhangzhq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalvirex.zhangzhq.login.LoginActivity;
import com.dalvirex.zhangzhq.mine.MineFragment;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import standin.BackendServer;

/**
 * Test helpers: the backend stand-in for each test (as a rule), signing in, picking from a list screen opened for
 * a result, and waiting for the answers that xUtils posts to the main looper.
 */
public class StandIn extends ExternalResource {
    /**
     * Set by before() for each test that uses this as a rule.
     */
    public BackendServer server;

    /**
     * Each call starts a new server, which the caller has to stop.
     */
    public static BackendServer start() throws Exception {
        return new BackendServer().start();
    }

    @Override
    protected void before() throws Exception {
        server = start();
    }

    @Override
    protected void after() {
        // runs what the test left posted to the main looper (e.g. ButterKnife re-enabling clicks after a
        // debounced one), which the looper's reset would drop and so leave clicks off for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Fills in and sends the sign-in form of a started LoginActivity. */
    public static void login(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_et_password)).setText(password);
        // The answer arrives later through the main looper, so callers wait for it.
        activity.findViewById(R.id.login_tv_login).performClick();
    }

    /** Signs in through LoginActivity (password 123456) and returns the main screen it opens, set up. */
    public static MainActivity signIn(String phone) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login(login, phone, "123456");
        // LoginActivity finishes once sign-in succeeds; the activity it started last is the main
        // screen.
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** A view of the mine part of the main screen (the home part has a title bar with the same ids). */
    public static View mineView(MainActivity main, int id) {
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        // No MineFragment attached.
        return null;
    }

    /** Hands the result of an activity opened for a result back to its caller. */
    public static void returnResult(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        // The finished activity's own intent is its request, so the caller sees the request it
        // made.
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Opens the picker that a click on the caller's row starts, picks the item at that position, hands the result back. */
    public static Intent pick(Activity caller, int row, int listId, int... positions) throws Exception {
        caller.findViewById(row).performClick();
        // Taking the started intent removes it, so a later call sees only what starts after this.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(
                Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        ListView list = (ListView) picker.findViewById(listId);
        // One-element array so the lambda can read the value the loop changes.
        Object[] shown = {null};
        for (int position : positions) {
            // each step's list replaces the one before
            waitFor(() -> list.getCount() > 0 && !list.getItemAtPosition(0).equals(shown[0]));
            // Remembered so the next step waits for a list whose first item differs from this one.
            shown[0] = list.getItemAtPosition(0);
            shadowOf(list).performItemClick(position);
        }
        // The picker finishes after the last pick; its result is read from its shadow.
        waitFor(picker::isFinishing);
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // Null when the picker set no result intent.
        return shadow.getResultIntent();
    }

    /**
     * Polls up to 15 seconds, running the main looper every 20 ms; on timeout it returns without
     * failing, so callers assert afterwards.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs what was posted when the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets up the activity that the given one started last, as the app starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the intent, so calling twice sets up the next started activity, not the same one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // T is taken from the caller's variable; a different activity fails with a
        // ClassCastException there.
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The text of the activity's view. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the activity's edit field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The list inside a pull-to-refresh view of the activity. */
    public static ListView list(Activity activity, int id) {
        // The pull-to-refresh view's first child is the list it wraps.
        return (ListView) ((PullToRefreshListView) activity.findViewById(id)).getChildAt(0);
    }

    /** The number of data rows of a list (without its pull-down and pull-up rows). */
    public static int items(ListView list) {
        // For example, 12 positions with one header and one footer row give 10 data rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Sets the date picker dialog that is showing to the values (year, month[, day]) and confirms. */
    public static void pickDate(int... values) {
        // Pickers are filled in view-tree order, so values go year, month, day; fewer values leave
        // the rest as they are.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collectPickers(dialog.getWindow().getDecorView(), pickers);
        for (int i = 0; i < values.length; i++) {
            pickers.get(i).setValue(values[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the confirming click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectPickers(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPickers(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    /** Grants the permission as the system does once the user allows it: only one that the manifest declares. */
    public static void grant(String permission) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        // A permission missing from the manifest fails the test instead of being granted, as the
        // system would refuse it.
        assertTrue(permission + " is not in the manifest", Arrays.asList(declared).contains(permission));
        shadowOf(app).grantPermissions(permission);
    }

    /** Picks a 40 x 30 photo from the gallery through the photo popup that is showing, the user allowing it. */
    public static void pickPhoto(Activity activity) throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_txt_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // A real JPEG in the cache directory, so the activity can decode what the returned Uri
        // points at.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Pulls the list up while the API can't be reached, then again once it can: the failed pull has to end its
     * loading row and leave its page to be asked for again, so the second one brings the list to that many rows.
     */
    public void pullUpAfterAFailure(PullToRefreshListView pullTo, int rows) throws Exception {
        ListView list = (ListView) pullTo.getChildAt(0);
        // The last adapter position is the pull-up footer; its first child is the loading row,
        // whose visibility shows a pull in progress.
        View loadingRow = ((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0);
        server.down = true;
        pullTo.pullUp();
        // The failed pull is over once the loading row is hidden.
        waitFor(() -> loadingRow.getVisibility() != View.VISIBLE);
        server.down = false;
        pullTo.pullUp();
        waitFor(() -> items(list) == rows);
        // waitFor does not fail on timeout, so the count is checked here.
        assertEquals(rows, items(list));
    }

    /** Adds copies of the store's row to its table, so that a list of them takes more than a page. */
    public void copies(String table, int row, int count) {
        JsonArray rows = server.table(table);
        for (int i = 0; i < count; i++) {
            // Every copy is of the same row and goes to the end; deepCopy keeps the copies from
            // sharing objects with it.
            rows.add(rows.get(row).deepCopy());
        }
    }

    /** Clicks the list's data row (from 0), as a tap on it does. */
    public static void clickItem(ListView list, int row) {
        // Data row 0 comes after the header rows; with one header it is position 1.
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
