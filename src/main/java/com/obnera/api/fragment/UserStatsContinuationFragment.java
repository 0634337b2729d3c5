/*
 * Holds one UserStatsContinuation record from a GraphQL response as an immutable value. Mapper.map
 * builds it from a ResponseReader, and marshaller() writes it back to a ResponseWriter. Both reach
 * the fields through the $responseFields descriptors by index, in the same order as
 * FRAGMENT_DEFINITION and the constructor, so any change to the field list must be made in all of
 * them. toString and hashCode are computed lazily and then cached.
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
 * One run of consecutive learning days for a language. The selection must stay the one
 * embedded in StatsQuery.QUERY_DOCUMENT.
 */
public class UserStatsContinuationFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserStatsContinuationFragment on UserStatsContinuation {\n"
      + "  __typename\n"
      + "  lang\n"
      + "  start_date\n"
      + "  end_date\n"
      + "  created_at\n"
      + "}";

  /**
   * Only created_at has the optional flag set. lang, start_date and end_date are required, and
   * both dates are read as ints.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lang", "lang", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("start_date", "start_date", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("end_date", "end_date", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final @NotNull String lang;

  final int startDate;

  final int endDate;

  /**
   * The only nullable data field. equals, hashCode and toString each handle its null case.
   */
  final @Nullable Integer createdAt;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, and both fields are volatile, so seeing true guarantees the stored
   * hash is complete. The flag exists because 0 is a valid hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public UserStatsContinuationFragment(@NotNull String __typename, @NotNull String lang,
      int start_date, int end_date, @Nullable Integer created_at) {
    // The two strings pass through Utils.checkNotNull, while the ints and created_at are stored
    // unchecked. In particular, nothing here requires end_date to be at least start_date.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.lang = Utils.checkNotNull(lang, "lang == null");
    this.startDate = start_date;
    this.endDate = end_date;
    this.createdAt = created_at;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public @NotNull String lang() {
    return this.lang;
  }

  public int start_date() {
    return this.startDate;
  }

  public int end_date() {
    return this.endDate;
  }

  public @Nullable Integer created_at() {
    return this.createdAt;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each index must point at the descriptor of the value written next to it. A mismatched
        // index would write a value under another field's name.
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], lang);
        writer.writeInt($responseFields[2], startDate);
        writer.writeInt($responseFields[3], endDate);
        writer.writeInt($responseFields[4], createdAt);
      }
    };
  }

  @Override
  public String toString() {
    // Built once. A race between threads only repeats the same work, since all inputs are final.
    if ($toString == null) {
      $toString = "UserStatsContinuationFragment{"
        + "__typename=" + typename + ", "
        + "lang=" + lang + ", "
        + "start_date=" + startDate + ", "
        + "end_date=" + endDate + ", "
        + "created_at=" + createdAt + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserStatsContinuationFragment) {
      UserStatsContinuationFragment that = (UserStatsContinuationFragment) o;
      // Equal only when all five data fields match, where a null created_at matches only another
      // null.
      return this.typename.equals(that.typename)
       && this.lang.equals(that.lang)
       && this.startDate == that.startDate
       && this.endDate == that.endDate
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiplies by 1000003 and XORs, over typename, lang, startDate, endDate and createdAt in
      // that order. Because each step multiplies before the XOR, swapping the two dates, such as 5
      // and 7 against 7 and 5, gives a different hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= lang.hashCode();
      h *= 1000003;
      h ^= startDate;
      h *= 1000003;
      h ^= endDate;
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserStatsContinuationFragment> {
    @Override
    public UserStatsContinuationFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String lang = reader.readString($responseFields[1]);
      // Each readInt result is unboxed into an int. A null start_date or end_date therefore throws
      // NullPointerException before the object is built.
      final int start_date = reader.readInt($responseFields[2]);
      final int end_date = reader.readInt($responseFields[3]);
      final Integer created_at = reader.readInt($responseFields[4]);
      return new UserStatsContinuationFragment(__typename, lang, start_date, end_date, created_at);
    }
  }
}
