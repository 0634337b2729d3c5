/*
 * Represents one user setting as a GraphQL input object: a required string key, an optional string
 * value and an optional deletion flag. Values are gathered in the Builder, and build() rejects a
 * missing key. The built object's marshaller() always writes key and writes the other two only
 * when they were set. A field set to null is still sent, while a field never set is left out.
 * equals and hashCode compare all three fields, and the hash is cached.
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
 * User setting input
 */
public final class UserSettingInput implements InputType {
  private final @NotNull String key;

  private final Input<String> value;

  private final Input<Boolean> isDeleted;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserSettingInput(@NotNull String key, Input<String> value, Input<Boolean> isDeleted) {
    this.key = key;
    this.value = value;
    this.isDeleted = isDeleted;
  }

  @NotNull
  public String key() {
    return this.key;
  }

  /**
   * Returns null both for an unset value and for one explicitly set to null.
   */
  @Nullable
  public String value() {
    return this.value.value;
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
        // key is written unconditionally; build() guarantees it is non-null.
        writer.writeString("key", key);

        if (value.defined) {
          writer.writeString("value", value.value);
        }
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
    if (o instanceof UserSettingInput) {
      UserSettingInput that = (UserSettingInput) o;
      return this.key.equals(that.key)
       && this.value.equals(that.value)
       && this.isDeleted.equals(that.isDeleted);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds key, value and isDeleted with multiply-by-1000003 and XOR. The result
    // is cached, and storing $hashCode before the volatile flag lets any thread that sees the flag
    // read the finished value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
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
    private @NotNull String key;

    private Input<String> value = Input.absent();

    private Input<Boolean> isDeleted = Input.absent();

    Builder() {
    }

    public Builder key(@NotNull String key) {
      this.key = key;
      return this;
    }

    /**
     * value(null) still marks the field defined, so the request carries an explicit null. Use
     * valueInput with an absent Input to omit the field instead.
     */
    public Builder value(@Nullable String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(@NotNull Input<String> value) {
      this.value = Utils.checkNotNull(value, "value == null");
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

    public UserSettingInput build() {
      Utils.checkNotNull(key, "key == null");
      return new UserSettingInput(key, value, isDeleted);
    }
  }
}
