/*
 * Builds UserAccountDiskDataSource objects from a Context that is obtained lazily: create() wraps
 * a Context provider, and each get() asks that provider for a Context and passes it to
 * newInstance().
 */
package com.ibm.events.android.domain.ciam.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both annotations are empty, so no scope and no qualifier on the Context parameter are recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountDiskDataSource_Factory implements Factory<UserAccountDiskDataSource> {
  private final Provider<Context> appContextProvider;

  private UserAccountDiskDataSource_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserAccountDiskDataSource get() {
    return newInstance(appContextProvider.get());
  }

  public static UserAccountDiskDataSource_Factory create(Provider<Context> appContextProvider) {
    return new UserAccountDiskDataSource_Factory(appContextProvider);
  }

  public static UserAccountDiskDataSource newInstance(Context appContext) {
    return new UserAccountDiskDataSource(appContext);
  }
}
