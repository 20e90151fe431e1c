/*
 * Drives the app from its welcome screen as one Robolectric test with native graphics and reports
 * where it ends up. It starts the backend and launches the welcome activity, then keeps taking
 * each activity that Host.follow hands back as the current screen, until follow returns null. The
 * last screen's class and the texts of its window are printed, or the texts of a dialog's window
 * when one is open, and the screen is drawn into a PNG.
 */
package com.welsatix.app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welsatix.app.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The program's start (README): runs the launcher against the backend stand-in, follows the
 * screens the app opens and prints the one it reaches, with its texts, and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Host.startBackend();
        Activity screen = Host.launch(WelcomeActivity.class, null);
        Host.settle(3000);
        // Each non-null result of follow becomes the current screen and is given another settle;
        // the first null ends the chain.
        for (Activity next; (next = Host.follow()) != null; Host.settle(3000)) screen = next;
        Dialog dialog = Host.dialog();
        // An open dialog's own window is where its texts are read, because the activity's decor
        // view does not contain the dialog.
        View shown = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        System.out.println("SCREEN: " + screen.getClass().getName() + (dialog != null ? " (with a dialog)" : ""));
        for (String t : Host.texts(shown)) System.out.println("  " + t);
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of 0, so a window not yet laid out still
        // gives a 1×1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The dialog's window is drawn over the screen into the same bitmap, so the image shows
        // both.
        if (dialog != null) shown.draw(new Canvas(bitmap));
        // The system property start.png sets the output path; the default is target/screen.png.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + System.getProperty("start.png", "target/screen.png"));
    }
}
