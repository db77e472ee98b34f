/*
 * Holds a social sign-in user's profile and tokens as ten strings and passes them between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The remaining
 * methods are plain accessors plus a debug string.
 */
package com.example.yelomerchantappp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the details of a user obtained through facebook, google, twitter or linked in.
 */

public class SocialUser implements Parcelable {

    /**
     * Labels for the four supported providers, meant as values for mSocialType; nothing in this
     * class checks that a stored type is one of them.
     */
    public static final String SOCIAL_TYPE_FACEBOOK = "Facebook";
    public static final String SOCIAL_TYPE_GOOGLE = "Google";
    public static final String SOCIAL_TYPE_TWITTER = "Twitter";
    public static final String SOCIAL_TYPE_LINKED_IN = "LinkedIn";

    /**
     * Any field may stay null, since the no-argument constructor sets none of them and Parcel's
     * writeString and readString carry null through.
     */
    private String mFirstName;
    private String mLastName;
    private String mGender;
    private String mEmail;
    private String mMobile;
    private String mPhotoUrl;
    private String mAccessToken;
    private String mSocialId;
    private String mSocialType;
    private String mSecretToken;

    public SocialUser() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them; a Parcel has no field
     * names, so swapping two lines here would silently put, for example, the email into the gender
     * field.
     */
    protected SocialUser(Parcel in) {
        mFirstName = in.readString();
        mLastName = in.readString();
        mGender = in.readString();
        mEmail = in.readString();
        mMobile = in.readString();
        mPhotoUrl = in.readString();
        mAccessToken = in.readString();
        mSocialId = in.readString();
        mSocialType = in.readString();
        mSecretToken = in.readString();
    }

    /**
     * The flags argument goes unused because every field is a plain string; any new field must be
     * written here and read at the matching position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mGender);
        dest.writeString(mEmail);
        dest.writeString(mMobile);
        dest.writeString(mPhotoUrl);
        dest.writeString(mAccessToken);
        dest.writeString(mSocialId);
        dest.writeString(mSocialType);
        dest.writeString(mSecretToken);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which holds for ten strings.
        return 0;
    }

    /**
     * Android finds this static field by name when unmarshalling, so it must stay public, static
     * and named CREATOR; newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<SocialUser> CREATOR = new Creator<SocialUser>() {
        @Override
        public SocialUser createFromParcel(Parcel in) {
            return new SocialUser(in);
        }

        @Override
        public SocialUser[] newArray(int size) {
            return new SocialUser[size];
        }
    };

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String mGender) {
        this.mGender = mGender;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String mPhotoUrl) {
        this.mPhotoUrl = mPhotoUrl;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public void setSocialId(String mSocialId) {
        this.mSocialId = mSocialId;
    }

    public String getSocialType() {
        return mSocialType;
    }

    public void setSocialType(String mSocialType) {
        this.mSocialType = mSocialType;
    }

    public String getSecretToken() {
        return mSecretToken;
    }

    public void setSecretToken(String mSecretToken) {
        this.mSecretToken = mSecretToken;
    }

    /**
     * Lists the fields in a different order from the parcel layout, so this output is no guide to
     * the order used when parceling.
     */
    @Override
    public String toString() {
        return "SocialUser{" +
                "mAccessToken='" + mAccessToken + '\'' +
                ", mSocialId='" + mSocialId + '\'' +
                ", mSocialType='" + mSocialType + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mGender='" + mGender + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mMobile='" + mMobile + '\'' +
                ", mPhotoUrl='" + mPhotoUrl + '\'' +
                ", mSecretToken='" + mSecretToken + '\'' +
                '}';
    }
}
