/*
 * Declares the Dagger subcomponent that injects PurchaseFragment, combining ViewModelModule with
 * PurchaseFragmentModule.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvidePaymentFragment.PurchaseFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvidePaymentFragment {
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, PurchaseFragment.PurchaseFragmentModule.class})
    public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {
        // create takes the PurchaseFragment instance, binds it in the new subcomponent, and
        // returns the injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseFragment> {
        }
    }

}
