/*
 * Declares the Dagger subcomponent that injects ContainerFragment from ViewModelModule and the
 * fragment's own module; it exists only under a component that installs this module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.ContainerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideContainerFragment.ContainerFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideContainerFragment {

  /**
   * The subcomponent also sees every binding of its parent component, so the two modules only need
   * to add what the parent lacks.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          ContainerFragment.ContainerFragmentModule.class
      }
  )
  @ActivityScope
  public interface ContainerFragmentSubcomponent
      extends AndroidInjector<ContainerFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContainerFragment> {}

  }
}
