/*
 * Pairs a signed URL load result with an optional speed-test outcome, null when unset.
 */
package com.ibm.events.android.wimbledon.tickets.model

import com.ibm.events.android.core.dataservices.network.util.Resource

data class TicketsSignedUrl(
    val url: Resource<String>,
    val speedTestPassed: Boolean? = null
)
