/*
 * Builds TicketsRepository objects from three providers: the app Context, a CryptoEngine and the
 * UserAccountRepository. create captures the providers, and get reads all three and passes them to
 * newInstance, which calls the constructor in the same argument order.
 */
package com.ibm.events.android.wimbledon.tickets.repository;

import android.content.Context;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.tickets.util.CryptoEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TicketsRepository_Factory implements Factory<TicketsRepository> {
   /**
    * Each provider field is final and set once in the constructor, and get reads them in
    * declaration order.
    */
   private final Provider<Context> appContextProvider;
   private final Provider<CryptoEngine> cryptoEngineProvider;
   private final Provider<UserAccountRepository> userAccountRepositoryProvider;

   private TicketsRepository_Factory(Provider<Context> appContextProvider, Provider<CryptoEngine> cryptoEngineProvider, Provider<UserAccountRepository> userAccountRepositoryProvider) {
      this.appContextProvider = appContextProvider;
      this.cryptoEngineProvider = cryptoEngineProvider;
      this.userAccountRepositoryProvider = userAccountRepositoryProvider;
   }

   public static TicketsRepository_Factory create(Provider<Context> appContextProvider, Provider<CryptoEngine> cryptoEngineProvider, Provider<UserAccountRepository> userAccountRepositoryProvider) {
      return new TicketsRepository_Factory(appContextProvider, cryptoEngineProvider, userAccountRepositoryProvider);
   }

   /**
    * Static entry point that skips the providers, for callers that already hold all three
    * dependencies.
    */
   public static TicketsRepository newInstance(Context appContext, CryptoEngine cryptoEngine, UserAccountRepository userAccountRepository) {
      return new TicketsRepository(appContext, cryptoEngine, userAccountRepository);
   }

   /**
    * Builds a new repository on each call, because any Singleton sharing named in ScopeMetadata is
    * not held in this class.
    */
   @Override
   public TicketsRepository get() {
      return newInstance(this.appContextProvider.get(), this.cryptoEngineProvider.get(), this.userAccountRepositoryProvider.get());
   }
}
