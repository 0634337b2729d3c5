/*
 * Sets up the Dagger subcomponent that fills the injected fields of DictionaryFragment, using
 * ViewModelModule, the fragment's own module and whatever the installing parent component already
 * binds.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideDictionaryFragment.DictionaryFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideDictionaryFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          DictionaryFragment.DictionaryFragmentModule.class
      }
  )
  @ActivityScope
  public interface DictionaryFragmentSubcomponent
      extends AndroidInjector<DictionaryFragment> {

    // create(fragment) makes the fragment itself available as a binding inside the new
    // subcomponent before inject runs.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DictionaryFragment> {}

  }
}
