/*
 * Gets the scope parcelable from the host fragment's arguments and returns it only if it matches a
 * known Scope type.
 */
package com.torsano.ui.pager.pages

import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.torsano.data.ClipsScope
import com.torsano.data.DefaultPlaybackConfig
import com.torsano.data.Scope
import com.torsano.data.SearchScope
import com.torsano.data.StoryScope

class ScopeIdArgumentProvider(private val fragment: ScopeHostFragment) {
    operator fun invoke(): Scope {
        val arguments = fragment.requireArguments()
        // Reading as a general Parcelable avoids failing on other types; filtering happens in the
        // following when.
        val parcelable = BundleCompat.getParcelable(arguments, "ARG_SCOPE_ID", Parcelable::class.java)
        val value: Scope? = when (parcelable) {
            is ClipsScope -> parcelable
            is DefaultPlaybackConfig -> parcelable
            is SearchScope -> parcelable
            is StoryScope -> parcelable
            else -> null
        }
        // A missing key, a null value and an unrecognised type all throw IllegalStateException
        // here.
        return value ?: throw IllegalStateException("Bundle missing required extra: [scopeId] ARG_SCOPE_ID")
    }

}
