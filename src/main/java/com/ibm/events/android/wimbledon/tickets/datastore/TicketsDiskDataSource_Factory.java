/*
 * Builds TicketsDiskDataSource objects for Dagger from an app Context and a CoroutineDispatcher,
 * each taken from its own Provider. create stores the two providers, and get asks each provider
 * for a value and passes both to newInstance, which calls the constructor directly.
 */
package com.ibm.events.android.wimbledon.tickets.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({"com.ibm.events.android.core.dataservices.network.util.Dispatcher"})
@ScopeMetadata
public final class TicketsDiskDataSource_Factory implements Factory<TicketsDiskDataSource> {
   private final Provider<Context> appContextProvider;
   private final Provider<CoroutineDispatcher> ioDispatcherProvider;

   private TicketsDiskDataSource_Factory(Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
      this.appContextProvider = appContextProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   public static TicketsDiskDataSource_Factory create(Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
      return new TicketsDiskDataSource_Factory(appContextProvider, ioDispatcherProvider);
   }

   // Can be called without a factory object, so other code can build the data source from values
   // it already holds.
   public static TicketsDiskDataSource newInstance(Context appContext, CoroutineDispatcher ioDispatcher) {
      return new TicketsDiskDataSource(appContext, ioDispatcher);
   }

   // Keeps no instance: each call reads both providers again and returns a new
   // TicketsDiskDataSource.
   @Override
   public TicketsDiskDataSource get() {
      return newInstance(this.appContextProvider.get(), this.ioDispatcherProvider.get());
   }
}
