/*
 * Wires Dagger injection for GrammarSegmentFragment through a child subcomponent combining
 * ViewModelModule with the fragment's nested module; it can only be created under a component that
 * installs this module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.coursesegment.GrammarSegmentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideGrammarSegmentFragment.GrammarSegmentFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideGrammarSegmentFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          GrammarSegmentFragment.GrammarSegmentFragmentModule.class
      }
  )
  @ActivityScope
  public interface GrammarSegmentFragmentSubcomponent
      extends AndroidInjector<GrammarSegmentFragment> {

    // create(fragment) binds the fragment into the new subcomponent, so modules listed above can
    // depend on that instance directly.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GrammarSegmentFragment> {}

  }
}
