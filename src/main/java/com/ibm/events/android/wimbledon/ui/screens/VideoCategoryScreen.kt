/*
 * Shows one video category as a Compose screen, either as a titled grid with a fixed column count
 * or as a titled vertical list, with tile content, new-tag checks and clicks handled by helpers
 * that receive this screen instance. BuildScreen observes the view model's categoryItem LiveData,
 * draws nothing until a value arrives, and then passes that state to BuildScreenContent inside a
 * box padded by the scaffold. FormScreen wraps the app theme around a Scaffold whose top bar and
 * content come from helpers given this screen, and the content lambda forwards the scaffold
 * padding.
 */
package com.ibm.events.android.wimbledon.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.theme.wimTypography
import com.ibm.events.android.wimbledon.ui.composables.TitleText
import com.ibm.events.android.wimbledon.ui.composables.VideoScreen
import com.ibm.events.android.wimbledon.viewmodel.VideoCategoryViewModel

/**
 * The constructor callbacks are public properties; the two category composables below take their
 * own new-tag and click parameters instead of reading them.
 */
class VideoCategoryScreen(val viewModel: VideoCategoryViewModel,
                          val onBackPressed: () -> Unit,
                          val onActionButtonClicked: () -> Unit,
                          val onVideoClick: (VideoContentItemTemp, String) -> Unit,
                          val shouldShowNewTag: (String?, Long?) -> Boolean)
    : VideoScreen() {

    @Composable
    fun SingleCategoryVideoContentGridView(
        modifier: Modifier = Modifier,
        shouldShowNewTag: (String?, Long?) -> Boolean,
        category: VideoContentCategory,
        titleText: String?,
        onItemClick: (VideoContentItemTemp, String) -> Unit
    ){
        // Returns before anything is emitted, so an empty or null video list draws no title row
        // either.
        if (category.videos.isNullOrEmpty()) return

        Column(
            Modifier
                .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start=8.dp,top=15.dp,end=8.dp,bottom=10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // A null title renders empty text, but the row still keeps its 15dp top and 10dp
                // bottom padding.
                Text(text = titleText ?: "", style = wimTypography.h3)
            }


            // Four columns in landscape, three otherwise
            if(LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE){
                LazyVerticalGrid(columns = GridCells.Fixed(4)) {
                    // The qualified this passes the screen, because plain this inside the grid
                    // lambda is the grid scope, which the helper gets as its receiver.
                    gridItemsFourColumns(category, this@VideoCategoryScreen, shouldShowNewTag, onItemClick)
                }
            } else {
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    gridItemsThreeColumns(category, this@VideoCategoryScreen, shouldShowNewTag, onItemClick)
                }
            }

        }
        
    }

    @Composable
    internal fun SingleCategoryVideoContentColumnView(
        modifier: Modifier = Modifier,
        shouldShowNewTag: (String?, Long?) -> Boolean,
        category: VideoContentCategory,
        titleText: String?,
        onVideoClick: (VideoContentItemTemp, String) -> Unit
    ){

        // The white background comes before the padding, so the 14dp side margins are white as
        // well.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(start = 14.dp, top = 0.dp, end = 14.dp, bottom = 0.dp)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Column is inline, so this returns from the whole function, but the empty white
            // Column has already been emitted, unlike the grid view.
            if(category.videos.isNullOrEmpty()) return

            // This tests the category's own title, not titleText, so a category with a blank title
            // shows nothing even when titleText is supplied.
            if(category.title.isNullOrBlank()) return

            // The header row is only shown for a non-blank title; the list is shown either way
            if(!titleText.isNullOrBlank()) {
                Row(
                    Modifier.padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    TitleText(
                        text = titleText.uppercase(),
                        fontSize = 16.sp,
                        color = green
                    )
                }
            }


            LazyColumn {
                // The items helper runs with the LazyColumn's list scope as its receiver and gets
                // the screen for its item content.
                SingleCategoryVideoContentColumnViewItems(
                    category,
                    shouldShowNewTag,
                    this@VideoCategoryScreen,
                    onVideoClick
                )
            }
        }
    }

    @Composable
    override fun BuildScreen(inPadding : PaddingValues){
        // observeAsState starts as null until the LiveData emits, and a later value triggers
        // recomposition.
        val state = viewModel.categoryItem.observeAsState()
        if(state.value == null) return
        BoxWithConstraints(Modifier.padding(inPadding)) {
            // with makes the value returned by BuildScreenContent the receiver, and invoke() calls
            // it inside the constraints scope.
            with(BuildScreenContent(state, this@VideoCategoryScreen)) { invoke() }

        }
    }


    @Composable
    override fun FormScreen() {
        WimbledonTheme {
            Scaffold(
                topBar = { FormScreenTopBar(this@VideoCategoryScreen)()},
                content = { paddingValues -> FormScreenContent(this@VideoCategoryScreen)(paddingValues)},
            )
        }
    }
}
