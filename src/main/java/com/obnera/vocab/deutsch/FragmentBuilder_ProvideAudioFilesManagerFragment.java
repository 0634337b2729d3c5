/*
 * Declares a Dagger module whose only content is a subcomponent that injects members into an
 * AudioFilesManagerFragment. Any component that installs this module gains that subcomponent as a
 * child.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.listening.AudioFilesManagerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        FragmentBuilder_ProvideAudioFilesManagerFragment.AudioFilesManagerFragmentSubcomponent.class
)
public abstract class FragmentBuilder_ProvideAudioFilesManagerFragment {
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          AudioFilesManagerFragment.AudioFilesManagerFragmentModule.class
      }
  )
  @ActivityScope
  public interface AudioFilesManagerFragmentSubcomponent extends
      AndroidInjector<AudioFilesManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioFilesManagerFragment> {
    }
  }
}
