/*
 * Returns the same Fragment passed at construction on every call.
 */
package com.torsano.ui.pager.pages

import androidx.fragment.app.Fragment

/**
 * Returns the given [Fragment].
 */
internal class ProvideFactoryOwner(private val factoryOwner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = factoryOwner
}
