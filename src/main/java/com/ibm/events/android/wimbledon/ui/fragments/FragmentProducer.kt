/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
