package com.torsano.ui.common.utils

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.torsano.data.PlayerScope
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.common.utils.IntentArgs.getOpenedReason

/** The story player's scope (ARG_SCOPE_ID); throws when it is missing or no player scope. */
internal fun Intent.requireScope(): PlayerScope =
    IntentCompat.getParcelableExtra(this, IntentArgs.ARG_SCOPE_ID, Parcelable::class.java) as? PlayerScope
        ?: throw IllegalStateException("Intent missing required extra: [scopeId] ${IntentArgs.ARG_SCOPE_ID}")

/** Why the player was opened (ARG_OPENED_REASON); throws when it is missing. */
internal fun Intent.requireOpenedReason(): OpenedReason = getOpenedReason()
