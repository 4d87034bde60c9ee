/*
 * Holds what the More screen shows about the user. The defaults describe a logged-out user with no
 * tag, profile or headshot and the default hero style, with the QR code shown.
 */
package com.ibm.events.android.wimbledon.more.viewmodel

import com.gigya.android.sdk.account.models.Profile
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroStyle

data class UserData(
    val userTag: String? = null,

    val isUserLoggedIn: Boolean = false,
    val userProfile: Profile? = null,

    val profileHeroStyle: ProfileHeroStyle = ProfileHeroStyle.DEFAULT,
    val userId: String? = null,
    val playerHeadshotImageUrl: String? = null,
    val showMyWQrCode: Boolean = true
)
