/*
 * Exposes the InfoModal message deserializer from TicketsModule's companion as a factory with no
 * state. get forwards to the static provide method, which calls the companion and throws rather
 * than returning null. create always hands back the one shared object held in InstanceHolder.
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
public final class TicketsModule_Companion_ProvideJSMessageInfoModalSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
  @Override
  public DeserializationStrategy<JSMessage> get() {
    return provideJSMessageInfoModalSerializer();
  }

  public static TicketsModule_Companion_ProvideJSMessageInfoModalSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeserializationStrategy<JSMessage> provideJSMessageInfoModalSerializer() {
    // A null from the companion becomes a NullPointerException here instead of a null deserializer
    // passed on to callers.
    return Preconditions.checkNotNullFromProvides(TicketsModule.Companion.provideJSMessageInfoModalSerializer());
  }

  public static final class InstanceHolder {
    static final TicketsModule_Companion_ProvideJSMessageInfoModalSerializerFactory INSTANCE = new TicketsModule_Companion_ProvideJSMessageInfoModalSerializerFactory();

    private InstanceHolder() {
    }
  }
}
