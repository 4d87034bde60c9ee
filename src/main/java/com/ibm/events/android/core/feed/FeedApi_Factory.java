/*
 * Supplies FeedApi instances for Dagger injection. It holds providers for the application Context
 * and CoreSettings, and each get call pulls one value from each and passes them to the FeedApi
 * constructor. The singleton scope named in its metadata is not applied in this class: every get
 * call builds a new FeedApi, so keeping a single instance happens outside it.
 */
package com.ibm.events.android.core.feed;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FeedApi_Factory implements Factory<FeedApi> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public FeedApi_Factory(Provider<Context> appContextProvider, Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public FeedApi get() {
    // The providers are asked afresh on every call, Context first and CoreSettings second.
    return newInstance(appContextProvider.get(), coreSettingsProvider.get());
  }

  public static FeedApi_Factory create(Provider<Context> appContextProvider, Provider<CoreSettings> coreSettingsProvider) {
    return new FeedApi_Factory(appContextProvider, coreSettingsProvider);
  }

  /** Proxies {@link FeedApi#FeedApi(Context, CoreSettings)} */
  public static FeedApi newInstance(Context appContext, CoreSettings coreSettings) {
    return new FeedApi(appContext, coreSettings);
  }
}
