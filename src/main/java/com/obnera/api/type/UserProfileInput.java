/*
 * Carries a user's profile as a GraphQL input object: five optional scalars, a required gender and
 * picture, and an optional list of language strings. The nested Builder collects the values,
 * build() enforces the two required fields, and the immutable result's marshaller() writes
 * everything under snake_case keys. Optional fields are Input wrappers: one never set is omitted
 * from the request, and one set to null is sent as null. equals and hashCode cover all eight
 * fields, and the hash is computed once and then cached.
 */
package com.obnera.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User profile input
 */
public final class UserProfileInput implements InputType {
  private final Input<String> firstName;

  private final Input<String> lastName;

  private final Input<String> country;

  private final Input<String> province;

  private final Input<Integer> birthdayDate;

  /**
   * Required: build() rejects null here. marshal writes the rawValue() string, not the enum
   * itself.
   */
  private final @NotNull Gender gender;

  private final @NotNull String profilePicture;

  private final Input<List<String>> favoriteLanguages;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code must go through the Builder and its null checks on gender and
   * profilePicture.
   */
  UserProfileInput(Input<String> firstName, Input<String> lastName, Input<String> country,
      Input<String> province, Input<Integer> birthdayDate, @NotNull Gender gender,
      @NotNull String profilePicture, Input<List<String>> favoriteLanguages) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.country = country;
    this.province = province;
    this.birthdayDate = birthdayDate;
    this.gender = gender;
    this.profilePicture = profilePicture;
    this.favoriteLanguages = favoriteLanguages;
  }

  /**
   * Like the other optional getters, this returns null both when the field was never set and when
   * it was explicitly set to null.
   */
  @Nullable
  public String first_name() {
    return this.firstName.value;
  }

  @Nullable
  public String last_name() {
    return this.lastName.value;
  }

  @Nullable
  public String country() {
    return this.country.value;
  }

  @Nullable
  public String province() {
    return this.province.value;
  }

  @Nullable
  public Integer birthday_date() {
    return this.birthdayDate.value;
  }

  @NotNull
  public Gender gender() {
    return this.gender;
  }

  @NotNull
  public String profile_picture() {
    return this.profilePicture;
  }

  @Nullable
  public List<String> favorite_languages() {
    return this.favoriteLanguages.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each optional field is written only when defined, so a partial update can leave keys out
        // entirely and still send explicit nulls.
        if (firstName.defined) {
          writer.writeString("first_name", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("last_name", lastName.value);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (province.defined) {
          writer.writeString("province", province.value);
        }
        if (birthdayDate.defined) {
          writer.writeInt("birthday_date", birthdayDate.value);
        }
        // gender and profile_picture are written unconditionally; build() has already ensured they
        // are non-null.
        writer.writeString("gender", gender.rawValue());

        writer.writeString("profile_picture", profilePicture);

        // A list that is defined but null passes a null ListWriter, which sends the field as null.
        // Otherwise each string is written in list order, so ["en", "fr"] makes two writeString
        // calls, and an empty list makes no item calls.
        if (favoriteLanguages.defined) {
          writer.writeList("favorite_languages", favoriteLanguages.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : favoriteLanguages.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfileInput) {
      UserProfileInput that = (UserProfileInput) o;
      return this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.country.equals(that.country)
       && this.province.equals(that.province)
       && this.birthdayDate.equals(that.birthdayDate)
       && this.gender.equals(that.gender)
       && this.profilePicture.equals(that.profilePicture)
       && this.favoriteLanguages.equals(that.favoriteLanguages);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eight fields in declaration order with multiply-by-1000003 and XOR, so reordering
    // these lines changes every hash. The value is stored before the volatile flag, so readers
    // that see the flag see a finished hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= province.hashCode();
      h *= 1000003;
      h ^= birthdayDate.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= profilePicture.hashCode();
      h *= 1000003;
      h ^= favoriteLanguages.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional fields default to absent, which keeps them out of the payload until a setter runs.
     */
    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> country = Input.absent();

    private Input<String> province = Input.absent();

    private Input<Integer> birthdayDate = Input.absent();

    /**
     * No default: this stays null until gender(...) is called, and build() fails if it never is.
     */
    private @NotNull Gender gender;

    private @NotNull String profilePicture;

    private Input<List<String>> favoriteLanguages = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even for null, so first_name(null) sends an explicit
     * null. first_nameInput accepts a prepared Input, such as an absent one to undo an earlier
     * set.
     */
    public Builder first_name(@Nullable String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder first_nameInput(@NotNull Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "first_name == null");
      return this;
    }

    public Builder last_name(@Nullable String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder last_nameInput(@NotNull Input<String> lastName) {
      this.lastName = Utils.checkNotNull(lastName, "last_name == null");
      return this;
    }

    public Builder country(@Nullable String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder province(@Nullable String province) {
      this.province = Input.fromNullable(province);
      return this;
    }

    public Builder provinceInput(@NotNull Input<String> province) {
      this.province = Utils.checkNotNull(province, "province == null");
      return this;
    }

    public Builder birthday_date(@Nullable Integer birthdayDate) {
      this.birthdayDate = Input.fromNullable(birthdayDate);
      return this;
    }

    public Builder birthday_dateInput(@NotNull Input<Integer> birthdayDate) {
      this.birthdayDate = Utils.checkNotNull(birthdayDate, "birthday_date == null");
      return this;
    }

    /**
     * No null check here; a null gender is caught only when build() runs.
     */
    public Builder gender(@NotNull Gender gender) {
      this.gender = gender;
      return this;
    }

    public Builder profile_picture(@NotNull String profilePicture) {
      this.profilePicture = profilePicture;
      return this;
    }

    public Builder favorite_languages(@Nullable List<String> favoriteLanguages) {
      this.favoriteLanguages = Input.fromNullable(favoriteLanguages);
      return this;
    }

    public Builder favorite_languagesInput(@NotNull Input<List<String>> favoriteLanguages) {
      this.favoriteLanguages = Utils.checkNotNull(favoriteLanguages, "favorite_languages == null");
      return this;
    }

    /**
     * These checks run before construction, so a missing gender or profile_picture fails here
     * rather than inside marshal.
     */
    public UserProfileInput build() {
      Utils.checkNotNull(gender, "gender == null");
      Utils.checkNotNull(profilePicture, "profile_picture == null");
      return new UserProfileInput(firstName, lastName, country, province, birthdayDate, gender, profilePicture, favoriteLanguages);
    }
  }
}
