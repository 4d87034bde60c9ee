package com.torsano.ui.bottomsheet.instant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.StorytellerUiConfig
import com.torsano.ui.compose.components.link.LinkModal
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import retrofit2.Retrofit

/**
 * A Storyteller sheet opened by its id (from a card, or a page of [storyId]): the backend's page
 * of the sheet, in a modal sheet; [onDismiss] runs when it closes.
 */
@Composable
internal fun InstantSheet(
    storyId: String?,
    sheetId: String,
    openedReason: OpenedReason,
    analyticsContext: Map<String, String>?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val theme = remember { StorytellerUiConfig().resolveTheme(context) }
    val url = remember(sheetId) {
        val retrofit = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>().retrofitProvider.get() as Retrofit
        retrofit.baseUrl().newBuilder().addPathSegments("api/app/sheets").addPathSegment(sheetId).build().toString()
    }
    LinkModal(url = url, theme = theme, onDismiss = onDismiss)
}
