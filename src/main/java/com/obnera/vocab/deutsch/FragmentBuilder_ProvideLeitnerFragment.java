/*
 * Declares a Dagger subcomponent that injects LeitnerFragment using ViewModelModule and the
 * fragment's own module, built by a factory from one fragment instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideLeitnerFragment.LeitnerFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideLeitnerFragment {

  /**
   * The subcomponent also resolves keys bound in its parent component.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          LeitnerFragment.LeitnerFragmentModule.class
      }
  )
  @ActivityScope
  public interface LeitnerFragmentSubcomponent
      extends AndroidInjector<LeitnerFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeitnerFragment> {}

  }
}
