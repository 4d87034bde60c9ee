package com.torsano.ui.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.torsano.domain.bottomsheet.entities.BottomSheetModel
import com.torsano.ui.StorytellerUiConfig
import com.torsano.ui.bottomsheet.BottomSheetContentState
import com.torsano.ui.compose.components.link.LinkModal
import kotlinx.coroutines.flow.MutableStateFlow

/** No sheet shown; [bottomSheetModel] is the one dismissed last, if any. */
internal data class PagerDefaultItem(val bottomSheetModel: BottomSheetModel? = null) : BottomSheetState2

/** A link an action opens over the playback, in the app's own sheet. */
internal typealias StoryPlaybackOverlay = InAppBottomSheet

/** A Storyteller sheet an action opens over the playback. */
internal typealias StoryPlaybackBottomSheet = AppSheet

/**
 * Shows the page of [state]'s sheet in a modal sheet and records it in [contentState] while shown;
 * [onDismiss] gets the Storyteller sheet that closed (null for a plain link).
 */
@Composable
internal fun PagerBottomSheet(
    state: BottomSheetState2,
    contentState: () -> MutableStateFlow<BottomSheetContentState?>,
    onDismiss: (BottomSheetModel?) -> Unit,
    onShown: () -> Unit,
) {
    val model = (state as? AppSheet)?.bottomSheet
    val url = when (state) {
        is InAppBottomSheet -> state.url
        is AppSheet -> state.bottomSheet.url
        else -> return
    }
    val context = LocalContext.current
    val theme = remember { StorytellerUiConfig().resolveTheme(context) }
    LaunchedEffect(url) {
        contentState().value = BottomSheetContentState(url)
        onShown()
    }
    LinkModal(
        url = url,
        theme = theme,
        onDismiss = {
            contentState().value = null
            onDismiss(model)
        },
    )
}
