/*
 * Sets up Dagger injection for FlashCardResultDialog: the module declares a child subcomponent
 * using ViewModelModule and the dialog's nested module, and its factory wraps one dialog instance.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.flashcard.FlashCardResultDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideFlashCardResultDialog.FlashCardResultDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideFlashCardResultDialog {

  /**
   * ActivityScope bindings listed here are held once for each subcomponent, which lives as long as
   * the injector made for that dialog.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          FlashCardResultDialog.FlashCardResultDialogModule.class
      }
  )
  @ActivityScope
  public interface FlashCardResultDialogSubcomponent
      extends AndroidInjector<FlashCardResultDialog> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlashCardResultDialog> {}

  }
}
