/*
 * Builds a BottomSheetWebClient on every get() call. It pulls a context, an OkHttpClient and a
 * LoggingService from three injected sources and passes them to the client's constructor.
 */
package com.torsano.ui.bottomsheet;

import android.content.Context;

import com.torsano.data.platform.LoggingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BottomSheetWebClient_Factory implements Factory {
    public final Factory context;
    public final Provider okHttpClient;
    public final Provider platform;

    public BottomSheetWebClient_Factory(Factory provider, Provider provider2, Provider provider3) {
        this.context = provider;
        this.okHttpClient = provider2;
        this.platform = provider3;
    }

    @Override
    public final Object get() {
        // The fields use raw types, so each value is cast here, and a source that yields another
        // type fails with ClassCastException. The field named platform supplies the
        // LoggingService.
        return new BottomSheetWebClient((Context) this.context.get(), (OkHttpClient) this.okHttpClient.get(), (LoggingService) this.platform.get());
    }
}
