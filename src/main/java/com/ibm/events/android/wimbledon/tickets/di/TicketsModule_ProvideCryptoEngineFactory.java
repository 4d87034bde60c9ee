/*
 * Supplies a CryptoEngine by taking an Aead from its provider and passing it to
 * TicketsModule.INSTANCE.provideCryptoEngine, with get delegating to the static
 * provideCryptoEngine.
 */
package com.ibm.events.android.wimbledon.tickets.di;

import com.google.crypto.tink.Aead;
import com.ibm.events.android.wimbledon.tickets.util.CryptoEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TicketsModule_ProvideCryptoEngineFactory implements Factory<CryptoEngine> {
   private final Provider<Aead> aeadProvider;

   private TicketsModule_ProvideCryptoEngineFactory(Provider<Aead> aeadProvider) {
      this.aeadProvider = aeadProvider;
   }

   public static TicketsModule_ProvideCryptoEngineFactory create(Provider<Aead> aeadProvider) {
      return new TicketsModule_ProvideCryptoEngineFactory(aeadProvider);
   }

   /**
    * A null CryptoEngine from the module stops here with a NullPointerException from
    * checkNotNullFromProvides.
    */
   public static CryptoEngine provideCryptoEngine(Aead aead) {
      return Preconditions.checkNotNullFromProvides(TicketsModule.INSTANCE.provideCryptoEngine(aead));
   }

   /**
    * Reads the Aead provider on every call, because this class holds no CryptoEngine between
    * calls.
    */
   @Override
   public CryptoEngine get() {
      return provideCryptoEngine(this.aeadProvider.get());
   }
}
