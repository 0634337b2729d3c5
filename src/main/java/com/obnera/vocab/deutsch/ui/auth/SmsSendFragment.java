/*
 * Screen where the user enters a phone number to request an SMS code, or signs in with Google
 * instead. onCreateView inflates the data-bound layout. onActivityCreated then gets both view
 * models from the activity-scoped ViewModelProvider, builds the validator and binds Runnables for
 * the layout's actions. Sending needs the terms checkbox to be ticked, and success moves on to
 * SmsVerifyFragment. Google sign-in launches the client's intent, and onActivityResult handles the
 * result, finishing the activity on success.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.ilhasoft.support.validation.Validator;

import com.obnera.api.NetworkCallbackWrapper;
import com.obnera.util.NetworkHelper;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.ivianuu.dusty.annotations.Clear;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

public class SmsSendFragment extends BaseFragment {

	/**
	 * Links the sign-in intent started in googleSingIn to its result in onActivityResult; that
	 * method ignores results with any other request code.
	 */
	private static final int GOOGLE_SING_IN_REQUEST_CODE = 9001;

	@Clear
	public ViewDataBinding bindings;
	@Clear
	public Validator validator;
	@Clear
	public SmsAuthenticationViewModel smsViewModel;
	@Clear
	public GoogleAuthenticationViewModel googleViewModel;
	@Clear
	public AppCompatEditText phoneNumberTextEdit;
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	private AppCompatCheckBox termsCheckBox;

	/**
	 * Also used for resend by SmsVerifyFragment. It checks connectivity first, then the optional
	 * validator (null skips validation), and only then shows the loading indicator and requests
	 * the SMS. onSmsSent runs only on successful completion; errors go to the fragment's network
	 * error handler.
	 */
	public static void sendSms(
			BaseFragment fragment,
			SmsAuthenticationViewModel viewModel,
			@Nullable Validator validator,
			String phoneNumber,
			Runnable onSmsSent
	) {
		if (!NetworkHelper.isInternetConnected(fragment.getContext())) {
			fragment.showError(fragment.getString(R.string.error_no_internet));
			return;
		}

		if (validator != null && !validator.validate()) {
			return;
		}

		fragment.getBaseActivity().setLoadingIndicator(true);
		viewModel.requestSms(phoneNumber)
				.doFinally(() -> {
					// The fragment may be detached by the time the request ends, so the activity
					// is read again and null-checked rather than captured at the start.
					if (fragment.getBaseActivity() != null) {
						fragment.getBaseActivity().setLoadingIndicator(false);
					}
				})
				.subscribe(new NetworkCallbackWrapper.CompletableCallback(fragment.getNetworkErrorHandler()) {
					@Override
					public void onComplete() {
						onSmsSent.run();
					}
				});
	}

	public static SmsSendFragment newInstance() {
		return new SmsSendFragment();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Scoped to the activity, not the fragment, so SmsVerifyFragment later receives this same
		// view model instance.
		smsViewModel = ViewModelProviders.of(getBaseActivity(), viewModelFactory).get(SmsAuthenticationViewModel.class);
		smsViewModel.releaseObservers(this);

		// The validator reads its rules from the binding, so it can only be built after
		// onCreateView has inflated bindings.
		validator = new Validator(bindings);

		phoneNumberTextEdit = bindings.getRoot().findViewById(R.id.phoneNumberEdit);

		googleViewModel = ViewModelProviders.of(getBaseActivity(), viewModelFactory).get(GoogleAuthenticationViewModel.class);
		googleViewModel.releaseObservers(this);

		// setVariable takes Object, which gives a method reference no target type; the Runnable
		// cast supplies one. The layout runs these on user actions.
		bindings.setVariable(BR.sendSms, (Runnable) this::sendSms);
		bindings.setVariable(BR.dismiss, (Runnable) this::dismiss);
		bindings.setVariable(BR.googleSignIn, (Runnable) this::googleSingIn);
		bindings.setVariable(BR.clickOnDisabledButton, (Runnable) this::clickOnDisabledButton);

		termsCheckBox = bindings.getRoot().findViewById(R.id.termsCheckbox);
		// Copies the tick state into isTermsAccepted. Ticking also clears the needTermsCheck
		// warning, while unticking leaves that warning unchanged.
		termsCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
			bindings.setVariable(BR.isTermsAccepted, isChecked);
			if (isChecked){
				bindings.setVariable(BR.needTermsCheck, false);
			}
		});
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The activity and googleViewModel are checked because the result can arrive after the
		// @Clear fields were nulled or the fragment was detached.
		if (requestCode == GOOGLE_SING_IN_REQUEST_CODE && getBaseActivity() != null && googleViewModel != null) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			getBaseActivity().setLoadingIndicator(true);
			googleViewModel.savePossibleSyncErrors(this);
			googleViewModel.authentication(task)
					.doFinally(() -> {
						if (getBaseActivity() != null) {
							getBaseActivity().setLoadingIndicator(false);
						}
					})
					.subscribe(new NetworkCallbackWrapper.CompletableCallback(getNetworkErrorHandler()) {
						@Override
						public void onComplete() {
							onGoogleSignInConfirmed();
						}
					});
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		bindings = DataBindingUtil.inflate(inflater, R.layout.sms_send_frag, container, false);
		return bindings.getRoot();
	}

	/**
	 * Runs after Google sign-in succeeds, and subclasses may override it. Finishing the activity
	 * ends the sign-in flow.
	 */
	protected void onGoogleSignInConfirmed() {
		if (getBaseActivity() != null) {
			getBaseActivity().finish();
		}
	}

	@SuppressWarnings("WeakerAccess")
	protected void sendSms() {
		if (termsCheckBox.isChecked()) {
			sendSms(this, smsViewModel, validator, phoneNumberTextEdit.getText().toString(), () -> navigate(SmsVerifyFragment.newInstance()));
		} else {
			bindings.setVariable(BR.needTermsCheck, true);
		}
	}

	/**
	 * Bound for taps on the disabled button so the user sees why it does nothing. It sets the same
	 * warning as sendSms and never clears it.
	 */
	public void clickOnDisabledButton() {
		if (!termsCheckBox.isChecked()) {
			bindings.setVariable(BR.needTermsCheck, true);
		}
	}

	@SuppressWarnings("WeakerAccess")
	public void googleSingIn() {
		if (!NetworkHelper.isInternetConnected(getContext())) {
			showError(getString(R.string.error_no_internet));
			return;
		}
		Intent signInIntent = signInClient.getSignInIntent();
		startActivityForResult(signInIntent, GOOGLE_SING_IN_REQUEST_CODE);
	}

	@Override
	public void dismiss() {
		// Skips finish when there is no activity or it is already finishing, so repeated dismiss
		// calls do nothing extra.
		if (getActivity() != null && !getActivity().isFinishing()) {
			getActivity().finish();
		}
	}

	@Inject
	public GoogleSignInClient signInClient;

	/**
	 * Supplies the client injected into signInClient. Its options ask for an ID token for the
	 * given server client ID and for the user's email.
	 */
	@dagger.Module
	public static class GoogleSignInModule {
		@Provides
		public GoogleSignInClient provideSignInClient(@Named("BASE_CONTEXT") Context context, GoogleSignInOptions options) {
			return GoogleSignIn.getClient(context, options);
		}

		@Provides
		public GoogleSignInOptions provideSignInOptions() {
			return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
					.requestEmail()
					.build();
		}
	}

	/**
	 * Registers SmsSendFragmentSubComponent with the parent graph so Android injection can build
	 * an injector for this fragment.
	 */
	@dagger.Module(subcomponents = SmsSendFragmentSubComponent.class)
	public abstract class SmsSendFragmentModule {
	}

	@Subcomponent
	public interface SmsSendFragmentSubComponent extends AndroidInjector<SmsSendFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SmsSendFragment> {
		}
	}
}
