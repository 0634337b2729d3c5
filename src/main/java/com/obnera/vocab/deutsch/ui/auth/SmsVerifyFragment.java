/*
 * Screen where the user enters the six-digit code sent by SMS, with a resend option and an expiry
 * countdown. It shares SmsAuthenticationViewModel with SmsSendFragment through the activity scope.
 * It observes the view model's resend availability, remaining seconds and expiry, and writes them
 * into the binding. A code is verified automatically once the field holds six characters, or
 * through the proceed action. Both paths end in verifyCode, which checks the code against the view
 * model's hash before calling confirm. smsReceived fills the field from an SmsReceivedEvent when
 * one is posted to an event bus this fragment is registered with.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.obnera.api.NetworkCallbackWrapper;
import com.obnera.api.auth.AuthApi;
import com.obnera.util.NetworkHelper;
import com.obnera.vocab.deutsch.BR;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ivianuu.dusty.annotations.Clear;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SmsVerifyFragment extends BaseFragment {
	/**
	 * Both the auto-verify filter and submitVerificationCode reject trimmed text of any other
	 * length.
	 */
	public static final int VERIFICATION_CODE_LENGTH = 6;

	@Clear
	public ViewDataBinding bindings;
	@Clear
	public SmsAuthenticationViewModel viewModel;
	@Clear
	public AppCompatEditText verificationText;
	@Inject
	@SuppressWarnings("WeakerAccess")
	public AuthApi api;
	@Inject
	public ViewModelProvider.Factory viewModelFactory;

	public SmsVerifyFragment() {
	}

	public static SmsVerifyFragment newInstance() {
		return new SmsVerifyFragment();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		verificationText = bindings.getRoot().findViewById(R.id.verificationText);
		viewModel = ViewModelProviders.of(getBaseActivity(), viewModelFactory).get(SmsAuthenticationViewModel.class);
		viewModel.releaseObservers(this);

		// Null values are ignored, so the binding keeps its last state.
		viewModel.canRequestAgain().observe(this, canRequestAgain -> {
			if (canRequestAgain != null) {
				bindings.setVariable(BR.canResend, canRequestAgain);
			}
		});

		viewModel.countDown().observe(this, seconds -> {
			if (seconds != null) {
				// Seconds become zero-padded minutes and seconds: 125 gives 02:05 and 9 gives
				// 00:09.
				bindings.setVariable(BR.countDown, String.format("%02d:%02d", seconds / 60, seconds % 60));
			}
		});

		viewModel.isExpired().observe(this, isExpired -> {
			if (isExpired != null && isExpired && getBaseActivity() != null) {
				// The expiry error gets a callback that finishes the activity, ending the
				// verification flow.
				showError(getString(R.string.error_phone_verification_is_expired), () -> getBaseActivity().finish());
			}
		});

		bindings.setVariable(BR.resend, (Runnable) SmsVerifyFragment.this::resendSms);
		bindings.setVariable(BR.proceed, (Runnable) SmsVerifyFragment.this::submitVerificationCode);

		// Auto-verification waits 100 ms after the last change, trims the text and keeps only
		// entries of exactly six characters. It then switches to the main thread before touching
		// views. A non-numeric entry makes parseInt throw, and the error callback shows that as a
		// wrong-code error on the field. The subscription is added to disposables.
		disposables.add(RxTextView.textChangeEvents(verificationText)
				.debounce(100, TimeUnit.MILLISECONDS)
				.map(textViewTextChangeEvent -> textViewTextChangeEvent.text().toString().trim())
				.filter(text -> !Strings.isNullOrEmpty(text) && text.length() == VERIFICATION_CODE_LENGTH)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(text -> SmsVerifyFragment.this.verifyCode(Integer.parseInt(text.trim())), throwable -> {
					if (throwable instanceof NumberFormatException) {
						verificationText.setError(getString(R.string.error_verification_code_is_wrong));
					}
				}));

		startSmsRetriever();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		bindings = DataBindingUtil.inflate(inflater, R.layout.sms_verify_frag, container, false);
		return bindings.getRoot();
	}

	/**
	 * Resends to the phone number held by the view model, with no validator and an empty success
	 * callback, so the user stays on this screen.
	 */
	private void resendSms() {
		SmsSendFragment.sendSms(this, viewModel, null, viewModel.getPhoneNumber(), () -> {

		});
	}

	private void submitVerificationCode() {
		// Applies the same checks as the auto-verify stream on the button path: null, blank or
		// wrong-length text gets an error on the field before any parsing.
		if (verificationText.getText() == null
				|| Strings.isNullOrEmpty(verificationText.getText().toString().trim())
				|| verificationText.getText().toString().trim().length() != VERIFICATION_CODE_LENGTH) {
			verificationText.setError(getString(R.string.error_verification_code_is_wrong));
			return;
		}
		int code;
		// Six characters can still contain non-digits, such as 12a456, so a parse failure is
		// caught and reported the same way.
		try {
			code = Integer.parseInt(verificationText.getText().toString().trim());
		} catch (NumberFormatException e) {
			verificationText.setError(getString(R.string.error_verification_code_is_wrong));
			return;
		}
		verifyCode(code);
	}

	private void verifyCode(int code) {
		// A code that fails the view model's hash check is rejected here, before the connectivity
		// check, so no request is sent for it.
		if (!viewModel.validateHash(code)) {
			verificationText.setError(getString(R.string.error_verification_code_is_wrong));
			return;
		}

		if (!NetworkHelper.isInternetConnected(getContext())) {
			showError(getString(R.string.error_no_internet));
			return;
		}

		setLoading(true);
		viewModel.savePossibleSyncErrors(this);
		viewModel.confirm(code).doFinally(() -> setLoading(false))
				.subscribe(new NetworkCallbackWrapper.CompletableCallback(getNetworkErrorHandler()) {
					@Override
					public void onComplete() {
						onVerificationCodeConfirmed();
					}
				});
	}

	/**
	 * Finishes the activity after confirmation unless there is none or it is already finishing.
	 * Subclasses may override this.
	 */
	protected void onVerificationCodeConfirmed() {
		if (getBaseActivity() != null && !getBaseActivity().isFinishing()) {
			getBaseActivity().finish();
		}
	}

	private void setLoading(boolean isLoading) {
		if (getBaseActivity() != null) {
			getBaseActivity().setLoadingIndicator(isLoading);
		}
	}

	private void startSmsRetriever() {
		// The success listener does nothing, and a failure to start the retriever is only recorded
		// to Crashlytics. The user can still type the code by hand.
		Task<Void> task = SmsRetriever.getClient(getContext()).startSmsRetriever();
		task.addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void aVoid) {
			}
		});
		task.addOnFailureListener(exception -> FirebaseCrashlytics.getInstance().recordException(exception));
	}

	@Subscribe
	@SuppressWarnings("unused")
	public void smsReceived(SmsReceivedEvent event) {
		// Setting the text feeds the text-change stream from onActivityCreated, so a six-character
		// code starts verification without a button press.
		verificationText.setText(event.verificationCode);
		Log.e("com.obnera", "SMS Received");
	}

	/**
	 * Carries the code text, which is written into the field unchanged; trimming and parsing
	 * happen later in the auto-verify stream.
	 */
	public static class SmsReceivedEvent {
		public final String verificationCode;

		public SmsReceivedEvent(String verificationCode) {
			this.verificationCode = verificationCode;
		}
	}

	@dagger.Module(subcomponents = SmsVerifyFragmentSubComponent.class)
	public abstract class SmsVerifyFragmentModule {
	}

	@Subcomponent
	public interface SmsVerifyFragmentSubComponent extends AndroidInjector<SmsVerifyFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SmsVerifyFragment> {
		}
	}
}
