/*
 * Supplies the Tink Aead by passing a Context from its provider to
 * TicketsModule.INSTANCE.provideAead. get delegates to the static provideAead, which also serves
 * callers that already hold a Context.
 */
package com.ibm.events.android.wimbledon.tickets.di;

import android.content.Context;

import com.google.crypto.tink.Aead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class TicketsModule_ProvideAeadFactory implements Factory<Aead> {
   private final Provider<Context> contextProvider;

   private TicketsModule_ProvideAeadFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static TicketsModule_ProvideAeadFactory create(Provider<Context> contextProvider) {
      return new TicketsModule_ProvideAeadFactory(contextProvider);
   }

   // checkNotNullFromProvides throws instead of handing on a null, so a null from the module
   // method fails here rather than later in a consumer.
   public static Aead provideAead(Context context) {
      return Preconditions.checkNotNullFromProvides(TicketsModule.INSTANCE.provideAead(context));
   }

   @Override
   public Aead get() {
      return provideAead(this.contextProvider.get());
   }
}
