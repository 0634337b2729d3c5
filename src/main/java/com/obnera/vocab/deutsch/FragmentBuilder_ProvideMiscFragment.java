/*
 * Declares the Dagger subcomponent and factory that inject MiscFragment from its single nested
 * module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.MiscFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideMiscFragment.MiscFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideMiscFragment {
    /**
     * ViewModelModule is not installed here, so only MiscFragmentModule and the parent component's
     * bindings are visible to MiscFragment.
     */
    @ActivityScope
    @Subcomponent(modules = MiscFragment.MiscFragmentModule.class)
    public interface MiscFragmentSubcomponent extends AndroidInjector<MiscFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MiscFragment> {
        }
    }

}
