/*
 * Counts down from take once a second on the main thread and reports each value, the end, or a
 * failure through callbacks set on a Builder. start builds a chain of delayed ticks and keeps its
 * Disposable. stop disposes it and marks the timer paused. The completion and error callbacks
 * clear the Disposable, so a later stop leaves paused untouched.
 */
package com.obnera.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * A countdown on the main thread: once started it emits take, take - 1, ... 1 a second apart
 * (the first at once), then completes a second after the last. stop() ends it without
 * completing; start() begins it again from take.
 */
public class Rx2Timer {
    private final int take;
    private final long period;
    private final TimeUnit unit;
    private final Consumer<Long> onEmit;
    private final Consumer<Throwable> onError;
    private final Action onComplete;
    private Disposable disposable;
    private boolean paused;

    private Rx2Timer(Builder builder) {
        take = builder.take;
        // Fixed at one second, because the Builder has no setter for either.
        period = 1;
        unit = TimeUnit.SECONDS;
        onEmit = builder.onEmit;
        onError = builder.onError;
        onComplete = builder.onComplete;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void start() {
        // Disposes any running countdown first so that two never tick at once; paused is reset
        // afterwards because stop sets it.
        stop();
        paused = false;
        // Each tick waits its own period after the one before, on the main thread's clock.
        disposable = Observable.rangeLong(0, take + 1)
                .concatMap(tick -> Observable.just(tick).delay(tick == 0 ? 0 : period, unit,
                        AndroidSchedulers.mainThread()))
                .subscribe(tick -> {
                    // Ticks run from 0 to take, one more than the values emitted. With take 3 they
                    // fire at 0, 1, 2 and 3 seconds; the first three emit 3, 2 and 1, and the last
                    // only leads to completion. With take 0 nothing is emitted before completion.
                    if (tick < take) {
                        onEmit.accept(take - tick);
                    }
                }, throwable -> {
                    // An exception thrown by onEmit also ends up here, because the lambda
                    // subscriber disposes itself and routes it to onError.
                    disposable = null;
                    onError.accept(throwable);
                }, () -> {
                    disposable = null;
                    onComplete.run();
                });
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            paused = true;
        }
    }

    /**
     * @return true once stop() has ended a running countdown, until it is started again
     */
    public boolean isPause() {
        return paused;
    }

    public static class Builder {
        /**
         * Sixty ticks and no-op callbacks by default, so the timer never calls a null callback.
         */
        private int take = 60;
        private Consumer<Long> onEmit = tick -> {
        };
        private Consumer<Throwable> onError = throwable -> {
        };
        private Action onComplete = () -> {
        };

        public Builder take(int take) {
            this.take = take;
            return this;
        }

        public Builder onEmit(Consumer<Long> onEmit) {
            this.onEmit = onEmit;
            return this;
        }

        public Builder onError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public Builder onComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Rx2Timer build() {
            return new Rx2Timer(this);
        }
    }
}
