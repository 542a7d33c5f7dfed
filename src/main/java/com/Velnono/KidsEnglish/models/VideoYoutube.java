/*
 * Song model that can be passed between screens as a Parcelable. writeToParcel writes the int and
 * then the two strings, and the Parcel constructor reads them back in that same order through the
 * main constructor, so the two methods must change together.
 */
package com.Velnono.KidsEnglish.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song: its cover, title and YouTube video id.
 */
public class VideoYoutube implements Parcelable {
    public int imageRes;
    public String title;
    public String videoId;

    public VideoYoutube(int imageRes, String title, String videoId) {
        this.imageRes = imageRes;
        this.title = title;
        this.videoId = videoId;
    }

    protected VideoYoutube(Parcel in) {
        // Order matters: title and videoId are both strings, so swapping their reads would
        // silently swap the fields.
        this(in.readInt(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageRes);
        dest.writeString(title);
        dest.writeString(videoId);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this CREATOR to rebuild single objects and arrays from a parcel.
     */
    public static final Creator<VideoYoutube> CREATOR = new Creator<VideoYoutube>() {
        @Override
        public VideoYoutube createFromParcel(Parcel in) {
            return new VideoYoutube(in);
        }

        @Override
        public VideoYoutube[] newArray(int size) {
            return new VideoYoutube[size];
        }
    };
}
