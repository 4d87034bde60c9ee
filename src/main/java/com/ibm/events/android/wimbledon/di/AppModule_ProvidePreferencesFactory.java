/*
 * Builds a PreferencesHandler by feeding the DataStore from dataStoreProvider into the module's
 * providePreferences. The qualifier metadata names RatingsPrefsHandler and RatingsPrefs; the
 * component uses these labels to tell this handler and its DataStore apart from others of the same
 * types. The DataStore is resolved inside get(), not in create(), so wiring the factory triggers
 * nothing. Each get() goes back to the module.
 */
package com.ibm.events.android.wimbledon.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.ibm.events.android.wimbledon.di.RatingsPrefsHandler",
    "com.ibm.events.android.wimbledon.di.RatingsPrefs"
})
@DaggerGenerated
public final class AppModule_ProvidePreferencesFactory implements Factory<PreferencesHandler> {
    private final AppModule module;

    private final Provider<DataStore<Preferences>> dataStoreProvider;

    private AppModule_ProvidePreferencesFactory(AppModule module,
        Provider<DataStore<Preferences>> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public PreferencesHandler get() {
        // The DataStore is fetched first and passed straight to the module, so the handler is
        // always built over the store the provider currently gives.
        return providePreferences(module, dataStoreProvider.get());
    }

    public static AppModule_ProvidePreferencesFactory create(AppModule module,
        Provider<DataStore<Preferences>> dataStoreProvider) {
        return new AppModule_ProvidePreferencesFactory(module, dataStoreProvider);
    }

    public static PreferencesHandler providePreferences(AppModule instance,
        DataStore<Preferences> dataStore) {
        // If the module returns null, this throws at injection time instead of leaving a null
        // handler in the graph.
        return Preconditions.checkNotNullFromProvides(instance.providePreferences(dataStore));
    }
}
