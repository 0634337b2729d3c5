package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayDeque;

/**
 * Stand-in for lifecycle-reactivestreams' LiveDataReactiveStreams (not served by Maven Central at
 * the lifecycle version of this build): a LiveData as a Publisher. Each subscriber observes the
 * LiveData on the main thread through the owner, gets the values as far as it has requested them
 * (the values not yet requested wait, in order), and stops observing when it cancels. A null
 * value is an error, as Reactive Streams carry no nulls.
 */
public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> subscriber.onSubscribe(
                new LiveDataSubscription<>(subscriber, lifecycle, liveData));
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private final ArrayDeque<T> waiting = new ArrayDeque<>();
        private boolean observing;
        private boolean canceled;
        private long requested;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle,
                LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(T value) {
            if (canceled) {
                return;
            }
            if (value == null) {
                cancel();
                subscriber.onError(new NullPointerException("LiveData posted null"));
                return;
            }
            waiting.add(value);
            drain();
        }

        private void drain() {
            while (!canceled && requested > 0 && !waiting.isEmpty()) {
                requested--;
                subscriber.onNext(waiting.poll());
            }
        }

        @Override
        public void request(long n) {
            if (n <= 0) {
                cancel();
                subscriber.onError(new IllegalArgumentException("non-positive request " + n));
                return;
            }
            onMain(() -> {
                if (canceled) {
                    return;
                }
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
                if (!observing) {
                    observing = true;
                    liveData.observe(lifecycle, this);
                }
                drain();
            });
        }

        @Override
        public void cancel() {
            onMain(() -> {
                if (canceled) {
                    return;
                }
                canceled = true;
                waiting.clear();
                if (observing) {
                    liveData.removeObserver(this);
                    observing = false;
                }
            });
        }

        private void onMain(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                main.post(runnable);
            }
        }
    }
}
