/*
 * Sets up Dagger injection for CompetitiveStatsFragment: the module declares a child subcomponent
 * that combines ViewModelModule with the fragment's own module, and the nested factory turns one
 * fragment instance into an injector for it.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.profile.CompetitiveStatsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideCompetitiveStatsFragment.CompetitiveStatsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideCompetitiveStatsFragment {

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          CompetitiveStatsFragment.CompetitiveStatsFragmentModule.class
      }
  )
  @ActivityScope
  public interface CompetitiveStatsFragmentSubcomponent
      extends AndroidInjector<CompetitiveStatsFragment> {

    // Each create(fragment) call builds a fresh subcomponent around that fragment, so its
    // ActivityScope objects are not shared with other fragments.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompetitiveStatsFragment> {}

  }
}
