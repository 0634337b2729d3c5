/*
 * Holds one UserStatsSummary record, including a nullable list of badge strings, as an immutable
 * value read from and written to GraphQL responses. Mapper.map reads each field through
 * $responseFields, using a ListReader that reads every badge item as a string. marshaller() writes
 * the fields back through the same descriptors, using a ListWriter for the badges. The descriptor
 * indices tie together FRAGMENT_DEFINITION, the array, the constructor, map and marshal, so the
 * field list must change in all of them together. toString and hashCode are cached on first use,
 * which assumes the badge list is not changed afterwards.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Usage totals, streaks and badges for a language. The selection must stay the one embedded in
 * StatsQuery.QUERY_DOCUMENT.
 */
public class UserStatsSummaryFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserStatsSummaryFragment on UserStatsSummary {\n"
      + "  __typename\n"
      + "  lang\n"
      + "  total_usage\n"
      + "  current_continuation\n"
      + "  highest_continuation\n"
      + "  badges\n"
      + "  updated_at\n"
      + "}";

  /**
   * Here, unlike the other fragments, updated_at is required while total_usage and badges are
   * optional. Both continuation counts are required ints.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lang", "lang", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("total_usage", "total_usage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("current_continuation", "current_continuation", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("highest_continuation", "highest_continuation", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final @NotNull String lang;

  /**
   * Boxed because total_usage is optional, so null means the response had no total.
   */
  final @Nullable Double totalUsage;

  final int currentContinuation;

  final int highestContinuation;

  /**
   * May be null when the response has no badges. The constructor keeps the list reference it is
   * given. Changing that list later would change equals while toString and hashCode keep their
   * cached values, so the list must be treated as read-only.
   */
  final @Nullable List<String> badges;

  final int updatedAt;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, and both fields are volatile, so a reader that sees true sees
   * the hash. The flag is needed because 0 is a legal hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public UserStatsSummaryFragment(@NotNull String __typename, @NotNull String lang,
      @Nullable Double total_usage, int current_continuation, int highest_continuation,
      @Nullable List<String> badges, int updated_at) {
    // Only the two required strings are checked for null. total_usage and badges are stored as
    // given, null included.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.lang = Utils.checkNotNull(lang, "lang == null");
    this.totalUsage = total_usage;
    this.currentContinuation = current_continuation;
    this.highestContinuation = highest_continuation;
    this.badges = badges;
    this.updatedAt = updated_at;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public @NotNull String lang() {
    return this.lang;
  }

  public @Nullable Double total_usage() {
    return this.totalUsage;
  }

  public int current_continuation() {
    return this.currentContinuation;
  }

  public int highest_continuation() {
    return this.highestContinuation;
  }

  public @Nullable List<String> badges() {
    return this.badges;
  }

  public int updated_at() {
    return this.updatedAt;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], lang);
        // totalUsage is passed as a nullable Double, so a missing total is written as null.
        writer.writeDouble($responseFields[2], totalUsage);
        writer.writeInt($responseFields[3], currentContinuation);
        writer.writeInt($responseFields[4], highestContinuation);
        // The ListWriter callback gets the badge items and writes each one as a string in list
        // order. An empty list writes no items.
        writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter<String>() {
          @Override
          public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String item : items) {
              listItemWriter.writeString(item);
            }
          }
        });
        // A primitive, so a value is always written for this required field.
        writer.writeInt($responseFields[6], updatedAt);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // badges is printed through List.toString, such as [a, b], or as null when absent.
      $toString = "UserStatsSummaryFragment{"
        + "__typename=" + typename + ", "
        + "lang=" + lang + ", "
        + "total_usage=" + totalUsage + ", "
        + "current_continuation=" + currentContinuation + ", "
        + "highest_continuation=" + highestContinuation + ", "
        + "badges=" + badges + ", "
        + "updated_at=" + updatedAt + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserStatsSummaryFragment) {
      UserStatsSummaryFragment that = (UserStatsSummaryFragment) o;
      // badges is compared with List.equals, so order and every element must match. A null list
      // equals only another null list, never an empty one.
      return this.typename.equals(that.typename)
       && this.lang.equals(that.lang)
       && ((this.totalUsage == null) ? (that.totalUsage == null) : this.totalUsage.equals(that.totalUsage))
       && this.currentContinuation == that.currentContinuation
       && this.highestContinuation == that.highestContinuation
       && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
       && this.updatedAt == that.updatedAt;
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
      // Null totalUsage and null badges each add 0 at their step. An empty badge list hashes to 1
      // under the List contract, so it still hashes differently from a null list.
      h ^= (totalUsage == null) ? 0 : totalUsage.hashCode();
      h *= 1000003;
      h ^= currentContinuation;
      h *= 1000003;
      h ^= highestContinuation;
      h *= 1000003;
      h ^= (badges == null) ? 0 : badges.hashCode();
      h *= 1000003;
      h ^= updatedAt;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<UserStatsSummaryFragment> {
    @Override
    public UserStatsSummaryFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String lang = reader.readString($responseFields[1]);
      // readDouble's result stays boxed, so a missing total stays null.
      final Double total_usage = reader.readDouble($responseFields[2]);
      final int current_continuation = reader.readInt($responseFields[3]);
      final int highest_continuation = reader.readInt($responseFields[4]);
      // The ListReader is called once per item and reads it as a string. Because the field is
      // optional, badges may come back null.
      final List<String> badges = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // Read into a primitive int, so a null updated_at would throw NullPointerException on
      // unboxing here.
      final int updated_at = reader.readInt($responseFields[6]);
      return new UserStatsSummaryFragment(__typename, lang, total_usage, current_continuation, highest_continuation, badges, updated_at);
    }
  }
}
