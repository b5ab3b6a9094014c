/*
 * Groups small callback interfaces for success and failure, with or without one typed argument, so
 * API calls can take per-call callbacks.
 */
package com.melvatix.app.data.remote;

public class Callbacks {
    public interface EmptySuccess {
        void onSuccess();
    }

    public interface EmptyFailure {
        void onFailure();
    }

    public interface Failure<T> {
        void onFailure(T param);
    }

    public interface Success<T> {
        void onSuccess(T param);
    }
}
