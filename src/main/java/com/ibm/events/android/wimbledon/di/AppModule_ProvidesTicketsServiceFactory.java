/*
 * Supplies a TicketsService to Dagger by passing the resolved Context to the module's
 * providesTicketsService method and rejecting a null result. TicketsService_Factory offers a
 * second route through the service's constructor, and which route a graph uses depends on its
 * bindings.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.wimbledon.services.TicketsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesTicketsServiceFactory implements Factory<TicketsService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesTicketsServiceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketsService get() {
    return providesTicketsService(module, contextProvider.get());
  }

  public static AppModule_ProvidesTicketsServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesTicketsServiceFactory(module, contextProvider);
  }

  public static TicketsService providesTicketsService(AppModule instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTicketsService(context));
  }
}
