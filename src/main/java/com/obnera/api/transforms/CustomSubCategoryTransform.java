/*
 * Converts custom subcategory records from the sync query or the sync mutation into
 * CustomSubCategory model objects. Both list methods unwrap each element's
 * CustomSubcategoryFragment and pass it to one private mapper, so a field added to the fragment
 * needs mapping in only one place. The returned lists keep input order and hold one model per
 * input element.
 */
package com.obnera.api.transforms;

import com.obnera.api.SyncMutation;
import com.obnera.api.SyncQuery;
import com.obnera.api.fragment.CustomSubcategoryFragment;
import com.obnera.data.user.room.ListTypeConverter;
import com.obnera.data.user.room.model.CustomSubCategory;

import java.util.ArrayList;
import java.util.List;

public class CustomSubCategoryTransform {

    /**
     * Copies each fragment field onto a fresh model with no defaults or validation, so nulls in
     * the fragment reach the model unchanged.
     */
    private static CustomSubCategory toCustomSubCategory(CustomSubcategoryFragment item) {
        CustomSubCategory customSubCategory = new CustomSubCategory();

        customSubCategory.setId(item.subcategory_id());
        customSubCategory.setTitle(item.title());
        customSubCategory.setCategoryId(item.category_id());
        customSubCategory.setOriginalTitle(item.original_title());
        // word_cards arrives as a single string and is turned into a list of strings by
        // ListTypeConverter before it is set on the model.
        customSubCategory.setWordCards(
                ListTypeConverter.stringToListOfString(item.word_cards()));
        customSubCategory.setUpdatedAt(item.updated_at());
        customSubCategory.setCreatedAt(item.created_at());
        customSubCategory.setIsDeleted(item.is_deleted());

        return customSubCategory;
    }

    /**
     * A null list argument throws NullPointerException at the loop, and an empty list yields an
     * empty result.
     */
    public static List<CustomSubCategory> createListFromSyncMutation(List<SyncMutation.StoreCustomSubcategory> customSubcategories) {
        List<CustomSubCategory> results = new ArrayList<>();
        for (SyncMutation.StoreCustomSubcategory customSubcategory : customSubcategories) {
            results.add(toCustomSubCategory(customSubcategory.fragments().customSubcategoryFragment()));
        }

        return results;
    }

    public static List<CustomSubCategory> createListFromSyncQuery(List<SyncQuery.CustomSubcategory> customSubcategories) {
        List<CustomSubCategory> results = new ArrayList<>();
        for (SyncQuery.CustomSubcategory customSubcategory : customSubcategories) {
            results.add(toCustomSubCategory(customSubcategory.fragments().customSubcategoryFragment()));
        }

        return results;
    }
}
