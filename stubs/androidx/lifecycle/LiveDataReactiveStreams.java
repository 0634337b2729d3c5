package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams (not served by Maven Central):
 * fromPublisher, as the library does it: the LiveData subscribes to the publisher while it has an
 * active observer, posts each item, and cancels the subscription when it goes inactive. An error
 * from the publisher is thrown on the main thread, as the library does. toPublisher: each
 * subscriber observes the LiveData on the main thread through the owner, gets the values as far
 * as it has requested them (the values not yet requested wait, in order), and stops observing
 * when it cancels. A null value is an error, as Reactive Streams carry no nulls.
 */
public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    @NonNull
    public static <T> LiveData<T> fromPublisher(@NonNull Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            super.onActive();
            LiveDataSubscriber s = new LiveDataSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            LiveDataSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }

        final class LiveDataSubscriber extends AtomicReference<Subscription>
                implements Subscriber<T> {
            @Override
            public void onSubscribe(Subscription s) {
                if (compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(Throwable ex) {
                subscriber.compareAndSet(this, null);
                ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                    throw new RuntimeException("LiveData does not handle errors. Errors from "
                            + "publishers should be handled upstream and propagated as state", ex);
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancel() {
                Subscription s = get();
                if (s != null) {
                    s.cancel();
                }
            }
        }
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
            // Here every value that has not been requested waits in the queue, in order. The
            // library keeps only the latest such value, so a value posted before demand arrives is
            // dropped there whenever a newer one follows.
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
