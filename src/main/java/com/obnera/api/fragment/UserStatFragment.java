/*
 * Holds one UserStat record from a GraphQL response as an immutable value and converts it both
 * ways with the Apollo runtime. Mapper.map reads each field through the ResponseField descriptors
 * in $responseFields and passes them to the constructor. marshaller() writes the same fields back
 * through those descriptors. FRAGMENT_DEFINITION, the descriptor array, the constructor, map and
 * marshal all list the fields in one order, and the array indices tie them together, so adding or
 * moving a field means changing all five. toString and hashCode are computed once and cached,
 * which holds because every data field is final.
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
 * Time spent learning one language on one day, as UserStatInput sends it. date is in seconds.
 */
public class UserStatFragment implements GraphqlFragment {
  /**
   * Query text for spreads of this fragment. Its field names must match the response names in
   * $responseFields, because the reader finds each value by that name.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserStatFragment on UserStat {\n"
      + "  __typename\n"
      + "  date\n"
      + "  lang\n"
      + "  amount\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * Each descriptor is built from response name, field name, no arguments, an optional flag and no
   * conditions. The flag is false for __typename, date, lang and amount, which marks them
   * required. It is true for updated_at, created_at and is_deleted, which may be absent or null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lang", "lang", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final int date;

  final @NotNull String lang;

  final int amount;

  /**
   * Boxed because the descriptor marks this field optional, so null means the response held no
   * value.
   */
  final @Nullable Integer updatedAt;

  final @Nullable Integer createdAt;

  final @Nullable Boolean isDeleted;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * This flag is set only after $hashCode is written, and both fields are volatile, so a thread
   * that reads true also sees the finished hash. A separate flag is needed because 0 is a legal
   * hash and cannot mean "not computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public UserStatFragment(@NotNull String __typename, int date, @NotNull String lang, int amount,
      @Nullable Integer updated_at, @Nullable Integer created_at, @Nullable Boolean is_deleted) {
    // Only the two required strings go through Utils.checkNotNull, so a null is rejected when the
    // object is built instead of failing later in equals or hashCode. date and amount are
    // primitives, and the optional fields accept null.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.date = date;
    this.lang = Utils.checkNotNull(lang, "lang == null");
    this.amount = amount;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public int date() {
    return this.date;
  }

  public @NotNull String lang() {
    return this.lang;
  }

  public int amount() {
    return this.amount;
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
        // Writes in $responseFields order. writeInt and writeBoolean take boxed values, so the
        // nullable fields are passed as they are, null included.
        writer.writeString($responseFields[0], typename);
        writer.writeInt($responseFields[1], date);
        writer.writeString($responseFields[2], lang);
        writer.writeInt($responseFields[3], amount);
        writer.writeInt($responseFields[4], updatedAt);
        writer.writeInt($responseFields[5], createdAt);
        writer.writeBoolean($responseFields[6], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string. The results are equal, so the race only
    // repeats work.
    if ($toString == null) {
      $toString = "UserStatFragment{"
        + "__typename=" + typename + ", "
        + "date=" + date + ", "
        + "lang=" + lang + ", "
        + "amount=" + amount + ", "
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
    if (o instanceof UserStatFragment) {
      UserStatFragment that = (UserStatFragment) o;
      // Compares every data field. Each nullable field counts as equal only when both sides are
      // null or both values are equal. The cache fields are not compared.
      return this.typename.equals(that.typename)
       && this.date == that.date
       && this.lang.equals(that.lang)
       && this.amount == that.amount
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
      // that field's hash. Int fields add their own value and a null adds 0. For example, the
      // first two steps give 1000003, then 1000003 ^ typename.hashCode(). Overflow wraps, as int
      // arithmetic does.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= date;
      h *= 1000003;
      h ^= lang.hashCode();
      h *= 1000003;
      h ^= amount;
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserStatFragment> {
    @Override
    public UserStatFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readInt returns a boxed Integer that is unboxed into int here. A null date in the response
      // therefore throws NullPointerException at this line, before the constructor runs.
      final int date = reader.readInt($responseFields[1]);
      final String lang = reader.readString($responseFields[2]);
      final int amount = reader.readInt($responseFields[3]);
      // Kept boxed, so a missing updated_at stays null.
      final Integer updated_at = reader.readInt($responseFields[4]);
      final Integer created_at = reader.readInt($responseFields[5]);
      final Boolean is_deleted = reader.readBoolean($responseFields[6]);
      return new UserStatFragment(__typename, date, lang, amount, updated_at, created_at, is_deleted);
    }
  }
}
