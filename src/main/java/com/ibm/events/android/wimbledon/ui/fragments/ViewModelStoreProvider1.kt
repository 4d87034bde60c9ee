/*
 * Returns the host activity's ViewModelStore, so fragments of that activity share view models.
 * requireActivity throws if the fragment is detached.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider1(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
