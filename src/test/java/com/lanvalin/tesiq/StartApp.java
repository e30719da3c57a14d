/*
 * Reads the launch intent's component and builds that activity, whatever class the manifest names,
 * then writes its visible texts to standard output with buttons in brackets. If an alert dialog is
 * showing, it prints the dialog's title and message. Finally it measures, lays out and draws the
 * window's decor view at the configured screen size into a bitmap and writes that out as a PNG.
 */
package com.lanvalin.tesiq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here, as Android would: the manifest's MAIN/LAUNCHER
 * activity. Prints what the home screen shows and saves its picture as target/home.png. Not a test:
 * the README's start command runs it, the test command does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's part: the media info that a device would read from the click sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName on the component name starts whichever activity the manifest names, not a
        // fixed class.
        Class<? extends Activity> home = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(home, launcher).setup().get();

        System.out.println("== " + activity.getTitle() + " (" + home.getSimpleName() + ")");
        print(activity.findViewById(android.R.id.content));
        // Null when the app showed no alert dialog during startup.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + shadowOf(dialog).getTitle()
                    + " - " + shadowOf(dialog).getMessage());
        }

        // The decor view is the whole window, so the picture includes more than the content
        // layout.
        View root = activity.getWindow().getDecorView();
        // With the w360dp-h720dp-xhdpi qualifiers and xhdpi's density of 2, this is 720 by 1440
        // pixels.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measuring and laying out first gives the views their sizes; drawing without this would
        // produce an empty picture.
        root.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes drawing onto this Canvas produce real pixels.
        root.draw(new Canvas(picture));
        // The target directory must already exist in the working directory, or FileOutputStream
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png");
    }

    /**
     * Button is checked before TextView because Button extends TextView. Empty texts are skipped,
     * and groups are walked depth-first in child order.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
