/*
 * Carries the user's profile as fifteen String fields and is Parcelable, so it can be passed
 * between Android components in a Bundle or Intent. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, because a Parcel is read back by position, not by name.
 * CREATOR links the two for the platform. Three setters allow mobile, qc_coin and is_occu to
 * change after loading; every other field is read-only.
 */
package com.lannovia.panda_android.model.api.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's own info from User/userinfo: name, avatar, panda coins, member grade, the codes of
 * the chosen services (nav, comma separated), whether the user lives in (is_occu "1"), and the
 * bound identity and bank card, and the service phone of the user's apartment (is_phone "1" when
 * it takes calls) with its service time.
 */
public class UserInfo implements Parcelable {

    private String nickname;
    private String avatar;
    private String mobile;
    private String qc_coin;
    private String member_id;
    private String member_name;
    private String nav;
    private String is_occu;
    private String is_bind_cert;
    private String is_bind_bank;
    private String bank_type_desc;
    private String bank_number;
    private String service_phone;
    private String service_phone_time;
    private String is_phone;

    public UserInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: the first string read is
     * nickname and the fifteenth is is_phone. If a line is added or moved here without the same
     * change there, every later field shifts into the wrong slot.
     */
    protected UserInfo(Parcel in) {
        nickname = in.readString();
        avatar = in.readString();
        mobile = in.readString();
        qc_coin = in.readString();
        member_id = in.readString();
        member_name = in.readString();
        nav = in.readString();
        is_occu = in.readString();
        is_bind_cert = in.readString();
        is_bind_bank = in.readString();
        bank_type_desc = in.readString();
        bank_number = in.readString();
        service_phone = in.readString();
        service_phone_time = in.readString();
        is_phone = in.readString();
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Only mobile, qc_coin and is_occu have setters, so they are the only fields this class lets a
     * caller change after construction.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQc_coin() {
        return qc_coin;
    }

    public void setQc_coin(String qc_coin) {
        this.qc_coin = qc_coin;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getNav() {
        return nav;
    }

    public String getIs_occu() {
        return is_occu;
    }

    public void setIs_occu(String is_occu) {
        this.is_occu = is_occu;
    }

    public String getIs_bind_cert() {
        return is_bind_cert;
    }

    public String getIs_bind_bank() {
        return is_bind_bank;
    }

    public String getBank_type_desc() {
        return bank_type_desc;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getService_phone_time() {
        return service_phone_time;
    }

    public String getIs_phone() {
        return is_phone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor. writeString and readString both
        // accept null, so a field missing from the answer comes back as null after the round trip.
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(mobile);
        dest.writeString(qc_coin);
        dest.writeString(member_id);
        dest.writeString(member_name);
        dest.writeString(nav);
        dest.writeString(is_occu);
        dest.writeString(is_bind_cert);
        dest.writeString(is_bind_bank);
        dest.writeString(bank_type_desc);
        dest.writeString(bank_number);
        dest.writeString(service_phone);
        dest.writeString(service_phone_time);
        dest.writeString(is_phone);
    }

    /**
     * The platform uses CREATOR to rebuild a UserInfo from a Parcel and to allocate arrays of
     * them. It must be public, static and named CREATOR, and newArray returns an array of nulls.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
