/*
 * Holds a player API value and pk, both nullable.
 */
package com.ibm.events.android.wimbledon.model

data class Brightcove(
    val playerApi: String?,
    val pk: String?
)
