/*
 * Wires Dagger injection for IntroSendSmsFragment through a child subcomponent whose graph mixes
 * ViewModelModule, the fragment's own module and modules nested in SmsSendFragment and
 * AuthenticationActivity, so those bindings are reused here.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.ActivityScope;
import com.obnera.vocab.deutsch.ui.auth.AuthenticationActivity;
import com.obnera.vocab.deutsch.ui.auth.SmsSendFragment;
import com.obnera.vocab.deutsch.ui.intro.IntroSendSmsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_ProvideIntroSmsSendFragment.IntroSendSmsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIntroSmsSendFragment {

  /**
   * Borrowing GoogleSignInModule and AuthenticationActivityModule lets this fragment receive the
   * same kinds of objects as the auth screens; all four modules share one graph, so no key may be
   * bound twice among them.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          IntroSendSmsFragment.IntroSendSmsFragmentModule.class,
          SmsSendFragment.GoogleSignInModule.class,
          AuthenticationActivity.AuthenticationActivityModule.class
      }
  )
  @ActivityScope
  public interface IntroSendSmsFragmentSubcomponent
      extends AndroidInjector<IntroSendSmsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroSendSmsFragment> {}

  }
}
