/*
 * Declares the Dagger subcomponent that injects GrammarHomeFragment, built from ViewModelModule
 * and the nested module named GrammarFragmentModule, with a factory taking one fragment instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.grammar.GrammarHomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideGrammarFragment.GrammarHomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideGrammarFragment {

  /**
   * The fragment's module is GrammarFragmentModule, without Home in its name, unlike the fragment
   * class it configures.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          GrammarHomeFragment.GrammarFragmentModule.class
      }
  )
  @ActivityScope
  public interface GrammarHomeFragmentSubcomponent
      extends AndroidInjector<GrammarHomeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GrammarHomeFragment> {}

  }
}
