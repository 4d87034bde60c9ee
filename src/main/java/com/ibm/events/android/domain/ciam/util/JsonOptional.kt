package com.ibm.events.android.domain.ciam.util

/**
 * Marks a field as optional; [AnnotatedTypeAdapterFactory] only handles types that declare
 * at least one field without this annotation.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonOptional
