/*
 * Contract for fetching a geolocation response with no arguments, so the implementation supplies
 * the URL.
 */
package com.ibm.events.android.core.dataservices.network.http

interface GeoDataSource {
    suspend fun getGeoLocationResponse(): GeolocationResponse
}
