/*
 * Runs the passport renewal flow from the home screen through the app's screens and checks prices,
 * completion screens, and the fields ReplacementServer stored. Tests start with startRenewal and
 * chain the shared steps (qualify, passportTypeTimeBook, shipping, contactAndAddress, pay) in the
 * order the screens come. Most steps assert the screen they expect before acting, so a changed
 * flow fails at the first step that no longer matches. Answers are given by position in pickers
 * and radio groups, and results are read from the newest order or packet request on the server.
 * Answers that do not qualify lead to sorry packet screens, whose request carries a reason code.
 */
package com.renvemex.RenveMexMobile;

import static com.renvemex.RenveMexMobile.Screens.choose;
import static com.renvemex.RenveMexMobile.Screens.pick;
import static com.renvemex.RenveMexMobile.Screens.tap;
import static com.renvemex.RenveMexMobile.Screens.text;
import static com.renvemex.RenveMexMobile.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.activity.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import stubs.ReplacementServer;

/** Passport renewal from the home screen: one applicant, urgent processing, several applicants, sorry packets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Screens.DeviceCamera.class)
public class RenewalTest
{
    @Test
    public void renewOneApplicant()
    {
        RootActivity root = startRenewal();
        qualify(root, 40);
        // Passport type 0, processing time 1 and book option 1 are chosen; the order then reports
        // "Passport Book" and the large 52-page book.
        passportTypeTimeBook(root, 0, 1, 1);
        shipping(root, 0, 1);
        contactAndAddress(root);
        // Just me ends the applicant list; take now leads to the camera, and the accepted photo
        // goes straight to payment.
        tap(root, R.id.btnJustMe);
        tap(root, R.id.tv_take_now);
        Screens.takePhoto(root);
        tap(root, R.id.tv_my_photo_is_great);

        assertEquals(RootActivity.PAYMENT, root.active_fragment);
        // Book 130 + expedite 60 + return 29.95 = 219.95 by check; 3% + 0.50 card fee; service 99; inbound 24.95.
        assertEquals("$7.10", price(root, "Convenience Check Fee for US Gov Secure Check ($219.95)"));
        // The fee is 3% of 219.95 = 6.5985, plus 0.50, giving 7.0985, shown as $7.10. The total is
        // 219.95 + 7.10 + 99 + 24.95 = 351.00.
        assertEquals("$351.00", text(root, R.id.tv_total_price));
        pay(root);

        assertEquals(RootActivity.RENEW_ORDER_COMPLETE, root.active_fragment);
        ReplacementServer.Submission order = lastOrder();
        // The completion text contains the server's order number preceded by "#".
        assertTrue(text(root, R.id.tv_now).contains("#" + order.number()));
        assertEquals("Delivery Service: FedEx Priority Overnight (prepaid label)", text(root, R.id.tv_delivery_service));
        assertEquals("renewal", order.kind());
        assertEquals("Ada", order.fields().get("m_contactFirstName"));
        assertEquals("Passport Book", order.fields().get("m_pptTitle"));
        assertEquals("Large book (52 pages)", order.fields().get("m_passportBookOptionTitle"));
        assertEquals("1 Main Street", order.fields().get("m_shipAddress1"));
        // The photo taken in the flow is sent with the order.
        assertNotNull(order.photo());
    }

    @Test
    public void renewalGoesOnWhenTheAppIsRestored()
    {
        RootActivity root = startRenewal();
        qualify(root, 40);
        passportTypeTimeBook(root, 0, 1, 1);
        // The app is restored after the book choice, and the rest of the flow runs on the new
        // activity. The book description reaching the order shows the choices made before the
        // restore were kept.
        root = Screens.restored(root);

        shipping(root, 0, 1);
        contactAndAddress(root);
        tap(root, R.id.btnJustMe);
        // Take later skips the camera and goes to payment, so this order is sent without taking a
        // photo.
        tap(root, R.id.tv_take_later);
        pay(root);
        assertEquals(RootActivity.RENEW_ORDER_COMPLETE, root.active_fragment);
        assertEquals("For frequent travelers who need many visa pages.", lastOrder().fields().get("m_passportBookOptionDesc"));
    }

    @Test
    public void renewWithUrgentProcessing()
    {
        RootActivity root = startRenewal();
        qualify(root, 40);
        choose(root, R.id.rg_passport_type, 0);
        tap(root, R.id.tv_continue);
        // Processing time at index 2 leads to the extra urgent-processing screen instead of the
        // book choice.
        choose(root, R.id.rg_processing_time, 2);
        tap(root, R.id.tv_continue);

        assertEquals(RootActivity.RENEWAL_ADDITIONAL_URGENT_PROCESSING, root.active_fragment);
        ViewGroup requirements = Screens.view(root, R.id.rg_passport_type);
        // That screen reuses the rg_passport_type id for its requirements, and clicking every
        // child ticks them all, which lets continue go on.
        for (int i = 0; i < requirements.getChildCount(); i++)
        {
            requirements.getChildAt(i).performClick();
        }
        tap(root, R.id.tv_continue);

        assertEquals(RootActivity.RENEWAL_URGENT_SERVICE_LEVEL, root.active_fragment);
        // Service level 2 shows a call-in-only dialog and keeps the screen; after the dialog is
        // dismissed, level 0 is picked and the flow goes on.
        choose(root, R.id.rg_passport_type, 2);
        tap(root, R.id.tv_continue);
        Dialog callOnly = ShadowDialog.getLatestDialog();
        assertTrue(callOnly.isShowing());
        assertTrue(((TextView) callOnly.findViewById(android.R.id.message)).getText().toString().contains("Only Available via Call-In"));
        callOnly.dismiss();
        assertEquals(RootActivity.RENEWAL_URGENT_SERVICE_LEVEL, root.active_fragment);
        choose(root, R.id.rg_passport_type, 0);
        tap(root, R.id.tv_continue);

        // After urgent processing, the first inbound shipping option becomes FedEx First
        // Overnight, which the order's inbound title confirms.
        assertTrue(((TextView) ((ViewGroup) Screens.view(root, R.id.rg_shipping_options)).getChildAt(0)).getText().toString().contains("FedEx First Overnight"));
        shipping(root, 0, 0);
        contactAndAddress(root);
        tap(root, R.id.btnJustMe);
        tap(root, R.id.tv_take_later);
        assertEquals("$149.00", price(root, "Urgent - 5 business days"));
        pay(root);

        assertEquals(RootActivity.RENEW_ORDER_COMPLETE, root.active_fragment);
        Map<String, String> order = lastOrder().fields();
        // Radio positions 2 and 0 arrive at the server as choice IDs "3" and "1".
        assertEquals("3", order.get("m_processingTimeChoiceID"));
        assertEquals("1", order.get("m_urgentProcessingTimeChoiceID"));
        assertEquals("Urgent - 5 business days", order.get("m_urgentProcessingTimeTitle"));
        assertEquals("FedEx First Overnight (prepaid label)", order.get("m_inboundShippingTitle"));
    }

    @Test
    public void renewForSeveralApplicants()
    {
        RootActivity root = startRenewal();
        firstApplicantToSecond(root);
        qualify(root, 30);
        // The second applicant picks passport type 1, processing time 0 and book 0, and is sent as
        // "Passport Book & Card".
        passportTypeTimeBook(root, 1, 0, 0);
        assertEquals(RootActivity.APPLICANT_INFORMATION, root.active_fragment);
        type(root, R.id.tvApplicantInformation, "Charles");
        type(root, R.id.tvLastName, "Babbage");
        tap(root, R.id.tvContinue);
        assertTrue(text(root, R.id.tvApplicantInformation).contains("Name:\u2003Charles"));

        // A third applicant is started, then left: Back from its questions and from its introduction.
        tap(root, R.id.btnAnotherOne);
        tap(root, R.id.btnTkeToQualif);
        back(root);
        assertEquals(RootActivity.ADD_APPLICANT, root.active_fragment);
        back(root);
        assertEquals(RootActivity.APPLICANT_MULTIPLE_APPLICANT_REVIEW, root.active_fragment);
        // The abandoned third applicant is left out of the order: applicant_no is "2" and no _3
        // fields exist.
        tap(root, R.id.btnAllFinished);

        // Book 130 + expedite 60 for applicant #1; book and card 160 for applicant #2.
        assertEquals("$350.00", price(root, "US Passport Documents (2 Applicants)"));
        pay(root);
        assertEquals(RootActivity.RENEW_ORDER_COMPLETE, root.active_fragment);
        assertEquals("Delivery Service: FedEx Priority Overnight (prepaid label)", text(root, R.id.tv_delivery_service));
        ReplacementServer.Submission order = lastOrder();
        // Applicant #1's fields have no suffix and applicant #2's carry "_2".
        assertEquals("2", order.fields().get("applicant_no"));
        assertEquals("Ada", order.fields().get("m_contactFirstName"));
        assertEquals("Passport Book", order.fields().get("m_pptTitle"));
        assertEquals("Charles", order.fields().get("m_contactFirstName_2"));
        assertEquals("Passport Book & Card", order.fields().get("m_pptTitle_2"));
        assertNull(order.fields().get("m_contactFirstName_3"));

        // Photos now opens the submit-with-order form, already filled with the contact email and
        // the order number.
        tap(root, R.id.tv_photos_now);
        assertEquals(RootActivity.SUBMIT_WITH_ORDER, root.active_fragment);
        assertEquals("ada@mail.example", text(root, R.id.et_email));
        assertEquals(order.number(), text(root, R.id.et_order));
    }

    @Test
    public void sorryPacketForSecondApplicant()
    {
        RootActivity root = startRenewal();
        firstApplicantToSecond(root);
        // Index 0 of the damaged picker is sent to the server as "Yes", and the answer applies to
        // the second applicant only.
        pick(root, R.id.ns_is_damaged, 0);
        qualify(root, 30);
        assertEquals(root.getString(R.string.damaged_passport), text(root, R.id.tv_title));
        Map<String, String> packet = requestPacket(root, "Charles");
        assertEquals(RootActivity.RENEWAL_SORRY_PACKET_RESULT, root.active_fragment);
        assertEquals("Charles", packet.get("m_contactFirstName"));
        assertEquals("charles@mail.example", packet.get("m_contactEmail"));
        assertEquals("Yes", packet.get("m_isPassportDamaged"));
        assertEquals("PPTDamaged", packet.get("renew_failure_reason"));
        // qualify with age 30 chooses year-of-birth index 30, which must arrive as the current
        // year minus 30.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 30), packet.get("m_birthYear"));
    }

    /** Each reason the qualification routes to a sorry packet; Back returns to the answers given. */
    @Test
    public void notQualifiedReasonsReachTheirPackets()
    {
        RootActivity root = startRenewal();
        // Each block gives one wrong answer and expects its packet; the next block first undoes
        // it, so only one reason applies at a time.
        pick(root, R.id.ns_is_renewing, 1);
        qualify(root, 40);
        expectPacket(root, R.string.need_to_be_us_passport_holder, "NotUSPPT");
        pick(root, R.id.ns_is_renewing, 0);
        pick(root, R.id.ns_have_passport_in_possession, 1);
        tap(root, R.id.tv_continue);
        expectPacket(root, R.string.you_need_new_passport, "LostPPT");
        pick(root, R.id.ns_have_passport_in_possession, 0);
        pick(root, R.id.ns_is_damaged, 0);
        tap(root, R.id.tv_continue);
        expectPacket(root, R.string.damaged_passport, "PPTDamaged");
        pick(root, R.id.ns_is_damaged, 1);
        pick(root, R.id.ns_valid, 3);
        tap(root, R.id.tv_continue);
        expectPacket(root, R.string.update_limited_validity_passport, "1 Year");
        pick(root, R.id.ns_valid, 1);
        tap(root, R.id.tv_continue);
        expectPacket(root, R.string.you_need_an_adult_passport, "NowAdult");
        pick(root, R.id.ns_valid, 0);
        // Expiry year index 16 gives TooLong; index 8, the value qualify uses, is put back before
        // the next case.
        pick(root, R.id.ns_year_expire, 16);
        tap(root, R.id.tv_continue);
        expectPacket(root, R.string.its_been_a_while_hasnt_it, "TooLong");
        pick(root, R.id.ns_year_expire, 8);
        // Birth year index 10 gives ChildPPT; index 40 is put back afterwards.
        pick(root, R.id.ns_year_birth, 10);
        tap(root, R.id.tv_continue);
        expectPacket(root, R.string.new_child_passport, "ChildPPT");

        pick(root, R.id.ns_year_birth, 40);
        pick(root, R.id.ns_is_information_correct, 1);
        tap(root, R.id.tv_continue);
        assertEquals(RootActivity.RENEWAL_CORRECTNESS, root.active_fragment);
        // Answering that the information is wrong leads to the correctness screen. Problem 1 gives
        // the data-correction packet, whose text goes in renew_problem_reason instead of
        // renew_failure_reason.
        pick(root, R.id.ns_problem, 1);
        tap(root, R.id.tv_continue);
        assertEquals(root.getString(R.string.passport_data_correction), text(root, R.id.tv_title));
        assertEquals("My name is misspelled", requestPacket(root, "Ada").get("renew_problem_reason"));

        // Turning 16 this month: the day of birth decides, on the verification screen.
        RootActivity young = startRenewal();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, like the month picker's positions (index 0 is January in
        // qualify), so the current month is picked directly.
        pick(young, R.id.ns_month_birth, today.get(Calendar.MONTH));
        pick(young, R.id.ns_year_birth, 16);
        pick(young, R.id.ns_month_expire, 0);
        pick(young, R.id.ns_year_expire, 8);
        tap(young, R.id.tv_continue);
        assertEquals(RootActivity.RENEWAL_VERIFICATION, young.active_fragment);
        // With the birth month this month, sixteen years ago, the day picked from today's day of
        // month decides the age; here it leads to ChildPPT.
        pick(young, R.id.ns_day_birth, today.get(Calendar.DAY_OF_MONTH) - 1);
        pick(young, R.id.ns_day_issue, 0);
        tap(young, R.id.tv_continue);
        assertEquals(young.getString(R.string.new_child_passport), text(young, R.id.tv_title));
        assertEquals("ChildPPT", requestPacket(young, "Ada").get("renew_failure_reason"));
    }

    // ------------------------------------------------------------------ shared steps

    private static RootActivity startRenewal()
    {
        // Launches the app, opens renewal, starts it, and asserts the qualifications screen, where
        // every test's first answers are given.
        RootActivity root = Start.launch();
        tap(root, R.id.ll_renew_your_passport);
        tap(root, R.id.tv_lets_get_started);
        assertEquals(RootActivity.RENEWAL_QUALIFICATIONS, root.active_fragment);
        return root;
    }

    /** Answers the dates of the qualification questions (born in January that many years ago, passport expiring in two years) and goes on. */
    private static void qualify(RootActivity root, int age)
    {
        pick(root, R.id.ns_month_birth, 0);
        pick(root, R.id.ns_year_birth, age);
        pick(root, R.id.ns_month_expire, 0);
        pick(root, R.id.ns_year_expire, 8);
        // The next screen is not asserted here, because the other answers on the form may lead to
        // passport type, verification, or a sorry packet.
        tap(root, R.id.tv_continue);
    }

    private static void passportTypeTimeBook(RootActivity root, int type, int time, int book)
    {
        // The processing-time and book screens both use rg_processing_time, so the same id is
        // chosen twice in a row.
        assertEquals(RootActivity.RENEWAL_PASSPORT_TYPE, root.active_fragment);
        choose(root, R.id.rg_passport_type, type);
        tap(root, R.id.tv_continue);
        choose(root, R.id.rg_processing_time, time);
        tap(root, R.id.tv_continue);
        choose(root, R.id.rg_processing_time, book);
        tap(root, R.id.tv_continue);
    }

    /** Inbound and return shipping, then the government fee paid by card. */
    private static void shipping(RootActivity root, int inbound, int back)
    {
        // The third screen also uses rg_processing_time and is always answered with index 1.
        assertEquals(RootActivity.INBOUND_SHIPPING, root.active_fragment);
        choose(root, R.id.rg_shipping_options, inbound);
        tap(root, R.id.tv_continue);
        choose(root, R.id.rg_shipping_options, back);
        tap(root, R.id.tv_continue);
        choose(root, R.id.rg_processing_time, 1);
        tap(root, R.id.tv_continue);
    }

    private static void contactAndAddress(RootActivity root)
    {
        // Fills contact details with fixed values, completes the address with
        // Screens.shippingAddress, and ends on the applicant choice, where the caller picks just
        // me or add applicant.
        assertEquals(RootActivity.RENEWAL_CONTACT_INFO, root.active_fragment);
        type(root, R.id.et_first_name, "Ada");
        type(root, R.id.et_last_name, "Lovelace");
        type(root, R.id.et_email, "ada@mail.example");
        type(root, R.id.et_confirm_email, "ada@mail.example");
        type(root, R.id.et_phone_number, "5550100100");
        tap(root, R.id.tv_continue);
        Screens.shippingAddress(root);
        assertEquals(RootActivity.MULTIPLE_APPLICANT, root.active_fragment);
    }

    /** Applicant #1 through to "add applicant", then onto applicant #2's questions. */
    private static void firstApplicantToSecond(RootActivity root)
    {
        qualify(root, 40);
        passportTypeTimeBook(root, 0, 1, 1);
        shipping(root, 0, 1);
        contactAndAddress(root);
        // Add applicant shows the "Applicant #2" title, and the button below returns to the
        // qualifications screen for the new applicant.
        tap(root, R.id.btnAddApplicant);
        assertEquals("Applicant #2 Qualification", text(root, R.id.tv_title));
        tap(root, R.id.btnTkeToQualif);
        assertEquals(RootActivity.RENEWAL_QUALIFICATIONS, root.active_fragment);
    }

    private static void pay(RootActivity root)
    {
        // The card data matches the photo tests; callers assert the screen that follows the
        // submit.
        type(root, R.id.et_name_on_card, "Ada Lovelace");
        type(root, R.id.et_card_number, "4111111111111111");
        pick(root, R.id.ns_month, 2);
        pick(root, R.id.ns_year, 1);
        tap(root, R.id.tv_submit_order);
    }

    /** The price shown on the payment screen's line whose name starts with that text. */
    private static String price(RootActivity root, String name)
    {
        // Finds the first line whose name starts with the prefix. If none matches, it throws an
        // AssertionError naming it, so the test fails with a message.
        ViewGroup lines = Screens.view(root, R.id.ll_orders);
        for (int i = 0; i < lines.getChildCount(); i++)
        {
            View line = lines.getChildAt(i);
            if (((TextView) line.findViewById(R.id.tv_name)).getText().toString().startsWith(name))
            {
                return ((TextView) line.findViewById(R.id.tv_price)).getText().toString();
            }
        }
        throw new AssertionError("no payment line " + name);
    }

    /** Fills the sorry packet form and sends it; returns what the server stored. */
    private static Map<String, String> requestPacket(RootActivity root, String firstName)
    {
        assertEquals(RootActivity.RENEWAL_SORRY_PACKET, root.active_fragment);
        type(root, R.id.et_first_name, firstName);
        type(root, R.id.et_last_name, "Applicant");
        type(root, R.id.et_email, firstName.toLowerCase() + "@mail.example");
        type(root, R.id.et_confirm_email, firstName.toLowerCase() + "@mail.example");
        tap(root, R.id.tv_request_packet);
        assertEquals(RootActivity.RENEWAL_SORRY_PACKET_RESULT, root.active_fragment);
        List<Map<String, String>> packets = ReplacementServer.packetRequests();
        return packets.get(packets.size() - 1);
    }

    /** On the sorry packet screen with that heading, the packet sent carries that reason; then Back to the questions. */
    private static void expectPacket(RootActivity root, int heading, String reason)
    {
        assertEquals(root.getString(heading), text(root, R.id.tv_title));
        assertEquals(reason, requestPacket(root, "Ada").get("renew_failure_reason"));
        // Two Back presses are needed to get from the packet result to the qualifications screen,
        // where the earlier answers are still in place.
        back(root);
        back(root);
        assertEquals(RootActivity.RENEWAL_QUALIFICATIONS, root.active_fragment);
    }

    private static void back(RootActivity root)
    {
        // Start.settle runs after each Back, before callers check the screen.
        root.onBackPressed();
        Start.settle(root);
    }

    private static ReplacementServer.Submission lastOrder()
    {
        // Returns the newest order; get throws IndexOutOfBoundsException when no order was sent.
        List<ReplacementServer.Submission> orders = ReplacementServer.orders();
        return orders.get(orders.size() - 1);
    }
}
