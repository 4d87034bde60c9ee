/*
 * Builds SecureDatastore objects for Dagger from an application Context provider. get() reads the
 * context and passes it to newInstance(), which calls the constructor, giving a new datastore per
 * call.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecureDatastore_Factory implements Factory<SecureDatastore> {
  private final Provider<Context> appContextProvider;

  public SecureDatastore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SecureDatastore get() {
    return newInstance(appContextProvider.get());
  }

  public static SecureDatastore_Factory create(Provider<Context> appContextProvider) {
    return new SecureDatastore_Factory(appContextProvider);
  }

  /**
   * Usable without Dagger, for instance by code that supplies its own Context directly.
   */
  public static SecureDatastore newInstance(Context appContext) {
    return new SecureDatastore(appContext);
  }
}
