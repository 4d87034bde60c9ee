/*
 * Builds a TinkCryptoEngine from an Aead taken from its provider: get reads the provider and calls
 * newInstance, which runs the constructor.
 */
package com.ibm.events.android.wimbledon.tickets.util;

import com.google.crypto.tink.Aead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TinkCryptoEngine_Factory implements Factory<TinkCryptoEngine> {
   private final Provider<Aead> aeadProvider;

   private TinkCryptoEngine_Factory(Provider<Aead> aeadProvider) {
      this.aeadProvider = aeadProvider;
   }

   public static TinkCryptoEngine_Factory create(Provider<Aead> aeadProvider) {
      return new TinkCryptoEngine_Factory(aeadProvider);
   }

   public static TinkCryptoEngine newInstance(Aead aead) {
      return new TinkCryptoEngine(aead);
   }

   /**
    * No instance is cached here, so each call returns a new TinkCryptoEngine wrapping whatever
    * Aead the provider yields.
    */
   @Override
   public TinkCryptoEngine get() {
      return newInstance(this.aeadProvider.get());
   }
}
