/*
 * Holds one learning-state record for a translation as an immutable value and converts it to and
 * from the GraphQL response form. FRAGMENT_DEFINITION is the query text and $responseFields lists
 * its six fields in the same order. Mapper reads those fields from a ResponseReader into the
 * constructor, and marshaller writes them back out in that same order. Index positions 0 to 5 are
 * shared by the query text, the reader and the writer, so adding or moving a field means changing
 * all three together. toString and hashCode build their results on first use and cache them in
 * transient volatile fields.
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

public class TranslationLearningStateFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment TranslationLearningStateFragment on TranslationLearningState {\n"
      + "  __typename\n"
      + "  translation_id\n"
      + "  has_learned\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * The fourth argument marks a field as optional. Only __typename and translation_id pass false,
   * which matches the two values the constructor keeps non-null: a checked String and a primitive
   * int.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("translation_id", "translation_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("has_learned", "has_learned", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  final int translationId;

  @Nullable
  final Boolean hasLearned;

  @Nullable
  final Integer updatedAt;

  @Nullable
  final Integer createdAt;

  @Nullable
  final Boolean isDeleted;

  /**
   * Null means the string has not been built yet. Two threads may both build it at once, but they
   * produce equal text, so whichever write lands last gives the same answer.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can itself be 0, so $hashCode alone cannot
   * show whether the value was stored.
   */
  private transient volatile boolean $hashCodeMemoized;

  public TranslationLearningStateFragment(@NotNull String typename, int translation_id,
      @Nullable Boolean has_learned, @Nullable Integer updated_at, @Nullable Integer created_at,
      @Nullable Boolean is_deleted) {
    // Utils.checkNotNull rejects a null typename with the message "__typename == null". Because of
    // this, equals and hashCode can call typename methods without a null check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.translationId = translation_id;
    this.hasLearned = has_learned;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  public int translation_id() {
    return this.translationId;
  }

  @Nullable
  public Boolean has_learned() {
    return this.hasLearned;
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
        // translationId is a primitive and is boxed for the call. The nullable fields that follow
        // are passed as they are and may write null.
        writer.writeInt($responseFields[1], translationId);
        writer.writeBoolean($responseFields[2], hasLearned);
        writer.writeInt($responseFields[3], updatedAt);
        writer.writeInt($responseFields[4], createdAt);
        writer.writeBoolean($responseFields[5], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TranslationLearningStateFragment{"
        + "__typename=" + typename + ", "
        + "translation_id=" + translationId + ", "
        + "has_learned=" + hasLearned + ", "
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
    if (o instanceof TranslationLearningStateFragment) {
      TranslationLearningStateFragment that = (TranslationLearningStateFragment) o;
      return this.typename.equals(that.typename)
       && this.translationId == that.translationId
       && ((this.hasLearned == null) ? (that.hasLearned == null) : this.hasLearned.equals(that.hasLearned))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
      // the result and a null field adds 0. For example, the first step turns 1 into 1000003
      // before typename's hash is mixed in. An Integer hashes to its own value, so translation_id
      // 7 flips only the low three bits at its step.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= translationId;
      h *= 1000003;
      h ^= (hasLearned == null) ? 0 : hasLearned.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // The hash is stored before the volatile flag is set, so any thread that sees the flag as
      // true also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TranslationLearningStateFragment> {
    @Override
    public TranslationLearningStateFragment map(ResponseReader reader) {
      final String typename = reader.readString($responseFields[0]);
      final int translation_id = reader.readInt($responseFields[1]);
      final Boolean has_learned = reader.readBoolean($responseFields[2]);
      final Integer updated_at = reader.readInt($responseFields[3]);
      final Integer created_at = reader.readInt($responseFields[4]);
      final Boolean is_deleted = reader.readBoolean($responseFields[5]);
      return new TranslationLearningStateFragment(typename, translation_id, has_learned, updated_at, created_at, is_deleted);
    }
  }
}
