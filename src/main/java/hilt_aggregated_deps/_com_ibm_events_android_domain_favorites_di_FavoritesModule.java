/*
 * Annotation-only marker that adds FavoritesModule to SingletonComponent, so Hilt includes its
 * bindings application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.ibm.events.android.domain.favorites.di.FavoritesModule"
)
public class _com_ibm_events_android_domain_favorites_di_FavoritesModule {
}
