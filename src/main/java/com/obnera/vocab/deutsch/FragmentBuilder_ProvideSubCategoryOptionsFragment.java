/*
 * Declares the Dagger subcomponent that injects SubCategoryOptionsFragment, using ViewModelModule
 * and the fragment's nested options module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryOptionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent in the module annotation attaches it to any component that includes this
 * module, letting its factory be injected there.
 */
@Module(subcomponents = FragmentBuilder_ProvideSubCategoryOptionsFragment.SubCategoryOptionsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSubCategoryOptionsFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, SubCategoryOptionsFragment.SubCategoryOptionsFragmentModule.class})
    public interface SubCategoryOptionsFragmentSubcomponent extends AndroidInjector<SubCategoryOptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubCategoryOptionsFragment> {
        }
    }

}
