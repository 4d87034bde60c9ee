/*
 * Supplies PhotosDetailViewModel_AssistedFactory objects through Dagger's Factory interface. It
 * stores a repository provider and a settings provider and passes those Provider objects,
 * unresolved, into each new assisted factory. Values are drawn from them only inside the assisted
 * factory's create, once per view model, so no repository or settings object is obtained when this
 * factory's get() runs.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.RelatedContentRepository;
import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotosDetailViewModel_AssistedFactory_Factory implements Factory<PhotosDetailViewModel_AssistedFactory> {
  // Both fields are kept as providers and are never called here. Every assisted factory built by
  // get() shares these same two provider objects.
  private final Provider<RelatedContentRepository> relatedContentRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public PhotosDetailViewModel_AssistedFactory_Factory(
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.relatedContentRepositoryProvider = relatedContentRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  // Returns a new assisted factory on each call. A null provider stored earlier is passed along
  // without error and fails only when that assisted factory's create calls it.
  @Override
  public PhotosDetailViewModel_AssistedFactory get() {
    return newInstance(relatedContentRepositoryProvider, coreSettingsProvider);
  }

  public static PhotosDetailViewModel_AssistedFactory_Factory create(
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new PhotosDetailViewModel_AssistedFactory_Factory(relatedContentRepositoryProvider, coreSettingsProvider);
  }

  // Static builder that creates the assisted factory from providers in the order its injected
  // constructor takes them: repository, then settings.
  public static PhotosDetailViewModel_AssistedFactory newInstance(
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new PhotosDetailViewModel_AssistedFactory(relatedContentRepositoryProvider, coreSettingsProvider);
  }
}
