/*
 * Holds one UserStatsDaily record from a GraphQL response, pairing an int amount with a double
 * average, as an immutable value. Mapper.map reads the fields through the $responseFields
 * descriptors and calls the constructor. marshaller() writes them back through the same
 * descriptors, and both depend on the array order matching FRAGMENT_DEFINITION. equals and
 * hashCode both treat the double by its bit pattern, which keeps them consistent. hashCode and
 * toString are cached after first use.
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
 * One day of usage for a language. The selection must stay the one embedded in
 * StatsQuery.QUERY_DOCUMENT.
 */
public class UserStatsDailyFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserStatsDailyFragment on UserStatsDaily {\n"
      + "  __typename\n"
      + "  lang\n"
      + "  amount\n"
      + "  average\n"
      + "  date\n"
      + "  created_at\n"
      + "}";

  /**
   * average is declared with forDouble and is required, like every field here except created_at.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lang", "lang", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("average", "average", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final @NotNull String lang;

  final int amount;

  /**
   * A primitive double, so NaN and -0.0 are possible values; equals and hashCode below handle
   * them.
   */
  final double average;

  final int date;

  final @Nullable Integer createdAt;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, and both fields are volatile, so a reader that sees true
   * sees the hash. The flag is needed because 0 is a legal hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public UserStatsDailyFragment(@NotNull String __typename, @NotNull String lang, int amount,
      double average, int date, @Nullable Integer created_at) {
    // Only the two required strings are checked for null. The numbers are primitives, and
    // created_at may be null.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.lang = Utils.checkNotNull(lang, "lang == null");
    this.amount = amount;
    this.average = average;
    this.date = date;
    this.createdAt = created_at;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public @NotNull String lang() {
    return this.lang;
  }

  public int amount() {
    return this.amount;
  }

  public double average() {
    return this.average;
  }

  public int date() {
    return this.date;
  }

  public @Nullable Integer created_at() {
    return this.createdAt;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], lang);
        writer.writeInt($responseFields[2], amount);
        // average is boxed to a Double on the way in, so this required field always gets a value
        // written.
        writer.writeDouble($responseFields[3], average);
        writer.writeInt($responseFields[4], date);
        writer.writeInt($responseFields[5], createdAt);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // average is appended with Java's double-to-string conversion, so 2.5 shows as 2.5 and a
      // whole 3 shows as 3.0.
      $toString = "UserStatsDailyFragment{"
        + "__typename=" + typename + ", "
        + "lang=" + lang + ", "
        + "amount=" + amount + ", "
        + "average=" + average + ", "
        + "date=" + date + ", "
        + "created_at=" + createdAt + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserStatsDailyFragment) {
      UserStatsDailyFragment that = (UserStatsDailyFragment) o;
      // Compares average through Double.doubleToLongBits instead of ==. This makes NaN equal to
      // NaN and makes 0.0 differ from -0.0, matching Double.hashCode below, so equal objects
      // always hash alike.
      return this.typename.equals(that.typename)
       && this.lang.equals(that.lang)
       && this.amount == that.amount
       && Double.doubleToLongBits(this.average) == Double.doubleToLongBits(that.average)
       && this.date == that.date
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= lang.hashCode();
      h *= 1000003;
      h ^= amount;
      h *= 1000003;
      // Double.hashCode XORs the high and low 32 bits of the bit pattern. So 0.0 gives 0 while
      // -0.0 gives a nonzero value, in line with equals.
      h ^= Double.valueOf(average).hashCode();
      h *= 1000003;
      h ^= date;
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserStatsDailyFragment> {
    @Override
    public UserStatsDailyFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String lang = reader.readString($responseFields[1]);
      final int amount = reader.readInt($responseFields[2]);
      // readDouble returns a Double that is unboxed into the primitive here, so a null average
      // throws NullPointerException.
      final double average = reader.readDouble($responseFields[3]);
      final int date = reader.readInt($responseFields[4]);
      final Integer created_at = reader.readInt($responseFields[5]);
      return new UserStatsDailyFragment(__typename, lang, amount, average, date, created_at);
    }
  }
}
