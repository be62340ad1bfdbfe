package com.renvemex.RenveMexMobile;

import static com.renvemex.RenveMexMobile.Screens.pick;
import static com.renvemex.RenveMexMobile.Screens.tap;
import static com.renvemex.RenveMexMobile.Screens.text;
import static com.renvemex.RenveMexMobile.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.fragment.BaseFragment;
import com.renvemex.RenveMexMobile.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
    /** Taps a bottom tab and checks the menu it makes active and the screen it shows. */
    private static void tab(RootActivity root, int id, int menu, int screen)
    {
        tap(root, id);
        assertEquals(menu, root.active_menu);
        assertShown(root, screen);
    }

    private static void assertShown(RootActivity root, int screen)
    {
        assertEquals(screen, root.active_fragment);
        BaseFragment shown = Screens.shown(root);
        assertTrue(screen == RootActivity.MAIN ? shown instanceof MainFragment : String.valueOf(screen).equals(shown.getFragmentId()));
    }

    private static void back(RootActivity root, int screen)
    {
        root.onBackPressed();
        Start.settle(root);
        assertShown(root, screen);
    }

    /** From the home screen to the visa result for a trip to Japan. */
    private static void visaResult(RootActivity root)
    {
        tap(root, R.id.ll_travel_visa_services);
        pick(root, R.id.ns_destination, 8);
        pick(root, R.id.ns_state, 4);
        pick(root, R.id.ns_purpose, 1);
        tap(root, R.id.tv_submit);
        assertShown(root, RootActivity.VISA_RESULT);
    }

    @Test
    public void tabsRememberTheScreenEachWasLeftOn()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_about_renvemex);
        tab(root, R.id.ll_contact_us, RootActivity.CONTACT_US_MENU, RootActivity.CONTACT_US);
        type(root, R.id.et_name, "Ada Lovelace");
        type(root, R.id.et_email, "ada@mail.example");
        type(root, R.id.et_comment, "Hello");
        tap(root, R.id.tv_submit);
        assertShown(root, RootActivity.CONTACT_US_RESULT);
        tab(root, R.id.ll_main_menu, RootActivity.MAIN_MENU, RootActivity.ABOUT);
        tab(root, R.id.ll_contact_us, RootActivity.CONTACT_US_MENU, RootActivity.CONTACT_US_RESULT);
        tab(root, R.id.ll_order_status, RootActivity.ORDER_STATUS_MENU, RootActivity.ORDER_STATUS);
        tab(root, R.id.ll_app_settings, RootActivity.APP_SETTINGS_MENU, RootActivity.SETTINGS);
        tab(root, R.id.ll_main_menu, RootActivity.MAIN_MENU, RootActivity.ABOUT);
        tab(root, R.id.ll_contact_us, RootActivity.CONTACT_US_MENU, RootActivity.CONTACT_US_RESULT);
        // The tab of the menu shown, tapped deeper in it, goes to its first screen.
        tab(root, R.id.ll_contact_us, RootActivity.CONTACT_US_MENU, RootActivity.CONTACT_US);
        tab(root, R.id.ll_main_menu, RootActivity.MAIN_MENU, RootActivity.ABOUT);
        tab(root, R.id.ll_main_menu, RootActivity.MAIN_MENU, RootActivity.MAIN);
    }

    @Test
    public void toolbarAndSystemBack()
    {
        RootActivity root = Start.launch();
        visaResult(root);
        // A label other than home or back to main acts as Back.
        assertEquals(root.getString(R.string.back_to_destination_information), text(root, R.id.tv_navigation));
        tap(root, R.id.tv_navigation);
        assertShown(root, RootActivity.VISA);
        back(root, RootActivity.MAIN);

        // Back at a side menu's first screen goes to the main menu.
        tab(root, R.id.ll_app_settings, RootActivity.APP_SETTINGS_MENU, RootActivity.SETTINGS);
        back(root, RootActivity.MAIN);
        assertEquals(RootActivity.MAIN_MENU, root.active_menu);

        // "Back to Main Menu" from a side menu; Back in the main menu then shows the screen below.
        tab(root, R.id.ll_contact_us, RootActivity.CONTACT_US_MENU, RootActivity.CONTACT_US);
        tap(root, R.id.tv_navigation);
        assertShown(root, RootActivity.MAIN);
        assertEquals(RootActivity.MAIN_MENU, root.active_menu);
        visaResult(root);
        back(root, RootActivity.VISA);
        back(root, RootActivity.MAIN);

        // Back on the home screen leaves the app.
        root.onBackPressed();
        assertTrue(root.isFinishing());
    }
}
