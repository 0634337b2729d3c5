/*
 * Declares the Dagger subcomponent and factory that inject TestMakerFragment, built from
 * ViewModelModule and TestMakerFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideTestMakerFragment.TestMakerFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideTestMakerFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, TestMakerFragment.TestMakerFragmentModule.class})
    public interface TestMakerFragmentSubcomponent extends AndroidInjector<TestMakerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TestMakerFragment> {
        }
    }

}
