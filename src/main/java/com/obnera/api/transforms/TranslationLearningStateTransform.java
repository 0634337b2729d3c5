/*
 * Converts translation learning state records from the sync query or the sync mutation into
 * TranslationLearningState models. Each list method pulls the TranslationLearningStateFragment out
 * of its element and delegates to a shared mapper. Both sync paths therefore yield identical
 * models for identical fragment data, one per element in input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncMutation;
import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.TranslationLearningStateFragment;
import com.obnera.data.user.room.model.TranslationLearningState;

import java.util.ArrayList;
import java.util.List;

public class TranslationLearningStateTransform {

    /**
     * Records whether a translation, identified by its translation id, has been learned, plus the
     * timestamps and deletion flag; nothing is derived.
     */
    private static TranslationLearningState toTranslationLearningState(TranslationLearningStateFragment item) {
        TranslationLearningState translationLearningState = new TranslationLearningState();

        translationLearningState.setTranslationId(item.translation_id());
        translationLearningState.setHasLearned(item.has_learned());
        translationLearningState.setUpdatedAt(item.updated_at());
        translationLearningState.setCreatedAt(item.created_at());
        translationLearningState.setIsDeleted(item.is_deleted());

        return translationLearningState;
    }

    /**
     * A null list throws NullPointerException when iterated, and an empty list returns an empty
     * list.
     */
    public static List<TranslationLearningState> createListFromSyncMutation(
            List<SyncMutation.StoreTranslationLearningState> items) {
        List<TranslationLearningState> translationLearningStateList = new ArrayList<>();
        for (SyncMutation.StoreTranslationLearningState item : items) {
            translationLearningStateList.add(
                    toTranslationLearningState(item.fragments().translationLearningStateFragment()));
        }

        return translationLearningStateList;
    }

    public static List<TranslationLearningState> createListFromSyncQuery(
            List<SyncQuery.TranslationLearningState> items
    ) {
        List<TranslationLearningState> translationLearningStateList = new ArrayList<>();
        for (SyncQuery.TranslationLearningState item : items) {
            translationLearningStateList.add(
                    toTranslationLearningState(item.fragments().translationLearningStateFragment()));
        }

        return translationLearningStateList;
    }
}
