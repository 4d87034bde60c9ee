/*
 * Supplies WimDataStoreManager objects to Dagger, pulling an application Context from the provider
 * passed to create or the constructor. get keeps no instance of its own and builds a new manager
 * on every call.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WimDataStoreManager_Factory implements Factory<WimDataStoreManager> {
    private final Provider<Context> appContextProvider;

    public WimDataStoreManager_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public WimDataStoreManager get() {
        return newInstance(appContextProvider.get());
    }

    public static WimDataStoreManager_Factory create(Provider<Context> appContextProvider) {
        return new WimDataStoreManager_Factory(appContextProvider);
    }

    /**
     * Builds a manager straight from a context, without any provider.
     */
    public static WimDataStoreManager newInstance(Context appContext) {
        return new WimDataStoreManager(appContext);
    }
}
