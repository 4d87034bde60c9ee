/*
 * Supplies the kotlinx DeserializationStrategy for JSMessage that
 * TicketsModule.INSTANCE.provideJSMessageTicketViewSerializer returns. It needs no inputs, so one
 * shared factory object serves every caller.
 */
package com.ibm.events.android.wimbledon.tickets.di;

import com.ibm.events.android.wimbledon.webview.js.JSMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.DeserializationStrategy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TicketsModule_ProvideJSMessageTicketViewSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
   /**
    * Returns the holder's single factory rather than a new one, since a factory with no fields
    * needs only one copy.
    */
   public static TicketsModule_ProvideJSMessageTicketViewSerializerFactory create() {
      return TicketsModule_ProvideJSMessageTicketViewSerializerFactory.InstanceHolder.INSTANCE;
   }

   public static DeserializationStrategy<JSMessage> provideJSMessageTicketViewSerializer() {
      return Preconditions.checkNotNullFromProvides(TicketsModule.INSTANCE.provideJSMessageTicketViewSerializer());
   }

   @Override
   public DeserializationStrategy<JSMessage> get() {
      return provideJSMessageTicketViewSerializer();
   }

   /**
    * The holder class is loaded on first access to INSTANCE, so the shared factory is made only
    * when create is first called.
    */
   public static final class InstanceHolder {
      static final TicketsModule_ProvideJSMessageTicketViewSerializerFactory INSTANCE = new TicketsModule_ProvideJSMessageTicketViewSerializerFactory();

      private InstanceHolder() {
      }
   }
}
