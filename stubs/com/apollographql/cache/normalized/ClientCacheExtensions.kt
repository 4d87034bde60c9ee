// Stand-in for com.apollographql.cache:normalized-cache (not served): the ApolloClient and
// ApolloCall extensions the app calls. The cache keeps each query's whole response (its data as
// JSON) under the operation's name, id and variables, in the store the factory makes, and
// answers by the call's FetchPolicy. Subscriptions and mutations pass through.
package com.apollographql.cache.normalized

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.cache.normalized.api.CacheKey
import com.apollographql.cache.normalized.api.CacheRecord
import com.apollographql.cache.normalized.api.EmbeddedFields
import com.apollographql.cache.normalized.api.FieldPolicies
import com.apollographql.cache.normalized.api.MaxAge
import com.apollographql.cache.normalized.api.NormalizedCache
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.api.TypePolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import okio.Buffer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

private class FetchPolicyContext(val value: FetchPolicy) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*> get() = Key

  companion object Key : ExecutionContext.Key<FetchPolicyContext>
}

private class MaxStaleContext(val value: Duration) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*> get() = Key

  companion object Key : ExecutionContext.Key<MaxStaleContext>
}

private class CacheInfo(val isFromCache: Boolean) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*> get() = Key

  companion object Key : ExecutionContext.Key<CacheInfo>
}

fun <D : Operation.Data> ApolloCall<D>.fetchPolicy(fetchPolicy: FetchPolicy): ApolloCall<D> =
    addExecutionContext(FetchPolicyContext(fetchPolicy))

/** Lets a record older than its max age answer, up to maxStale beyond it. */
fun <D : Operation.Data> ApolloCall<D>.maxStale(maxStale: Duration): ApolloCall<D> =
    addExecutionContext(MaxStaleContext(maxStale))

val <D : Operation.Data> ApolloResponse<D>.isFromCache: Boolean
  get() = executionContext[CacheInfo]?.isFromCache ?: false

/**
 * Only the factory and defaultMaxAge are used; type and field policies, per-type max ages, key
 * scope, optimistic updates and asynchronous writes are ignored here, where the library applies
 * them when it normalizes and expires records.
 */
@Suppress("UNUSED_PARAMETER")
fun ApolloClient.Builder.normalizedCache(
    normalizedCacheFactory: NormalizedCacheFactory,
    typePolicies: Map<String, TypePolicy> = emptyMap(),
    fieldPolicies: Map<String, FieldPolicies> = emptyMap(),
    connectionTypes: Set<String> = emptySet(),
    embeddedFields: Map<String, EmbeddedFields> = emptyMap(),
    maxAges: Map<String, MaxAge> = emptyMap(),
    defaultMaxAge: Duration = Duration.INFINITE,
    keyScope: CacheKey.Scope = CacheKey.Scope.TYPE,
    enableOptimisticUpdates: Boolean = false,
    writeToCacheAsynchronously: Boolean = false,
): ApolloClient.Builder = addInterceptor(CacheInterceptor(normalizedCacheFactory.create(), defaultMaxAge))

private class CacheInterceptor(val cache: NormalizedCache, val defaultMaxAge: Duration) : ApolloInterceptor {
  override fun <D : Operation.Data> intercept(
      request: ApolloRequest<D>,
      chain: ApolloInterceptorChain,
  ): Flow<ApolloResponse<D>> {
    if (request.operation !is Query) return chain.proceed(request)
    val adapters = request.executionContext[CustomScalarAdapters] ?: CustomScalarAdapters.Empty
    val key = cacheKey(request.operation, adapters)
    // The stub applies one age limit to every query: defaultMaxAge plus any maxStale set on the
    // call. For example, a one-minute default with maxStale of 30 seconds serves records up to 90
    // seconds old, and with the default INFINITE no record expires.
    val maxAge = defaultMaxAge + (request.executionContext[MaxStaleContext]?.value ?: Duration.ZERO)
    return flow {
      when (request.executionContext[FetchPolicyContext]?.value ?: FetchPolicy.CacheFirst) {
        FetchPolicy.CacheOnly -> emit(read(request, key, adapters, maxAge) ?: miss(request, key))
        FetchPolicy.CacheFirst -> {
          val cached = read(request, key, adapters, maxAge)
          if (cached != null) emit(cached) else emitAll(network(request, chain, key, adapters))
        }
        FetchPolicy.NetworkOnly -> emitAll(network(request, chain, key, adapters))
        FetchPolicy.NetworkFirst -> {
          val responses = network(request, chain, key, adapters).toList()
          val failed = responses.isEmpty() || responses.last().let { it.data == null && it.exception != null }
          val cached = if (failed) read(request, key, adapters, maxAge) else null
          if (cached != null) emit(cached) else responses.forEach { emit(it) }
        }
        FetchPolicy.CacheAndNetwork -> {
          read(request, key, adapters, maxAge)?.let { emit(it.newBuilder().isLast(false).build()) }
          emitAll(network(request, chain, key, adapters))
        }
      }
    }
  }

  private fun <D : Operation.Data> network(
      request: ApolloRequest<D>,
      chain: ApolloInterceptorChain,
      key: String,
      adapters: CustomScalarAdapters,
  ): Flow<ApolloResponse<D>> = flow {
    chain.proceed(request).collect { response ->
      val data = response.data
      if (data != null && response.errors.isNullOrEmpty()) {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { request.operation.adapter().toJson(it, adapters, data) }
        cache.save(key, CacheRecord(buffer.readByteArray(), System.currentTimeMillis()))
      }
      emit(response.newBuilder().addExecutionContext(CacheInfo(false)).build())
    }
  }

  private suspend fun <D : Operation.Data> read(
      request: ApolloRequest<D>,
      key: String,
      adapters: CustomScalarAdapters,
      maxAge: Duration,
  ): ApolloResponse<D>? {
    val record = cache.load(key) ?: return null
    if ((System.currentTimeMillis() - record.updatedMillis).milliseconds > maxAge) return null
    val data = BufferedSourceJsonReader(Buffer().write(record.bytes)).use {
      request.operation.adapter().fromJson(it, adapters)
    }
    return ApolloResponse.Builder(request.operation, request.requestUuid)
        .data(data)
        .addExecutionContext(CacheInfo(true))
        .isLast(true)
        .build()
  }

  private fun <D : Operation.Data> miss(request: ApolloRequest<D>, key: String): ApolloResponse<D> =
      ApolloResponse.Builder(request.operation, request.requestUuid)
          .exception(CacheMissException(key, "data"))
          .addExecutionContext(CacheInfo(true))
          .isLast(true)
          .build()

  private fun cacheKey(operation: Operation<*>, adapters: CustomScalarAdapters): String {
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use {
      it.beginObject()
      operation.serializeVariables(it, adapters, false)
      it.endObject()
    }
    return "${operation.name()}:${operation.id()}:${buffer.readUtf8()}"
  }
}
