/*
 * Collects the design system's brand logo drawables as Int resource IDs in one object. Screens can
 * then reference each logo by a descriptive name instead of a raw R.drawable entry.
 */
package com.ibm.events.android.wimbledon.designsystem.icons

import com.ibm.events.android.wimbledon.designsystem.R

object BrandAssets {
    val logoWimbledon: Int = R.drawable.wimbledon_logo
    val logoWimbledonMonochrome: Int = R.drawable.wimbledon_monochrome
    val logoIbm: Int = R.drawable.ic_logo_ibm
    val logoPartnershipUnofficial: Int = R.drawable.ic_logo_partnership_unofficial
    val logoPartnershipUnofficialWhite: Int = R.drawable.ic_logo_partnership_unofficial_white
    val logoPartnershipOfficial: Int = R.drawable.ic_logo_official_partnership
    val myWimbledon: Int = R.drawable.ic_my_wimbledon
}
