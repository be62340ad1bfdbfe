/*
 * Covers orders that already exist on the server replacement. Each test first places an order by
 * posting directly to the replacement server's submitOrder action, and may then set a photo's
 * review state with ReplacementServer.review. Only after that does it launch the app through
 * Start.launch and walk the screens with taps. It then checks active_fragment, the texts shown and
 * the submissions the server recorded. The camera is the Screens.DeviceCamera shadow named in
 * Config, and Start.settle runs between steps so server replies land before the asserts.
 */
package com.renvemex.RenveMexMobile;

import static com.renvemex.RenveMexMobile.Screens.tap;
import static com.renvemex.RenveMexMobile.Screens.text;
import static com.renvemex.RenveMexMobile.Screens.type;
import static com.renvemex.RenveMexMobile.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.activity.RootActivity;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.ReplacementServer;

/** Photos for orders placed earlier, retakes of rejected photos and the order status check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Screens.DeviceCamera.class)
public class ExistingOrdersTest
{
    /**
     * Every order is placed with this address and normally looked up with it as well; looking an
     * order up with any other address gives the not-found screen.
     */
    private static final String EMAIL = "ada@mail.example";

    @Test
    public void submitPhotoForExistingOrder() throws Exception
    {
        // Placed without a photo, so both applicants start with a Take Photo button.
        String order = placeRenewal(null);
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_submit_with_order);
        // Wrong address with the right number; tv_navigation then leads back to the lookup form
        // for the second try.
        lookUp(root, "bob@mail.example", order);
        assertEquals(RootActivity.ORDER_NOT_FOUND, root.active_fragment);
        assertEquals(root.getString(R.string.renvemex_order_not_found), header(root));
        tap(root, R.id.tv_navigation);
        lookUp(root, EMAIL, order);

        assertEquals("Take Photo", applicant(root, "Ada Lovelace").getText().toString());
        // Applicant rows are found by name, so the click goes straight to the row's button,
        // followed by a settle.
        press(root, applicant(root, "Ada Lovelace"));
        assertEquals("Submit Photo With RenveMex Order #" + order, header(root));
        Screens.takePhoto(root);
        tap(root, R.id.tv_my_photo_is_great);

        assertEquals(RootActivity.ORDER_COMPLETE, root.active_fragment);
        // The newest recorded submission is the one just sent; its orderNumber ties it to the
        // renewal order.
        ReplacementServer.Submission photo = last();
        assertEquals("photoWithOrder", photo.kind());
        assertEquals(order, photo.orderNumber());
        assertEquals("Photo for Ada Lovelace Submitted", text(root, R.id.tv_submitted_for));
        assertEquals("RenveMex Photo Order #" + photo.number(), text(root, R.id.tv_photo_order));
        tap(root, R.id.tv_my_order);
        // Only Ada's row changes to Pending; Charles still has no photo.
        assertEquals("Pending", applicant(root, "Ada Lovelace").getText().toString());
        assertEquals("Take Photo", applicant(root, "Charles Babbage").getText().toString());
    }

    @Test
    public void seeSubmittedPhoto() throws Exception
    {
        // Ada's 300 x 400 JPEG is stored with the order, so later screens can show it and the
        // tests compare its width, 300.
        String order = placeRenewal(jpeg(300, 400));
        // An Approved photo opens the photo view (PHOTO) instead of the camera.
        ReplacementServer.review(order, "Ada", "Approved");
        RootActivity root = openApplicants(order);
        assertEquals("Approved", applicant(root, "Ada Lovelace").getText().toString());
        press(root, applicant(root, "Ada Lovelace"));

        assertEquals(RootActivity.PHOTO, root.active_fragment);
        assertEquals(300, photoShown(root).getWidth());
        tap(root, R.id.tv_my_order);
        assertEquals(RootActivity.SELECT_APPLICANT, root.active_fragment);
    }

    @Test
    public void retakeRejectedApplicantPhoto() throws Exception
    {
        String order = placeRenewal(jpeg(300, 400));
        // A Retake review carries a reason and a description, and the retake screen shows the
        // description.
        ReplacementServer.review(order, "Ada", "Retake", "Background", "The background is not white");
        RootActivity root = openApplicants(order);
        press(root, applicant(root, "Ada Lovelace"));

        assertEquals(RootActivity.ORDER_RETAKE, root.active_fragment);
        assertEquals("Hi Ada Lovelace,", text(root, R.id.tv_hi));
        assertEquals("The background is not white", text(root, R.id.tv_description));
        assertEquals(300, photoShown(root).getWidth());
        tap(root, R.id.tv_submit_retakes);
        Screens.takePhoto(root);
        tap(root, R.id.tv_my_photo_is_great);

        assertEquals(RootActivity.ORDER_COMPLETE, root.active_fragment);
        assertEquals("RenveMex Photo Order #" + last().number(), text(root, R.id.tv_photo_order));
        assertEquals(order, last().orderNumber());
        // After the retake is sent, the server's status for Ada's photo is back to Pending.
        assertEquals("Pending", ReplacementServer.photoStatus(order, "Ada"));
    }

    @Test
    public void submitRetakeForPhotoOrder() throws Exception
    {
        // The renewal is placed first so that looking up its number from the retake entry still
        // lists applicants, in contrast to the photo order below.
        String renewal = placeRenewal(null);
        // Photo-only order: it uses its own field names, m_Email and m_photoFirstName, instead of
        // the renewal's contact fields.
        String order = place(jpeg(300, 400), "m_AgreeTerms", "1", "m_Email", EMAIL, "m_photoFirstName", "Ada",
                "m_photoLastName", "Lovelace", "m_shipDesc", "USPS First Class", "m_nNumPhotos", "2");
        // A null applicant name reviews the order's photo itself rather than one applicant's.
        ReplacementServer.review(order, null, "Retake", "Shadow", "A shadow falls on the face");
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_submit_retakes);
        // A renewal order's number lists its applicants.
        lookUp(root, EMAIL, renewal);
        assertEquals("Take Photo", applicant(root, "Charles Babbage").getText().toString());
        tap(root, R.id.tv_navigation);
        lookUp(root, EMAIL, order);

        assertEquals(RootActivity.ORDER_RETAKE, root.active_fragment);
        assertEquals("A shadow falls on the face", text(root, R.id.tv_description));
        assertEquals(300, photoShown(root).getWidth());
        tap(root, R.id.tv_submit_retakes);
        Screens.takePhoto(root);
        tap(root, R.id.tv_my_photo_is_great);

        // A retake for a photo order ends on DIGITAL_ORDER_COMPLETE with its own ids, tv_title and
        // tv_order_number_sr, rather than ORDER_COMPLETE.
        assertEquals(RootActivity.DIGITAL_ORDER_COMPLETE, root.active_fragment);
        ReplacementServer.Submission retake = last();
        assertEquals("retake", retake.kind());
        assertEquals(order, retake.orderNumber());
        assertEquals("Photo for Ada Lovelace Submitted", text(root, R.id.tv_title));
        assertEquals("RenveMex Photo Order #" + retake.number(), text(root, R.id.tv_order_number_sr));
        assertEquals("Pending", ReplacementServer.photoStatus(order, null));
    }

    @Test
    public void checkOrderStatus() throws Exception
    {
        String order = placeRenewal(jpeg(300, 400));
        RootActivity root = Start.launch();
        tap(root, R.id.ll_order_status);
        // The test expects the server not to know this number, so the not-found text appears in a
        // Message overlay and tv_bt_2, its right or only button, closes it.
        type(root, R.id.et_order_number, "99999");
        type(root, R.id.et_email, EMAIL);
        tap(root, R.id.tv_check_status);
        assertEquals(RootActivity.ORDER_STATUS, root.active_fragment);
        assertEquals(root.getString(R.string.we_were_not_able_to_find_), text(root, R.id.tv_message));
        tap(root, R.id.tv_bt_2);

        // The email typed before stays in the form; only the number is replaced.
        type(root, R.id.et_order_number, order);
        tap(root, R.id.tv_check_status);
        assertEquals(RootActivity.ORDER_STATUS_RESULT, root.active_fragment);
        assertEquals("Order Number: " + order, text(root, R.id.tv_order_number));
        // The expected date is today, formatted as yyyy-MM-dd, because the order was placed during
        // this run.
        assertEquals("Order Date: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(root, R.id.tv_order_date));
        assertEquals("Primary Contact: Ada Lovelace", text(root, R.id.tv_primary_contact));
        assertEquals("Return Shipping: USPS Priority Mail", text(root, R.id.tv_return_shipping));
        ViewGroup travelers = view(root, R.id.ll_travelers);
        assertEquals(2, travelers.getChildCount());
        // startsWith, because each traveler's text may continue with further lines after the photo
        // status.
        assertTrue(((TextView) travelers.getChildAt(0)).getText().toString().startsWith("Traveler 1: Ada Lovelace\n - Photo Status: Pending Review"));
        assertTrue(((TextView) travelers.getChildAt(1)).getText().toString().startsWith("Traveler 2: Charles Babbage\n - Photo Status: Awaiting Photo"));
    }

    /** Places a renewal order for Ada Lovelace and Charles Babbage, with Ada's photo if given. */
    private static String placeRenewal(byte[] photo) throws Exception
    {
        // A _2 suffix marks the second applicant, Charles; Ada is both the contact and the person
        // the order ships to.
        return place(photo, "m_AgreeTerms", "1", "m_seekingPPTType", "Renewal", "m_contactEmail", EMAIL,
                "m_contactFirstName", "Ada", "m_contactLastName", "Lovelace", "m_renewUsPassport_2", "Yes",
                "m_contactFirstName_2", "Charles", "m_contactLastName_2", "Babbage",
                "m_shipFirstName", "Ada", "m_shipLastName", "Lovelace", "m_returnShippingTitle", "USPS Priority Mail");
    }

    /** Places an order through the server's own submitOrder, as the app sends it; returns its number. */
    private static String place(byte[] photo, String... fields) throws Exception
    {
        MultipartEntityBuilder body = MultipartEntityBuilder.create().addTextBody("action", "submitOrder");
        // fields holds name and value pairs in turn; an odd count throws at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2)
        {
            body.addTextBody(fields[i], fields[i + 1]);
        }
        if (photo != null)
        {
            body.addBinaryBody("file", photo, ContentType.create("image/jpeg"), "photo.jpg");
        }
        HttpEntity entity = body.build();
        // The base URL returned by ReplacementServer.start is the same one Start.launch hands to
        // the app.
        HttpURLConnection http = (HttpURLConnection) new URL(ReplacementServer.start() + "iepav2/api9.php").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", entity.getContentType().getValue());
        try (OutputStream out = http.getOutputStream())
        {
            entity.writeTo(out);
        }
        try (InputStream in = http.getInputStream())
        {
            // The reply's response object carries the new order number as r_orderNumber.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("response").getString("r_orderNumber");
        }
    }

    private static byte[] jpeg(int width, int height)
    {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A plain light-grey picture is enough for a valid JPEG whose size the screens can be
        // checked against.
        picture.eraseColor(0xFFEEEEEE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** From home to the applicants of an order on screen 28. */
    private static RootActivity openApplicants(String order)
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_submit_with_order);
        lookUp(root, EMAIL, order);
        assertEquals(RootActivity.SELECT_APPLICANT, root.active_fragment);
        return root;
    }

    /** On screen 27 or 30: types the email and order number and asks for the order. */
    private static void lookUp(RootActivity root, String email, String order)
    {
        type(root, R.id.et_email, email);
        type(root, R.id.et_order, order);
        tap(root, R.id.tv_access_order);
    }

    /** The button of that applicant's row on screen 28. */
    private static TextView applicant(RootActivity root, String name)
    {
        ViewGroup rows = view(root, R.id.ll_applicants);
        for (int i = 0; i < rows.getChildCount(); i++)
        {
            // Rows are matched on the exact tv_name text, and the button returned is the tv_button
            // of that same row.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString()))
            {
                return rows.getChildAt(i).findViewById(R.id.tv_button);
            }
        }
        throw new AssertionError("no applicant " + name + " on screen " + root.active_fragment);
    }

    private static void press(RootActivity root, TextView button)
    {
        button.performClick();
        // settle returns once no request is still in progress, so the next screen has its data.
        Start.settle(root);
    }

    private static Bitmap photoShown(RootActivity root)
    {
        // Assumes the photo was set as a BitmapDrawable; the tests compare its width with the 300
        // of the uploaded JPEG.
        return ((BitmapDrawable) ((ImageView) view(root, R.id.iv_photo)).getDrawable()).getBitmap();
    }

    /** The description bar above the screen. */
    private static String header(RootActivity root)
    {
        return ((TextView) root.findViewById(R.id.tv_title)).getText().toString();
    }

    private static ReplacementServer.Submission last()
    {
        List<ReplacementServer.Submission> orders = ReplacementServer.orders();
        // Throws if the server has no submissions recorded.
        return orders.get(orders.size() - 1);
    }
}
