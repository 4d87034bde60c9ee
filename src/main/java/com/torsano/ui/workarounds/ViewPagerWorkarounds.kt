package com.torsano.ui.workarounds

import androidx.viewpager2.widget.ViewPager2

/** Works around ViewPager2 keeping its pages after its screen is gone. */
object ViewPagerWorkarounds {
    /** Lets go of the pager's adapter, so its page fragments and views are freed with the screen. */
    fun release(pager: ViewPager2) {
        pager.adapter = null
    }
}
