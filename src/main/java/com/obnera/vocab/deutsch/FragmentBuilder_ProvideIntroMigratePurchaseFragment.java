/*
 * Sets up Dagger injection for IntroMigratePurchaseFragment: the module declares a child
 * subcomponent using ViewModelModule and the fragment's nested module, and the factory builds one
 * injector per fragment instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.intro.IntroMigratePurchaseFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideIntroMigratePurchaseFragment.IntroMigratePurchaseFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIntroMigratePurchaseFragment {

  /**
   * Bindings from the parent component are inherited, so these modules add only what the fragment
   * needs beyond them.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          IntroMigratePurchaseFragment.IntroMigratePurchaseFragmentModule.class
      }
  )
  @ActivityScope
  public interface IntroMigratePurchaseFragmentSubcomponent
      extends AndroidInjector<IntroMigratePurchaseFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroMigratePurchaseFragment> {}

  }
}
