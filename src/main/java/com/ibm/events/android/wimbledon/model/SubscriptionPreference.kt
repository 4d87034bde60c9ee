/*
 * Parcelable holder of a nullable subscription flag; its enum maps the email preference to a
 * string key.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionPreference(
    var isSubscribed: Boolean?
) : Parcelable {
    enum class Preferences(val key: String) {
        EMAIL("email")
    }
}
