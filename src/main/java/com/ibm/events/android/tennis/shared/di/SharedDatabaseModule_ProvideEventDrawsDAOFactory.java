/*
 * Supplies an EventDrawsDAO that SharedDatabaseModule.provideEventDrawsDAO obtains from the
 * AppDatabase. The factory stores only the module and the database provider. get() resolves the
 * database at call time and delegates to the static provideEventDrawsDAO, which also enforces a
 * non-null result.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO;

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
public final class SharedDatabaseModule_ProvideEventDrawsDAOFactory implements Factory<EventDrawsDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideEventDrawsDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EventDrawsDAO get() {
    // The database and the DAO are looked up fresh on every call; nothing is held between calls.
    return provideEventDrawsDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideEventDrawsDAOFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideEventDrawsDAOFactory(module, appDatabaseProvider);
  }

  public static EventDrawsDAO provideEventDrawsDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // If the module yields null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDrawsDAO(appDatabase));
  }
}
