/*
 * Holds a nullable subscription flag and a last-updated state string that defaults to null, both
 * parcelable.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionPreference(
    var isSubscribed: Boolean?,
    var lastUpdatedSubscriptionState: String? = null
) : Parcelable {
    /**
     * EMAIL maps to the key "email".
     */
    enum class Preferences(val key: String) {
        EMAIL("email")
    }
}
