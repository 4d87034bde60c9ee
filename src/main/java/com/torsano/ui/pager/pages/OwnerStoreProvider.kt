package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val provider: FragmentOwnerGetter) {
    /**
     * The cast throws ClassCastException if the returned fragment is not a ViewModelStoreOwner.
     */
    operator fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
