/*
 * Declares the Dagger subcomponent for EditProfileFragment; its factory wraps one fragment
 * instance, and the resulting injector fills that fragment's fields from ViewModelModule and the
 * fragment's module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.profile.EditProfileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideEditProfileFragment.EditProfileFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideEditProfileFragment {

  /**
   * Scoped bindings live only as long as this subcomponent, so each edited-profile fragment gets
   * its own copies.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          EditProfileFragment.EditProfileFragmentModule.class
      }
  )
  @ActivityScope
  public interface EditProfileFragmentSubcomponent
      extends AndroidInjector<EditProfileFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}

  }
}
