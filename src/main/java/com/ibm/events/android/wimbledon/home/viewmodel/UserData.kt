/*
 * Immutable user snapshot whose defaults mean logged out, with no id, profile or headshot URL.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.gigya.android.sdk.account.models.Profile

data class UserData(
    val userId: String? = null,
    val isUserLoggedIn: Boolean = false,
    val userProfile: Profile? = null,
    val playerHeadshotImageUrl: String? = null
)
