package com.torsano.domain.entities

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.settings.entities.ActionType
import com.torsano.ui.bottomsheet.BottomSheetOption
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An action attached to content (a category, a card): its kind and, for links, where it leads;
 * for stories, categories, clips, collections and sheets, which one it opens and how.
 */
@Serializable
@Keep
@Parcelize
data class Action(
    val type: ActionType,
    val url: String? = null,
    val id: String? = null,
    val title: String? = null,
    val label: String? = null,
    val option: Option? = null,
    val payload: String? = null,
    val deepLink: String? = null,
    val hint: String? = null,
    val subtitle: String? = null,
    val iconUrl: String? = null,
    val storyId: String? = null,
    val categoryId: String? = null,
    val clipId: String? = null,
    val clipCollectionId: String? = null,
    val sheetId: String? = null,
    val bottomSheetOption: BottomSheetOption? = null,
    val primaryButtonClicked: Boolean = false,
) : Parcelable {
    /** The option an action was set up with, sent back to the backend as its code. */
    @Serializable
    @Parcelize
    data class Option(val value: String) : Parcelable {
        fun code(): String = value
    }
}
