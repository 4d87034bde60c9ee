/*
 * Returns the fragment given to the constructor, unchanged, each time it is invoked.
 */
package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment
class FragmentOwnerGetter(private val fragment: Fragment) {
    operator fun invoke(): Fragment = fragment
}
