/*
 * Sets up Dagger injection for FavoriteSubCategoryDialog: a child subcomponent draws on
 * ViewModelModule and the dialog's nested module, and its factory creates one injector per dialog
 * instance passed in.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSubCategoryDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFavoriteSubCategoryDialog.FavoriteSubCategoryDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideFavoriteSubCategoryDialog {

  /**
   * Parent component bindings are inherited here, so these two modules may not rebind a key the
   * parent already provides.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FavoriteSubCategoryDialog.FavoriteSubCategoryDialogModule.class
      }
  )
  @ActivityScope
  public interface FavoriteSubCategoryDialogSubcomponent
      extends AndroidInjector<FavoriteSubCategoryDialog> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteSubCategoryDialog> {}

  }
}
