package com.torsano.ui.pager.pages

class FragmentOwnerGetter(private val fragment: OwnerFragment) {
    /**
     * Always returns the same fragment given at construction.
     */
    operator fun invoke(): OwnerFragment = fragment
}
