/*
 * Keeps the SMS sign-in state across the send and verify screens of one activity. requestSms asks
 * the server for a code; on success it records the phone number and the server's hash and starts
 * two timers, a once-a-second count down to when a new code may be requested and a single expiry
 * timer. validateHash compares a typed code with that hash locally, and confirm exchanges the
 * phone number and code for a session. The timers are cleared by a new request, by a successful
 * confirm and by onCleared.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.api.NetworkCallbackWrapper;
import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.SessionManager;
import com.obnera.api.auth.model.SmsRequest;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * SMS sign-in, shared by the send and verify screens of one AuthenticationActivity: asks the
 * server for a code, counts down until another may be asked for, marks the code expired when its
 * time is up, checks a typed code against the hash the server sent, and signs in with it, storing
 * the session and starting a sync.
 */
public class SmsAuthenticationViewModel extends BaseViewModel {
    /** Default preferences key of the phone number the user last signed in with. */
    public static final String PREF_PHONE_NUMBER = "sign_in_phone_number";

    @Inject
    AuthApi api;
    @Inject
    SessionManager sessionManager;
    @Inject
    SynchronizationServiceConnection syncServiceConn;
    @Inject
    SharedPreferences preferences;

    /**
     * Starts true so the first request is allowed. Each request sets it false, and the end of the
     * count down sets it true again.
     */
    private final MutableLiveData<Boolean> canRequestAgain = new MutableLiveData<>(true);
    private final MutableLiveData<Integer> countDown = new MutableLiveData<>();
    /**
     * Starts false and is reset by each new request. The expiry timer sets it true, unless a
     * confirmed sign-in has already cleared that timer.
     */
    private final MutableLiveData<Boolean> isExpired = new MutableLiveData<>(false);
    /**
     * Holds both timers. clear disposes them but keeps the container usable for the next request,
     * while dispose in onCleared ends it for good.
     */
    private final CompositeDisposable timers = new CompositeDisposable();
    /**
     * Both are null until the first successful requestSms; confirm and validateHash read them.
     */
    private String phoneNumber;
    private String hash;

    public SmsAuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    public Completable requestSms(String phoneNumber) {
        return api.requestSms(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(request -> {
                    // Set only on success, on the main thread, so a failed request keeps the
                    // previous number and hash.
                    this.phoneNumber = phoneNumber;
                    this.hash = request.hash;
                    startTimers(request);
                })
                .ignoreElement();
    }

    private void startTimers(SmsRequest request) {
        // Disposing the old timers first keeps a previous request's count down from writing into
        // the new one.
        timers.clear();
        isExpired.setValue(false);
        canRequestAgain.setValue(false);
        // Example with retryAfter 60: the value is 60 at once. The interval's ticks 0 to 59 then
        // set 59 down to 0, one second apart. take completes the stream after the 60th tick, which
        // allows requesting again. With retryAfter 0, take completes at once and requesting is
        // allowed immediately.
        countDown.setValue(request.retryAfter);
        timers.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(request.retryAfter)
                .subscribe(tick -> countDown.setValue((int) (request.retryAfter - tick - 1)),
                        error -> { },
                        () -> canRequestAgain.setValue(true)));
        // Runs independently of the count down, so expiresIn may be longer or shorter than
        // retryAfter.
        timers.add(Completable.timer(request.expiresIn, TimeUnit.SECONDS,
                AndroidSchedulers.mainThread())
                .subscribe(() -> isExpired.setValue(true)));
    }

    public LiveData<Boolean> canRequestAgain() {
        return canRequestAgain;
    }

    /** Seconds until another code may be asked for. */
    public LiveData<Integer> countDown() {
        return countDown;
    }

    public LiveData<Boolean> isExpired() {
        return isExpired;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @return whether the code is the one the server sent, by the hash it answered with
     */
    public boolean validateHash(int code) {
        // False before any request, when no hash is stored. Otherwise the code is hashed with the
        // stored phone number and compared as lowercase hex.
        return hash != null && hash.equals(hash(phoneNumber, code));
    }

    /**
     * SHA-256 over the UTF-8 bytes of the phone number, a colon and the decimal code, returned as
     * 64 lowercase hex digits. For code 42 the hashed text is the phone number followed by ":42".
     */
    static String hash(String phoneNumber, int code) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((phoneNumber + ":" + code).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero of small bytes, so each byte gives exactly two
                // digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /** Signs in with the code; the session is stored and a sync started. */
    public Completable confirm(int code) {
        // Uses the phone number from the last successful requestSms.
        return api.verifySms(phoneNumber, code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(token -> {
                    // Stopping the timers keeps the code from being marked expired after the user
                    // has signed in.
                    timers.clear();
                    sessionManager.store(token);
                    // apply writes asynchronously. The number is stored only after a successful
                    // sign-in.
                    preferences.edit().putString(PREF_PHONE_NUMBER, phoneNumber).apply();
                    syncServiceConn.requestSync();
                })
                .ignoreElement();
    }

    /**
     * Shows through the fragment's error handler the errors of syncs that fail while it lives,
     * such as the one that signing in starts.
     */
    public void savePossibleSyncErrors(BaseFragment fragment) {
        reportSyncErrors(syncServiceConn, fragment);
    }

    static void reportSyncErrors(SynchronizationServiceConnection connection, BaseFragment fragment) {
        // The error present at registration is remembered because LiveData delivers its current
        // value to a new observer at once. Comparing by reference skips that old error, so only
        // later ones are shown.
        Throwable before = connection.getError().getValue();
        connection.getError().observe(fragment, error -> {
            // Errors delivered while the fragment is detached from its activity are skipped.
            if (error != null && error != before && fragment.getActivity() != null) {
                NetworkCallbackWrapper.handleError(error, fragment.getNetworkErrorHandler());
            }
        });
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Must cover every LiveData the screens observe, including the shared sync error LiveData
        // that reportSyncErrors observes.
        canRequestAgain.removeObservers(lifecycleOwner);
        countDown.removeObservers(lifecycleOwner);
        isExpired.removeObservers(lifecycleOwner);
        syncServiceConn.getError().removeObservers(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        // Stops both timers when the view model is discarded, so their callbacks do not outlive
        // it.
        timers.dispose();
    }
}
