/*
 * Holds the user's profile as a Room entity, one row per user id, with sync columns inherited from
 * SyncPushableEntity.Impl. Most fields have only setters here, and profile completeness is the one
 * value this class exposes for reading. Three numeric columns carry SQL defaults, so rows added
 * without them read as 0 or 0.0.
 */
package com.obnera.data.user.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obnera.data.user.room.SyncPushableEntity;

import java.util.List;

/**
 * The signed-in user's profile.
 */
@Entity(tableName = "users")
public class User extends SyncPushableEntity.Impl {
    /**
     * The non-null primary key, so the id must be set before inserting.
     */
    @PrimaryKey
    @NonNull
    private String id;

    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    /**
     * The verification flags are boxed, so an unknown state can be stored as null, apart from
     * false.
     */
    @ColumnInfo(name = "phone_number_verified")
    private Boolean phoneNumberVerified;

    @ColumnInfo(name = "google_id")
    private String googleId;

    private String email;

    @ColumnInfo(name = "email_verified")
    private Boolean emailVerified;

    @ColumnInfo(name = "display_name")
    private String displayName;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    /**
     * The field name is also the column name, so renaming the field renames the column. The column
     * default 0 applies to rows inserted without a value.
     */
    @ColumnInfo(defaultValue = "0")
    private int birthday_date;

    private String gender;

    private String country;

    private String province;

    /**
     * Room can store a List only through a type converter, so this column needs one for
     * List<String>.
     */
    @ColumnInfo(name = "favorite_languages")
    private List<String> favoriteLanguages;

    @ColumnInfo(name = "profile_picture")
    private String profilePicture;

    /**
     * Kept as a double; the column default 0.0 fills rows that have no value.
     */
    @ColumnInfo(name = "profile_completeness", defaultValue = "0.0")
    private double profileCompleteness;

    @ColumnInfo(name = "last_stats_update", defaultValue = "0")
    private int lastStatsUpdate;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberVerified(Boolean phoneNumberVerified) {
        this.phoneNumberVerified = phoneNumberVerified;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthday_date(int birthday_date) {
        this.birthday_date = birthday_date;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setFavoriteLanguages(List<String> favoriteLanguages) {
        this.favoriteLanguages = favoriteLanguages;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public double getProfileCompleteness() {
        return profileCompleteness;
    }

    public void setProfileCompleteness(double profileCompleteness) {
        this.profileCompleteness = profileCompleteness;
    }
}
