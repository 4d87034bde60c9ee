/*
 * Supplies VenueMapViewModel instances to Dagger, combining the live channel, map item and
 * geoblock repositories. The providers are stored when the factory is built with the constructor
 * or with create. Each get() resolves them in that order before handing the three values to
 * newInstance. newInstance is a plain static builder, so code that already holds the three
 * repositories can create a view model without going through providers.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.MapItemsRepository;
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository;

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
public final class VenueMapViewModel_Factory implements Factory<VenueMapViewModel> {
  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  private final Provider<MapItemsRepository> mapItemsRepositoryProvider;

  private final Provider<GeoblockRepository> geoblockRepositoryProvider;

  public VenueMapViewModel_Factory(Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<MapItemsRepository> mapItemsRepositoryProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider) {
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
    this.mapItemsRepositoryProvider = mapItemsRepositoryProvider;
    this.geoblockRepositoryProvider = geoblockRepositoryProvider;
  }

  // A new VenueMapViewModel is returned on each call. Any sharing of the repositories between view
  // models comes from how their providers are scoped, not from this class.
  @Override
  public VenueMapViewModel get() {
    return newInstance(liveChannelsRepositoryProvider.get(), mapItemsRepositoryProvider.get(), geoblockRepositoryProvider.get());
  }

  public static VenueMapViewModel_Factory create(
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<MapItemsRepository> mapItemsRepositoryProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider) {
    return new VenueMapViewModel_Factory(liveChannelsRepositoryProvider, mapItemsRepositoryProvider, geoblockRepositoryProvider);
  }

  public static VenueMapViewModel newInstance(LiveChannelsRepository liveChannelsRepository,
      MapItemsRepository mapItemsRepository, GeoblockRepository geoblockRepository) {
    return new VenueMapViewModel(liveChannelsRepository, mapItemsRepository, geoblockRepository);
  }
}
