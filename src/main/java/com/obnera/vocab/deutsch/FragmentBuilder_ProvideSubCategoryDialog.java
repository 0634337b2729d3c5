/*
 * Declares a Dagger module with a subcomponent that lets dagger.android inject a
 * SubCategoryDialog. The subcomponent is scoped with ActivityScope and built from ViewModelModule
 * and the dialog's own module, and its Factory creates the injector.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSubCategoryDialog.SubCategoryDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideSubCategoryDialog {
  private FragmentBuilder_ProvideSubCategoryDialog() {}

  @ActivityScope
  @Subcomponent(modules = {
      ViewModelModule.class,
      SubCategoryDialog.SubCategoryDialogModule.class
  })
  public interface SubCategoryDialogSubcomponent extends AndroidInjector<SubCategoryDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubCategoryDialog> {}
  }
}
