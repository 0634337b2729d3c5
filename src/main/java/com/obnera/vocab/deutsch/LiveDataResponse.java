/*
 * Carries either a loaded value or the failure that replaced it; each constructor sets one field
 * and leaves the other null.
 */
package com.obnera.vocab.deutsch;

/**
 * A value or the error that took its place, for LiveData that loads in the background.
 */
public class LiveDataResponse<T> {
    public T data;
    public Throwable error;

    public LiveDataResponse(T data) {
        this.data = data;
    }

    public LiveDataResponse(Throwable error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
