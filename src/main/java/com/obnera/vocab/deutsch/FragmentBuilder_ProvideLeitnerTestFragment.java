/*
 * Declares the Dagger subcomponent that fills the injected fields of LeitnerTestFragment from
 * ViewModelModule, the fragment's nested module and the installing parent component.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerTestFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideLeitnerTestFragment.LeitnerTestFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideLeitnerTestFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          LeitnerTestFragment.LeitnerTestFragmentModule.class
      }
  )
  @ActivityScope
  public interface LeitnerTestFragmentSubcomponent
      extends AndroidInjector<LeitnerTestFragment> {

    // Each create(fragment) call yields a new subcomponent, so scoped objects are not carried from
    // one test fragment to the next.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeitnerTestFragment> {}

  }
}
