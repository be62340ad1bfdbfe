/*
 * Drives the passport-photo flows through the app's screens under Robolectric, from taking a
 * picture with a simulated camera to paying and submitting orders. It then checks both what the
 * screens show and what the replacement server received. Each test starts from Start.launch and
 * taps its way forward with the Screens helpers; toReview and digitalDelivery build on each other,
 * so the order tests share the same photo-taking start. The saved photo is found through the
 * PHOTO_PATH preference and compared byte for byte with the uploaded photo. Steps read and set the
 * static DeviceCamera fields (jpeg, busy, size), so their order matters.
 */
package com.renvemex.RenveMexMobile;

import static com.renvemex.RenveMexMobile.Screens.pick;
import static com.renvemex.RenveMexMobile.Screens.tap;
import static com.renvemex.RenveMexMobile.Screens.text;
import static com.renvemex.RenveMexMobile.Screens.type;
import static com.renvemex.RenveMexMobile.Screens.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.fragment.SelectServiceFragment;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.ReplacementServer;

/**
 * Native graphics mode makes BitmapFactory decode real pixels, so the size checks and sameAs
 * comparisons below test actual image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Screens.DeviceCamera.class)
public class PhotoOrdersTest
{
    @Test
    public void orderPrintAndShipPhotos() throws Exception
    {
        // toReview leaves the app on photo review with a picture already taken; "my photo is
        // great" accepts it and moves on to the order details form.
        RootActivity root = toReview(R.id.ll_print_ship);
        tap(root, R.id.tv_my_photo_is_great);
        details(root, "Ad\u00e8le", "ada@mail.example");
        // Index 1 of the quantity picker is chosen; the test checks only that the order goes
        // through with it.
        pick(root, R.id.ns_how_many_photos, 1);
        tap(root, R.id.tv_continue);

        // Shipping option 0 is chosen, and Screens.shippingAddress has to end on the payment
        // screen, which the next assertion checks.
        Screens.choose(root, R.id.rg_ship_options, 0);
        tap(root, R.id.tv_continue);

        Screens.shippingAddress(root);

        assertEquals(RootActivity.PAYMENT, root.active_fragment);
        card(root);
        tap(root, R.id.tv_submit_order);

        assertEquals(RootActivity.DIGITAL_ORDER_COMPLETE, root.active_fragment);
        // Only the newest submission is read, so whatever earlier entries the server list holds
        // does not affect this test.
        ReplacementServer.Submission order = lastOrder();
        // The expected text is formatted through the same order_number_ resource, so changing that
        // resource's wording does not break the check.
        assertEquals(root.getString(R.string.order_number_, order.number()), text(root, R.id.tv_order_number_dd));
        assertEquals("photo", order.kind());
        // The accented first name checks that non-ASCII characters survive into the submitted
        // field.
        assertEquals("Ad\u00e8le", order.fields().get("m_photoFirstName"));
        assertEquals("Springfield", order.fields().get("m_shipCity"));
        // The file at the stored PHOTO_PATH must match the uploaded photo byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get(photoPath(root))), order.photo());
    }

    @Test
    public void orderFreeDigitalDelivery() throws Exception
    {
        // Option 0 is the free delivery: the flow reaches completion without a payment screen, and
        // the total shows the "free" string.
        RootActivity root = digitalDelivery(0);

        assertEquals(RootActivity.DIGITAL_ORDER_COMPLETE, root.active_fragment);
        ReplacementServer.Submission order = lastOrder();
        assertEquals(root.getString(R.string.order_number_, order.number()), text(root, R.id.tv_order_number_dd));
        assertEquals(root.getString(R.string.total_cost_, root.getString(R.string.free)), text(root, R.id.tv_total_cost));
        assertEquals("Digital photo by email", order.fields().get("m_shipDesc"));
        assertArrayEquals(Files.readAllBytes(Paths.get(photoPath(root))), order.photo());
    }

    /** The paid digital delivery: its payment lists the option, checks its fields and terms, and submits. */
    @Test
    public void payForDigitalDelivery() throws Exception
    {
        // Option 1 is the paid delivery, so continuing lands on payment instead of completion.
        RootActivity root = digitalDelivery(1);
        assertEquals(RootActivity.PAYMENT, root.active_fragment);
        LinearLayout lines = view(root, R.id.ll_orders);
        // Exactly one order line is expected, holding the option's name with the sh string
        // appended and its price.
        assertEquals(1, lines.getChildCount());
        assertEquals("Digital photo + print sheet " + root.getString(R.string.sh), ((TextView) lines.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("$4.95", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("$4.95", text(root, R.id.tv_total_price));

        // This count is taken before the failed attempts and compared with the count after them,
        // which proves no order was sent.
        int sent = ReplacementServer.orders().size();
        tap(root, R.id.cb_agreement);
        tap(root, R.id.tv_submit_order);
        // With the card fields still empty, submitting marks both of them with the red border.
        assertTrue(marked(root, R.id.et_name_on_card) && marked(root, R.id.et_card_number));
        card(root);
        tap(root, R.id.tv_submit_order);
        // With the card filled, the submit still stays on payment and sends nothing; the second
        // agreement tap below is the only change before the submit that succeeds.
        assertEquals(RootActivity.PAYMENT, root.active_fragment);
        assertEquals(sent, ReplacementServer.orders().size());

        tap(root, R.id.cb_agreement);
        // The terms are read from the stub catalogue file, relative to the working directory,
        // under base_prices.terms_conditions, and must match the text in the shown fragment's
        // popup window.
        String terms = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")), "UTF-8"))
                .getJSONObject("base_prices").getString("terms_conditions");
        assertEquals(terms, ((TextView) Screens.shown(root).pw.getContentView().findViewById(R.id.tv_text)).getText().toString());
        tap(root, R.id.tv_submit_order);

        assertEquals(RootActivity.DIGITAL_ORDER_COMPLETE, root.active_fragment);
        ReplacementServer.Submission order = lastOrder();
        assertEquals(root.getString(R.string.order_number_, order.number()), text(root, R.id.tv_order_number_dd));
        assertEquals(root.getString(R.string.total_cost_, "$4.95"), text(root, R.id.tv_total_cost));
        // The card's name, number and total reach the server as m_CCName, m_CCNum and m_totalCost.
        assertEquals("Ada Lovelace", order.fields().get("m_CCName"));
        assertEquals("4111111111111111", order.fields().get("m_CCNum"));
        assertEquals("$4.95", order.fields().get("m_totalCost"));
    }

    /** Settings' timer and front camera, the countdown, the picture saved and shown, and retake. */
    @Test
    public void takePhotoWithTimerAndFrontCamera() throws Exception
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_app_settings);
        assertEquals(RootActivity.SETTINGS, root.active_fragment);
        // Both switches are toggled in settings before the photo flow starts, so the camera screen
        // opens with the timer and the other camera.
        tap(root, R.id.sw_timer);
        tap(root, R.id.sw_camera);
        tap(root, R.id.ll_main_menu);
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_print_ship);
        Screens.openCamera(root);
        assertEquals(RootActivity.CAMERA, root.active_fragment);
        // Camera id 1 being the last one opened shows that the camera switch took effect.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        tap(root, R.id.tv_take_picture);
        List<String> countdown = new ArrayList<>();
        // The loop polls up to 100 times, advancing the main looper 100 ms each time (at most 10
        // s), until the shadow camera holds a jpeg. A timer text is recorded only when it differs
        // from the last one recorded, so polls showing 3, 3, 2, 2, 1 give [3, 2, 1].
        for (int i = 0; i < 100 && Screens.DeviceCamera.jpeg == null; i++)
        {
            TextView number = root.findViewById(R.id.timer_text);
            if (number != null && (countdown.isEmpty() || !countdown.get(countdown.size() - 1).equals(number.getText().toString())))
            {
                countdown.add(number.getText().toString());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Arrays.asList("3", "2", "1"), countdown);
        // The picture handed over has the size the shadow camera reports, and the app processes it
        // into the saved photo.
        Screens.deliverPicture(root, Screens.DeviceCamera.size.width, Screens.DeviceCamera.size.height);

        assertEquals(RootActivity.PHOTO_REVIEW, root.active_fragment);
        File photo = new File(photoPath(root));
        // The photo is expected in a folder named after the app inside the public Pictures
        // directory.
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), root.getString(R.string.app_name));
        assertEquals(pictures, photo.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        // The saved photo is square, 600 by 600, whatever size the camera delivered.
        assertEquals(Arrays.asList(600, 600), Arrays.asList(saved.getWidth(), saved.getHeight()));
        Bitmap shown = ((BitmapDrawable) ((ImageView) view(root, R.id.iv_photo)).getDrawable()).getBitmap();
        // The bitmap on the review screen must be pixel-identical to the decoded file.
        assertTrue(shown.sameAs(saved));
        Notification notification = shadowOf(root.getSystemService(NotificationManager.class)).getNotification(1);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FileProvider.getUriForFile(root, "com.renvemex.RenveMexMobile.provider", photo), open.getData());
        assertEquals("image/*", open.getType());

        tap(root, R.id.tv_retake_photo);
        assertEquals(RootActivity.CAMERA, root.active_fragment);
    }

    /**
     * The camera screen on other devices: a camera another app holds, a back camera that previews
     * only in another shape than its pictures, and a screen of three pixels to the dp.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void cameraOnOtherDevices()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_print_ship);
        // The back camera previews in 16:9 only, its pictures are 4:3.
        Camera back = Camera.open(0);
        // Camera 0 is given a single 16:9 preview size before the app opens it, then released so
        // the app can open it again.
        back.getParameters().set("preview-size-values", "1280x720");
        back.release();
        // The busy flag makes the camera open as if another app held it; the camera screen still
        // shows, but taking a picture produces no jpeg.
        Screens.DeviceCamera.busy = true;
        Screens.openCamera(root);
        assertEquals(RootActivity.CAMERA, root.active_fragment);
        tap(root, R.id.tv_take_picture);
        assertNull(Screens.DeviceCamera.jpeg);

        // The front camera opens; its preview reaches past the frame by half the difference of its sides, in pixels.
        View preview = view(root, R.id.camera_view);
        // The overhang is measured before the swap. For example, a preview 1080 pixels wide and
        // 1440 high gives |1080 - 1440| / 2 = 180, so the top margin after the swap must be -180.
        int overhang = Math.abs(preview.getWidth() - preview.getHeight()) / 2;
        tap(root, R.id.iv_swap_camera);
        assertEquals(-overhang, ((FrameLayout.LayoutParams) preview.getLayoutParams()).topMargin);

        // The second swap goes back to camera 0, which now opens and takes a picture that reaches
        // review.
        tap(root, R.id.iv_swap_camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        tap(root, R.id.tv_take_picture);
        Screens.deliverPicture(root, Screens.DeviceCamera.size.width, Screens.DeviceCamera.size.height);
        assertEquals(RootActivity.PHOTO_REVIEW, root.active_fragment);
    }

    /** The front camera's picture comes out the same when the app was brought back on the camera screen. */
    @Test
    public void frontCameraAfterTheAppIsRestored()
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_app_settings);
        tap(root, R.id.sw_camera);
        tap(root, R.id.ll_main_menu);
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_print_ship);
        Screens.openCamera(root);
        // A front camera mounted upright.
        Camera.CameraInfo upright = new Camera.CameraInfo();
        upright.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera info is registered for id 1 after the camera screen has opened, so every picture
        // in this test, before and after the restore, uses a front camera with the default
        // orientation of 0.
        ShadowCamera.addCameraInfo(1, upright);
        tap(root, R.id.tv_take_picture);
        Screens.deliverPicture(root, Screens.DeviceCamera.size.width, Screens.DeviceCamera.size.height);
        // The decoded bitmap from before the restore is the reference that the restored activity's
        // picture must match.
        Bitmap before = BitmapFactory.decodeFile(photoPath(root));
        tap(root, R.id.tv_retake_photo);

        // Screens.restored returns a new activity; root is replaced so that later taps reach it,
        // and it must reopen on the camera screen.
        root = Screens.restored(root);
        assertEquals(RootActivity.CAMERA, root.active_fragment);
        tap(root, R.id.tv_take_picture);
        Screens.deliverPicture(root, Screens.DeviceCamera.size.width, Screens.DeviceCamera.size.height);
        assertTrue(BitmapFactory.decodeFile(photoPath(root)).sameAs(before));
    }

    /** A picture that cannot be written is neither kept as the photo nor announced. */
    @Test
    public void pictureThatCannotBeWritten() throws Exception
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, R.id.ll_print_ship);
        Screens.openCamera(root);
        // A file stands where the app's picture folder goes.
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("target", "device-storage", "Pictures", "blocked").toAbsolutePath());
        // createNewFile puts a plain file where the app's folder would be, so the folder cannot be
        // created there.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), root.getString(R.string.app_name)).createNewFile();
        tap(root, R.id.tv_take_picture);
        Screens.deliverPicture(root, Screens.DeviceCamera.size.width, Screens.DeviceCamera.size.height);

        assertEquals(RootActivity.PHOTO_REVIEW, root.active_fragment);
        // Review still shows, but no PHOTO_PATH is stored and notification 1 is never posted.
        assertNull(photoPath(root));
        assertNull(shadowOf(root.getSystemService(NotificationManager.class)).getNotification(1));
    }

    /** A harmless mistake on the order details marks its fields, and the screen stays. */
    @Test
    public void orderDetailsMarkMistakes()
    {
        RootActivity root = toReview(R.id.ll_print_ship);
        tap(root, R.id.tv_my_photo_is_great);
        // The empty first name and the confirm email that differs from the email must mark the
        // first name, email and confirm email fields, but not the last name.
        details(root, "", "bob@mail.example");
        tap(root, R.id.tv_continue);

        assertEquals(RootActivity.ORDER_DETAILS, root.active_fragment);
        assertTrue(marked(root, R.id.et_first_name) && marked(root, R.id.et_email) && marked(root, R.id.et_confirm_email));
        assertFalse(marked(root, R.id.et_last_name));
    }

    /** The photo services screen, left by turning the device before its price arrives, shows it on the next visit. */
    @Test
    public void photoServicesTurnedWhileTheirPriceLoads()
    {
        // As on a fresh install, the price is not known yet.
        ReflectionHelpers.setStaticField(SelectServiceFragment.class, "price", null);
        RootActivity root = Start.launch();
        // The click is made directly on the view instead of through tap, and the activity is
        // turned right after it, so the screen is left before its price shows.
        view(root, R.id.ll_passport_photos).performClick();
        // Screens.turn returns the recreated activity, which every later step uses.
        root = Screens.turn(root);
        tap(root, R.id.ll_main_menu);
        tap(root, R.id.ll_passport_photos);
        assertEquals("Starting at $14.95", text(root, R.id.tv_base_photo_price));
    }

    /**
     * Launches the app, opens photo services, picks the given service, takes a photo with
     * Screens.takePhoto, and asserts photo review before handing back the activity.
     */
    private static RootActivity toReview(int service)
    {
        RootActivity root = Start.launch();
        tap(root, R.id.ll_passport_photos);
        tap(root, service);
        Screens.takePhoto(root);
        assertEquals(RootActivity.PHOTO_REVIEW, root.active_fragment);
        return root;
    }

    /** Screen 31 filled and the delivery option at that position chosen. */
    private static RootActivity digitalDelivery(int option)
    {
        // The option is a position in rg_ship_options. The method returns after continuing and
        // leaves each caller to check where it landed: completion for free delivery, payment for
        // paid.
        RootActivity root = toReview(R.id.ll_digital_delivery);
        tap(root, R.id.tv_my_photo_is_great);
        assertEquals(RootActivity.DIGITAL_DELIVERY_DETAILS, root.active_fragment);
        details(root, "Ada", "ada@mail.example");
        Screens.choose(root, R.id.rg_ship_options, option);
        tap(root, R.id.tv_continue);
        return root;
    }

    /**
     * Last name and email are fixed, while first name and confirm email come from the caller so a
     * test can make them empty or mismatched.
     */
    private static void details(RootActivity root, String firstName, String confirmEmail)
    {
        type(root, R.id.et_first_name, firstName);
        type(root, R.id.et_last_name, "Lovelace");
        type(root, R.id.et_email, "ada@mail.example");
        type(root, R.id.et_confirm_email, confirmEmail);
    }

    /**
     * Fills the payment form with a fixed name and card number and the month and year at picker
     * indices 2 and 1; it does not submit.
     */
    private static void card(RootActivity root)
    {
        type(root, R.id.et_name_on_card, "Ada Lovelace");
        type(root, R.id.et_card_number, "4111111111111111");
        pick(root, R.id.ns_month, 2);
        pick(root, R.id.ns_year, 1);
    }

    /**
     * Returns the newest submission; get throws IndexOutOfBoundsException if nothing was
     * submitted.
     */
    private static ReplacementServer.Submission lastOrder()
    {
        List<ReplacementServer.Submission> orders = ReplacementServer.orders();
        return orders.get(orders.size() - 1);
    }

    private static String photoPath(RootActivity root)
    {
        // Gives null when no photo path was stored, which the unwritable-picture test expects.
        return PreferencesManager.getInstance(root).readString("PHOTO_PATH", null);
    }

    /** Whether the field has the red border a failed validation gives. */
    private static boolean marked(RootActivity root, int id)
    {
        // Drawables loaded from the same resource share one ConstantState through the resource
        // cache, so this identity check compares which resource the background came from, not its
        // pixels.
        return view(root, id).getBackground().getConstantState() == root.getDrawable(R.drawable.red_border_white_inside).getConstantState();
    }
}
