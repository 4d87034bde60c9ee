/*
 * When invoked, gives the default ViewModelProvider.Factory of the fragment's activity, so view
 * models are built at activity scope. requireActivity throws once the fragment is detached.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider4(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
