/*
 * Holds one SubcategoryScore selection from a GraphQL response as an immutable value. Mapper reads
 * the nine fields from a ResponseReader and passes them to the constructor, and marshaller()
 * writes them back through a ResponseWriter in the same order. Both directions address the shared
 * $responseFields array by position, so that array, FRAGMENT_DEFINITION, the constructor
 * parameters and both index lists must stay aligned. Only __typename and subcategory_id are
 * required; every other field may be null and is compared, hashed and printed with null checks.
 * toString and hashCode are computed once and then cached in transient volatile fields.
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
 * The user's score and reading flags for one subcategory, as SubcategoryScoreInput sends them.
 */
public class SubcategoryScoreFragment implements GraphqlFragment {
  /**
   * Lists the same nine fields, in the same order, as $responseFields. A field added to one must
   * also be added to the other and to both index lists below.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SubcategoryScoreFragment on SubcategoryScore {\n"
      + "  __typename\n"
      + "  subcategory_id\n"
      + "  score\n"
      + "  is_review_read\n"
      + "  is_flash_card_read\n"
      + "  mistakes_count\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subcategory_id", "subcategory_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_review_read", "is_review_read", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_flash_card_read", "is_flash_card_read", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("mistakes_count", "mistakes_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  final @NotNull String subcategoryId;

  final @Nullable Integer score;

  final @Nullable Boolean isReviewRead;

  final @Nullable Boolean isFlashCardRead;

  final @Nullable Integer mistakesCount;

  final @Nullable Integer updatedAt;

  final @Nullable Integer createdAt;

  final @Nullable Boolean isDeleted;

  /**
   * Built lazily by toString. It is transient so it is not serialized, and volatile so another
   * thread sees the finished string. Two threads may both build it, which gives the same text
   * because every field it reads is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept as a separate flag rather than treating $hashCode == 0 as unset, so a hash that really
   * equals 0 is still computed only once.
   */
  private transient volatile boolean $hashCodeMemoized;

  public SubcategoryScoreFragment(@NotNull String __typename, @NotNull String subcategory_id,
      @Nullable Integer score, @Nullable Boolean is_review_read,
      @Nullable Boolean is_flash_card_read, @Nullable Integer mistakes_count,
      @Nullable Integer updated_at, @Nullable Integer created_at, @Nullable Boolean is_deleted) {
    // Construction fails on a null __typename or subcategory_id, so a response missing either
    // required field never yields an instance. The other seven values are stored as given, null
    // included.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.subcategoryId = Utils.checkNotNull(subcategory_id, "subcategory_id == null");
    this.score = score;
    this.isReviewRead = is_review_read;
    this.isFlashCardRead = is_flash_card_read;
    this.mistakesCount = mistakes_count;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public @NotNull String subcategory_id() {
    return this.subcategoryId;
  }

  public @Nullable Integer score() {
    return this.score;
  }

  public @Nullable Boolean is_review_read() {
    return this.isReviewRead;
  }

  public @Nullable Boolean is_flash_card_read() {
    return this.isFlashCardRead;
  }

  public @Nullable Integer mistakes_count() {
    return this.mistakesCount;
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
        writer.writeString($responseFields[1], subcategoryId);
        // The nullable fields are passed boxed, so a null score or flag is handed to the writer as
        // null instead of failing on unboxing.
        writer.writeInt($responseFields[2], score);
        writer.writeBoolean($responseFields[3], isReviewRead);
        writer.writeBoolean($responseFields[4], isFlashCardRead);
        writer.writeInt($responseFields[5], mistakesCount);
        writer.writeInt($responseFields[6], updatedAt);
        writer.writeInt($responseFields[7], createdAt);
        writer.writeBoolean($responseFields[8], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SubcategoryScoreFragment{"
        + "__typename=" + typename + ", "
        + "subcategory_id=" + subcategoryId + ", "
        + "score=" + score + ", "
        + "is_review_read=" + isReviewRead + ", "
        + "is_flash_card_read=" + isFlashCardRead + ", "
        + "mistakes_count=" + mistakesCount + ", "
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
    if (o instanceof SubcategoryScoreFragment) {
      SubcategoryScoreFragment that = (SubcategoryScoreFragment) o;
      // typename is part of equality, so two fragments with identical data but different
      // __typename values are unequal. Each nullable field counts as equal only when both sides
      // are null or equals() holds.
      return this.typename.equals(that.typename)
       && this.subcategoryId.equals(that.subcategoryId)
       && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
       && ((this.isReviewRead == null) ? (that.isReviewRead == null) : this.isReviewRead.equals(that.isReviewRead))
       && ((this.isFlashCardRead == null) ? (that.isFlashCardRead == null) : this.isFlashCardRead.equals(that.isFlashCardRead))
       && ((this.mistakesCount == null) ? (that.mistakesCount == null) : this.mistakesCount.equals(that.mistakesCount))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in declaration order, multiplies and then XORs in that
      // field's hash, with null contributing 0; int overflow simply wraps. For example, after the
      // first multiply h is 1000003, which is then XORed with typename.hashCode(). Any field added
      // to equals must be added here too.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= subcategoryId.hashCode();
      h *= 1000003;
      h ^= (score == null) ? 0 : score.hashCode();
      h *= 1000003;
      h ^= (isReviewRead == null) ? 0 : isReviewRead.hashCode();
      h *= 1000003;
      h ^= (isFlashCardRead == null) ? 0 : isFlashCardRead.hashCode();
      h *= 1000003;
      h ^= (mistakesCount == null) ? 0 : mistakesCount.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<SubcategoryScoreFragment> {
    @Override
    public SubcategoryScoreFragment map(ResponseReader reader) {
      // Each value is read with the descriptor at its own position, so the score local comes from
      // index 2. The constructor, not this method, rejects a missing __typename or subcategory_id.
      final String __typename = reader.readString($responseFields[0]);
      final String subcategory_id = reader.readString($responseFields[1]);
      final Integer score = reader.readInt($responseFields[2]);
      final Boolean is_review_read = reader.readBoolean($responseFields[3]);
      final Boolean is_flash_card_read = reader.readBoolean($responseFields[4]);
      final Integer mistakes_count = reader.readInt($responseFields[5]);
      final Integer updated_at = reader.readInt($responseFields[6]);
      final Integer created_at = reader.readInt($responseFields[7]);
      final Boolean is_deleted = reader.readBoolean($responseFields[8]);
      return new SubcategoryScoreFragment(__typename, subcategory_id, score, is_review_read, is_flash_card_read, mistakes_count, updated_at, created_at, is_deleted);
    }
  }
}
