/*
 * Creates the UpdatePrefs-labelled Preferences DataStore by passing the application Context from
 * contextProvider to the module's updateDataStore. It has the same shape as the RatingsPrefs
 * factory and produces the same type, so only the qualifier names in the metadata distinguish the
 * two bindings. The Context is fetched lazily in get(). A null store from the module throws before
 * it can be injected.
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
    "com.ibm.events.android.wimbledon.di.UpdatePrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_UpdateDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_UpdateDataStoreFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<Preferences> get() {
        // No DataStore is kept in this class; each call asks the provider for a Context and the
        // module for a store.
        return updateDataStore(module, contextProvider.get());
    }

    public static AppModule_UpdateDataStoreFactory create(AppModule module,
        Provider<Context> contextProvider) {
        return new AppModule_UpdateDataStoreFactory(module, contextProvider);
    }

    public static DataStore<Preferences> updateDataStore(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.updateDataStore(context));
    }
}
