/*
 * Holds one LeitnerState object, a card's Leitner box and planned day, as an immutable value:
 * Mapper reads it from an Apollo response and marshaller writes it back. Both use $responseFields
 * by index in the order of FRAGMENT_DEFINITION, so a field change must touch the definition, the
 * array, the constructor, the mapper and the marshaller together. translation_id is held as a
 * primitive int; the other required fields are null-checked strings. toString and hashCode are
 * cached after the first call.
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
 * The Leitner box of one card and the day it is due again, as LeitnerStateInput sends it.
 */
public class LeitnerStateFragment implements GraphqlFragment {
  /**
   * The server's selection for this type. Its field order is the order used by $responseFields and
   * therefore by map and marshal.
   */
  public static final String FRAGMENT_DEFINITION = "fragment LeitnerStateFragment on LeitnerState {\n"
      + "  __typename\n"
      + "  translation_id\n"
      + "  card_id\n"
      + "  lang\n"
      + "  box_number\n"
      + "  planned_day\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  is_deleted\n"
      + "}";

  /**
   * Entries marked false (__typename, translation_id, card_id, lang) are the required fields.
   * Every other entry may be null in the answer.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("translation_id", "translation_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("card_id", "card_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lang", "lang", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("box_number", "box_number", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("planned_day", "planned_day", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_deleted", "is_deleted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String typename;

  /**
   * A primitive, so equals compares it with == and hashCode xors it in directly, since an int is
   * its own hash.
   */
  final int translationId;

  final @NotNull String cardId;

  final @NotNull String lang;

  /**
   * Null when the answer carries no box; equals treats two nulls as equal.
   */
  final @Nullable Integer boxNumber;

  final @Nullable Integer plannedDay;

  final @Nullable Integer updatedAt;

  final @Nullable Integer createdAt;

  final @Nullable Boolean isDeleted;

  /**
   * transient volatile caches: kept out of serialized forms and visible across threads once
   * written.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Needed alongside $hashCode because a real hash of 0 would otherwise be recomputed on every
   * call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public LeitnerStateFragment(@NotNull String __typename, int translation_id,
      @NotNull String card_id, @NotNull String lang, @Nullable Integer box_number,
      @Nullable Integer planned_day, @Nullable Integer updated_at, @Nullable Integer created_at,
      @Nullable Boolean is_deleted) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    // Needs no null check, unlike the other required fields, because a primitive cannot hold null.
    this.translationId = translation_id;
    this.cardId = Utils.checkNotNull(card_id, "card_id == null");
    // A missing lang fails construction with the message "lang == null".
    this.lang = Utils.checkNotNull(lang, "lang == null");
    this.boxNumber = box_number;
    this.plannedDay = planned_day;
    this.updatedAt = updated_at;
    this.createdAt = created_at;
    this.isDeleted = is_deleted;
  }

  public @NotNull String __typename() {
    return this.typename;
  }

  public int translation_id() {
    return this.translationId;
  }

  public @NotNull String card_id() {
    return this.cardId;
  }

  public @NotNull String lang() {
    return this.lang;
  }

  public @Nullable Integer box_number() {
    return this.boxNumber;
  }

  public @Nullable Integer planned_day() {
    return this.plannedDay;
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
        // Written through the same writeInt as the nullable ints; the int is boxed on the way in.
        writer.writeInt($responseFields[1], translationId);
        writer.writeString($responseFields[2], cardId);
        writer.writeString($responseFields[3], lang);
        writer.writeInt($responseFields[4], boxNumber);
        writer.writeInt($responseFields[5], plannedDay);
        writer.writeInt($responseFields[6], updatedAt);
        writer.writeInt($responseFields[7], createdAt);
        writer.writeBoolean($responseFields[8], isDeleted);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once; every field is final, so the cached text stays correct for the object's whole
      // life.
      $toString = "LeitnerStateFragment{"
        + "__typename=" + typename + ", "
        + "translation_id=" + translationId + ", "
        + "card_id=" + cardId + ", "
        + "lang=" + lang + ", "
        + "box_number=" + boxNumber + ", "
        + "planned_day=" + plannedDay + ", "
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
    if (o instanceof LeitnerStateFragment) {
      LeitnerStateFragment that = (LeitnerStateFragment) o;
      // Required strings are compared with equals and the int with ==. Each nullable field matches
      // only when both sides are null or both are equal.
      return this.typename.equals(that.typename)
       && this.translationId == that.translationId
       && this.cardId.equals(that.cardId)
       && this.lang.equals(that.lang)
       && ((this.boxNumber == null) ? (that.boxNumber == null) : this.boxNumber.equals(that.boxNumber))
       && ((this.plannedDay == null) ? (that.plannedDay == null) : this.plannedDay.equals(that.plannedDay))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDeleted == null) ? (that.isDeleted == null) : this.isDeleted.equals(that.isDeleted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply by 1000003 and then xor each field in declaration order, with null contributing
      // 0. Two states that differ only in box_number, for example 2 versus 3, almost always hash
      // differently, because the difference is then multiplied through the remaining four steps.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= translationId;
      h *= 1000003;
      h ^= cardId.hashCode();
      h *= 1000003;
      h ^= lang.hashCode();
      h *= 1000003;
      h ^= (boxNumber == null) ? 0 : boxNumber.hashCode();
      h *= 1000003;
      h ^= (plannedDay == null) ? 0 : plannedDay.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
      // The hash is stored before the volatile flag is set, so a reader that sees the flag as true
      // also sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<LeitnerStateFragment> {
    @Override
    public LeitnerStateFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readInt returns an Integer, which is unboxed into the primitive here.
      final int translation_id = reader.readInt($responseFields[1]);
      final String card_id = reader.readString($responseFields[2]);
      final String lang = reader.readString($responseFields[3]);
      final Integer box_number = reader.readInt($responseFields[4]);
      final Integer planned_day = reader.readInt($responseFields[5]);
      final Integer updated_at = reader.readInt($responseFields[6]);
      final Integer created_at = reader.readInt($responseFields[7]);
      final Boolean is_deleted = reader.readBoolean($responseFields[8]);
      // The required fields are validated here, after every value has been read.
      return new LeitnerStateFragment(__typename, translation_id, card_id, lang, box_number, planned_day, updated_at, created_at, is_deleted);
    }
  }
}
