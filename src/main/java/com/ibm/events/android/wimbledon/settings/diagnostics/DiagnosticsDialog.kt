/*
 * Shows diagnostics in a dialog built from the view model's DiagnosticsUiState. The dialog tells
 * the view model when it first appears and again when it closes. It renders an optional timestamp
 * line and error line, then one block for each DiagnosticPanelItem, flattening sections and tables
 * into styled text lines.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Draws only the Close label inside the confirm button's row, while the enclosing TextButton
 * handles the click.
 */
@Composable
fun renderCloseButton(scope: RowScope) {
    with(scope) {
        Text(
            "Close",
            style = TypographyTokens.Heading.Medium.heading13,
            color = AppColorTokens.TextColor.primary
        )
    }
}

/**
 * The diagnostics panel: starts the view model's collection when shown, lists each section's rows
 * and the data table, and stops the collection when closed.
 */
@Composable
fun DiagnosticsDialog(
    onDismiss: () -> Unit,
    viewModel: DiagnosticsViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so state updates are not gathered while the host is
    // below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Because the key is Unit, onDialogShown runs once each time the dialog enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { viewModel.onDialogShown() }
    // Shared by the button, outside taps and back presses, so the view model is told before the
    // caller removes the dialog.
    val close = {
        viewModel.onCloseDialog()
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { renderCloseButton(this) } },
        title = { Text("Diagnostics", style = TypographyTokens.Heading.Medium.heading12) },
        text = {
            LazyColumn {
                // A null timestamp or error adds no item, and when both are set the timestamp line
                // comes first.
                uiState.timestamp?.let { item { DiagnosticsText("Updated $it") } }
                uiState.errorMessage?.let { item { DiagnosticsText(it) } }
                // Each panel is one lazy item, so all the rows inside a single panel are composed
                // together in its Column.
                items(uiState.data) { panel ->
                    when (panel) {
                        is DiagnosticPanelItem.DebugSection -> Column {
                            DiagnosticsTitle(panel.title)
                            panel.items.forEach { DiagnosticsText("${it.label}: ${it.value}") }
                        }
                        is DiagnosticPanelItem.DataTable -> Column {
                            DiagnosticsTitle(panel.title)
                            // For example, headers [Name, Cache] give the line "Name | Cache", and
                            // an empty list gives an empty line.
                            DiagnosticsText(panel.headers.joinToString(" | "))
                            // Each row prints its six fields in a fixed order, regardless of how
                            // many headers were given.
                            panel.rows.forEach {
                                DiagnosticsText(
                                    listOf(it.name, it.subscription, it.cache, it.refresh, it.updatedTime, it.operation)
                                        .joinToString(" | ")
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun DiagnosticsTitle(title: String) {
    // The heading semantics let screen readers treat each panel title as a heading, and the top
    // padding separates panels.
    Text(
        title,
        modifier = Modifier.padding(top = SpacingTokens.spacing04).semantics { heading() },
        style = TypographyTokens.Heading.Medium.heading13,
        color = AppColorTokens.TextColor.primary
    )
}

@Composable
private fun DiagnosticsText(text: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text, style = TypographyTokens.Body.Regular.body02, color = AppColorTokens.TextColor.primary)
    }
}
