/*
 * Declares a Dagger subcomponent for FlashCardFragment whose injector fills the fragment's fields
 * from ViewModelModule, the fragment's own module and the installing parent component.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.flashcard.FlashCardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFlashCardFragment.FlashCardFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFlashCardFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FlashCardFragment.FlashCardFragmentModule.class
      }
  )
  @ActivityScope
  public interface FlashCardFragmentSubcomponent
      extends AndroidInjector<FlashCardFragment> {

    // Every create(fragment) call yields a separate subcomponent, so scoped objects are not shared
    // between two flash card fragments.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlashCardFragment> {}

  }
}
