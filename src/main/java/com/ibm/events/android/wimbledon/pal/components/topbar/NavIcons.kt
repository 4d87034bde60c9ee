package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary

/**
 * Navigation icons of the top bars, each with the string that describes it.
 */
enum class NavIcons(@DrawableRes val icon: Int, @StringRes val contentDescription: Int) {
    Back(IconsLibrary.arrowLeft, R.string.nav_icon_back_description),
    CloseLarge(IconsLibrary.closeLarge, R.string.nav_icon_close_description),
}
