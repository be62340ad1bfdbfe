package com.renvemex.RenveMexMobile.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and camera geometry captured around a photo. RootActivity.setDeviceData fills the device
 * and screen fields, CameraFragment the camera, preview and what_is_happening fields. toString is
 * sent to the server as camera_geometry2.
 */
public class DeviceData {

    private String androidVersion, appVersion, deviceName;
    private int screenWidth, screenHeight;
    private int cameraWidth, cameraHeight;
    private int previewWidth, previewHeight;
    private boolean frontCamera;

    /**
     * JSON text of the camera diagnostics collected by CameraFragment; null until a photo is taken.
     */
    public String what_is_happening;

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setCameraWidth(int cameraWidth) {
        this.cameraWidth = cameraWidth;
    }

    public void setCameraHeight(int cameraHeight) {
        this.cameraHeight = cameraHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    /**
     * One JSON object holding every field. A null string is written as JSON null so its key is
     * still present, and the text is never empty: at worst it is "{}".
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("android_version", orNull(androidVersion));
            json.put("app_version", orNull(appVersion));
            json.put("device_name", orNull(deviceName));
            json.put("screen_width", screenWidth);
            json.put("screen_height", screenHeight);
            json.put("camera_width", cameraWidth);
            json.put("camera_height", cameraHeight);
            json.put("preview_width", previewWidth);
            json.put("preview_height", previewHeight);
            json.put("front_camera", frontCamera);
            json.put("what_is_happening", orNull(what_is_happening));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private static Object orNull(String value) {
        return value != null ? value : JSONObject.NULL;
    }
}
