/*
 * Holds subscription preferences as a three-level, string-keyed nested map that Android can pass
 * between components as a Parcelable.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserNestedSubscriptionPreferences(
        var subscriptions : Map<String, Map<String, Map<String, SubscriptionPreference>>>? = null
) : Parcelable
