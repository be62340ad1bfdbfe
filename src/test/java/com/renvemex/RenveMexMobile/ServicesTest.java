/*
 * Runs the app's service screens end to end under Robolectric through the Screens helpers. Each
 * test launches the app with Start.launch, then taps, types and picks from lists. It checks which
 * screen is active through root.active_fragment, the field texts, and either what
 * ReplacementServer recorded from the submitted form or the browser intent a tap started. The
 * three private helpers read the last started browser page, take the newest recorded submission,
 * and follow the main menu link home.
 */
package com.renvemex.RenveMexMobile;

import static com.renvemex.RenveMexMobile.Screens.pick;
import static com.renvemex.RenveMexMobile.Screens.tap;
import static com.renvemex.RenveMexMobile.Screens.text;
import static com.renvemex.RenveMexMobile.Screens.type;
import static com.renvemex.RenveMexMobile.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import stubs.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest
{
    /** The address of the browser page the last tap opened. */
    private static String opened(RootActivity root)
    {
        // Each call takes the next started intent off the shadow's queue, so calling this right
        // after a tap reads the intent that tap started.
        Intent intent = shadowOf(root).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static <T> T last(List<T> list)
    {
        // The newest entry is the one the latest submit added; an empty list throws here.
        return list.get(list.size() - 1);
    }

    private static void toMainMenuByLink(RootActivity root)
    {
        tap(root, R.id.tv_main_menu);
        assertEquals(RootActivity.MAIN, root.active_fragment);
    }

    @Test
    public void contactUs()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_contact_us);
        assertEquals(RootActivity.CONTACT_US, root.active_fragment);
        type(root, R.id.et_name, "Ada Lovelace");
        type(root, R.id.et_email, "ada@mail.example");
        type(root, R.id.et_phone, "5550100100");
        type(root, R.id.et_comment, "Where is my passport?");
        tap(root, R.id.tv_submit);

        assertEquals(RootActivity.CONTACT_US_RESULT, root.active_fragment);
        assertEquals(root.getString(R.string.thank_you), text(root, R.id.tv_title));
        // The server keeps each message as a map of form field names to values; the m_ keys are
        // the names it received.
        Map<String, String> message = last(ReplacementServer.contactMessages());
        assertEquals("Ada Lovelace", message.get("m_Name"));
        assertEquals("ada@mail.example", message.get("m_Email"));
        assertEquals("5550100100", message.get("m_Phone"));
        assertEquals("Where is my passport?", message.get("m_Comment"));
        toMainMenuByLink(root);
    }

    private static void assertSwitches(RootActivity root, boolean timer, boolean camera, boolean notifications)
    {
        // Checks the switches in screen order: timer, camera, notifications.
        assertEquals(timer, ((Switch) view(root, R.id.sw_timer)).isChecked());
        assertEquals(camera, ((Switch) view(root, R.id.sw_camera)).isChecked());
        assertEquals(notifications, ((Switch) view(root, R.id.sw_notifications)).isChecked());
    }

    @Test
    public void settings()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_app_settings);
        assertEquals(RootActivity.SETTINGS, root.active_fragment);
        // A fresh start shows timer off, camera off and notifications on.
        assertSwitches(root, false, false, true);
        // Tapping either a row's icon (iv_) or its label (tv_) flips that row's switch; both are
        // tried across the two passes.
        tap(root, R.id.iv_timer);
        tap(root, R.id.tv_camera);
        tap(root, R.id.tv_notifications);
        assertSwitches(root, true, true, false);

        // Leaving and reopening the screen shows the flipped values, so the settings outlast the
        // screen.
        toMainMenuByLink(root);
        tap(root, R.id.ll_app_settings);
        assertSwitches(root, true, true, false);
        tap(root, R.id.tv_timer);
        tap(root, R.id.iv_camera);
        tap(root, R.id.iv_notifications);
        assertSwitches(root, false, false, true);
    }

    @Test
    public void about()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_about_renvemex);
        assertEquals(RootActivity.ABOUT, root.active_fragment);
        assertEquals(root.getString(R.string.app_name), text(root, R.id.tv_title));
        toMainMenuByLink(root);
    }

    @Test
    public void visaRequirements()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_travel_visa_services);
        assertEquals(RootActivity.VISA, root.active_fragment);
        assertEquals("United States", text(root, R.id.ns_nationality));
        // Destination position 8 is Japan and purpose position 0 is Business, as the later asserts
        // confirm.
        pick(root, R.id.ns_destination, 8);
        pick(root, R.id.ns_state, 4);
        pick(root, R.id.ns_purpose, 0);
        assertEquals("Japan", text(root, R.id.ns_destination));
        // The state's name is read back from the spinner so later asserts need not know the list's
        // order.
        String state = text(root, R.id.ns_state);
        tap(root, R.id.tv_submit);

        // The server's table has its own answer for a business trip from the USA to Japan.
        assertEquals(RootActivity.VISA_RESULT, root.active_fragment);
        assertEquals("United States", text(root, R.id.tv_nationality_result));
        assertEquals("Japan", text(root, R.id.tv_destination_result));
        assertEquals(state, text(root, R.id.tv_state_result));
        assertEquals("Business", text(root, R.id.tv_visa_type_result));
        assertEquals(root.getString(R.string.visa_requirements_vary), text(root, R.id.tv_visa_availability));
        tap(root, R.id.tv_view_requirements);
        // The requirements page comes from the server's answer for this nationality, destination
        // and purpose.
        assertEquals("https://travel.example/visa/USA-JPN-business", opened(root));

        // Start over returns to the form with every earlier choice still shown.
        tap(root, R.id.tv_start_over);
        assertEquals(RootActivity.VISA, root.active_fragment);
        assertEquals("United States", text(root, R.id.ns_nationality));
        assertEquals("Japan", text(root, R.id.ns_destination));
        assertEquals(state, text(root, R.id.ns_state));
        assertEquals("Business", text(root, R.id.ns_purpose));
    }

    @Test
    public void renewalReminder()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_renewal_reminder);
        assertEquals(RootActivity.RENEWAL_REMINDER, root.active_fragment);
        type(root, R.id.et_name, "Ada Lovelace");
        type(root, R.id.et_email, "ada@mail.example");
        // The confirmation differs only in letter case; the form is still accepted, and the email
        // stored is the first field's.
        type(root, R.id.et_confirm_email, "ADA@mail.example");

        // The years offered run from this one on; the first leap year among them, then the next.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Offset from this year to the next year divisible by four: with thisYear % 4 == 1 it is
        // (4 - 1) % 4 = 3, and with thisYear % 4 == 0 it is (4 - 0) % 4 = 0.
        int leap = (4 - thisYear % 4) % 4;
        NiceSpinner days = view(root, R.id.ns_day);
        // Month position 1 is February, so the leap year gives 29 days; day position 28 is "29".
        pick(root, R.id.ns_year, leap);
        pick(root, R.id.ns_month, 1);
        assertEquals(29, days.getSize());
        pick(root, R.id.ns_day, 28);
        // The following year is not a multiple of four, so February drops to 28 days and the
        // chosen 29 is pulled back to 28.
        pick(root, R.id.ns_year, leap + 1);
        assertEquals(28, days.getSize());
        assertEquals("28", text(root, R.id.ns_day));
        // Position 2 is March: 31 days, and the day stays 28. The server receives month "3", the
        // position plus one.
        pick(root, R.id.ns_month, 2);
        assertEquals(31, days.getSize());
        tap(root, R.id.tv_submit);

        assertEquals(RootActivity.RENEWAL_REMINDER_RESULT, root.active_fragment);
        Map<String, String> reminder = last(ReplacementServer.renewalReminders());
        assertEquals("Ada Lovelace", reminder.get("m_RRName"));
        assertEquals("ada@mail.example", reminder.get("m_RREmail"));
        assertEquals("28", reminder.get("m_RRExpireDay"));
        assertEquals("3", reminder.get("m_RRExpireMonth"));
        assertEquals(String.valueOf(thisYear + leap + 1), reminder.get("m_RRExpireYear"));

        // Create another reopens the form with name, email, day and year kept.
        tap(root, R.id.tv_create_another);
        assertEquals(RootActivity.RENEWAL_REMINDER, root.active_fragment);
        assertEquals("Ada Lovelace", text(root, R.id.et_name));
        assertEquals("ada@mail.example", text(root, R.id.et_email));
        assertEquals("28", text(root, R.id.ns_day));
        assertEquals(String.valueOf(thisYear + leap + 1), text(root, R.id.ns_year));
    }

    @Test
    public void otherPassportServices()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_all_passport_services);
        assertEquals(RootActivity.PASSPORT_SERVICES, root.active_fragment);
        String page = "https://www.travel-docs.example/trip/passports/";
        pick(root, R.id.ns_passport_service, 0);
        tap(root, R.id.tv_submit);
        // Each service position maps to its own page number: position 0 opens page 4 and position
        // 3 opens page 8.
        assertEquals(page + "4", opened(root));
        pick(root, R.id.ns_passport_service, 3);
        tap(root, R.id.tv_submit);
        assertEquals(page + "8", opened(root));

        // Back on the screen through the tabs, the choice shown is the one opened.
        tap(root, R.id.ll_contact_us);
        tap(root, R.id.ll_main_menu);
        // The spinner shows position 3's name, the service last opened, after the detour through
        // Contact Us.
        assertEquals("Lost or Stolen Passport", text(root, R.id.ns_passport_service));
        tap(root, R.id.tv_submit);
        assertEquals(page + "8", opened(root));
    }

    @Test
    public void reportLostPassport()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.tv_report_lost_passport);
        assertEquals(RootActivity.REPORT_LOST_PASSPORT, root.active_fragment);
        // Each link opens the address kept in the matching string resource.
        tap(root, R.id.tv_link1);
        assertEquals(root.getString(R.string.link1), opened(root));
        tap(root, R.id.tv_link2);
        assertEquals(root.getString(R.string.link2), opened(root));
        tap(root, R.id.tv_link3);
        assertEquals(root.getString(R.string.link3), opened(root));
        // The second link's text names form DS-64.
        assertTrue(text(root, R.id.tv_link2).contains("DS-64"));
    }
}
