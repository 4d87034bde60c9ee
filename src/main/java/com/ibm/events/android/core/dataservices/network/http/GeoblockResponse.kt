/*
 * Models a kotlinx-serializable geoblock reply whose match flag may be null.
 */
package com.ibm.events.android.core.dataservices.network.http

import kotlinx.serialization.Serializable

@Serializable
data class GeoblockResponse(val match: Boolean?)
