/*
 * Renders a searchable catalog of design-system components: a top bar, a search field tied to the
 * view model's query, and a lazy list of cards built from the view model's filtered entries.
 * Typing forwards each change to the view model, and the screen reads both the query and the
 * filtered entries back from that same view model. Tapping a card runs the preview callback and
 * then records that component as the selection, so the view model is the state shared between this
 * list and the preview it opens.
 */
package com.ibm.events.android.wimbledon.designpreview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentItem
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designsystem.components.SearchBar
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

/**
 * Composable function to display component preview
 */
@Composable
fun DesignPreviewScreen(
    onComponentPreview : () -> Unit,
    designSystemViewModel: DesignSystemViewModel,
    backPressed : () -> Unit,
) {
    // Both values are read at composition time, so the search bar and list show whatever the view
    // model holds at that moment.
    val searchQuery = designSystemViewModel.searchQuery
    val filteredEntries = designSystemViewModel.filteredEntries

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is fixed, and the navigation click does nothing but forward to backPressed.
        WimTopBar(
            title = "Foundation Components",
            onNavigationClick = {
                backPressed()
            })

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey)
                .padding(all = SpacingTokens.spacing05),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each query change goes straight to the view model through a function reference; the
            // displayed text comes from the searchQuery read above, not from local state.
            SearchBar(
                modifier = Modifier.fillMaxWidth(),
                searchQuery = searchQuery,
                placeholderText = "Search component here",
                onSearchQueryChange = designSystemViewModel::onSearchQueryChanged
            )

            val result = filteredEntries
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(top = SpacingTokens.spacing05)) {
                // Items are identified by position, with no keys. For example, three filtered
                // entries give indices 0, 1 and 2, and only each entry's componentItem is passed
                // on.
                items(result.size) {
                    val item = result[it]
                    CatalogItem(item.componentItem, onComponentPreview, designSystemViewModel)
                }
            }
        }
    }
}

/**
 * Clickable card for one catalog entry; selects the component and opens its preview.
 */
@Composable
fun CatalogItem(
    componentItem: ComponentItem,
    onComponentPreview: () -> Unit,
    designSystemViewModel: DesignSystemViewModel,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing05)
            .clickable {
                // The preview callback runs before selectComponent, so the selection is stored
                // after the callback has already started.
                onComponentPreview()
                designSystemViewModel.selectComponent(componentItem)
            },
        elevation = CardDefaults.cardElevation(
            defaultElevation = ShadowTokens.elevation
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight of 1 gives the name all width left over by the icon, which pins the arrow
            // to the card's right edge.
            Text(
                text = componentItem.displayName,
                modifier = Modifier.weight(1f),
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading11
            )

            // The empty content description means the arrow adds no spoken label beyond the
            // component name.
            Icon(
                painter = painterResource(id = IconsLibrary.arrowRight),
                contentDescription = "",
                tint = AppColorTokens.Icon.primary
            )
        }
    }
}
