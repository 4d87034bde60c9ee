/*
 * Reads the scope from the playback fragment's arguments and accepts it only when it is one of
 * four known Scope types.
 */
package com.torsano.ui.pager.pages

import androidx.core.os.BundleCompat
import android.os.Parcelable
import com.torsano.data.ClipsScope
import com.torsano.data.DefaultPlaybackConfig
import com.torsano.data.Scope
import com.torsano.data.SearchScope
import com.torsano.data.StoryScope

class ScopeIdArgumentLookup(private val fragment: PlaybackFragment) {
    operator fun invoke(): Scope {
        val bundle = fragment.requireArguments()
        // It is read as a plain Parcelable so any stored type loads; the when below keeps only the
        // supported types.
        val parcelable = BundleCompat.getParcelable(bundle, "ARG_SCOPE_ID", Parcelable::class.java)
        val value: Scope? = when (parcelable) {
            is ClipsScope -> parcelable
            is DefaultPlaybackConfig -> parcelable
            is SearchScope -> parcelable
            is StoryScope -> parcelable
            else -> null
        }
        // A missing key and an unsupported Parcelable type both end here with
        // IllegalStateException.
        return value ?: throw IllegalStateException("Bundle missing required extra: [scopeId] ARG_SCOPE_ID")
    }

}
