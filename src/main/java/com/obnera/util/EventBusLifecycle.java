/*
 * Gives each subscriber its own Guava EventBus, registers the subscriber right away and
 * unregisters it when the lifecycle reaches ON_DESTROY. Events are posted through get().
 */
package com.obnera.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.common.eventbus.EventBus;

/**
 * An event bus whose subscriber gets events from now until its lifecycle is destroyed.
 */
public class EventBusLifecycle implements LifecycleObserver {
    private final EventBus eventBus = new EventBus();
    private final Object subscriber;

    public EventBusLifecycle(Object subscriber, Lifecycle lifecycle) {
        this.subscriber = subscriber;
        // Registered in the constructor rather than on a lifecycle event, so the subscriber
        // already receives events posted before ON_START.
        eventBus.register(subscriber);
        lifecycle.addObserver(this);
    }

    public EventBus get() {
        return eventBus;
    }

    /**
     * After this, posts through get() still succeed but reach no subscriber.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        eventBus.unregister(subscriber);
    }
}
