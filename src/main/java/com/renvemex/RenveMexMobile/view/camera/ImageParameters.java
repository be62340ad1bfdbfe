package com.renvemex.RenveMexMobile.view.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Preview geometry of CameraFragment, kept across recreation as a Parcelable. A parcel is
 * positional: the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class ImageParameters implements Parcelable {

    public boolean isPortrait;
    public int displayOrientation;
    public int layoutOrientation;
    public int coverWidth, coverHeight;
    public int previewWidth, previewHeight;

    public ImageParameters() {
    }

    protected ImageParameters(Parcel in) {
        isPortrait = in.readByte() != 0;
        displayOrientation = in.readInt();
        layoutOrientation = in.readInt();
        coverWidth = in.readInt();
        coverHeight = in.readInt();
        previewWidth = in.readInt();
        previewHeight = in.readInt();
    }

    /**
     * Size of each of the two bars that cover the preview outside the centred square: above and
     * below it in portrait, left and right of it in landscape. Each is half the difference between
     * the preview's long and short side, so a 1080 x 1440 preview gives 180 in either orientation.
     */
    public int calculateCoverWidthHeight() {
        return Math.abs(previewHeight - previewWidth) / 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPortrait ? 1 : 0));
        dest.writeInt(displayOrientation);
        dest.writeInt(layoutOrientation);
        dest.writeInt(coverWidth);
        dest.writeInt(coverHeight);
        dest.writeInt(previewWidth);
        dest.writeInt(previewHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageParameters> CREATOR = new Creator<ImageParameters>() {
        @Override
        public ImageParameters createFromParcel(Parcel in) {
            return new ImageParameters(in);
        }

        @Override
        public ImageParameters[] newArray(int size) {
            return new ImageParameters[size];
        }
    };
}
