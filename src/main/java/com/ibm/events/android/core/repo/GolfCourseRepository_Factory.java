/*
 * Creates GolfCourseRepository instances from two providers, one for AppExecutors and one for an
 * Android Context. The providers are only stored until get() resolves both, executors first. get()
 * then passes them to newInstance, which calls the repository constructor.
 */
package com.ibm.events.android.core.repo;

import android.content.Context;

import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GolfCourseRepository_Factory implements Factory<GolfCourseRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Context> contextProvider;

  public GolfCourseRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GolfCourseRepository get() {
    // Each call queries both providers again, so repeated calls yield whatever each provider hands
    // back at that time.
    return newInstance(appExecutorsProvider.get(), contextProvider.get());
  }

  public static GolfCourseRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> contextProvider) {
    return new GolfCourseRepository_Factory(appExecutorsProvider, contextProvider);
  }

  public static GolfCourseRepository newInstance(AppExecutors appExecutors, Context context) {
    return new GolfCourseRepository(appExecutors, context);
  }
}
