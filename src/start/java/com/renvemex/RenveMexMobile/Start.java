package com.renvemex.RenveMexMobile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.activity.SplashActivity;
import com.renvemex.RenveMexMobile.fragment.BaseFragment;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubs.ReplacementServer;

/**
 * The start: runs the app in its host here, Robolectric, against the server replacement in
 * stubs/. It launches SplashActivity, lets the splash animation run to its end, follows it into
 * RootActivity, prints the screen reached and writes a PNG of it to target/start.png.
 * Run it with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
public class Start
{
    /**
     * Starts the server replacement, points the app at it and opens the app from its launcher
     * activity. Returns RootActivity once its first screen has settled.
     */
    public static RootActivity launch()
    {
        System.setProperty("renvemex.server", ReplacementServer.start());
        // Each launch is a fresh install: the preferences that the process-wide PreferencesManager
        // bound in an earlier launch in this JVM are let go.
        ReflectionHelpers.setStaticField(PreferencesManager.class, "instance", null);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash animation takes about 10.5 s before it starts RootActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        if (next == null || !splash.get().isFinishing())
        {
            throw new IllegalStateException("The splash did not open the next screen");
        }
        RootActivity root = Robolectric.buildActivity(RootActivity.class, next).setup().get();
        settle(root);
        return root;
    }

    /**
     * Runs the main looper, its clock moving on 100 ms a round so that posted work and screen
     * animations end, until the screen shown has no request in progress; Volley's threads get
     * real time to reach the server.
     */
    public static void settle(RootActivity activity)
    {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 20000; quiet < 5; )
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            BaseFragment shown = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
            boolean busy = shown != null && shown.dialog != null && shown.dialog.isShowing();
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > end)
            {
                throw new IllegalStateException("Screen " + activity.active_fragment + " is still waiting for the server");
            }
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void start() throws IOException
    {
        RootActivity root = launch();
        View screen = root.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png"))
        {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + root.getSupportFragmentManager().findFragmentById(R.id.fl_root).getClass().getSimpleName()
                + " (screen " + root.active_fragment + "), picture in target/start.png");
        System.out.println(((TextView) root.findViewById(R.id.pptServicePrice)).getText());
        System.out.println(((TextView) root.findViewById(R.id.visaServicePrice)).getText());
    }
}
