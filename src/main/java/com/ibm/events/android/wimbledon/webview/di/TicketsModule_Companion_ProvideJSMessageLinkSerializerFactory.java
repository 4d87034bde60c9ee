/*
 * Exposes the Link message deserializer from TicketsModule's companion as a factory with no state.
 * get forwards to the static provide method, which calls the companion and throws on a null
 * result. create always returns the single object kept in InstanceHolder.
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
public final class TicketsModule_Companion_ProvideJSMessageLinkSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
  @Override
  public DeserializationStrategy<JSMessage> get() {
    return provideJSMessageLinkSerializer();
  }

  public static TicketsModule_Companion_ProvideJSMessageLinkSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeserializationStrategy<JSMessage> provideJSMessageLinkSerializer() {
    // checkNotNullFromProvides makes a null companion result fail immediately with a
    // NullPointerException, so no null strategy is returned.
    return Preconditions.checkNotNullFromProvides(TicketsModule.Companion.provideJSMessageLinkSerializer());
  }

  public static final class InstanceHolder {
    static final TicketsModule_Companion_ProvideJSMessageLinkSerializerFactory INSTANCE = new TicketsModule_Companion_ProvideJSMessageLinkSerializerFactory();

    private InstanceHolder() {
    }
  }
}
