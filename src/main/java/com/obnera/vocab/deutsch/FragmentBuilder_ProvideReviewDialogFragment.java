/*
 * Declares the Dagger subcomponent and factory that inject FeedbackEmotionDialog.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.rating.FeedbackEmotionDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideReviewDialogFragment.FeedbackEmotionDialogSubcomponent.class)
public abstract class FragmentBuilder_ProvideReviewDialogFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, FeedbackEmotionDialog.ReviewDialogModule.class})
    public interface FeedbackEmotionDialogSubcomponent extends AndroidInjector<FeedbackEmotionDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackEmotionDialog> {
        }
    }

}
