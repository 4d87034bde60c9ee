/*
 * Lists the two verification outcomes, each keyed by its own name.
 */
package com.ibm.events.android.wimbledon.model

enum class AmexVerifyResponseCode(val key: String) {
    ERROR("ERROR"),
    SUCCESS("SUCCESS"),
}
