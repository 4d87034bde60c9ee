/*
 * Describes one update requirement: its minimum version, store links and dialog text.
 */
package com.ibm.events.android.wimbledon.update

data class UpdateScreenRule(
    val key: String,
    val minVersion: String,
    val storeUri: String,
    val storeUrl: String,
    val title: String,
    val message: String,
    val buttonTitle: String
)
