/*
 * Extension readers for intent extras stored under the keys defined here: the opened reason as a
 * serialized string, the scope as a parcelable, and an optional result receiver. The two required
 * readers throw when their extra is absent.
 */
package com.torsano.ui.common.utils

import android.content.Intent
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.core.content.IntentCompat
import com.torsano.data.ClipsScope
import com.torsano.data.DefaultPlaybackConfig
import com.torsano.data.Scope
import com.torsano.data.SearchScope
import com.torsano.data.StoryScope
import com.torsano.domain.entities.OpenedReason

internal object IntentArgs {
    const val ARG_OPENED_REASON = "ARG_OPENED_REASON"
    const val ARG_SCOPE_ID = "ARG_SCOPE_ID"
    const val ARG_RESULT_RECEIVER = "ARG_RESULT_RECEIVER"

    fun Intent.getOpenedReason(): OpenedReason {
        val serializedValue =
            getStringExtra(IntentArgs.ARG_OPENED_REASON)
                ?: throw IllegalArgumentException("Intent missing required extra: [openedReason] $ARG_OPENED_REASON")

        // first throws NoSuchElementException when no entry's serializedValue matches, so an
        // unknown string fails instead of getting a default.
        return OpenedReason.entries.first { it.serializedValue == serializedValue }
    }

    fun Intent.getScopeId(): Scope {
        val scopeId =
            when (val intentValue = IntentCompat.getParcelableExtra(this, ARG_SCOPE_ID, Parcelable::class.java)) {
                is ClipsScope -> intentValue
                is StoryScope -> intentValue
                is SearchScope -> intentValue
                is DefaultPlaybackConfig -> intentValue
                else -> null
            } ?: throw IllegalStateException("Intent missing required extra: [scopeId] $ARG_SCOPE_ID")
        return scopeId
    }

    /**
     * This one is optional and returns null when the extra is absent.
     */
    fun Intent.getResultReceiver(): ResultReceiver? = IntentCompat.getParcelableExtra(this, ARG_RESULT_RECEIVER, ResultReceiver::class.java)
}
