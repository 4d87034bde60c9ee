// Stand-ins for com.apollographql.cache:normalized-cache (not served): the schema's cache
// settings as the generated Cache object names them. This cache keeps whole responses, so the
// per-type policies carry nothing; CacheKey gives the key scope.
package com.apollographql.cache.normalized.api

class CacheKey(val key: String) {
  enum class Scope { TYPE, SERVICE }
}

class TypePolicy

class FieldPolicies

class EmbeddedFields

class MaxAge
