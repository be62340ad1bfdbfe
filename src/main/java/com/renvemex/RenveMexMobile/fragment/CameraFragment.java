/*
 * Runs a square-photo capture screen on the legacy android.hardware.Camera API. It picks a front
 * or back camera, opens it once the preview surface exists, sizes picture and preview to a
 * matching aspect ratio, and shows the preview in a CameraView. A shutter tap either captures at
 * once or starts a one-second countdown, driven by this fragment's own run method through a
 * Handler. The JPEG from onPictureTaken is decoded, rotated by the orientation remembered at the
 * shutter moment, then scaled and cropped toward 600 by 600. It is then saved to the public
 * Pictures folder and announced in a notification, its path is stored, and the screen switches to
 * photo review. Diagnostic values gathered along the way go into a JSON object that is handed to
 * the activity's device data.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;
import com.renvemex.RenveMexMobile.util.NotificationUtils;
import com.renvemex.RenveMexMobile.view.camera.CameraView;
import com.renvemex.RenveMexMobile.view.camera.ImageParameters;
import com.renvemex.RenveMexMobile.view.message.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Doubles as three callbacks: the surface callback that opens the camera, the picture callback
 * that receives the JPEG bytes, and the Runnable posted once per second for the countdown.
 */
public class CameraFragment extends BaseFragment implements
        SurfaceHolder.Callback,
        Camera.PictureCallback,
        Runnable
{
    public static final String TAG = "CameraFragment";
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate to restore the camera
     * id, the facing flag and the image parameters.
     */
    public static final String CAMERA_ID_KEY = "camera_id";
    public static final String IMAGE_INFO = "image_info";
    public static final String FRONT_CAMERA_KEY = "front_camera";

    /**
     * Tracks device rotation so that getPhotoRotation can read the orientation at the shutter
     * moment; it is created in onAttach, enabled in onViewCreated and onResume, and disabled in
     * onStop.
     */
    private CameraOrientationListener cameraOrientationListener;
    /**
     * True while the front camera is chosen. It is set as a side effect of getFrontCameraID and
     * getBackCameraID, and read when mirroring the captured image and when falling back from a
     * low-resolution front camera.
     */
    private boolean fc;
    /**
     * Index passed to Camera.open; it is -1 when several cameras exist but none has the wanted
     * facing.
     */
    private int cameraID;
    private Camera camera;
    private ImageParameters imageParameters;
    private SurfaceHolder surfaceHolder;
    /**
     * Lets only one capture be in flight: true after the preview starts, false while the preview
     * is stopped and between the shutter and onPictureTaken.
     */
    private boolean isSafeToTakePhoto = false;
    private CameraView cameraView;
    /**
     * Diagnostic log with numbered keys; it is replaced when the camera is swapped and serialized
     * into the activity's device data after each capture.
     */
    private JSONObject what_is_happening = new JSONObject();
    private boolean timer_enabled;
    private FrameLayout fl_camera;
    private Handler timer_handler;
    /**
     * Countdown value shown by run; it starts at 3, and the picture is taken once it drops below
     * zero.
     */
    private int timer_number;
    private ImageView iv_filter;
    /**
     * Keeps a second countdown from starting while one is already posted.
     */
    private boolean timer_runnable_in_progress;
    /**
     * Timer settings popup; set back to null once its switch is toggled.
     */
    private PopupWindow pw_timer;

    /**
     * Performs one countdown tick. The first tick (value 3) adds a large centered TextView with id
     * timer_text to the camera frame, and later ticks find it again by that id. After a tap at
     * time 0, the text shows 3 at about 1 s, 2 at 2 s and 1 at 3 s. At about 4 s the value goes
     * from 0 to -1, so the text is removed and takePicture runs in that same pass.
     */
    @Override
    public void run() {
        TextView textView;
        try {
            if (timer_number == 3) {
                textView = new TextView(getActivity());

                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                textView.setLayoutParams(params);
                textView.setId(R.id.timer_text);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                textView.setTextSize(78.0f);
                fl_camera.addView(textView);
            } else {
                textView = fl_camera.findViewById(R.id.timer_text);
            }

            textView.setText(Integer.toString(timer_number));

            timer_number--;
            Log.e("Camera", "Here " + timer_number);

            if (timer_number < 0) {
                timer_runnable_in_progress = false;
                fl_camera.removeView(textView);

                takePicture();
            } else {
                // Each tick re-posts itself; onDestroy removes these posts so that no tick runs
                // after the fragment is gone.
                timer_handler.postDelayed(CameraFragment.this, 1000);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            timer_handler.postDelayed(CameraFragment.this, 1000);
        }
    }

    /**
     * Identifies this screen to the root activity by its CAMERA constant, in string form.
     */
    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.CAMERA);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The orientation listener needs a Context, so it is built as soon as one is attached.
        cameraOrientationListener = new CameraOrientationListener(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the facing comes from the FRONT_CAMERA preference (back by default) and
        // the timer from TIMER; choosing the id also sets fc.
        if (savedInstanceState == null) {
            if (PreferencesManager.getInstance(getActivity()).readBool("FRONT_CAMERA", false)) {
                cameraID = getFrontCameraID();
            } else {
                cameraID = getBackCameraID();
            }

            timer_enabled = PreferencesManager.getInstance(getActivity()).readBool("TIMER", false);
            timer_handler = new Handler();
            timer_number = 3;

            imageParameters = new ImageParameters();
        } else {
            // On re-creation the saved camera id, facing flag and image parameters are restored.
            // Timer fields are not part of the saved state, and the Handler is not saved either,
            // so a new one is made.
            cameraID = savedInstanceState.getInt(CAMERA_ID_KEY);
            fc = savedInstanceState.getBoolean(FRONT_CAMERA_KEY);
            imageParameters = savedInstanceState.getParcelable(IMAGE_INFO);
            timer_handler = new Handler();
        }

        Log.e(TAG, "cameraID = " + cameraID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.camera_fragment, container, false);
    }

    /**
     * Binds views and registers this fragment as the preview surface callback, so that
     * surfaceCreated opens the camera. It also wires the swap, shutter and timer buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraOrientationListener.enable();

        fl_camera = view.findViewById(R.id.fl_camera);
        cameraView = view.findViewById(R.id.camera_view);
        iv_filter = view.findViewById(R.id.iv_filter);

        View btn_swap_camera = view.findViewById(R.id.iv_swap_camera);
        View btn_take_picture = view.findViewById(R.id.tv_take_picture);
        View btn_timer = view.findViewById(R.id.iv_timer);

        cameraView.getHolder().addCallback(this);

        // Set on every view creation, since the orientation may differ from the one in the saved
        // parameters.
        imageParameters.isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Only on a fresh start are the preview and cover sizes measured; a restored state already
        // carries them in imageParameters.
        if (savedInstanceState == null) {
            ViewTreeObserver vto = cameraView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        // Runs after the first layout, when the view's real size is known, then
                        // unregisters itself so that it fires once; below Jelly Bean the older
                        // removal method name is used.
                        @Override
                        public void onGlobalLayout() {
                            imageParameters.previewWidth = cameraView.getWidth();
                            imageParameters.previewHeight = cameraView.getHeight();
                            imageParameters.coverWidth = imageParameters.coverHeight =
                                    imageParameters.calculateCoverWidthHeight();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                cameraView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            else
                                cameraView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
            );
        }

        btn_swap_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The getter called here also changes fc, so the JSON entries below record the
                // newly chosen facing.
                if (cameraID == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraID = getBackCameraID();
                } else {
                    cameraID = getFrontCameraID();
                }

                what_is_happening = new JSONObject();
                try {
                    what_is_happening.put("1 camera_type", fc ? "FC" : "BC");
                    what_is_happening.put("2 camera_id", Integer.toString(cameraID));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Releases the current camera and opens the new id with a fresh orientation and
                // parameter setup.
                restartPreview();
            }
        });

        // Both buttons go to onClick, which tells them apart by view id.
        btn_take_picture.setOnClickListener(this);
        btn_timer.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // activity comes from the base fragment; the header gets a back label and a prompt to take
        // the photo.
        activity.setNavigationOnTop(getString(R.string.back_to_review_instructions));
        activity.setDescriptionOnTop(getString(R.string.take_photo_when_ready));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves exactly what onCreate reads back in its restore branch.
        outState.putInt(CAMERA_ID_KEY, cameraID);
        outState.putBoolean(FRONT_CAMERA_KEY, fc);
        outState.putParcelable(IMAGE_INFO, imageParameters);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the camera and hands it to the preview view. On failure the error is only logged and
     * camera is left unassigned. When this is called from restartPreview, camera is then null, so
     * startCameraPreview does nothing.
     */
    private void getCamera(int cameraID) {
        try {
            camera = Camera.open(cameraID);
            cameraView.setCamera(camera);
        } catch (Exception e) {
            Log.e(TAG, "Can't open camera with id " + cameraID);
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases any open camera before opening cameraID again, because an open device
     * cannot be opened a second time. Used on swap, on resume and by the front-camera fallback.
     */
    private void restartPreview() {
        if (camera != null) {
            stopCameraPreview();
            camera.release();
            camera = null;
        }

        getCamera(cameraID);
        startCameraPreview();
    }

    /**
     * Order matters: display orientation and parameters are set before the holder is attached and
     * the preview started. The capture and focus flags are raised only after startPreview returns
     * without error.
     */
    private void startCameraPreview() {
        if (camera == null) {
            return;
        }

        try {
            // An orientation failure is logged and setup continues with the camera's previous
            // display rotation.
            determineDisplayOrientation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupCamera();

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();

            setSafeToTakePhoto(true);
            setCameraFocusReady(true);
        } catch (Exception e) {
            Log.e(TAG, "Can't start camera preview due to IOException " + e);
            e.printStackTrace();
        }
    }

    /**
     * Clears both flags before stopping, so a tap during teardown cannot reach takePicture. It
     * expects camera to be non-null, which both callers check.
     */
    private void stopCameraPreview() {
        setSafeToTakePhoto(false);
        setCameraFocusReady(false);

        camera.stopPreview();
        cameraView.setCamera(null);
    }

    private void setSafeToTakePhoto(boolean isSafeToTakePhoto) {
        this.isSafeToTakePhoto = isSafeToTakePhoto;
    }

    /**
     * The view may not exist yet, so focus readiness is forwarded only when it does.
     */
    private void setCameraFocusReady(boolean isFocusReady) {
        if (this.cameraView != null) {
            this.cameraView.setIsFocusReady(isFocusReady);
        }
    }

    /**
     * Combines the sensor mounting angle with the screen rotation to get the preview rotation.
     * Example: a back camera mounted at 90 with the screen at ROTATION_90 gives (90 - 90 + 360) %
     * 360 = 0. A front camera at 270 with ROTATION_0 gives (270 + 0) % 360 = 270, then (360 - 270)
     * % 360 = 90.
     */
    private void determineDisplayOrientation() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, cameraInfo);

        // Clockwise rotation needed to align the window display to the natural position
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        int degrees = 0;

        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        int previewRotation;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Compensate for the mirror of the front camera
            previewRotation = (cameraInfo.orientation + degrees) % 360;
            previewRotation = (360 - previewRotation) % 360;
        } else { // back-facing
            previewRotation = (cameraInfo.orientation - degrees + 360) % 360;
        }

        // Both the preview rotation and the raw screen rotation are kept in imageParameters.
        imageParameters.displayOrientation = previewRotation;
        imageParameters.
                layoutOrientation = degrees;

        camera.setDisplayOrientation(imageParameters.displayOrientation);
    }

    /**
     * Chooses a picture size of at least 600 by 600 and a preview size with the same aspect ratio,
     * then applies them with continuous focus where supported. It also gives the preview view
     * negative margins so its long side overflows equally. Each step adds a numbered entry to
     * what_is_happening, and nothing is changed when no picture size is found.
     */
    private void setupCamera() {
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size bestPictureSize = determineBestPictureSize(parameters);
        if (bestPictureSize != null) {
            double ratio = 1;
            try {
                Log.e(TAG, "bestPictureSize = " + bestPictureSize.width + " " + bestPictureSize.height);
                // Example: a 1600 by 1200 picture size gives a ratio of 1.333, which the preview
                // search must match within 0.1.
                ratio = (bestPictureSize.width * 1d) / (bestPictureSize.height * 1d);
                Log.e(TAG, "ratio = " + ratio);

                // The chosen picture size is reported to the activity's device data.
                activity.deviceData.setCameraWidth(bestPictureSize.width);
                activity.deviceData.setCameraHeight(bestPictureSize.height);

                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("3 bestPictureSize", bestPictureSize.width + " " + bestPictureSize.height);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();

                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("exception_1", true);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            try {
                if (what_is_happening != null) {
                    what_is_happening.put("4 ratio", Double.toString(ratio));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // When no preview size is found, the log line below dereferences null and the catch
            // records exception_2; the null is then skipped when the parameters are set.
            Camera.Size bestPreviewSize = determineBestPreviewSize(parameters, ratio);
            try {
                Log.e(TAG, "bestPreviewSize = " + bestPreviewSize.width + " " + bestPreviewSize.height);

                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("5 bestPreviewSize", bestPreviewSize.width + " " + bestPreviewSize.height);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();

                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("exception_2", true);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }


            // A picture size under 600 on either side can only come from the ratio-only fallback
            // in determineBestSize. Such a size is applied on neither camera, and only a front
            // camera triggers the switch below.
            if (bestPictureSize.width >= 600 && bestPictureSize.height >= 600) {
                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("6 restartPreview", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (bestPreviewSize != null) {
                    parameters.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
                }
                parameters.setPictureSize(bestPictureSize.width, bestPictureSize.height);

                try {
                    // Continuous-picture focus is requested only if the camera lists it; otherwise
                    // the camera's default focus mode stays.
                    if (parameters.getSupportedFocusModes().contains(
                            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    try {
                        if (what_is_happening != null) {
                            what_is_happening.put("exception_3", true);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }

                // The size and focus changes made on parameters reach the camera only through this
                // call.
                camera.setParameters(parameters);

                cameraView.aspect_ratio = ratio;

                activity.deviceData.setPreviewWidth(cameraView.getWidth());
                activity.deviceData.setPreviewHeight(cameraView.getHeight());
                Log.e(TAG, "camera w =" + cameraView.getWidth() + " h = " + cameraView.getHeight());
                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("7 cameraView_size", cameraView.getWidth() + " " + cameraView.getHeight());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Taking the smaller side as width makes the margin arithmetic the same in both
                // orientations.
                int view_w;
                int view_h;

                if (cameraView.getWidth() > 0 && cameraView.getHeight() > 0) {
                    if (cameraView.getWidth() < cameraView.getHeight()) {
                        view_w = cameraView.getWidth();
                        view_h = cameraView.getHeight();
                    } else {
                        view_w = cameraView.getHeight();
                        view_h = cameraView.getWidth();
                    }

                    // Negative margins of half the difference between the long and short sides.
                    // For a 1080 by 1920 view, (1920 - 1080) / -2.0 = -420, applied at top and
                    // bottom with centered gravity.
                    int margin = (int) ((view_h - view_w) / -2.0);
                    Log.e(TAG, "margin_1 = " + margin);
                    try {
                        if (what_is_happening != null) {
                            what_is_happening.put("8 margin (px)", Integer.toString(margin));
                            what_is_happening.put("9 iv_filter_size", iv_filter.getWidth() + " " + iv_filter.getHeight());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    final float scale = getResources().getDisplayMetrics().density;
                    Log.e(TAG, "density = " + scale);

                    Log.e(TAG, "margin_2 = " + margin);

                    try {
                        if (what_is_happening != null) {
                            what_is_happening.put("8 margin (with density)", Integer.toString(margin));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );

                    layoutParams.setMargins(0, margin, 0, margin);
                    layoutParams.gravity = Gravity.CENTER;

                    cameraView.setLayoutParams(layoutParams);

                    cameraView.requestLayout();
                }
            } else if (fc) {
                try {
                    if (what_is_happening != null) {
                        what_is_happening.put("6 restartPreview", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                cameraID = getBackCameraID();
                restartPreview();

                message = new Message(
                        activity,
                        activity.ll_root,
                        null,
                        getString(R.string.ok),
                        null,
                        getString(R.string.front_camera_on_),
                        null,
                        null
                );
            }
        }
    }

    /**
     * Preview sizes are matched to the aspect ratio of the chosen picture size.
     */
    private Camera.Size determineBestPreviewSize(Camera.Parameters parameters, double ratio) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        return determineBestSize(sizes, true, ratio);
    }

    /**
     * Picture sizes are searched with a target ratio of 1. That ratio matters only in the fallback
     * pass, where it limits the choice to near-square sizes.
     */
    private Camera.Size determineBestPictureSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();

        return determineBestSize(sizes, false, 1d);
    }


    /**
     * Sorts the list by ascending height. For pictures it then takes the smallest size with both
     * sides at least 600; for previews, the tallest size with both sides at least 600 and a ratio
     * within 0.1. If that fails, a second pass takes the tallest size within 0.1 of the target
     * ratio, ignoring the 600 limit, and returns null if none qualifies. Example for pictures:
     * 640x480, 800x600 and 1280x720 are tried in that order, 640x480 fails on its 480 height, and
     * 800x600 is chosen.
     */
    private Camera.Size determineBestSize(List<Camera.Size> sizes, boolean is_preview, double ratio) {
        Camera.Size bestSize = null;
        Camera.Size size;
        int numOfSizes = sizes.size();

        Log.e("determineBestSize", "ratio = " + ratio);

        // Sorting changes the list obtained from the parameters in place; Collections.sort is
        // stable, so sizes of equal height keep their relative order.
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size size, Camera.Size otherSize) {
                if (size.height < otherSize.height) {
                    return -1;
                } else if (size.height > otherSize.height) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });


        boolean success;

        if (!is_preview) {
            for (int i = 0; i < numOfSizes; i++) {
                size = sizes.get(i);

                double aspect_ratio = (size.width * 1d) / (size.height * 1d);
                Log.e("BestPictureSize", "w=" + size.width + "; h=" + size.height + " " + aspect_ratio);

                success = size.width >= 600 && size.height >= 600;

                if (success) {
                    bestSize = size;
                    break;
                }
            }
        } else {
            // The preview search runs from the tallest size down, so the largest match wins.
            for (int i = numOfSizes - 1; i >= 0; i--) {
                size = sizes.get(i);

                double aspect_ratio = (size.width * 1d) / (size.height * 1d);
                Log.e("BestPreviewSize", "w=" + size.width + "; h=" + size.height + " " + aspect_ratio);

                success = size.width >= 600 && size.height >= 600 && Math.abs(ratio - aspect_ratio) < 0.1;

                if (success) {
                    bestSize = size;
                    break;
                }
            }
        }

        if (bestSize == null) {
            for (int i = numOfSizes - 1; i >= 0; i--) {
                size = sizes.get(i);

                double aspect_ratio = (size.width * 1d) / (size.height * 1d);

                if (Math.abs(ratio - aspect_ratio) < 0.1) {
                    bestSize = size;
                    break;
                }
            }
        }

        return bestSize;
    }

    /**
     * Sets fc to true, then returns the first camera reporting front facing, or -1 if several
     * cameras exist but none faces front. With zero or one camera it returns 0 without checking
     * facing.
     */
    private int getFrontCameraID() {
        fc = true;
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();

        Log.e(TAG, "number_of_cameras = " + numberOfCameras);

        if (numberOfCameras > 1) {
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    Log.e(TAG, "CAMERA_FACING_FRONT = " + i);
                    cameraId = i;
                    break;
                }
            }
        } else {
            cameraId = 0;
        }

        return cameraId;
    }

    /**
     * Same search for back facing. It sets fc to false and returns 0 when there is at most one
     * camera.
     */
    private int getBackCameraID() {
        fc = false;
        int cameraId = -1;

        int numberOfCameras = Camera.getNumberOfCameras();
        Log.e(TAG, "number_of_cameras = " + numberOfCameras);

        if (numberOfCameras > 1) {
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    Log.e(TAG, "CAMERA_FACING_BACK = " + i);
                    cameraId = i;
                    break;
                }
            }
        } else {
            cameraId = 0;
        }

        return cameraId;
    }

    /**
     * Does nothing unless the preview is running and no capture is pending. The flag is dropped
     * first, so repeated taps or a finishing countdown cannot start a second capture before
     * onPictureTaken.
     */
    private void takePicture() {
        if (isSafeToTakePhoto) {
            setSafeToTakePhoto(false);

            // Freezes the device orientation at the shutter moment for getPhotoRotation, because
            // the phone may turn before the JPEG arrives.
            cameraOrientationListener.rememberOrientation();

            // Only the JPEG callback is given; the shutter, raw and postview callbacks are null.
            camera.takePicture(null, null, null, this);
        }
    }

    /**
     * After onStop has released the camera, it is reopened here, and the orientation listener is
     * enabled again.
     */
    @Override
    public void onResume() {
        super.onResume();

        cameraOrientationListener.enable();

        if (camera == null) {
            restartPreview();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick, so run cannot touch views or the camera after
        // destruction.
        timer_handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Releases the camera when the fragment stops, so other apps can open it; onResume reopens
        // it.
        cameraOrientationListener.disable();

        if (camera != null) {
            stopCameraPreview();
            camera.release();
            camera = null;
        }

        super.onStop();
    }

    /**
     * Keeps the holder that startCameraPreview attaches to the camera, then opens cameraID and
     * starts the preview.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        getCamera(cameraID);
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {}

    /**
     * Processing runs before capture is re-enabled, so no new picture can start while the previous
     * one is being decoded and saved.
     */
    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        pictureProcessing(getPhotoRotation(), bytes);

        setSafeToTakePhoto(true);
    }

    /**
     * Decodes the JPEG, rotates it upright, scales it toward a 600-pixel short side and crops it
     * to a square. It then saves the result, records device data and switches to the review
     * screen.
     */
    private void pictureProcessing(int rotation, byte[] image_data) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // pick the in-sample size from the decoded image dimensions
        options.inJustDecodeBounds = true;
        // This first pass only fills outWidth and outHeight, without allocating pixels.
        BitmapFactory.decodeByteArray(image_data, 0, image_data.length, options);

        options.inJustDecodeBounds = false;

        // Example: a 3264 by 2448 image meets the 2400 threshold on both sides and gets
        // inSampleSize 4; images under 1200 on either side decode at full size.
        if (options.outWidth >= 2400 && options.outHeight >= 2400) {
            options.inSampleSize = 4;
        } else if (options.outWidth >= 1800 && options.outHeight >= 1800) {
            options.inSampleSize = 3;
        } else if (options.outWidth >= 1200 && options.outHeight >= 1200) {
            options.inSampleSize = 2;
        }

        Bitmap input_b = BitmapFactory.decodeByteArray(image_data, 0, image_data.length, options);

        Log.e("Bitmap", "rotation = " + rotation);

        boolean need_flip = true;


        Log.e("Bitmap", "input_b.w = " + input_b.getWidth() + " input_b.h = " + input_b.getHeight());

        // A rotation of 90 rotates without mirroring. 0 and 180 become 270 with a vertical mirror
        // for the front camera, or 90 without one for the back camera. Any other value, such as
        // 270, keeps its angle and gets the mirror.
        switch (rotation) {
            case 90:
                need_flip = false;
                break;
            case 0:
            case 180:
                if (fc) rotation = 270;
                else {
                    rotation = 90;
                    need_flip = false;
                }

                break;
        }


        Matrix matrix = new Matrix();

        if (need_flip) {
            // preScale puts the mirror before the rotation in the matrix, so the image is flipped
            // first and then turned.
            matrix.preScale(1.0f, -1.0f);
        }

        matrix.postRotate(rotation);

        Bitmap input_b2 = Bitmap.createBitmap(input_b, 0, 0, input_b.getWidth(), input_b.getHeight(), matrix, false);

        input_b.recycle();

        Log.e("Bitmap", "input_b.w2 = " + input_b2.getWidth() + " input_b.h2 = " + input_b2.getHeight());

        Bitmap out_b;
        // Shrinks only when both sides exceed 600, scaling so that the shorter side becomes
        // exactly 600. Example: in 612 by 816 the width is the short side, so out_h = (int) (816 *
        // 600 / 612.0) = 800, giving 600 by 800.
        if (input_b2.getWidth() > 600 && input_b2.getHeight() > 600) {
            int out_w = 600;
            int out_h = 600;


            if (input_b2.getWidth() <= input_b2.getHeight()) {
                out_h = (int) (input_b2.getHeight() * (out_w / (double) input_b2.getWidth()));
            } else {
                out_w = (int) (input_b2.getWidth() * (out_h / (double) input_b2.getHeight()));
            }

            Log.e("Bitmap", "scaled_w = " + out_w + " scaled_h = " + out_h);

            out_b = Bitmap.createScaledBitmap(input_b2, out_w, out_h, false);

            input_b2.recycle();
        } else {
            out_b = input_b2;
        }

        Log.e("Bitmap", "out_w = " + out_b.getWidth() + " out_h = " + out_b.getHeight());


        // Crops along the height by half the side difference. For 600 by 800, padding = 100, so
        // rows 100 to 699 remain and the result is 600 by 600.
        int padding = (int) ((out_b.getHeight() - out_b.getWidth()) / 2.0);
        padding = Math.abs(padding);
        Log.e("Bitmap", "padding = " + padding);

        Bitmap result_b = Bitmap.createBitmap(out_b, 0, padding, out_b.getWidth(), out_b.getHeight() - (padding * 2));
        out_b.recycle();

        Log.e("Bitmap", "result_w = " + result_b.getWidth() + " result_h = " + result_b.getHeight());
        // savePicture returns null when the folder or file cannot be written; then no notification
        // is posted and PHOTO_PATH is written as null.
        String photo_path = savePicture(getActivity(), result_b);

        String photo_path_new = photo_path == null ? null : notification(photo_path);

        PreferencesManager.getInstance(getActivity()).write("PHOTO_PATH", photo_path_new);

        result_b.recycle();


        // The facing flag and the diagnostic JSON, with the screen size added, are stored on the
        // activity's device data.
        activity.deviceData.setFrontCamera(fc);

        if (what_is_happening != null) {
            try {
                what_is_happening.put("10 screen_size", activity.deviceData.getScreenWidth() + " " + activity.deviceData.getScreenHeight());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.deviceData.what_is_happening = what_is_happening.toString();
        }


        activity.setFragment(RootActivity.PHOTO_REVIEW, false, false);
    }

    /**
     * Converts the remembered device orientation into the image rotation: it is added to the
     * sensor angle for a back camera and subtracted for a front one. Example: a back sensor at 90
     * with the device at 90 gives 180; a front sensor at 270 with the device at 0 gives (270 - 0 +
     * 360) % 360 = 270.
     */
    private int getPhotoRotation() {
        int rotation;
        int orientation = cameraOrientationListener.getRememberedNormalOrientation();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (info.orientation - orientation + 360) % 360;
        } else { // back-facing camera
            rotation = (info.orientation + orientation) % 360;
        }
        return rotation;
    }

    /**
     * Turns raw sensor angles into one of four quadrants and keeps a copy of the quadrant taken at
     * the shutter moment; both values start at 0.
     */
    private static class CameraOrientationListener extends OrientationEventListener {

        private int mCurrentNormalizedOrientation;
        private int mRememberedNormalOrientation;

        public CameraOrientationListener(Context context) {
            super(context, SensorManager.SENSOR_DELAY_NORMAL);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Unknown readings, such as when the device lies nearly flat, are ignored, so the last
            // quadrant stays.
            if (orientation != ORIENTATION_UNKNOWN) {
                mCurrentNormalizedOrientation = normalize(orientation);
            }
        }

        /**
         * The buckets are centered on the four right angles: 46 to 135 gives 90, 300 gives 270,
         * and both 350 and 10 give 0.
         */
        private int normalize(int degrees) {
            if (degrees > 315 || degrees <= 45) {
                return 0;
            }

            if (degrees > 45 && degrees <= 135) {
                return 90;
            }

            if (degrees > 135 && degrees <= 225) {
                return 180;
            }

            if (degrees > 225 && degrees <= 315) {
                return 270;
            }

            throw new RuntimeException("The physics as we know them are no more. Watch out for anomalies.");
        }

        public void rememberOrientation() {
            mRememberedNormalOrientation = mCurrentNormalizedOrientation;
        }

        public int getRememberedNormalOrientation() {
            return mRememberedNormalOrientation;
        }
    }

    /**
     * Shutter taps are ignored while a countdown runs. With the timer on, the count resets to 3
     * and the first tick is posted one second later; otherwise the picture is taken at once.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_take_picture) {
            if (!timer_runnable_in_progress) {
                if (timer_enabled) {
                    timer_runnable_in_progress = true;

                    timer_number = 3;
                    timer_handler.postDelayed(CameraFragment.this, 1000);
                } else {
                    takePicture();
                }
            }
        } else if (id == R.id.iv_timer) {
            showPopUpWindow();
        }
    }

    /**
     * Posts a notification that opens the saved image in a viewer, and returns the path unchanged.
     */
    private String notification(String path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(path);

        // The file is exposed through a FileProvider whose authority is the App class's package
        // name plus .provider, which has to match the provider declared for the app.
        Uri photoURI = FileProvider.getUriForFile(
                getContext(),
                App.class.getPackage().getName() + ".provider",
                file
        );

        intent.setDataAndType(photoURI, "image/*");
        // The read and write grants let the receiving viewer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        final String CHANNEL_ID = "its-easy-app";

        NotificationManager notification_manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the newest
        // image.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getActivity(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // On O and later a notification needs an existing channel, so the helper prepares it with
        // the app name before building.
        NotificationUtils.prepareNotificationChannel(notification_manager, CHANNEL_ID, getString(R.string.app_name));

        Notification notification_popup;

        // The channel-aware builder is used on O and later, the older constructor before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification_popup = new Notification.Builder(getActivity(), CHANNEL_ID)
                    .setContentTitle("open captured image (600\u0445600)")
                    .setSmallIcon(R.drawable.notification)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            notification_popup = new Notification.Builder(getActivity())
                    .setContentTitle("open captured image (600\u0445600)")
                    .setSmallIcon(R.drawable.notification)
                    .setContentIntent(pendingIntent)
                    .build();
        }

        // Auto-cancel removes the notification on tap; the fixed id 1 makes each new capture
        // replace the previous notification.
        notification_popup.flags |= Notification.FLAG_AUTO_CANCEL;
        notification_manager.notify(1, notification_popup);

        return path;
    }

    /**
     * Shows a centered, focusable popup with a switch preset to timer_enabled. Toggling it updates
     * only the in-memory flag and closes the popup.
     */
    private void showPopUpWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.countdown_timer_popup, null, false);
        Switch sw_timer = view.findViewById(R.id.sw_timer);
        sw_timer.setChecked(timer_enabled);
        sw_timer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                timer_enabled = isChecked;
                pw_timer.dismiss();
                pw_timer = null;
            }
        });

        pw_timer = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw_timer.showAtLocation(fl_camera, Gravity.CENTER, 0, 0);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a folder named after the app under the shared
     * Pictures directory and returns its absolute path. It returns null if the folder cannot be
     * created or the write fails.
     */
    private String savePicture(Context context, Bitmap bitmap) {
        final File parent_dir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name)
        );

        if (!parent_dir.exists() && !parent_dir.mkdirs()) {
            return null;
        }

        // Names are unique only to the second; a second capture within the same second gets the
        // same name, and the existing file is overwritten.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File imageFile = new File(parent_dir.getPath() + File.separator + "IMG_" + timestamp + ".jpg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            fileOutputStream.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Добавляем изображение в галерею
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanner broadcast is given a plain file URI built from the saved file.
        Uri contentUri = Uri.fromFile(imageFile);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);

        Log.e("ImageUtils", imageFile.getAbsolutePath());

        return imageFile.getAbsolutePath();
    }
}
