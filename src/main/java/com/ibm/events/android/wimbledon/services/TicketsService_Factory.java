/*
 * Lets Dagger build a TicketsService through its constructor, passing the Context resolved from
 * the provider on each get call. newInstance does the same with a Context supplied directly. There
 * is no null check here, since a constructor cannot return null.
 */
package com.ibm.events.android.wimbledon.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketsService_Factory implements Factory<TicketsService> {
  private final Provider<Context> appContextProvider;

  public TicketsService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TicketsService get() {
    return newInstance(appContextProvider.get());
  }

  public static TicketsService_Factory create(Provider<Context> appContextProvider) {
    return new TicketsService_Factory(appContextProvider);
  }

  public static TicketsService newInstance(Context appContext) {
    return new TicketsService(appContext);
  }
}
