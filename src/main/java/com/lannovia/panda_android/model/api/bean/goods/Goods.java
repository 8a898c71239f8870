/*
 * A store item with prices and a cart count, Parcelable so it can pass between screens with its
 * count kept. writeToParcel and the Parcel constructor handle the five fields in one fixed order.
 */
package com.lannovia.panda_android.model.api.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods of a store: its price and promotion price, and how many of it are in the cart (count,
 * kept on the device).
 */
public class Goods implements Parcelable {

    private String id;
    private String title;
    /**
     * Both prices are text; the promotion price may be empty when there is none.
     */
    private String good_price;
    private String promote_price;
    /**
     * The only field that can change after creation; starts at 0 and travels with the parcel, so a
     * receiving screen sees the same count.
     */
    private int count;

    /**
     * Reads id, title, good_price, promote_price, then count; a new field must be added at the
     * same place here and in writeToParcel.
     */
    protected Goods(Parcel in) {
        id = in.readString();
        title = in.readString();
        good_price = in.readString();
        promote_price = in.readString();
        count = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGood_price() {
        return good_price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(good_price);
        dest.writeString(promote_price);
        // Written last as an int, matching readInt at the end of the constructor.
        dest.writeInt(count);
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
