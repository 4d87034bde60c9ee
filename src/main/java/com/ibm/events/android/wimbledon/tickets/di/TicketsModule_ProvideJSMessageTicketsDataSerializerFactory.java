/*
 * Supplies the JSMessage DeserializationStrategy from
 * TicketsModule.INSTANCE.provideJSMessageTicketsDataSerializer. It takes no inputs, so one shared
 * factory object is handed to every caller.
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
public final class TicketsModule_ProvideJSMessageTicketsDataSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
   public static TicketsModule_ProvideJSMessageTicketsDataSerializerFactory create() {
      return TicketsModule_ProvideJSMessageTicketsDataSerializerFactory.InstanceHolder.INSTANCE;
   }

   /**
    * A null strategy from the module fails here in checkNotNullFromProvides instead of reaching
    * the code that decodes messages.
    */
   public static DeserializationStrategy<JSMessage> provideJSMessageTicketsDataSerializer() {
      return Preconditions.checkNotNullFromProvides(TicketsModule.INSTANCE.provideJSMessageTicketsDataSerializer());
   }

   @Override
   public DeserializationStrategy<JSMessage> get() {
      return provideJSMessageTicketsDataSerializer();
   }

   /**
    * Lazy holder: INSTANCE is built when the class is first used, which happens on the first
    * create call.
    */
   public static final class InstanceHolder {
      static final TicketsModule_ProvideJSMessageTicketsDataSerializerFactory INSTANCE = new TicketsModule_ProvideJSMessageTicketsDataSerializerFactory();

      private InstanceHolder() {
      }
   }
}
