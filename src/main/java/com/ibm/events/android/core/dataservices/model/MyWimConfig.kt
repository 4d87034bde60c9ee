/*
 * Serializable country and salutation lists; both are nullable but, unlike MessagingConfig's
 * fields, have no defaults.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MyWimConfig(
    val countries: List<MyWimCountry>?,
    val salutations: List<String>?
)
