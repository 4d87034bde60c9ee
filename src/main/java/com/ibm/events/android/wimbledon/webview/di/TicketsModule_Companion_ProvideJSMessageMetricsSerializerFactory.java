/*
 * Exposes the Metrics message deserializer from TicketsModule's companion as a factory with no
 * state. get delegates to the static provide method, which calls the companion and rejects a null
 * result with an exception. create always returns the one shared object in InstanceHolder.
 */
package com.ibm.events.android.wimbledon.webview.di;

import com.ibm.events.android.wimbledon.webview.js.JSMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.DeserializationStrategy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketsModule_Companion_ProvideJSMessageMetricsSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
  @Override
  public DeserializationStrategy<JSMessage> get() {
    return provideJSMessageMetricsSerializer();
  }

  public static TicketsModule_Companion_ProvideJSMessageMetricsSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeserializationStrategy<JSMessage> provideJSMessageMetricsSerializer() {
    // A null deserializer from the companion raises a NullPointerException here rather than
    // reaching any caller.
    return Preconditions.checkNotNullFromProvides(TicketsModule.Companion.provideJSMessageMetricsSerializer());
  }

  public static final class InstanceHolder {
    static final TicketsModule_Companion_ProvideJSMessageMetricsSerializerFactory INSTANCE = new TicketsModule_Companion_ProvideJSMessageMetricsSerializerFactory();

    private InstanceHolder() {
    }
  }
}
