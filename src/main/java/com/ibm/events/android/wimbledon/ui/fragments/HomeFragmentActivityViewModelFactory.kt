/*
 * Returns the host activity's default ViewModel factory, looked up only when invoked;
 * requireActivity throws if the fragment is not attached.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class HomeFragmentActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
