/*
 * Returns the wrapped fragment unchanged wherever a function producing a fragment is required.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment

internal class HomeFragmentViewModelOwner(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
