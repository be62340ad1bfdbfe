/*
 * Drives the app's start under Robolectric: the home fragment after launch, the splash handing
 * over to RootActivity after a trip to the background, and the home screen's prices. Price
 * expectations are read from the default catalogue file of the replacement server, so the test and
 * the server use the same values.
 */
package com.renvemex.RenveMexMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.activity.SplashActivity;
import com.renvemex.RenveMexMobile.fragment.MainFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void theSplashOpensTheHomeScreen()
    {
        RootActivity root = Start.launch();
        assertEquals(RootActivity.MAIN, root.active_fragment);
        assertTrue(Screens.shown(root) instanceof MainFragment);
    }

    @Test
    public void theSplashOpensTheHomeScreenAfterABreakInTheBackground()
    {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // Its first layout starts the animation, and the app goes to the background while it runs.
        splash.get().findViewById(R.id.constraint).getViewTreeObserver().dispatchOnGlobalLayout();
        splash.pause().stop().start().resume().visible();
        // Advancing the main looper's clock by 11 seconds runs the splash's delayed work, so the
        // activity it starts can be read at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(RootActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeScreenShowsTheServersBasePrices() throws Exception
    {
        // Base prices are compared as the strings stored in the file; for example, "89.00" must
        // show as "Starting at $89.00".
        JSONObject prices = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")), "UTF-8"))
                .getJSONObject("base_prices");
        RootActivity root = Start.launch();
        assertEquals("Starting at $" + prices.getString("ppt_core_service"), Screens.text(root, R.id.pptServicePrice));
        assertEquals("Starting at $" + prices.getString("visa_core_service"), Screens.text(root, R.id.visaServicePrice));
    }

    @Test
    public void theHomeScreenTurnedWhileItsPricesLoadShowsThem()
    {
        RootActivity root = Start.launch();
        Screens.tap(root, R.id.ll_about_renvemex);
        // Back on the home screen, the device turns before the prices it asks for arrive.
        root.onBackPressed();
        // Turning the device gives a new RootActivity, so root must be reassigned before the
        // checks.
        root = Screens.turn(root);
        assertEquals(RootActivity.MAIN, root.active_fragment);
        // Fits the pattern checked above only while the catalogue's ppt_core_service is "89.00".
        assertEquals("Starting at $89.00", Screens.text(root, R.id.pptServicePrice));
    }
}
