/*
 * Declares the Dagger subcomponent that injects TimePickerDialog, combining ViewModelModule with
 * the dialog's nested module.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.leitner.TimePickerDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideTimePickerDialog.TimePickerDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideTimePickerDialog {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, TimePickerDialog.TimePickerDialogModule.class})
    public interface TimePickerDialogSubcomponent extends AndroidInjector<TimePickerDialog> {
        // The factory's create binds the TimePickerDialog instance and returns the injector that
        // fills its injected members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimePickerDialog> {
        }
    }

}
