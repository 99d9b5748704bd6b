/*
 * Starts the app's launcher activity against a local server seeded from seed.json, lets it run for
 * about a second, then saves its window as a PNG and prints the visible texts. The launcher is
 * found by resolving a MAIN/LAUNCHER intent, so the manifest decides which activity starts.
 */
package com.landenix.epresensirajawali2;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.PresensiServer;

/**
 * Not a test: the host's part of a start (mvn test -Dtest=LaunchHarness). It starts the stand-in
 * server, then the manifest's LAUNCHER activity against it, lets the replies arrive, saves the
 * screen to target/launcher.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchHarness {

    @Test
    public void start() throws Exception {
        PresensiServer server = new PresensiServer(PresensiServer.readSeed("stubs/server/seed.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        // With the proxy port set to the server's port, requests that follow the JVM's default
        // proxy settings go to this server. Port 0 lets the server pick a free port, and start
        // returns the port it chose.
        System.setProperty("http.proxyPort", String.valueOf(server.start(0)));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The lookup is limited to the app's own package, so a null result means the manifest
        // declares no launcher. The assert then stops the run before Class.forName.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no LAUNCHER activity in the manifest", info);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // There is no condition to wait on, so fifty idle-and-sleep rounds, about one second, give
        // background replies time to arrive and their callbacks time to run on the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View screen = activity.getWindow().getDecorView();
        // The qualifiers give a 360 by 640 dp screen at xhdpi (2x), so the bitmap is about 720 by
        // 1280 px. NATIVE graphics mode is what makes draw render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + info.activityInfo.name + " (target/launcher.png):");
        printTexts(screen);
        server.stop();
    }

    /**
     * Walks the view tree depth first. A shown TextView prints its text, or its hint in brackets
     * when the text is empty, and buttons and edit fields print too because they are TextViews.
     * isShown skips views that are hidden themselves or inside a hidden parent.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
