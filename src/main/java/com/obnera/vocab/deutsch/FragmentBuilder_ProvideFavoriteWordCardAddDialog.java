/*
 * Declares the Dagger subcomponent that injects FavoriteWordCardAddDialog, using ViewModelModule
 * plus the dialog's nested module, with a factory that binds one dialog instance into each new
 * subcomponent.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteWordCardAddDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFavoriteWordCardAddDialog.FavoriteWordCardAddDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideFavoriteWordCardAddDialog {

  /**
   * ActivityScope bindings from these modules are kept once per created subcomponent, not across
   * dialogs.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FavoriteWordCardAddDialog.FavoriteWordCardAddDialogModule.class
      }
  )
  @ActivityScope
  public interface FavoriteWordCardAddDialogSubcomponent
      extends AndroidInjector<FavoriteWordCardAddDialog> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteWordCardAddDialog> {}

  }
}
