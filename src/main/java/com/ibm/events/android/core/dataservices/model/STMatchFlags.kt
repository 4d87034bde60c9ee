/*
 * Serializable match flags; upset defaults to null, so decoding succeeds when its key is absent.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class STMatchFlags(
    val upset: Boolean? = null
)
