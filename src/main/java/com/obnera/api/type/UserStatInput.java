/*
 * Packages one statistics entry (date, lang, amount and an optional deletion flag) as a GraphQL
 * input object. The Builder collects the values and build() rejects a missing lang. The built
 * object's marshaller() writes date, lang and amount every time, and writes is_deleted only when
 * it was set. equals and hashCode compare all four fields, and the hash is computed once and then
 * cached.
 */
package com.obnera.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User statistics input
 */
public final class UserStatInput implements InputType {
  /**
   * date and amount are primitive ints, so a Builder that never sets them yields 0, and marshal
   * sends that 0 rather than omitting the field.
   */
  private final int date;

  private final @NotNull String lang;

  private final int amount;

  private final Input<Boolean> isDeleted;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserStatInput(int date, @NotNull String lang, int amount, Input<Boolean> isDeleted) {
    this.date = date;
    this.lang = lang;
    this.amount = amount;
    this.isDeleted = isDeleted;
  }

  public int date() {
    return this.date;
  }

  @NotNull
  public String lang() {
    return this.lang;
  }

  public int amount() {
    return this.amount;
  }

  @Nullable
  public Boolean is_deleted() {
    return this.isDeleted.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("date", date);

        writer.writeString("lang", lang);

        writer.writeInt("amount", amount);

        // An unset is_deleted is left out, while is_deleted(null) still sends it as null.
        if (isDeleted.defined) {
          writer.writeBoolean("is_deleted", isDeleted.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserStatInput) {
      UserStatInput that = (UserStatInput) o;
      return this.date == that.date
       && this.lang.equals(that.lang)
       && this.amount == that.amount
       && this.isDeleted.equals(that.isDeleted);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Primitive date and amount are XORed in directly, so for date 5 the first steps give 1000003
    // and then 1000006. lang and isDeleted contribute their own hashCode. The volatile flag is set
    // last, so a reader that sees it also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= date;
      h *= 1000003;
      h ^= lang.hashCode();
      h *= 1000003;
      h ^= amount;
      h *= 1000003;
      h ^= isDeleted.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int date;

    private @NotNull String lang;

    private int amount;

    private Input<Boolean> isDeleted = Input.absent();

    Builder() {
    }

    public Builder date(int date) {
      this.date = date;
      return this;
    }

    public Builder lang(@NotNull String lang) {
      this.lang = lang;
      return this;
    }

    public Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public Builder is_deleted(@Nullable Boolean isDeleted) {
      this.isDeleted = Input.fromNullable(isDeleted);
      return this;
    }

    public Builder is_deletedInput(@NotNull Input<Boolean> isDeleted) {
      this.isDeleted = Utils.checkNotNull(isDeleted, "is_deleted == null");
      return this;
    }

    /**
     * Only lang needs this check, since date and amount are primitives and cannot be null.
     */
    public UserStatInput build() {
      Utils.checkNotNull(lang, "lang == null");
      return new UserStatInput(date, lang, amount, isDeleted);
    }
  }
}
