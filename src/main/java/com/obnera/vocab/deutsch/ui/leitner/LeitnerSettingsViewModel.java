/*
 * Backs the Leitner settings screen: the constructor starts loading a LeitnerStorage for the
 * current language and the overall totals, posting both into live data. The screen edits that one
 * storage object, and the save methods pass it to a LeitnerStorage call through onStorage, which
 * then reloads LeitnerManager so the review picks up the change. Sync and sign-in state come
 * straight from the sync connection and SessionManager.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.SessionManager;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The Leitner settings: the storage of the current language (loaded once, then changed by the
 * screen and saved through the calls below), the totals of the boxes, and sign-in for the sync.
 * Saves run in the background and finish on the main thread.
 */
public class LeitnerSettingsViewModel extends BaseViewModel {
    private final UserDatabaseInterface userDatabase;
    private final AppLang appLang;
    private final SharedPreferences userPreferences;
    private final BaseMarket market;
    private final LeitnerManager leitnerManager;
    private final SynchronizationServiceConnection synchronizationServiceConnection;
    private final SessionManager sessionManager;

    private final MutableLiveData<LeitnerStorage> leitnerStorage = new MutableLiveData<>();
    private final MutableLiveData<LeitnerManager.OveralStatistics> totalStats =
            new MutableLiveData<>();
    private final CompositeDisposable loads = new CompositeDisposable();

    @Inject
    public LeitnerSettingsViewModel(@NonNull Application application,
            UserDatabaseInterface userDatabase, AppLang appLang,
            @Named("user_preferences") SharedPreferences userPreferences, BaseMarket market,
            LeitnerManager leitnerManager,
            SynchronizationServiceConnection synchronizationServiceConnection,
            SessionManager sessionManager) {
        super(application);
        this.userDatabase = userDatabase;
        this.appLang = appLang;
        this.userPreferences = userPreferences;
        this.market = market;
        this.leitnerManager = leitnerManager;
        this.synchronizationServiceConnection = synchronizationServiceConnection;
        this.sessionManager = sessionManager;
        // Posted from the io thread; until it arrives getValue() returns null and the setters and
        // saves below do nothing.
        loads.add(LeitnerStorage.create(userDatabase, appLang, userPreferences,
                market.hasPurchased())
                .subscribeOn(Schedulers.io())
                .subscribe(leitnerStorage::postValue, Throwable::printStackTrace));
        // The totals are loaded only here; a save or reset does not refresh them unless
        // getStatistics is subscribed to again.
        loads.add(getStatistics().subscribe(totalStats::postValue, Throwable::printStackTrace));
    }

    /** Drops the observers the owner left on this model's data (the screen observes anew). */
    public void releaseObservers(LifecycleOwner owner) {
        leitnerStorage.removeObservers(owner);
        totalStats.removeObservers(owner);
        // The sign-in live data belong to SessionManager, not to this model, so their observers
        // are removed here as well.
        sessionManager.hasSignedIn().removeObservers(owner);
    }

    public LiveData<LeitnerStorage> getLeitnerStorage() {
        return leitnerStorage;
    }

    public LiveData<LeitnerManager.OveralStatistics> getTotalStats() {
        return totalStats;
    }

    /**
     * Whether the user has signed in, which the sync needs.
     */
    public LiveData<Boolean> hasSignedIn() {
        return sessionManager.hasSignedIn();
    }

    public Single<LeitnerManager.OveralStatistics> getStatistics() {
        return leitnerManager.getOveralStatistics().observeOn(AndroidSchedulers.mainThread());
    }

    public void setDailyLimit(int limit) {
        // Changes only the loaded storage in memory; storeDailyLimit must follow to save it.
        // Before the storage has loaded the value is dropped.
        LeitnerStorage storage = leitnerStorage.getValue();
        if (storage != null) {
            storage.setDailyLimit(limit);
        }
    }

    public Completable storeDailyLimit() {
        return onStorage(LeitnerStorage::storeDailyLimit);
    }

    public Completable saveShowNotificationSettings() {
        return onStorage(LeitnerStorage::storeShowNotification);
    }

    public Completable saveNotificationTimeAndDays() {
        return onStorage(LeitnerStorage::storeNotificationTimeAndDays);
    }

    /** Empties the boxes of the current language; the review's counts follow. */
    public Completable reset() {
        return onStorage(LeitnerStorage::reset);
    }

    /**
     * Runs the sync with the app's server.
     */
    public Completable sync() {
        return synchronizationServiceConnection.sync().observeOn(AndroidSchedulers.mainThread());
    }

    private Completable onStorage(io.reactivex.functions.Function<LeitnerStorage, Completable> action) {
        // defer reads the storage at subscription, not when the Completable is built, so a save
        // created before loading finished still acts if the storage has arrived by then.
        return Completable.defer(() -> {
            LeitnerStorage storage = leitnerStorage.getValue();
            if (storage == null) {
                // No storage loaded yet: completes without saving and without reloading the
                // manager.
                return Completable.complete();
            }
            // The manager reloads only after the action completes; if the action fails, the reload
            // is skipped and the error reaches the subscriber.
            return action.apply(storage).andThen(leitnerManager.reload());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes only the two start-up loads; Completables returned by the other methods are the
        // caller's to subscribe and dispose.
        loads.dispose();
    }
}
