/*
 * Holds one user profile as an immutable value and converts it to and from the GraphQL response
 * form. FRAGMENT_DEFINITION is the query text, and $responseFields lists its twenty fields in the
 * same order. Mapper reads each field by index from a ResponseReader, turns the gender text into a
 * Gender value, and calls the constructor. marshaller writes the same indices back, turning Gender
 * into its raw string. Reader, writer and field table all rely on matching index positions, so a
 * new or moved field must be changed in all three. toString and hashCode cache their results in
 * transient volatile fields after the first call.
 */
package com.obnera.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.obnera.api.type.Gender;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  phone_number\n"
      + "  phone_number_verified\n"
      + "  google_id\n"
      + "  email\n"
      + "  email_verified\n"
      + "  display_name\n"
      + "  first_name\n"
      + "  last_name\n"
      + "  gender\n"
      + "  profile_picture\n"
      + "  country\n"
      + "  province\n"
      + "  birthday_date\n"
      + "  profile_completeness\n"
      + "  favorite_languages\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * Only __typename and id are non-optional, matching the two checkNotNull calls in the
   * constructor. gender is declared as a string field because it travels as raw text and is
   * converted only in Java. favorite_languages is the one list field and is handled by the list
   * reader and list writer below.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phone_number", "phone_number", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("phone_number_verified", "phone_number_verified", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("google_id", "google_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("email_verified", "email_verified", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("display_name", "display_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("first_name", "first_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("last_name", "last_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("profile_picture", "profile_picture", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("province", "province", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("birthday_date", "birthday_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("profile_completeness", "profile_completeness", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("favorite_languages", "favorite_languages", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  /**
   * Kept non-null by the constructor, so equals and hashCode use it without a null check.
   */
  @NotNull
  final String id;

  @Nullable
  final String phoneNumber;

  @Nullable
  final Boolean phoneNumberVerified;

  @Nullable
  final String googleId;

  @Nullable
  final String email;

  @Nullable
  final Boolean emailVerified;

  @Nullable
  final String displayName;

  @Nullable
  final String firstName;

  @Nullable
  final String lastName;

  /**
   * Stored as an enum, but written and read as a plain string at index 10.
   */
  @Nullable
  final Gender gender;

  @Nullable
  final String profilePicture;

  @Nullable
  final String country;

  @Nullable
  final String province;

  @Nullable
  final Integer birthdayDate;

  @Nullable
  final Double profileCompleteness;

  /**
   * The field is a raw List, while the constructor parameter and accessor are typed List<String>.
   * The string element type is therefore kept by the Mapper's list reader and by the cast in the
   * marshaller, not by this declaration.
   */
  @Nullable
  final List favoriteLanguages;

  @Nullable
  final Integer updatedAt;

  @Nullable
  final Integer createdAt;

  @Nullable
  final Boolean isDeleted;

  /**
   * Null means the string has not been built yet. Concurrent first calls may each build it, but
   * the results are equal.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Needed apart from $hashCode because 0 is a valid hash and cannot mark a value that has not
   * been computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public UserFragment(@NotNull String typename, @NotNull String id, @Nullable String phone_number,
      @Nullable Boolean phone_number_verified, @Nullable String google_id, @Nullable String email,
      @Nullable Boolean email_verified, @Nullable String display_name,
      @Nullable String first_name, @Nullable String last_name, @Nullable Gender gender,
      @Nullable String profile_picture, @Nullable String country, @Nullable String province,
      @Nullable Integer birthday_date, @Nullable Double profile_completeness,
      @Nullable List<String> favorite_languages, @Nullable Integer updated_at, @Nullable Integer created_at,
      @Nullable Boolean is_deleted) {
    // Only typename and id are checked. Every other argument, null included, is stored unchanged.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.phoneNumber = phone_number;
    this.phoneNumberVerified = phone_number_verified;
    this.googleId = google_id;
    this.email = email;
    this.emailVerified = email_verified;
    this.displayName = display_name;
    this.firstName = first_name;
    this.lastName = last_name;
    this.gender = gender;
    this.profilePicture = profile_picture;
    this.country = country;
    this.province = province;
    this.birthdayDate = birthday_date;
    this.profileCompleteness = profile_completeness;
    // The list reference is stored as passed, so equals, hashCode and marshal later see whatever
    // that list contains when they run.
    this.favoriteLanguages = favorite_languages;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  @Nullable
  public String phone_number() {
    return this.phoneNumber;
  }

  @Nullable
  public Boolean phone_number_verified() {
    return this.phoneNumberVerified;
  }

  @Nullable
  public String google_id() {
    return this.googleId;
  }

  @Nullable
  public String email() {
    return this.email;
  }

  @Nullable
  public Boolean email_verified() {
    return this.emailVerified;
  }

  @Nullable
  public String display_name() {
    return this.displayName;
  }

  @Nullable
  public String first_name() {
    return this.firstName;
  }

  @Nullable
  public String last_name() {
    return this.lastName;
  }

  @Nullable
  public Gender gender() {
    return this.gender;
  }

  @Nullable
  public String profile_picture() {
    return this.profilePicture;
  }

  @Nullable
  public String country() {
    return this.country;
  }

  @Nullable
  public String province() {
    return this.province;
  }

  @Nullable
  public Integer birthday_date() {
    return this.birthdayDate;
  }

  @Nullable
  public Double profile_completeness() {
    return this.profileCompleteness;
  }

  /**
   * Returns the raw-typed field through an unchecked conversion to List<String>.
   */
  @Nullable
  public List<String> favorite_languages() {
    return this.favoriteLanguages;
  }

  @Nullable
  public Integer updated_at() {
    return this.updatedAt;
  }

  @Nullable
  public Integer created_at() {
    return this.createdAt;
  }

  @Nullable
  public Boolean is_deleted() {
    return this.isDeleted;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], phoneNumber);
        writer.writeBoolean($responseFields[3], phoneNumberVerified);
        writer.writeString($responseFields[4], googleId);
        writer.writeString($responseFields[5], email);
        writer.writeBoolean($responseFields[6], emailVerified);
        writer.writeString($responseFields[7], displayName);
        writer.writeString($responseFields[8], firstName);
        writer.writeString($responseFields[9], lastName);
        // A null gender is written as null. Otherwise its raw string is written, which the Mapper
        // converts back with Gender.safeValueOf.
        writer.writeString($responseFields[10], gender != null ? gender.rawValue() : null);
        writer.writeString($responseFields[11], profilePicture);
        writer.writeString($responseFields[12], country);
        writer.writeString($responseFields[13], province);
        writer.writeInt($responseFields[14], birthdayDate);
        writer.writeDouble($responseFields[15], profileCompleteness);
        // The list writer casts each item to String before writing it. An item of any other type
        // would throw ClassCastException here.
        writer.writeList($responseFields[16], favoriteLanguages, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeString((String) item);
            }
          }
        });
        writer.writeInt($responseFields[17], updatedAt);
        writer.writeInt($responseFields[18], createdAt);
        writer.writeBoolean($responseFields[19], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // All twenty fields are joined in declaration order. Null fields appear as the text null,
      // and the list prints through its own toString.
      $toString = "UserFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "phone_number=" + phoneNumber + ", "
        + "phone_number_verified=" + phoneNumberVerified + ", "
        + "google_id=" + googleId + ", "
        + "email=" + email + ", "
        + "email_verified=" + emailVerified + ", "
        + "display_name=" + displayName + ", "
        + "first_name=" + firstName + ", "
        + "last_name=" + lastName + ", "
        + "gender=" + gender + ", "
        + "profile_picture=" + profilePicture + ", "
        + "country=" + country + ", "
        + "province=" + province + ", "
        + "birthday_date=" + birthdayDate + ", "
        + "profile_completeness=" + profileCompleteness + ", "
        + "favorite_languages=" + favoriteLanguages + ", "
        + "updated_at=" + updatedAt + ", "
        + "created_at=" + createdAt + ", "
        + "is_deleted=" + isDeleted + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFragment) {
      UserFragment that = (UserFragment) o;
      // typename and id are compared directly because the constructor guarantees they are
      // non-null. Every other field counts as equal when both sides are null or when equals holds.
      // For profile_completeness, Double.equals treats two NaN values as equal and 0.0 and -0.0 as
      // different, which matches Double.hashCode. favorite_languages matches only when the
      // elements are equal and in the same order.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
       && ((this.phoneNumberVerified == null) ? (that.phoneNumberVerified == null) : this.phoneNumberVerified.equals(that.phoneNumberVerified))
       && ((this.googleId == null) ? (that.googleId == null) : this.googleId.equals(that.googleId))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.emailVerified == null) ? (that.emailVerified == null) : this.emailVerified.equals(that.emailVerified))
       && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
       && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
       && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
       && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
       && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
       && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
       && ((this.province == null) ? (that.province == null) : this.province.equals(that.province))
       && ((this.birthdayDate == null) ? (that.birthdayDate == null) : this.birthdayDate.equals(that.birthdayDate))
       && ((this.profileCompleteness == null) ? (that.profileCompleteness == null) : this.profileCompleteness.equals(that.profileCompleteness))
       && ((this.favoriteLanguages == null) ? (that.favoriteLanguages == null) : this.favoriteLanguages.equals(that.favoriteLanguages))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Twenty rounds of multiplying by 1000003 and XORing in the next field's hash, so order
      // matters and a null field adds 0. A Boolean adds 1231 for true and 1237 for false. For
      // example, phone_number_verified true and email_verified false change different rounds, so
      // swapping them gives a different hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
      h *= 1000003;
      h ^= (phoneNumberVerified == null) ? 0 : phoneNumberVerified.hashCode();
      h *= 1000003;
      h ^= (googleId == null) ? 0 : googleId.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (emailVerified == null) ? 0 : emailVerified.hashCode();
      h *= 1000003;
      h ^= (displayName == null) ? 0 : displayName.hashCode();
      h *= 1000003;
      h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003;
      h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (province == null) ? 0 : province.hashCode();
      h *= 1000003;
      h ^= (birthdayDate == null) ? 0 : birthdayDate.hashCode();
      h *= 1000003;
      h ^= (profileCompleteness == null) ? 0 : profileCompleteness.hashCode();
      h *= 1000003;
      h ^= (favoriteLanguages == null) ? 0 : favoriteLanguages.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // The value is written before the volatile flag, so a reader that sees the flag as true also
      // sees this hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserFragment> {
    @Override
    public UserFragment map(ResponseReader reader) {
      // Fields are read in index order and passed to the constructor, which rejects a null
      // __typename or id.
      final String typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String phone_number = reader.readString($responseFields[2]);
      final Boolean phone_number_verified = reader.readBoolean($responseFields[3]);
      final String google_id = reader.readString($responseFields[4]);
      final String email = reader.readString($responseFields[5]);
      final Boolean email_verified = reader.readBoolean($responseFields[6]);
      final String display_name = reader.readString($responseFields[7]);
      final String first_name = reader.readString($responseFields[8]);
      final String last_name = reader.readString($responseFields[9]);
      final String gender = reader.readString($responseFields[10]);
      final String profile_picture = reader.readString($responseFields[11]);
      final String country = reader.readString($responseFields[12]);
      final String province = reader.readString($responseFields[13]);
      final Integer birthday_date = reader.readInt($responseFields[14]);
      final Double profile_completeness = reader.readDouble($responseFields[15]);
      // Each list element is read as a string, which gives the List<String> contents the
      // marshaller later casts back.
      final List favorite_languages = reader.readList($responseFields[16], new ResponseReader.ListReader() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final Integer updated_at = reader.readInt($responseFields[17]);
      final Integer created_at = reader.readInt($responseFields[18]);
      final Boolean is_deleted = reader.readBoolean($responseFields[19]);
      // gender is converted with Gender.safeValueOf only when the text is non-null, and a missing
      // gender stays null.
      return new UserFragment(typename, id, phone_number, phone_number_verified, google_id, email, email_verified, display_name, first_name, last_name, gender != null ? Gender.safeValueOf(gender) : null, profile_picture, country, province, birthday_date, profile_completeness, favorite_languages, updated_at, created_at, is_deleted);
    }
  }
}
