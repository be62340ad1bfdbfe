package com.renvemex.RenveMexMobile.view.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * Surface for the live camera preview. CameraFragment owns the camera and the surface callbacks;
 * this view only sizes itself to the picture's aspect ratio and focuses on a tap.
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView {

    private static final String TAG = "CameraView";

    /**
     * Width / height of the chosen picture size, set by CameraFragment.setupCamera. 0 until then,
     * which leaves the size from the layout.
     */
    public double aspect_ratio;

    private Camera camera;
    private boolean isFocusReady;
    private boolean isFocusing;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * null detaches the camera when the preview stops, so a later tap does nothing.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        isFocusing = false;
    }

    /**
     * True once the preview is running; taps are ignored until then.
     */
    public void setIsFocusReady(boolean isFocusReady) {
        this.isFocusReady = isFocusReady;
    }

    /**
     * Keeps the picture's aspect ratio inside the space offered. The camera delivers landscape
     * frames, so in portrait the long side of the ratio runs down the screen and in landscape
     * across it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspect_ratio <= 0 || width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        double ratio = aspect_ratio >= 1 ? aspect_ratio : 1 / aspect_ratio;
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            if (width * ratio > height) {
                width = (int) (height / ratio + 0.5);
            } else {
                height = (int) (width * ratio + 0.5);
            }
        } else {
            if (height * ratio > width) {
                height = (int) (width / ratio + 0.5);
            } else {
                width = (int) (height * ratio + 0.5);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        focus();
        return true;
    }

    // One focus run at a time; a camera that is gone or fails only logs.
    private void focus() {
        if (!isFocusReady || isFocusing || camera == null) {
            return;
        }
        isFocusing = true;
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    isFocusing = false;
                }
            });
        } catch (RuntimeException e) {
            isFocusing = false;
            Log.e(TAG, "autoFocus failed " + e);
        }
    }
}
