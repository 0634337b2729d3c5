/*
 * Holds one CustomSubcategory object as an immutable value: Mapper reads it from an Apollo
 * response and marshaller writes it back. Both walk $responseFields by index, in the same order as
 * FRAGMENT_DEFINITION, so adding or moving a field means changing the definition, the array, the
 * constructor, the mapper and the marshaller together. The constructor rejects null for the fields
 * the array marks as required. toString and hashCode are computed once and then cached.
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
 * One custom subcategory the user built: its own id, the category it sits under and its word
 * cards as one string, as CustomSubcategoryInput sends them.
 */
public class CustomSubcategoryFragment implements GraphqlFragment {
  /**
   * The selection sent to the server. Every name selected here needs a matching entry in
   * $responseFields, or its value is never read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CustomSubcategoryFragment on CustomSubcategory {\n"
      + "  __typename\n"
      + "  subcategory_id\n"
      + "  title\n"
      + "  original_title\n"
      + "  category_id\n"
      + "  word_cards\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * The fourth argument of each entry says whether null is allowed; false pairs with a
   * checkNotNull in the constructor. The mapper reads and the marshaller writes entry i at the
   * same position.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subcategory_id", "subcategory_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("original_title", "original_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("category_id", "category_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("word_cards", "word_cards", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The GraphQL type name. It is required by the selection and is part of equality and the hash.
   */
  final @NotNull String typename;

  final @NotNull String subcategoryId;

  final @NotNull String title;

  final @Nullable String originalTitle;

  final @NotNull String categoryId;

  /**
   * Null when the server sends no cards; equals and hashCode treat null as a value of its own.
   */
  final @Nullable String wordCards;

  final @Nullable Integer updatedAt;

  final @Nullable Integer createdAt;

  final @Nullable Boolean isDeleted;

  /**
   * transient keeps these caches out of serialized forms; volatile makes a value written by one
   * thread visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can be 0, which the int field alone cannot
   * tell apart from "not computed yet".
   */
  private transient volatile boolean $hashCodeMemoized;

  public CustomSubcategoryFragment(@NotNull String __typename, @NotNull String subcategory_id,
      @NotNull String title, @Nullable String original_title, @NotNull String category_id,
      @Nullable String word_cards, @Nullable Integer updated_at, @Nullable Integer created_at,
      @Nullable Boolean is_deleted) {
    // A response that lacks a required field fails here; for example, a null title throws with the
    // message "title == null".
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.subcategoryId = Utils.checkNotNull(subcategory_id, "subcategory_id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.originalTitle = original_title;
    this.categoryId = Utils.checkNotNull(category_id, "category_id == null");
    this.wordCards = word_cards;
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

  public @NotNull String title() {
    return this.title;
  }

  public @Nullable String original_title() {
    return this.originalTitle;
  }

  public @NotNull String category_id() {
    return this.categoryId;
  }

  public @Nullable String word_cards() {
    return this.wordCards;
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
        // Writes in array order. Nullable fields may pass null, which the writer records as an
        // explicit null.
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], subcategoryId);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], originalTitle);
        writer.writeString($responseFields[4], categoryId);
        writer.writeString($responseFields[5], wordCards);
        writer.writeInt($responseFields[6], updatedAt);
        writer.writeInt($responseFields[7], createdAt);
        writer.writeBoolean($responseFields[8], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the string built once stays correct. Two threads that race here
    // both build the same text.
    if ($toString == null) {
      $toString = "CustomSubcategoryFragment{"
        + "__typename=" + typename + ", "
        + "subcategory_id=" + subcategoryId + ", "
        + "title=" + title + ", "
        + "original_title=" + originalTitle + ", "
        + "category_id=" + categoryId + ", "
        + "word_cards=" + wordCards + ", "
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
    if (o instanceof CustomSubcategoryFragment) {
      CustomSubcategoryFragment that = (CustomSubcategoryFragment) o;
      // Required fields are compared directly. Nullable fields treat two nulls as equal,
      // consistent with hashCode using 0 for null.
      return this.typename.equals(that.typename)
       && this.subcategoryId.equals(that.subcategoryId)
       && this.title.equals(that.title)
       && ((this.originalTitle == null) ? (that.originalTitle == null) : this.originalTitle.equals(that.originalTitle))
       && this.categoryId.equals(that.categoryId)
       && ((this.wordCards == null) ? (that.wordCards == null) : this.wordCards.equals(that.wordCards))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying and then xoring: h starts at 1, becomes 1000003, is
      // xored with typename's hash, multiplied again (int overflow wraps around), xored with
      // subcategory_id's hash, and so on. Changing the field order changes the result.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= subcategoryId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (originalTitle == null) ? 0 : originalTitle.hashCode();
      h *= 1000003;
      h ^= categoryId.hashCode();
      h *= 1000003;
      h ^= (wordCards == null) ? 0 : wordCards.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CustomSubcategoryFragment> {
    @Override
    public CustomSubcategoryFragment map(ResponseReader reader) {
      // Reads in array order, then the constructor validates the required fields, so a malformed
      // object fails as a single exception from map.
      final String __typename = reader.readString($responseFields[0]);
      final String subcategory_id = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String original_title = reader.readString($responseFields[3]);
      final String category_id = reader.readString($responseFields[4]);
      final String word_cards = reader.readString($responseFields[5]);
      final Integer updated_at = reader.readInt($responseFields[6]);
      final Integer created_at = reader.readInt($responseFields[7]);
      final Boolean is_deleted = reader.readBoolean($responseFields[8]);
      return new CustomSubcategoryFragment(__typename, subcategory_id, title, original_title, category_id, word_cards, updated_at, created_at, is_deleted);
    }
  }
}
