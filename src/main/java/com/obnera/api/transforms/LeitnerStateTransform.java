/*
 * Maps Leitner state records from the sync query and the sync mutation onto LeitnerState models.
 * Each list method extracts the element's LeitnerStateFragment and delegates to one shared mapper,
 * producing one model per element in input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncMutation;
import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.LeitnerStateFragment;
import com.obnera.data.user.room.model.LeitnerState;

import java.util.ArrayList;
import java.util.List;

public class LeitnerStateTransform {

    /**
     * Copies the fragment's translation, card and language identifiers together with the box
     * number and planned day unchanged; no value is computed or defaulted here.
     */
    private static LeitnerState toLeitnerState(LeitnerStateFragment item) {
        LeitnerState leitnerState = new LeitnerState();

        leitnerState.setTranslationId(item.translation_id());
        leitnerState.setCardId(item.card_id());
        leitnerState.setLang(item.lang());
        leitnerState.setBoxNumber(item.box_number());
        leitnerState.setPlannedDay(item.planned_day());
        leitnerState.setUpdatedAt(item.updated_at());
        leitnerState.setCreatedAt(item.created_at());
        leitnerState.setIsDeleted(item.is_deleted());

        return leitnerState;
    }

    public static List<LeitnerState> createListFromSyncMutation(List<SyncMutation.StoreLeitnerState> items) {
        List<LeitnerState> leitnerStates = new ArrayList<>();
        for (SyncMutation.StoreLeitnerState item : items) {
            leitnerStates.add(toLeitnerState(item.fragments().leitnerStateFragment()));
        }

        return leitnerStates;
    }

    /**
     * Uses the same loop as the mutation variant and differs only in input element type, so both
     * must change together if the fragment accessor changes.
     */
    public static List<LeitnerState> createListFromSyncQuery(List<SyncQuery.LeitnerState> items) {
        List<LeitnerState> leitnerStates = new ArrayList<>();
        for (SyncQuery.LeitnerState item : items) {
            leitnerStates.add(toLeitnerState(item.fragments().leitnerStateFragment()));
        }

        return leitnerStates;
    }
}
