package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.category.CategoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares a Dagger module that adds a child subcomponent for injecting members into a
 * CategoryFragment.
 */
@dagger.Module(subcomponents = FragmentBuilder_ProvideCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideCategoryFragment {
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          CategoryFragment.CategoryFragmentModule.class
      }
  )
  @ActivityScope
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    // The factory's create method takes the CategoryFragment itself, and Dagger makes that
    // instance available to the subcomponent's bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {
    }
  }
}
