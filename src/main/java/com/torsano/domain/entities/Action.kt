package com.torsano.domain.entities

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.settings.entities.ActionType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An action attached to content (a category, a card): its kind and, for links, where it leads.
 */
@Serializable
@Keep
@Parcelize
data class Action(
    val type: ActionType,
    val url: String? = null,
) : Parcelable
