/*
 * Renders a searchable catalog of design-system components. It shows a top bar with back
 * navigation, a search field bound to the view model's query, and a lazy list of tappable cards
 * built from the view model's filtered entries. Text typed into the search field goes to
 * onSearchQueryChanged, and the list shows whatever filteredEntries holds when the screen
 * composes. Tapping a card calls the navigation callback and then selectComponent, in that order,
 * within one click handler.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentItem
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel
import com.ibm.events.android.wimbledon.designsystem.components.SearchBar
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

@Composable
fun PalDesignPreviewScreen(onComponentPreview:()->Unit,palDesignPreviewViewModel: PalDesignPreviewViewModel,backPressed:()->Unit){

    // Both values are read from the view model during composition and passed down, so this
    // composable holds no state of its own.
    val searchQuery=palDesignPreviewViewModel.searchQuery
    val registry=palDesignPreviewViewModel.filteredEntries

    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // The back arrow only forwards to backPressed; the top bar sits above the grey content
        // area rather than inside it.
        WimTopBar(
            title = "PAL Components",
            onNavigationClick = {
                backPressed()
            }
        )

        Column(modifier = Modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey)
            .padding(SpacingTokens.spacing05),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally){

            SearchBar(
                modifier = Modifier.fillMaxWidth(),
                searchQuery = searchQuery,
                placeholderText = "Search component here",
                onSearchQueryChange = {palDesignPreviewViewModel.onSearchQueryChanged(it)}
            )

            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(top = SpacingTokens.spacing05)) {

                // Each registry entry is unwrapped to its componentItem before reaching the card.
                // An empty registry shows no cards, but the search bar stays visible.
                items(registry) { item ->
                    PalCatalogItem(item.componentItem,onComponentPreview,palDesignPreviewViewModel)
                }

            }
        }

        }
}

/**
 * Draws one full-width card for a component. A tap notifies the caller and records the item as the
 * selected component on the shared view model.
 */
@Composable
fun PalCatalogItem(item: ComponentItem, onItemClick:()->Unit, palComponentsViewModel: PalDesignPreviewViewModel){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing05)
            .clickable(
                onClick = {
                    onItemClick()
                    palComponentsViewModel.selectComponent(item)
                }
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = ShadowTokens.elevation)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.spacing05),
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the name all width the arrow leaves free, so a long name wraps
            // instead of pushing the icon off the row.
            Text(
                text = item.displayName,
                modifier = Modifier.weight(1f),
                style = TypographyTokens.Heading.Medium.heading11,
                color = AppColorTokens.TextColor.primary
            )
            Icon(
                painter = painterResource(IconsLibrary.arrowRight),
                contentDescription = "",
                tint = AppColorTokens.Icon.primary
            )
        }
    }
}
