/*
 * Gives out an EventDaysDao by resolving the AppDatabase from its provider and passing it to
 * SharedDatabaseModule.provideEventDaysDao. Construction through create only stores the module and
 * the provider, so no database work happens until get() is called.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.EventDaysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedDatabaseModule_ProvideEventDaysDaoFactory implements Factory<EventDaysDao> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideEventDaysDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EventDaysDao get() {
    // Every call resolves the database again and calls the module again, because this class stores
    // no result.
    return provideEventDaysDao(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideEventDaysDaoFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideEventDaysDaoFactory(module, appDatabaseProvider);
  }

  public static EventDaysDao provideEventDaysDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module is turned into a NullPointerException before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDaysDao(appDatabase));
  }
}
