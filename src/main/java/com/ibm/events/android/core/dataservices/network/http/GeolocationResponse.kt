/*
 * Models a serializable geolocation reply; the property name edge_country is the payload key.
 */
package com.ibm.events.android.core.dataservices.network.http

import kotlinx.serialization.Serializable

@Serializable
data class GeolocationResponse(val edge_country: String)
