package com.obnera.vocab.deutsch.ui.subcategory;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.ui.BaseViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * PLACEHOLDER (owned by the home screen's work): builds the subcategory list's rows, here only
 * with the category and subcategory set.
 */
public class SubCategorySharedViewModel extends BaseViewModel {
    public SubCategorySharedViewModel(@NonNull Application application) {
        super(application);
    }

    public Single<List<SubCategoryListViewModel.Item>> getSubCategoryItemList(
            List<Pair<Category, SubCategory>> pairs) {
        return Single.fromCallable(() -> {
            List<SubCategoryListViewModel.Item> items = new ArrayList<>();
            for (Pair<Category, SubCategory> pair : pairs) {
                items.add(new SubCategoryListViewModel.Item.Builder()
                        .category(pair.first).subCategory(pair.second).build());
            }
            return items;
        });
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
    }
}
