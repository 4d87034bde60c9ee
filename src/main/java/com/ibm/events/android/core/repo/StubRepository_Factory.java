/*
 * Builds StubRepository instances from an AppExecutors provider and a Context provider. The
 * constructor and create only keep the providers. get() resolves both, and newInstance calls the
 * StubRepository constructor with them in that order.
 */
package com.ibm.events.android.core.repo;

import android.content.Context;

import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StubRepository_Factory implements Factory<StubRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Context> contextProvider;

  public StubRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StubRepository get() {
    // If the executors provider throws here, the context provider is never asked and no repository
    // is returned.
    return newInstance(appExecutorsProvider.get(), contextProvider.get());
  }

  public static StubRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> contextProvider) {
    return new StubRepository_Factory(appExecutorsProvider, contextProvider);
  }

  public static StubRepository newInstance(AppExecutors appExecutors, Context context) {
    return new StubRepository(appExecutors, context);
  }
}
