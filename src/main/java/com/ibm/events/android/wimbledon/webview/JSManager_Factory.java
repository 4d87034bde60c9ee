/*
 * Supplies JSManager objects by taking a map of deserialization strategies, keyed by string, from
 * the injected provider and passing it to the JSManager constructor through newInstance. Factory
 * objects are made only through create. get caches nothing, so each call builds a new JSManager,
 * and the singleton scope named in the metadata has to be enforced by whatever wraps this factory.
 */
package com.ibm.events.android.wimbledon.webview;

import com.ibm.events.android.wimbledon.webview.js.JSMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JSManager_Factory implements Factory<JSManager> {
  private final Provider<Map<String, DeserializationStrategy<JSMessage>>> deserializersProvider;

  private JSManager_Factory(
      Provider<Map<String, DeserializationStrategy<JSMessage>>> deserializersProvider) {
    this.deserializersProvider = deserializersProvider;
  }

  @Override
  public JSManager get() {
    // The map is fetched from the provider on every call, so each JSManager gets whatever map the
    // provider returns at that moment.
    return newInstance(deserializersProvider.get());
  }

  public static JSManager_Factory create(
      Provider<Map<String, DeserializationStrategy<JSMessage>>> deserializersProvider) {
    return new JSManager_Factory(deserializersProvider);
  }

  public static JSManager newInstance(
      Map<String, DeserializationStrategy<JSMessage>> deserializers) {
    return new JSManager(deserializers);
  }
}
