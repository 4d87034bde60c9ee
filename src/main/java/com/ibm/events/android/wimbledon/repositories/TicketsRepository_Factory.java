/*
 * Supplies TicketsRepository objects wired to six dependencies: an application Context,
 * CoreSettings, a CoroutineScope, a VisitStateRepository, a SecureDatastore and a
 * PushNotificationManager. The constructor and create() only store the providers. get() resolves
 * all six at call time and passes them to newInstance, which calls the TicketsRepository
 * constructor. The factory keeps no instance, so each get() call yields a new repository, and the
 * Singleton scope appears only as annotation metadata.
 */
package com.ibm.events.android.wimbledon.repositories;

import android.content.Context;

import com.ibm.events.android.core.repository.SecureDatastore;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.PushNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TicketsRepository_Factory implements Factory<TicketsRepository> {
    private final Provider<Context> appContextProvider;

    private final Provider<CoreSettings> coreSettingsProvider;

    private final Provider<CoroutineScope> applicationScopeProvider;

    /**
     * This is the only dependency that is another repository from this package; its provider is
     * queried during get(), so any work needed to produce a VisitStateRepository happens at that
     * point.
     */
    private final Provider<VisitStateRepository> visitStateRepositoryProvider;

    private final Provider<SecureDatastore> secureDatastoreProvider;

    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    public TicketsRepository_Factory(
            Provider<Context> appContextProvider,
            Provider<CoreSettings> coreSettingsProvider,
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<VisitStateRepository> visitStateRepositoryProvider,
            Provider<SecureDatastore> secureDatastoreProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.visitStateRepositoryProvider = visitStateRepositoryProvider;
        this.secureDatastoreProvider = secureDatastoreProvider;
        this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    }

    @Override
    public TicketsRepository get() {
        // Providers are queried in argument order, appContext first and pushNotificationManager
        // last, so a dependency that fails to resolve stops construction before any later provider
        // is asked.
        return newInstance(
                appContextProvider.get(),
                coreSettingsProvider.get(),
                applicationScopeProvider.get(),
                visitStateRepositoryProvider.get(),
                secureDatastoreProvider.get(),
                pushNotificationManagerProvider.get());
    }

    public static TicketsRepository_Factory create(
            Provider<Context> appContextProvider,
            Provider<CoreSettings> coreSettingsProvider,
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<VisitStateRepository> visitStateRepositoryProvider,
            Provider<SecureDatastore> secureDatastoreProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider) {
        return new TicketsRepository_Factory(
                appContextProvider,
                coreSettingsProvider,
                applicationScopeProvider,
                visitStateRepositoryProvider,
                secureDatastoreProvider,
                pushNotificationManagerProvider);
    }

    /**
     * Takes the six dependencies already resolved, so a caller holding them can build a
     * TicketsRepository without any providers; parameter positions mirror the order get() uses.
     */
    public static TicketsRepository newInstance(
                Context appContext,
                CoreSettings coreSettings,
                CoroutineScope applicationScope,
                VisitStateRepository visitStateRepository,
                SecureDatastore secureDatastore,
                PushNotificationManager pushNotificationManager) {
        return new TicketsRepository(
                appContext,
                coreSettings,
                applicationScope,
                visitStateRepository,
                secureDatastore,
                pushNotificationManager);
    }
}
