/*
 * Declares the Dagger subcomponent that injects IntroSmsVerifyFragment, combining ViewModelModule
 * with the fragment's nested module, reachable only from a component that installs this module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.intro.IntroSmsVerifyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideIntroSmsVerifyFragment.IntroSmsVerifyFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIntroSmsVerifyFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          IntroSmsVerifyFragment.IntroSmsVerifyFragmentModule.class
      }
  )
  @ActivityScope
  public interface IntroSmsVerifyFragmentSubcomponent
      extends AndroidInjector<IntroSmsVerifyFragment> {

    // The factory binds the given fragment into a fresh subcomponent, so each verify screen gets
    // its own scoped objects.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroSmsVerifyFragment> {}

  }
}
