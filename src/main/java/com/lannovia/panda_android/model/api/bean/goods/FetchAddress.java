/*
 * A store to fetch goods from, Parcelable so it can pass between screens: writeToParcel writes the
 * id then the title, and the Parcel constructor reads them back in the same order.
 */
package com.lannovia.panda_android.model.api.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A store the goods are fetched from: its project id and title.
 */
public class FetchAddress implements Parcelable {

    private String projects_id;
    private String projects_title;

    /**
     * The only constructor reads a Parcel; fields must be read in the order writeToParcel writes
     * them, or the values swap.
     */
    protected FetchAddress(Parcel in) {
        projects_id = in.readString();
        projects_title = in.readString();
    }

    public String getProjects_id() {
        return projects_id;
    }

    public String getProjects_title() {
        return projects_title;
    }

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projects_id);
        dest.writeString(projects_title);
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FetchAddress> CREATOR = new Creator<FetchAddress>() {
        @Override
        public FetchAddress createFromParcel(Parcel in) {
            return new FetchAddress(in);
        }

        @Override
        public FetchAddress[] newArray(int size) {
            return new FetchAddress[size];
        }
    };
}
