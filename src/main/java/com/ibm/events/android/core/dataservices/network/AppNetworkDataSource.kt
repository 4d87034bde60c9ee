/*
 * Contract for suspending network calls: one parses a bootstrap config from a URL, and one times a
 * download from a possibly null URL, with the result wrapped in a Resource.
 */
package com.ibm.events.android.core.dataservices.network

import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.network.util.Resource

interface AppNetworkDataSource {
    suspend fun getBootstrapConfig(url: String): BootstrapConfig
    suspend fun getDownloadTime(url: String?): Resource<Long>
}
