/*
 * Exposes the External message deserializer from TicketsModule's companion as a factory with no
 * state. get delegates to the static provide method, which calls the companion and throws if the
 * result is null. create always returns the single shared object held in InstanceHolder.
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
public final class TicketsModule_Companion_ProvideJSMessageExternalSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
  @Override
  public DeserializationStrategy<JSMessage> get() {
    return provideJSMessageExternalSerializer();
  }

  public static TicketsModule_Companion_ProvideJSMessageExternalSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeserializationStrategy<JSMessage> provideJSMessageExternalSerializer() {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // callers never receive a null deserializer.
    return Preconditions.checkNotNullFromProvides(TicketsModule.Companion.provideJSMessageExternalSerializer());
  }

  public static final class InstanceHolder {
    static final TicketsModule_Companion_ProvideJSMessageExternalSerializerFactory INSTANCE = new TicketsModule_Companion_ProvideJSMessageExternalSerializerFactory();

    private InstanceHolder() {
    }
  }
}
