/*
 * Declares the Dagger subcomponent that injects SmsSendFragment, gathering bindings from four
 * modules, including one nested in AuthenticationActivity.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.auth.AuthenticationActivity;
import com.obnera.vocab.deutsch.ui.auth.SmsSendFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideSmsSendFragment.SmsSendFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSmsSendFragment {
    /**
     * Besides ViewModelModule and two modules nested in SmsSendFragment, AuthenticationActivity's
     * own module is installed here, so its bindings resolve inside this subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = {ViewModelModule.class, SmsSendFragment.SmsSendFragmentModule.class, SmsSendFragment.GoogleSignInModule.class, AuthenticationActivity.AuthenticationActivityModule.class})
    public interface SmsSendFragmentSubcomponent extends AndroidInjector<SmsSendFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsSendFragment> {
        }
    }

}
