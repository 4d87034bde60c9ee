/*
 * Sets MainActivity's six injected fields. create captures one provider per field, and
 * injectMembers asks each provider for a value and hands it to a static setter that assigns the
 * field directly. The setters can also be called one at a time, and each InjectedFieldSignature
 * annotation ties a setter to the field it writes. Since the fields are assigned directly, they
 * must stay visible to this package and not be private.
 */
package com.ibm.events.android.wimbledon;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.job.DataService;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.ratings.RatingsManager;
import com.ibm.events.android.wimbledon.update.UpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are asked again on every injectMembers call, so whether the activity gets a shared
  // or a fresh instance is decided by each binding's scope, not by this class.
  private final Provider<RatingsManager> appRatingsManagerProvider;

  private final Provider<DataService> dataServicesProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  // Private so instances come only through create.
  private MainActivity_MembersInjector(Provider<RatingsManager> appRatingsManagerProvider,
      Provider<DataService> dataServicesProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.appRatingsManagerProvider = appRatingsManagerProvider;
    this.dataServicesProvider = dataServicesProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RatingsManager> appRatingsManagerProvider,
      Provider<DataService> dataServicesProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MainActivity_MembersInjector(appRatingsManagerProvider, dataServicesProvider, updateManagerProvider, analyticsManagerProvider, userAccountRepositoryProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in declaration order, each get running just before its write; if a
    // provider throws, the fields after it stay unset.
    injectAppRatingsManager(instance, appRatingsManagerProvider.get());
    injectDataServices(instance, dataServicesProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserAccountRepository(instance, userAccountRepositoryProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.MainActivity.appRatingsManager")
  public static void injectAppRatingsManager(MainActivity instance,
      RatingsManager appRatingsManager) {
    // Plain assignment with no checks; any earlier value in the field is overwritten.
    instance.appRatingsManager = appRatingsManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.MainActivity.dataServices")
  public static void injectDataServices(MainActivity instance, DataService dataServices) {
    // Same direct assignment as the other setters, for the data service field.
    instance.dataServices = dataServices;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.MainActivity.updateManager")
  public static void injectUpdateManager(MainActivity instance, UpdateManager updateManager) {
    // Overwrites the update manager field on each call.
    instance.updateManager = updateManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.MainActivity.analyticsManager")
  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    // Overwrites the analytics manager field on each call.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.MainActivity.userAccountRepository")
  public static void injectUserAccountRepository(MainActivity instance,
      UserAccountRepository userAccountRepository) {
    // Overwrites the user account repository field on each call.
    instance.userAccountRepository = userAccountRepository;
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.MainActivity.configManager")
  public static void injectConfigManager(MainActivity instance, ConfigManager configManager) {
    // Last of the six setters injectMembers calls; overwrites the config manager field.
    instance.configManager = configManager;
  }
}
