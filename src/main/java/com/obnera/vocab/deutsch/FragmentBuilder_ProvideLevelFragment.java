/*
 * Sets up Dagger injection for LevelFragment: the module declares a child subcomponent drawing on
 * ViewModelModule and two modules nested in the fragment, and its factory wraps one fragment
 * instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.listening.LevelFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideLevelFragment.LevelFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideLevelFragment {

  /**
   * Both nested fragment modules share one graph, so neither may bind a key the other, or the
   * parent, already binds.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          LevelFragment.LevelFragmentModule.class,
          LevelFragment.LevelFragmentComponentsModule.class
      }
  )
  @ActivityScope
  public interface LevelFragmentSubcomponent
      extends AndroidInjector<LevelFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LevelFragment> {}

  }
}
