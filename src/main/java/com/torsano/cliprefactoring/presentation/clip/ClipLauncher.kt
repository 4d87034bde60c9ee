/*
 * Launches the clip screen. It chooses the tablet or phone activity class from the device type,
 * then packs every launch argument into intent extras under fixed string keys. It adds animation
 * and task flags where needed and starts the activity from the given context.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.ResultReceiver
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.search.SearchInput
import kotlinx.serialization.encodeToString

internal object ClipLauncher {
    fun start(
        context: Context,
        collectionId: String,
        clipId: String,
        openedReason: OpenedReason,
        analyticsContext: Map<String, String>?,
        searchInput: SearchInput? = null,
        resultReceiver: ResultReceiver?,
        initialCategory: String? = null,
        withAnimation: Boolean = true,
        useExternalId: Boolean = false,
        defaultTheme: UiTheme.Theme? = null,
        isPtrEnabled: Boolean = true,
        isSingleClip: Boolean = false,
        clipKeyTypeName: String? = null,
        externalCategoryId: String? = null,
    ) {
        // Tablets get ClipTabletActivity and all other devices get ClipPhoneActivity.
        // ClipScreenContent2 later checks for the tablet class to choose a fade over a slide.
        val clazz = if (CountFormatter.isTablet(context)) {
            ClipTabletActivity::class.java
        } else {
            ClipPhoneActivity::class.java
        }

        // These keys must match the ones the started activity reads back, and ClipScreenContent2
        // reads ARG_RESULT_RECEIVER from this intent.
        val intent = Intent(context, clazz)
            .putExtra("ARG_CLIP_COLLECTION_ID", collectionId)
            .putExtra("ARG_CLIP_ID", clipId)
            .putExtra("ARG_CLIP_SEARCH_INPUT", searchInput)
            .putExtra("ARG_RESULT_RECEIVER", resultReceiver)
            .putExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID", initialCategory)
            .putExtra("ARG_USE_EXTERNAL_ID", useExternalId)
            .putExtra("ARG_THEME", defaultTheme?.let {
                // The theme is sent as a JSON string encoded with ClipActivity's shared json
                // instance, so the reader must decode it in the same format. A null theme puts a
                // null extra.
                ClipActivity.json.encodeToString<UiTheme.Theme>(it)
            })
            .putExtra("ARG_IS_PTR_ENABLED", isPtrEnabled)
            .putExtra("ARG_IS_SINGLE_CLIP", isSingleClip)
            .putExtra("ARG_OPENED_REASON", openedReason.serializedValue)

        // The copy into a HashMap makes the value Serializable for the extra. A null map adds no
        // extra at all, whereas the other nullable arguments are still put with a null value.
        analyticsContext?.let {
            intent.putExtra("ARG_ANALYTICS_CONTEXT", HashMap(it))
        }

        intent.putExtra("ARG_CLIP_KEY_TYPE_NAME", clipKeyTypeName)
        intent.putExtra("ARG_EXTERNAL_CATEGORY_ID", externalCategoryId)

        // Animation is kept by default and is switched off only when the caller asks.
        if (!withAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }

        // If the call does not come from an activity, we need to add FLAG_ACTIVITY_NEW_TASK
        // to change the task of the activity
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }
}
