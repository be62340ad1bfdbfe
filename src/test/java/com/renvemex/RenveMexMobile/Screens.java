package com.renvemex.RenveMexMobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.fragment.BaseFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Drives the app's screens as a user does: taps, typing, picks from lists, and the camera's
 * picture. Each step lets the app settle, so a request it sends has its answer before the next.
 */
public final class Screens
{
    private Screens()
    {
    }

    public static BaseFragment shown(RootActivity activity)
    {
        return (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
    }

    /** The view with that id on the screen shown, or else in the activity's frame. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(RootActivity activity, int id)
    {
        View found = shown(activity).getView().findViewById(id);
        if (found == null)
        {
            found = activity.findViewById(id);
        }
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id) + " on screen " + activity.active_fragment, found);
        return (T) found;
    }

    public static String text(RootActivity activity, int id)
    {
        return ((TextView) view(activity, id)).getText().toString();
    }

    public static void tap(RootActivity activity, int id)
    {
        view(activity, id).performClick();
        Start.settle(activity);
    }

    public static void type(RootActivity activity, int id, String text)
    {
        ((EditText) view(activity, id)).setText(text);
    }

    /** Opens the list of a NiceSpinner and picks the entry at that position. */
    public static void pick(RootActivity activity, int id, int position)
    {
        view(activity, id).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        Start.settle(activity);
    }

    /** Checks the radio button at that position in a group the screen filled. */
    public static void choose(RootActivity activity, int id, int position)
    {
        RadioGroup group = view(activity, id);
        ((RadioButton) group.getChildAt(position)).performClick();
    }

    /**
     * The device turns: Android makes the activity anew, after the work already queued (a screen
     * just asked for comes up first). Returns the new activity, settled.
     */
    public static RootActivity turn(RootActivity activity)
    {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<RootActivity> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        Start.settle(controller.get());
        return controller.get();
    }

    /**
     * The device's camera: Robolectric's camera keeps the callbacks of the four-argument
     * takePicture to itself, so this one holds the JPEG callback for {@link #deliverPicture}.
     */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera
    {
        static Camera.PictureCallback jpeg;
        /** The picture size the app set on the camera when it asked for the picture. */
        static Camera.Size size;
        /** Another app holds the camera: the next open fails, as it does on a device. */
        static boolean busy;

        @Implementation
        protected static Camera open(int cameraId)
        {
            if (busy)
            {
                busy = false;
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(cameraId);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback postview, Camera.PictureCallback jpeg)
        {
            DeviceCamera.jpeg = jpeg;
            DeviceCamera.size = getParameters().getPictureSize();
        }
    }

    private static void addCamera(int id, int facing, int orientation)
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** Plays the device once the app has asked for a picture: hands it a JPEG of that size, its top left quarter marked. */
    public static void deliverPicture(RootActivity activity, int width, int height)
    {
        assertNotNull("the app asked for no picture", DeviceCamera.jpeg);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        Paint mark = new Paint();
        mark.setColor(0xFFFFCC00);
        new Canvas(picture).drawRect(0, 0, width / 2f, height / 2f, mark);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Camera.PictureCallback callback = DeviceCamera.jpeg;
        DeviceCamera.jpeg = null;
        callback.onPictureTaken(jpeg.toByteArray(), null);
        Start.settle(activity);
    }

    /**
     * From the photo instructions screen: opens the camera, takes the picture, as the device
     * delivers it at the picture size the app set, and lands on the photo review.
     */
    public static void takePhoto(RootActivity activity)
    {
        openCamera(activity);
        tap(activity, R.id.tv_take_picture);
        deliverPicture(activity, DeviceCamera.size.width, DeviceCamera.size.height);
    }

    /**
     * From the photo instructions screen: opens the camera, granting its permissions as a user
     * does the first time.
     */
    public static void openCamera(RootActivity activity)
    {
        // The device's shared storage: one folder for the whole run, as FileProvider keeps the
        // roots it resolved for as long as the process lives.
        Path storage = Paths.get("target", "device-storage").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        tap(activity, R.id.tv_lets_get_started);
        if (activity.active_fragment != RootActivity.CAMERA)
        {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertNotNull("the camera asked for no permission", request);
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            Start.settle(activity);
        }
    }

    /** The system ends the app in the background and brings it back from its saved state: the new RootActivity. */
    public static RootActivity restored(RootActivity activity)
    {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RootActivity again = Robolectric.buildActivity(RootActivity.class).setup(parcel.readBundle(RootActivity.class.getClassLoader())).get();
        Start.settle(again);
        return again;
    }

    /** Fills in the shipping address screen (8) for Ada Lovelace and continues. */
    public static void shippingAddress(RootActivity root)
    {
        type(root, R.id.et_first_name, "Ada");
        type(root, R.id.et_last_name, "Lovelace");
        type(root, R.id.et_address1, "1 Main Street");
        type(root, R.id.et_city, "Springfield");
        pick(root, R.id.ns_state, 4);
        type(root, R.id.et_zip, "90210");
        type(root, R.id.et_phone_number, "5550100100");
        tap(root, R.id.tv_continue);
    }
}
