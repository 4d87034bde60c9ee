/*
 * Builds UserPreferencesDiskDataSource objects for Dagger by resolving a Context from the held
 * provider and passing it to the constructor. The metadata marks that Context as the
 * application-qualified one and the binding as singleton-scoped.
 */
package com.ibm.events.android.wimbledon.settings.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class UserPreferencesDiskDataSource_Factory implements Factory<UserPreferencesDiskDataSource> {
    private final Provider<Context> appContextProvider;

    private UserPreferencesDiskDataSource_Factory(Provider<Context> appContext) {
        this.appContextProvider = appContext;
    }

    @Override // javax.inject.Provider
    public UserPreferencesDiskDataSource get() {
        // The provider is resolved again on each call and a new object is built each time; this
        // class keeps no instance, so any reuse under the singleton scope has to come from outside
        // it.
        return newInstance(this.appContextProvider.get());
    }

    public static UserPreferencesDiskDataSource_Factory create(Provider<Context> appContext) {
        return new UserPreferencesDiskDataSource_Factory(appContext);
    }

    public static UserPreferencesDiskDataSource newInstance(Context appContext) {
        return new UserPreferencesDiskDataSource(appContext);
    }
}
