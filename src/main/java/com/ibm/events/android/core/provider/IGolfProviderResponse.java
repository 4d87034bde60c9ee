package com.ibm.events.android.core.provider;

/**
 * Receives the result of an asynchronous golf provider lookup on the main thread.
 */
public interface IGolfProviderResponse<T> {

    void onResponse(T result);
}
