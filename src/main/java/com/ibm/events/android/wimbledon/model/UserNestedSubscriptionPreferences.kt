/*
 * Parcelable wrapper around optional subscription preferences, reached through three levels of
 * string-keyed maps.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class UserNestedSubscriptionPreferences(
    var subscriptions: Map<String, Map<String, Map<String, SubscriptionPreference>>>? = null,
) : Parcelable
