/*
 * Holds one translation's id plus optional learned and deleted flags, and serializes them as a
 * GraphQL input object. Callers fill a Builder and call build(). The resulting immutable object's
 * marshaller() writes translation_id every time, and writes each flag only when it was set. The
 * flags are Input wrappers, so a flag left untouched is omitted from the request, while one set to
 * null is still sent. equals and hashCode compare all three fields, and the hash is cached after
 * it is first computed.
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
 * Learning and deletion state of a translation
 */
public final class TranslationLearningStateInput implements InputType {
  private final int translationId;

  /**
   * Absent unless the builder set it. has_learned() returns null both when it is absent and when
   * it was set to null, so only this wrapper's defined flag tells the two apart.
   */
  private final Input<Boolean> hasLearned;

  private final Input<Boolean> isDeleted;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  TranslationLearningStateInput(int translationId, Input<Boolean> hasLearned,
      Input<Boolean> isDeleted) {
    this.translationId = translationId;
    this.hasLearned = hasLearned;
    this.isDeleted = isDeleted;
  }

  public int translation_id() {
    return this.translationId;
  }

  @Nullable
  public Boolean has_learned() {
    return this.hasLearned.value;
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
        // translation_id is a primitive and is always written, so a Builder that never called
        // translation_id sends 0.
        writer.writeInt("translation_id", translationId);
        if (hasLearned.defined) {
          writer.writeBoolean("has_learned", hasLearned.value);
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
    if (o instanceof TranslationLearningStateInput) {
      TranslationLearningStateInput that = (TranslationLearningStateInput) o;
      return this.translationId == that.translationId
       && this.hasLearned.equals(that.hasLearned)
       && this.isDeleted.equals(that.isDeleted);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built once by multiplying by 1000003 and then XORing each field in order. For
    // translationId 5 the first steps give 1000003 and then 1000003 ^ 5 = 1000006, and later
    // products wrap on int overflow. $hashCode is written before the volatile flag, so a thread
    // that sees the flag also sees the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= translationId;
      h *= 1000003;
      h ^= hasLearned.hashCode();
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
    private int translationId;

    private Input<Boolean> hasLearned = Input.absent();

    private Input<Boolean> isDeleted = Input.absent();

    Builder() {
    }

    public Builder translation_id(int translationId) {
      this.translationId = translationId;
      return this;
    }

    /**
     * fromNullable marks the flag as set even for null. Passing an absent Input through
     * has_learnedInput leaves the flag out again.
     */
    public Builder has_learned(@Nullable Boolean hasLearned) {
      this.hasLearned = Input.fromNullable(hasLearned);
      return this;
    }

    public Builder has_learnedInput(@NotNull Input<Boolean> hasLearned) {
      this.hasLearned = Utils.checkNotNull(hasLearned, "has_learned == null");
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

    public TranslationLearningStateInput build() {
      return new TranslationLearningStateInput(translationId, hasLearned, isDeleted);
    }
  }
}
