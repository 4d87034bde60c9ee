/*
 * Captures every argument of a clip screen in one object and replays all eighteen of them into
 * ClipNavHost when it is invoked. It adds no state or logic of its own. Each invocation reads the
 * same constructor values, so the object behaves like a composable lambda with its arguments
 * bound.
 */
package com.torsano.cliprefactoring.presentation.clip.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput

/**
 * Invokes [ClipNavHost] again with the captured arguments.
 * */
internal class ClipScreenContent(
    private val categoryId: String,
    private val analyticName: String,
    private val searchInput: SearchInput,
    private val searchQuery: String,
    private val embeddedState: StorytellerEmbeddedClipsState?,
    private val openedReason: OpenedReason,
    private val controller: NavHostController,
    private val onCategorySelected: (String) -> Unit,
    private val onSearch: (Any?) -> Unit,
    private val onCloseSearch: (Any?) -> Unit,
    private val showSearch: Boolean,
    private val showTabs: Boolean,
    private val theme: UiTheme.Theme,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val extras: Map<String, Any>,
    private val titleA: String,
    private val titleB: String,
) {
    @Composable
    operator fun invoke() {
        // Each field goes unchanged to the parameter of the same name, so renaming or reordering a
        // field here needs a matching change at the call.
        ClipNavHost(
            categoryId = categoryId,
            analyticName = analyticName,
            searchInput = searchInput,
            searchQuery = searchQuery,
            embeddedState = embeddedState,
            openedReason = openedReason,
            controller = controller,
            onCategorySelected = onCategorySelected,
            onSearch = onSearch,
            onCloseSearch = onCloseSearch,
            showSearch = showSearch,
            showTabs = showTabs,
            theme = theme,
            showHeader = showHeader,
            showFooter = showFooter,
            extras = extras,
            titleA = titleA,
            titleB = titleB,
        )
    }
}
