/*
 * Declares a Dagger module whose only content is a subcomponent that injects members into an
 * AudioPlayerFragment. Any component that installs this module gains that subcomponent as a child.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.coursesegment.AudioPlayerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentBuilder_ProvideAudioPlayerFragment.AudioPlayerFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ProvideAudioPlayerFragment {
  /**
   * Three modules feed this subcomponent. An unqualified type bound in more than one of them would
   * be rejected by Dagger as a duplicate binding.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          AudioPlayerFragment.AudioPlayerFragmentModule.class,
          AudioPlayerFragment.AudioPlayerFragmentComponentsModule.class
      }
  )
  @ActivityScope
  public interface AudioPlayerFragmentSubcomponent extends
      AndroidInjector<AudioPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioPlayerFragment> {
    }
  }
}
