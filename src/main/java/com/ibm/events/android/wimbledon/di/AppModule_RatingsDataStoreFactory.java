/*
 * Creates a Preferences DataStore by passing the application Context from contextProvider to the
 * module's ratingsDataStore. Its qualifier metadata names RatingsPrefs and ApplicationContext, the
 * labels the component uses to separate this DataStore and its Context from others of the same
 * types. A separate UpdatePrefs factory builds a DataStore of the same type, so these qualifiers
 * are what keep the two apart.
 */
package com.ibm.events.android.wimbledon.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.ibm.events.android.wimbledon.di.RatingsPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_RatingsDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_RatingsDataStoreFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<Preferences> get() {
        // The Singleton scope appears only as metadata; this class stores nothing, so every get()
        // reaches the module again.
        return ratingsDataStore(module, contextProvider.get());
    }

    public static AppModule_RatingsDataStoreFactory create(AppModule module,
        Provider<Context> contextProvider) {
        return new AppModule_RatingsDataStoreFactory(module, contextProvider);
    }

    public static DataStore<Preferences> ratingsDataStore(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.ratingsDataStore(context));
    }
}
