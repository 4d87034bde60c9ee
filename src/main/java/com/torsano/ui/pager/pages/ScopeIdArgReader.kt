/*
 * Reads the page's Scope from the fragment's argument bundle under ARG_SCOPE_ID, accepting only
 * four concrete scope types.
 */
package com.torsano.ui.pager.pages

import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.torsano.data.ClipsScope
import com.torsano.data.DefaultPlaybackConfig
import com.torsano.data.Scope
import com.torsano.data.SearchScope
import com.torsano.data.StoryScope

/**
 * Extracts scope from fragment arguments.
 * Throws [IllegalStateException] if scope is missing or has an unexpected type.
 */
internal class ScopeIdArgReader(private val fragment: StoryPageFragment) : () -> Scope {
    override fun invoke(): Scope {
        // requireArguments throws IllegalStateException if the fragment has no arguments at all.
        val b = fragment.requireArguments()

        val parcelable = BundleCompat.getParcelable(b, "ARG_SCOPE_ID", Parcelable::class.java)

        // Any other Parcelable type, or an absent key, maps to null and then to the exception.
        return when (parcelable) {
            is ClipsScope -> parcelable
            is StoryScope -> parcelable
            is SearchScope -> parcelable
            is DefaultPlaybackConfig -> parcelable
            else -> null
        } ?: throw IllegalStateException("Bundle missing required extra: [scopeId] ARG_SCOPE_ID")
    }
}
