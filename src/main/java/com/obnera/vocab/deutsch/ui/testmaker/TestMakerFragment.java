package com.obnera.vocab.deutsch.ui.testmaker;

import android.os.Bundle;

import com.obnera.data.vocab.model.Category;
import com.obnera.data.vocab.model.SubCategory;
import com.obnera.vocab.deutsch.ui.BaseFragment;

/**
 * PLACEHOLDER (the test maker's work brings the first commit's screen back): only the opener the
 * subcategory dialog calls.
 */
public class TestMakerFragment extends BaseFragment {
  public static TestMakerFragment newInstance(Category category, SubCategory subCategory) {
    TestMakerFragment fragment = new TestMakerFragment();
    Bundle args = new Bundle();
    args.putSerializable("category", category);
    args.putSerializable("subcategory", subCategory);
    fragment.setArguments(args);
    return fragment;
  }
}
