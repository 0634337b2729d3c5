/*
 * Builds a User model from a UserFragment, copying identity, contact, profile and timestamp fields
 * one to one, apart from two fields that get null handling.
 */
package com.obnera.api.transforms;

import com.obnera.api.fragment.UserFragment;
import com.obnera.data.user.room.model.User;

public class UserTransform {

    public static User createFromApollo(UserFragment item) {
        User user = new User();

        user.setId(item.id());
        user.setPhoneNumber(item.phone_number());
        user.setPhoneNumberVerified(item.phone_number_verified());
        user.setGoogleId(item.google_id());
        user.setEmail(item.email());
        user.setEmailVerified(item.email_verified());
        user.setDisplayName(item.display_name());
        user.setFirstName(item.first_name());
        user.setLastName(item.last_name());
        user.setUpdatedAt(item.updated_at());
        user.setCreatedAt(item.created_at());
        user.setIsDeleted(item.is_deleted());
        // The gender enum is stored by its raw value and stays null when the fragment has no
        // gender.
        user.setGender(item.gender() != null ? item.gender().rawValue() : null);
        // A missing birthday becomes 0 rather than null.
        user.setBirthday_date(item.birthday_date() == null ? 0 : item.birthday_date());
        user.setCountry(item.country());
        user.setProvince(item.province());
        user.setProfileCompleteness(item.profile_completeness());
        user.setFavoriteLanguages(item.favorite_languages());
        user.setProfilePicture(item.profile_picture());

        return user;
    }
}
