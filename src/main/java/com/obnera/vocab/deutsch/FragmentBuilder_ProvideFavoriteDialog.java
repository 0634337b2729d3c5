/*
 * Wires Dagger injection for FavoriteDialog through a child subcomponent built from
 * ViewModelModule and the dialog's nested module, with a factory keyed to the dialog type.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFavoriteDialog.FavoriteDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideFavoriteDialog {

  /**
   * The dialog's module is FavoriteDialogFragmentModule, not a name ending in DialogModule like
   * the sibling dialogs.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FavoriteDialog.FavoriteDialogFragmentModule.class
      }
  )
  @ActivityScope
  public interface FavoriteDialogSubcomponent
      extends AndroidInjector<FavoriteDialog> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteDialog> {}

  }
}
