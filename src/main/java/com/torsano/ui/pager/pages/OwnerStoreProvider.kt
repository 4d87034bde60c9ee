/*
 * Hands back the fragment from FragmentOwnerGetter, typed as a ViewModelStoreOwner.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val provider: FragmentOwnerGetter) {
    operator fun invoke(): ViewModelStoreOwner = provider()
}
