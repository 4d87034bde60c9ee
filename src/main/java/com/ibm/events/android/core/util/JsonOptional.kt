package com.ibm.events.android.core.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Use in POJO/DTO field declaration to indicate attribute is optional in JSON
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonOptional
