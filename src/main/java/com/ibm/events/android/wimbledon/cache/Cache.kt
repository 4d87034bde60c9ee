/*
 * Configures an Apollo client's normalized cache through one builder extension that passes the
 * caller's cache factory and options, together with this object's policy tables, to
 * normalizedCache. Every table is empty, so no type, field, connection or embedded-field rule is
 * added.
 */
package com.ibm.events.android.wimbledon.cache

import com.apollographql.apollo.ApolloClient
import com.apollographql.cache.normalized.normalizedCache
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.EmbeddedFields
import com.apollographql.cache.normalized.api.FieldPolicies
import com.apollographql.cache.normalized.api.MaxAge
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.api.TypePolicy
import kotlin.time.Duration

/**
* Cache configuration object
*
* Usage:
*
* val client = ApolloClient.Builder()
*   .httpServerUrl(serverUrl = "...")
*   .normalizedCache(SqlNormalizedCacheFactory())
*   .build()
*/

object Cache {
    
/**
 * Empty, so no per-type max age is set; only the defaultMaxAge given to cache() is passed
 * alongside.
 */
val maxAges : Map<String, MaxAge> = emptyMap()


val typePolicies : Map<String, TypePolicy> = emptyMap()


val fieldPolicies : Map<String, FieldPolicies> = emptyMap()


val embeddedFields : Map<String, EmbeddedFields> = emptyMap()


val connectionTypes : Set<String> = emptySet()


    
/**
 * Being a member extension, it can only be called with Cache in scope, for example with(Cache) {
 * builder.cache(factory) }. Arguments reach normalizedCache by position, so their order must
 * follow that function's parameters.
 */
fun ApolloClient.Builder.cache(
    normalizedCacheFactory: NormalizedCacheFactory,
    keyScope: CacheKey.Scope = CacheKey.Scope.TYPE,
    defaultMaxAge: Duration = Duration.INFINITE,
    enableOptimisticUpdates: Boolean = false,
    writeToCacheAsynchronously: Boolean = false
): ApolloClient.Builder
        = normalizedCache(
    normalizedCacheFactory,
    typePolicies,
    fieldPolicies,
    connectionTypes,
    embeddedFields,
    maxAges,
    defaultMaxAge,
    keyScope,
    enableOptimisticUpdates,
    writeToCacheAsynchronously
)
}
