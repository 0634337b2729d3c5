/*
 * Holds one UserSetting key/value entry from a GraphQL response as an immutable value. Mapper
 * reads six fields through a ResponseReader and hands them to the constructor, and marshaller()
 * writes the same fields back through a ResponseWriter. Both directions address the shared
 * $responseFields array by position, so it must stay in step with FRAGMENT_DEFINITION, the
 * constructor order and both index lists. __typename and key are required, while value,
 * updated_at, created_at and is_deleted may be null. toString and hashCode are cached after first
 * use.
 */
package com.obnera.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One key/value setting of the user, as UserSettingInput sends it.
 */
public class UserSettingFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserSettingFragment on UserSetting {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * Only __typename and key are marked non-optional by passing false. Indices 0 to 5 are used by
   * both Mapper and marshaller, so reordering entries would swap which field is read or written.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final @NotNull String key;

  final @Nullable String value;

  final @Nullable Integer updatedAt;

  final @Nullable Integer createdAt;

  final @Nullable Boolean isDeleted;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode so that a computed hash of 0 is not mistaken for one that has not
   * been computed yet.
   */
  private transient volatile boolean $hashCodeMemoized;

  public UserSettingFragment(@NotNull String __typename, @NotNull String key,
      @Nullable String value, @Nullable Integer updated_at, @Nullable Integer created_at,
      @Nullable Boolean is_deleted) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    // A null key fails construction here, so every instance has a key. A null value is kept, so a
    // setting can exist without a value.
    this.key = Utils.checkNotNull(key, "key == null");
    this.value = value;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public @NotNull String key() {
    return this.key;
  }

  public @Nullable String value() {
    return this.value;
  }

  public @Nullable Integer updated_at() {
    return this.updatedAt;
  }

  public @Nullable Integer created_at() {
    return this.createdAt;
  }

  public @Nullable Boolean is_deleted() {
    return this.isDeleted;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], key);
        // The nullable fields are passed boxed, so a null value, timestamp field or deletion flag
        // is written as null instead of failing on unboxing.
        writer.writeString($responseFields[2], value);
        writer.writeInt($responseFields[3], updatedAt);
        writer.writeInt($responseFields[4], createdAt);
        writer.writeBoolean($responseFields[5], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UserSettingFragment{"
        + "__typename=" + typename + ", "
        + "key=" + key + ", "
        + "value=" + value + ", "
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
    if (o instanceof UserSettingFragment) {
      UserSettingFragment that = (UserSettingFragment) o;
      // Compares __typename and key directly, since the constructor guarantees they are non-null.
      // Each of the four nullable fields gets a null check first.
      return this.typename.equals(that.typename)
       && this.key.equals(that.key)
       && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-then-XOR scheme over the six fields in order. A null field adds 0
      // after its multiply, so a null value and a value whose hashCode is 0 hash alike, but equals
      // still tells them apart.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= (value == null) ? 0 : value.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // Stores the hash first and sets the flag second, so the flag's volatile write publishes the
      // finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserSettingFragment> {
    @Override
    public UserSettingFragment map(ResponseReader reader) {
      // Reads in index order 0 to 5. The constructor, not this method, rejects a missing
      // __typename or key.
      final String __typename = reader.readString($responseFields[0]);
      final String key = reader.readString($responseFields[1]);
      final String value = reader.readString($responseFields[2]);
      final Integer updated_at = reader.readInt($responseFields[3]);
      final Integer created_at = reader.readInt($responseFields[4]);
      final Boolean is_deleted = reader.readBoolean($responseFields[5]);
      return new UserSettingFragment(__typename, key, value, updated_at, created_at, is_deleted);
    }
  }
}
