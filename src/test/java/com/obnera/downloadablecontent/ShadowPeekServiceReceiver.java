/*
 * Answers peekService by reading Robolectric's instrumentation state through reflection. Its
 * answer therefore follows whatever binder the test registered for the intent.
 */
package com.obnera.downloadablecontent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric answers BroadcastReceiver.peekService with null (its activity manager is a null
 * proxy). This shadow answers as the system does for a bound service: the binder that
 * bindService hands out for the intent (in Robolectric, the one registered with
 * setComponentNameAndServiceForBindServiceForIntent), or null. Registered for all tests in
 * robolectric.properties, so every test runs in the same sandbox.
 */
@Implements(BroadcastReceiver.class)
public class ShadowPeekServiceReceiver extends ShadowBroadcastReceiver {
    @Implementation
    protected IBinder peekService(Context myContext, Intent service) {
        // The shadow of the current instrumentation holds the registrations from intent to
        // service.
        ShadowInstrumentation instrumentation =
                Shadow.extract(ShadowInstrumentation.getInstrumentation());
        // Calls a non-public method by name, looking up the entry for the intent given to
        // peekService. That intent must match the one the test registered.
        Object data = ReflectionHelpers.callInstanceMethod(instrumentation,
                "getServiceConnectionDataWrapper", ClassParameter.from(Intent.class, service));
        // With no registration for the intent the answer is null, the same as for a service that
        // is not bound.
        return data == null ? null : ReflectionHelpers.getField(data, "binderForBindService");
    }
}
