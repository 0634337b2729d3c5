/*
 * Declares the Dagger subcomponent and factory that inject SubCategoryListFragment from
 * ViewModelModule and SubCategoryListFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSubCategoryListFragment.SubCategoryListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSubCategoryListFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, SubCategoryListFragment.SubCategoryListFragmentModule.class})
    public interface SubCategoryListFragmentSubcomponent extends AndroidInjector<SubCategoryListFragment> {
        // create receives the fragment, binds it into a new subcomponent, and returns the
        // AndroidInjector whose inject call fills the fragment's members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubCategoryListFragment> {
        }
    }

}
