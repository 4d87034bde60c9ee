/*
 * Exposes the RefreshUser message deserializer from TicketsModule's companion as a factory with no
 * state. get forwards to the static provide method, which calls the companion and throws if it
 * gets null back. create always returns the single shared object held in InstanceHolder.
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
public final class TicketsModule_Companion_ProvideJSMessageRefreshUserSerializerFactory implements Factory<DeserializationStrategy<JSMessage>> {
  @Override
  public DeserializationStrategy<JSMessage> get() {
    return provideJSMessageRefreshUserSerializer();
  }

  public static TicketsModule_Companion_ProvideJSMessageRefreshUserSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeserializationStrategy<JSMessage> provideJSMessageRefreshUserSerializer() {
    // checkNotNullFromProvides throws a NullPointerException on a null companion result, so
    // callers always receive a deserializer object.
    return Preconditions.checkNotNullFromProvides(TicketsModule.Companion.provideJSMessageRefreshUserSerializer());
  }

  public static final class InstanceHolder {
    static final TicketsModule_Companion_ProvideJSMessageRefreshUserSerializerFactory INSTANCE = new TicketsModule_Companion_ProvideJSMessageRefreshUserSerializerFactory();

    private InstanceHolder() {
    }
  }
}
