/*
 * Looks up the launcher activity through the package manager instead of naming a class. It renders
 * the activity's decor view at 720 by 1280 into a bitmap, walks the view tree for texts, and fails
 * unless one of them is "登录". The backend started first is stopped in finally, even when setup or
 * the assertion throws.
 */
package com.dalvirex.zhangzhq;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * The start: the stand-in backend, then the app's launcher activity; writes target/start.png of the
 * first screen and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsFirstScreen() throws Exception {
        BackendServer server = StandIn.start();
        try {
            // getLaunchIntentForPackage returns the manifest's launcher entry; its class is loaded
            // by name and built with that same intent, so getIntent inside the activity returns
            // it.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out explicitly gives the tree a fixed size to draw at, whatever
            // display size is emulated.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and the target folder must
            // already exist or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("first screen " + activity.getClass().getSimpleName() + ": " + texts);
            assertTrue(texts.contains("登录"));
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView, such as an input field, is recorded as its hint in brackets,
            // which gives "[null]" when it has no hint.
            texts.add(text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
