/*
 * Declares the Dagger subcomponent that injects VoiceConfigFragment from
 * VoiceConfigFragmentModule, with no ViewModelModule installed.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.setting.VoiceConfigFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideVoiceConfigFragment.VoiceConfigFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideVoiceConfigFragment {
    @ActivityScope
    @Subcomponent(modules = VoiceConfigFragment.VoiceConfigFragmentModule.class)
    public interface VoiceConfigFragmentSubcomponent extends AndroidInjector<VoiceConfigFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VoiceConfigFragment> {
        }
    }

}
