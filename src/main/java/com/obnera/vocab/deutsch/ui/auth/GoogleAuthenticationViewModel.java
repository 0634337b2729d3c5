/*
 * Turns the result of Google's sign-in screen into an app session. The ID token is read and
 * exchanged with the server in a Completable the caller subscribes to. On success the session is
 * stored and a sync is requested on the main thread. Sync errors are reported through the helper
 * shared with SmsAuthenticationViewModel.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.SessionManager;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.BaseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Google sign-in: trades the signed-in Google account's ID token for the app's session, stores
 * it and starts a sync.
 */
public class GoogleAuthenticationViewModel extends BaseViewModel {
    @Inject
    AuthApi api;
    @Inject
    SessionManager sessionManager;
    @Inject
    SynchronizationServiceConnection syncServiceConn;

    public GoogleAuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param task the result of Google's sign-in screen; a failed one fails with its ApiException
     */
    public Completable authentication(Task<GoogleSignInAccount> task) {
        // Nothing runs until the caller subscribes. getResult throws the ApiException of a failed
        // task, which fails the chain before any server call. observeOn puts the storing and the
        // sync request on the main thread.
        return Single.fromCallable(() -> task.getResult(ApiException.class).getIdToken())
                .flatMap(idToken -> api.signInWithGoogle(idToken))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(token -> {
                    sessionManager.store(token);
                    syncServiceConn.requestSync();
                })
                .ignoreElement();
    }

    public void savePossibleSyncErrors(BaseFragment fragment) {
        SmsAuthenticationViewModel.reportSyncErrors(syncServiceConn, fragment);
    }

    @Override
    public void releaseObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Removes the observers that savePossibleSyncErrors registered on the shared sync error
        // LiveData.
        syncServiceConn.getError().removeObservers(lifecycleOwner);
    }
}
