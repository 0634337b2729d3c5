/*
 * Hosts the sign-in screens in its own ContainerFragment, with SmsSendFragment as the root. An
 * SmsBroadcastReceiver is registered between onStart and onStop for the SMS Retriever broadcast.
 * It passes each retrieved code on only when the current screen is SmsVerifyFragment. back pops
 * the container or, at its root, finishes, and always reports the press as handled.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obnera.api.NetworkErrorHandler;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.BaseFragmentActivity;
import com.obnera.vocab.deutsch.ui.ContainerFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import dagger.Provides;

import javax.inject.Named;

/**
 * Sign-in: shows SmsSendFragment, then SmsVerifyFragment, in its own container, and hands the
 * code of a retrieved sign-in SMS to the verify screen. It finishes once the user has signed in
 * or closed it.
 */
public class AuthenticationActivity extends BaseFragmentActivity implements NetworkErrorHandler {
    private ContainerFragment container;
    private SmsBroadcastReceiver smsReceiver;

    public static Intent newIntent(Context context) {
        return new Intent(context, AuthenticationActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_act);
        // The first screen is added only on a fresh start. After recreation the container and its
        // screens come back from the fragment manager, and the field is looked up again.
        if (savedInstanceState == null) {
            container = ContainerFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.auth_container, container)
                    .commitNow();
            container.navigate(SmsSendFragment.newInstance(), false);
        } else {
            container = (ContainerFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.auth_container);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is made on each start and paired with the unregister in onStop, so codes
        // arrive only while the activity is started.
        smsReceiver = new SmsBroadcastReceiver(this::onSmsCode);
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From API 33 an export flag is required when registering a receiver. RECEIVER_EXPORTED
        // lets the broadcast from Google Play services in. SEND_PERMISSION accepts broadcasts only
        // from senders holding that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    protected void onStop() {
        // Must pair with the registration in onStart; unregistering a receiver that is not
        // registered throws.
        unregisterReceiver(smsReceiver);
        smsReceiver = null;
        super.onStop();
    }

    private void onSmsCode(String code) {
        Fragment current = container.getCurrentFragment();
        // A code that arrives while the send screen is shown is dropped.
        if (current instanceof SmsVerifyFragment) {
            ((SmsVerifyFragment) current).smsReceived(new SmsVerifyFragment.SmsReceivedEvent(code));
        }
    }

    public ContainerFragment getContainer() {
        return container;
    }

    @Override
    public boolean back() {
        // Pops the container if it can, otherwise finishes. Returns true in both cases, so the
        // default back handling is never reached.
        if (!container.popBackStack()) {
            finish();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onNetworkError() {
        showError(getString(R.string.error), getString(R.string.error_no_internet), null);
    }

    @Override
    public void onServerError(String message) {
        showError(getString(R.string.error), message, null);
    }

    @Override
    public void onTimeout() {
        showError(getString(R.string.error), getString(R.string.error_timeout), null);
    }

    @Override
    public void onUnknownError(Throwable e) {
        showError(getString(R.string.error), e.getMessage(), null);
    }

    /**
     * The context that the sign-in screens' Google client is made with.
     */
    @dagger.Module
    public static class AuthenticationActivityModule {
        /**
         * Provides the Application under the BASE_CONTEXT name, so whatever is built with it holds
         * no reference to this activity.
         */
        @Provides
        @Named("BASE_CONTEXT")
        public Context provideBaseContext(Application application) {
            return application;
        }
    }
}
