/*
 * Declares the Dagger subcomponent and factory that inject SupportQuestionFragment from its single
 * nested module, without ViewModelModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.faq.SupportQuestionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component installing this module becomes the parent of SupportQuestionFragmentSubcomponent,
 * and its bindings are inherited by the subcomponent.
 */
@Module(subcomponents = FragmentBuilder_ProvideSupportQuestionFragment.SupportQuestionFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSupportQuestionFragment {
    @ActivityScope
    @Subcomponent(modules = SupportQuestionFragment.SupportQuestionFragmentModule.class)
    public interface SupportQuestionFragmentSubcomponent extends AndroidInjector<SupportQuestionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportQuestionFragment> {
        }
    }

}
