/*
 * Wires Dagger injection for ContentInstallFragment through a child subcomponent whose graph draws
 * on ViewModelModule and two modules nested in the fragment; the factory binds one fragment
 * instance and yields its injector.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.setting.ContentInstallFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideContentInstallFragment.ContentInstallFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideContentInstallFragment {

  /**
   * Both nested fragment modules are listed, so a field of the fragment can be filled from either
   * one, and a key bound in both makes the Dagger build fail.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          ContentInstallFragment.ContentInstallFragmentModule.class,
          ContentInstallFragment.ContentInstallFragmentComponentsModule.class
      }
  )
  @ActivityScope
  public interface ContentInstallFragmentSubcomponent
      extends AndroidInjector<ContentInstallFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentInstallFragment> {}

  }
}
