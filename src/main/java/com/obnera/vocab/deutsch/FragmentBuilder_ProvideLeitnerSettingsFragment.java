/*
 * Wires Dagger injection for LeitnerSettingsFragment through a child subcomponent combining
 * ViewModelModule with the nested module named LeitnerSettingModule, created through a factory
 * taking one fragment.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideLeitnerSettingsFragment.LeitnerSettingsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideLeitnerSettingsFragment {

  /**
   * The fragment's module is LeitnerSettingModule, singular and without Fragment, unlike the class
   * it belongs to.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          LeitnerSettingsFragment.LeitnerSettingModule.class
      }
  )
  @ActivityScope
  public interface LeitnerSettingsFragmentSubcomponent
      extends AndroidInjector<LeitnerSettingsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeitnerSettingsFragment> {}

  }
}
