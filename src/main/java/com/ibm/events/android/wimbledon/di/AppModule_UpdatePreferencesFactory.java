/*
 * Wraps the UpdatePrefs DataStore in a PreferencesHandler by passing the store from
 * dataStoreProvider to the module's updatePreferences. The metadata names UpdatePrefsHandler and
 * UpdatePrefs, which keep this handler and store apart from the ratings pair of the same types.
 * The store is only requested when get() runs, and this class holds no handler between calls.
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
    "com.ibm.events.android.wimbledon.di.UpdatePrefsHandler",
    "com.ibm.events.android.wimbledon.di.UpdatePrefs"
})
@DaggerGenerated
public final class AppModule_UpdatePreferencesFactory implements Factory<PreferencesHandler> {
    private final AppModule module;

    private final Provider<DataStore<Preferences>> dataStoreProvider;

    private AppModule_UpdatePreferencesFactory(AppModule module,
        Provider<DataStore<Preferences>> dataStoreProvider) {
        this.module = module;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public PreferencesHandler get() {
        return updatePreferences(module, dataStoreProvider.get());
    }

    public static AppModule_UpdatePreferencesFactory create(AppModule module,
        Provider<DataStore<Preferences>> dataStoreProvider) {
        return new AppModule_UpdatePreferencesFactory(module, dataStoreProvider);
    }

    public static PreferencesHandler updatePreferences(AppModule instance,
        DataStore<Preferences> dataStore) {
        // A null handler from the module throws here, so injection fails early instead of passing
        // a null handler on.
        return Preconditions.checkNotNullFromProvides(instance.updatePreferences(dataStore));
    }
}
