/*
 * Fills the link modal's bottom sheet column. It installs a system back handler, then passes the
 * remaining display options, the WebView and the action callbacks unchanged to LinkModalContent.
 * The caller owns the WebView and every callback, and this function keeps no state of its own.
 */
package com.torsano.ui.compose.components.link

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

@Composable
internal fun ColumnScope.LinkModalBottomSheetContent(
    uiState: LinkModalUiState,
    onDismiss: () -> Unit,
    colors: LinkModalColors,
    fontFamily: FontFamily,
    contentFlags: Int,
    showCloseButton: Boolean,
    showBackButton: Boolean,
    showToolbar: Boolean,
    title: String?,
    url: String?,
    webView: WebView,
    onReload: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onOpenExternal: () -> Unit,
    onCopyLink: () -> Unit,
    onShare: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onPageFinished: () -> Unit,
    onError: () -> Unit,
) {
    // Back presses are intercepted only while uiState.isVisible is true. Otherwise the press goes
    // to the next enabled back handler and onDismiss is not called.
    BackHandler(enabled = uiState.isVisible) { onDismiss() }
    // A bare Modifier is passed, so no extra size or padding is applied at this level.
    LinkModalContent(
        modifier = Modifier,
        uiState = uiState,
        colors = colors,
        fontFamily = fontFamily,
        contentFlags = contentFlags,
        showCloseButton = showCloseButton,
        showBackButton = showBackButton,
        showToolbar = showToolbar,
        title = title,
        url = url,
        webView = webView,
        onReload = onReload,
        onBack = onBack,
        onForward = onForward,
        onOpenExternal = onOpenExternal,
        onCopyLink = onCopyLink,
        onShare = onShare,
        onClose = onClose,
        onRetry = onRetry,
        onPageFinished = onPageFinished,
        onError = onError,
    )
}
