/*
 * Converts subcategory score records from the sync query or the sync mutation into
 * SubCategoryScore models. The two list methods differ only in input element type: each unwraps
 * the SubcategoryScoreFragment and hands it to one private mapper, returning one model per element
 * in input order.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncMutation;
import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.SubcategoryScoreFragment;
import com.obnera.data.user.room.model.SubCategoryScore;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryScoreTransform {

    /**
     * Mistakes count and score are passed on as they are, null included, rather than replaced with
     * a default, so readers of the model must handle a missing value.
     */
    private static SubCategoryScore toSubCategoryScore(SubcategoryScoreFragment item) {
        SubCategoryScore subCategoryScore = new SubCategoryScore();

        subCategoryScore.setSubcategoryId(item.subcategory_id());
        // The flash card and review read flags are copied without conversion.
        subCategoryScore.setFlashCardRead(item.is_flash_card_read());
        subCategoryScore.setReviewRead(item.is_review_read());
        subCategoryScore.setMistakesCount(
                item.mistakes_count() != null ? item.mistakes_count() : null);
        subCategoryScore.setScore(
                item.score() != null ? item.score() : null);
        subCategoryScore.setUpdatedAt(item.updated_at());
        subCategoryScore.setCreatedAt(item.created_at());
        subCategoryScore.setIsDeleted(item.is_deleted());

        return subCategoryScore;
    }

    public static List<SubCategoryScore> createListFromSyncMutation(List<SyncMutation.StoreSubcategoryScore> items) {
        List<SubCategoryScore> subcategoryScores = new ArrayList<>();
        for (SyncMutation.StoreSubcategoryScore item : items) {
            subcategoryScores.add(toSubCategoryScore(item.fragments().subcategoryScoreFragment()));
        }

        return subcategoryScores;
    }

    public static List<SubCategoryScore> createListFromSyncQuery(List<SyncQuery.SubcategoryScore> items) {
        List<SubCategoryScore> subcategoryScores = new ArrayList<>();
        for (SyncQuery.SubcategoryScore item : items) {
            subcategoryScores.add(toSubCategoryScore(item.fragments().subcategoryScoreFragment()));
        }

        return subcategoryScores;
    }
}
