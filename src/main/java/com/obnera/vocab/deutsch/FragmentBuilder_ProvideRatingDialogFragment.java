/*
 * Declares the Dagger subcomponent that injects RatingDialog from ViewModelModule and the dialog's
 * nested RatingDialogModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.rating.RatingDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideRatingDialogFragment.RatingDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideRatingDialogFragment {
    /**
     * The injector's inject method fills RatingDialog's injected members from these modules plus
     * the parent component's bindings.
     */
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, RatingDialog.RatingDialogModule.class})
    public interface RatingDialogSubcomponent extends AndroidInjector<RatingDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingDialog> {
        }
    }

}
