package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment
class ParentOwnerGetter(private val owner: Fragment) {
    /**
     * Returns the constructor-supplied Fragment unchanged on every call.
     */
    operator fun invoke(): Fragment = owner
}
