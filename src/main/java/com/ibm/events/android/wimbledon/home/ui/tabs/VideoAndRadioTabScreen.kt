/*
 * Renders the Videos and Radio tab from a view model's UI state, showing a loading spinner, a stub
 * message, an error message or a filterable list of video and radio streams.
 * VideoAndRadioTabScreen collects the view model's uiState and selectedChannelType flows and
 * branches on the state type. In the success branch it first works out the two empty-section
 * messages and then hands the streams, chip items and playback state to the content composable.
 * Playback status and play or pause callbacks come from the caller and are only forwarded to the
 * per-stream item content. Chip taps go back to the model through onChannelTypeSelected, and the
 * model's new selection then flows back in through selectedChannelType.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselSize
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.home.R
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioStream
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioUiState
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioViewModel
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles

/**
 * Main screen content for the Videos and Radio tab.
 *
 * Each [VideoAndRadioUiState] variant maps to a dedicated UI state (loading, stub, error, content).
 *
 * @param model The [VideoAndRadioViewModel]; defaults to a Hilt-provided instance.
 * @param topPadding Top padding applied above the tab content.
 * @param listState Scroll state owned by the parent.
 * @param isRadioPlaying Whether a radio stream is currently playing.
 * @param isRadioBuffering Whether the active radio stream is buffering.
 * @param nowPlayingId Identifies the active stream.
 * @param onPlayRadio Called when the user starts audio playback.
 * @param onPauseRadio Called when the user requests audio playback be paused.
 * @param onPlayVideo Called when the user taps a video stream.
 * @param onNavigationLinkClicked Called when a link inside a stub-message is tapped.
 */
@Composable
fun VideoAndRadioTabScreen(
    model: VideoAndRadioViewModel = hiltViewModel(),
    topPadding: Dp,
    listState: LazyListState,
    isRadioPlaying: Boolean,
    isRadioBuffering: Boolean,
    nowPlayingId: String?,
    onPlayRadio: (AudioStream, List<AudioStream>) -> Unit,
    onPauseRadio: () -> Unit,
    onPlayVideo: (String?, String?) -> Unit,
    onNavigationLinkClicked: (String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the when below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // This flow is read separately from uiState and passed to the content composable, which treats
    // null the same as "All".
    val selectedChannelType by model.selectedChannelType.collectAsStateWithLifecycle()

    // Binding the delegated property to a local val is what lets the branches smart-cast state to
    // each variant and read its fields.
    when (val state = uiState) {
        is VideoAndRadioUiState.Loading -> {
            // The spinner is centered in the space below topPadding, not in the whole screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topPadding),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is VideoAndRadioUiState.Stubbed -> {
            // The stub message may be null, in which case the stub content shows only an empty
            // centered box.
            VideoAndRadioTabStubContent(
                stubMessage = state.stubMessage,
                topPadding = topPadding,
                onLinkClick = onNavigationLinkClicked
            )
        }

        is VideoAndRadioUiState.NoResults -> {
            // NoResults and Error render the same layout; only the state type differs.
            VideoAndRadioTabScreenError(
                errorTitle = state.errorTitle,
                errorMessage = state.errorMessage,
                topPadding = topPadding
            )
        }

        is VideoAndRadioUiState.Error -> {
            VideoAndRadioTabScreenError(
                errorTitle = state.errorTitle,
                errorMessage = state.errorMessage,
                topPadding = topPadding
            )
        }

        is VideoAndRadioUiState.Success -> {
            // The message comes from the state when it is non-null, then from the config setting,
            // and finally from the bundled string resource as the setting's default. Because of
            // the elvis operator, the config and resource lookups run only when the state field is
            // null.
            val noVideosMessage: String = state.noVideosErrorMessage
                ?: model.configManager.getSetting(
                    key = "text.video_radio_tab_data_no_videos_error_message",
                    defaultSetting = stringResource(R.string.feature_video_radio_tab_data_no_videos_error_message)
                )
            val noRadioMessage: String = state.noRadioErrorMessage
                ?: model.configManager.getSetting(
                    key = "text.video_radio_tab_data_no_audio_error_message",
                    defaultSetting = stringResource(R.string.feature_video_radio_tab_data_no_audio_error_message)
                )
            // The model's handler is passed as a bound function reference, so chip taps update the
            // model directly.
            VideoAndRadioTabScreenContent(
                topPadding = topPadding,
                listState = listState,
                streams = state.streams,
                channelTypes = state.channelTypes,
                selectedChannelType = selectedChannelType,
                isRadioPlaying = isRadioPlaying,
                isRadioBuffering = isRadioBuffering,
                nowPlayingId = nowPlayingId,
                noVideosMessage = noVideosMessage,
                noRadioMessage = noRadioMessage,
                onPlayRadio = onPlayRadio,
                onPauseRadio = onPauseRadio,
                onPlayVideo = onPlayVideo,
                onChannelTypeSelected = model::onChannelTypeSelected,
            )
        }
    }
}

/**
 * Content layout for the Videos and Radio tab when data is available.
 *
 * Streams are split into a video and a radio section; the radio section comes first only when it
 * has live streams and the video section has none. In the "All" channel view, a section without
 * streams shows a placeholder message when the other section has content.
 */
@Composable
private fun VideoAndRadioTabScreenContent(
    topPadding: Dp,
    listState: LazyListState,
    streams: List<VideoAndRadioStream>,
    channelTypes: List<ChipItem>,
    selectedChannelType: String? = null,
    isRadioPlaying: Boolean,
    isRadioBuffering: Boolean,
    nowPlayingId: String?,
    noVideosMessage: String,
    noRadioMessage: String,
    onPlayRadio: (AudioStream, List<AudioStream>) -> Unit,
    onPauseRadio: () -> Unit,
    onPlayVideo: (String?, String?) -> Unit,
    onChannelTypeSelected: (String) -> Unit
) {
    // This is recomputed only when the selection or the chip list changes. indexOfFirst returns -1
    // when no chip text matches, which includes a null selection, and that is clamped to 0. For
    // example, with chips ["All", "Video", "Radio"] and a null selection, -1 becomes 0 and the
    // first chip is highlighted.
    val selectedIndex = remember(selectedChannelType, channelTypes) {
        channelTypes.indexOfFirst { it.text == selectedChannelType }.coerceAtLeast(0)
    }
    // Section headers and placeholders are shown only in the "All" channel view.
    val showSectionPlaceholders = selectedChannelType == null || selectedChannelType == "All"
    // The composition local is read here because the LazyColumn builder lambda is not composable;
    // the item content lambdas capture this value instead.
    val analyticsManager = LocalAnalyticsManager.current

    // The topPadding offset is applied by the first item rather than by contentPadding, so that
    // space scrolls away with the list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            start = SpacingTokens.spacing05,
            top = SpacingTokens.spacing06,
            end = SpacingTokens.spacing05,
            bottom = SpacingTokens.spacing09
        ),
    ) {
        // Fixed keys for the spacer and the filter let the lazy list keep their state while the
        // stream items change.
        item(key = "video_radio_header_spacer") {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topPadding)
            )
        }

        item(key = "channel_filter") {
            ChipCarousel(
                modifier = Modifier
                    .padding(bottom = SpacingTokens.spacing06)
                    .fillMaxWidth(),
                items = channelTypes,
                size = CarouselSize.MEDIUM,
                selectedChipIndex = selectedIndex,
                onChipSelected = { index -> onChannelTypeSelected(channelTypes[index].text) },
                contentDescription = "Channel Filters"
            )
        }

        // Matching is case-insensitive, and a stream whose channelType is neither "Video" nor
        // "Radio" appears in neither section.
        val videoStreams = streams.filter { it.channelType.equals("Video", ignoreCase = true) }
        val radioStreams = streams.filter { it.channelType.equals("Radio", ignoreCase = true) }

        // Determine section order - live section first.
        val hasLiveVideo = videoStreams.any { it.isLive }
        val hasLiveRadio = radioStreams.any { it.isLive }
        // Radio comes first only when no video is live and at least one radio stream is. For
        // example, three non-live videos and one live radio stream give Radio, Video. If both
        // sections have a live stream, Video stays first.
        val radioFirst = !hasLiveVideo && hasLiveRadio
        val sections = if (radioFirst) listOf("Radio", "Video") else listOf("Video", "Radio")

        // A section needs a placeholder when its data is absent but the opposing section has data.
        val needVideoPlaceholder = videoStreams.isEmpty() && radioStreams.isNotEmpty() && showSectionPlaceholders
        val needRadioPlaceholder = radioStreams.isEmpty() && videoStreams.isNotEmpty() && showSectionPlaceholders

        // The index is used only to decide whether a separator follows the first section.
        sections.forEachIndexed { index, sectionType ->
            when (sectionType) {
                "Video" -> {
                    if (videoStreams.isNotEmpty()) {
                        if (showSectionPlaceholders) {
                            // In a filtered view the stream items appear without this keyed item.
                            item(key = "video_header") { ComposableSingletonsVideoAndRadioTabScreenKt_6() }
                        }
                        // Keys combine the title and url with a "video_" prefix, so a video item
                        // never shares a key with an "audio_" item. VideoItemContent returns
                        // content that is invoked with the lazy item scope and the stream's index.
                        itemsIndexed(videoStreams, key = { _, stream -> "video_${stream.title}_${stream.url}" }) { streamIndex, stream ->
                            VideoItemContent(videoStreams, analyticsManager, onPlayVideo)(this, streamIndex)
                        }
                    } else if (needVideoPlaceholder) {
                        // The placeholder is made of three separately keyed items, and their keys
                        // differ from those used when the section has streams.
                        item(key = "video_header_placeholder") { ComposableSingletonsVideoAndRadioTabScreenKt_3() }
                        item(key = "video_message_separator") { ComposableSingletonsVideoAndRadioTabScreenKt_5() }
                        item(key = "video_placeholder_message") {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = SpacingTokens.spacing09),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = noVideosMessage,
                                    color = AppColorTokens.TextColor.primary,
                                    textAlign = TextAlign.Center,
                                    style = TypographyTokens.Body.Regular.body03
                                )
                            }
                        }
                    }
                }

                "Radio" -> {
                    // This mirrors the video branch but uses "audio_" keys and forwards the radio
                    // playback state.
                    if (radioStreams.isNotEmpty()) {
                        if (showSectionPlaceholders) {
                            item(key = "audio_header") { ComposableSingletonsVideoAndRadioTabScreenKt_2() }
                        }
                        itemsIndexed(radioStreams, key = { _, s -> "audio_${s.title}_${s.url}" }) { streamIndex, stream ->
                            val isSelected = nowPlayingId == stream.url
                            // The full radio list is passed so the item can hand both the chosen
                            // stream and the whole list to onPlayRadio. nowPlayingId and the
                            // playing and buffering flags are forwarded so each item can reflect
                            // the current audio state.
                            RadioItemContent(
                                radioStreams, nowPlayingId, isRadioPlaying, isRadioBuffering, analyticsManager,
                                onPauseRadio, { stream, streams -> onPlayRadio(stream, streams) }, radioStreams,
                            )(this, streamIndex)
                        }
                    } else if (needRadioPlaceholder) {
                        // The radio placeholder follows the same three-item pattern as the video
                        // placeholder, with radio-specific keys.
                        item(key = "radio_header_placeholder") { ComposableSingletonsVideoAndRadioTabScreenKt_4() }
                        item(key = "radio_message_separator") { ComposableSingletonsVideoAndRadioTabScreenKt() }
                        item(key = "radio_placeholder_message") {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = SpacingTokens.spacing09),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = noRadioMessage,
                                    color = AppColorTokens.TextColor.primary,
                                    textAlign = TextAlign.Center,
                                    style = TypographyTokens.Body.Regular.body03
                                )
                            }
                        }
                    }
                }
            }
            // Separator after the first section when both sections show items or a placeholder.
            if (index == 0 && (videoStreams.isNotEmpty() || needVideoPlaceholder) && (radioStreams.isNotEmpty() || needRadioPlaceholder)) {
                // The fixed key is unique because this item can only be added after the section at
                // index 0.
                item(key = "section_separator") { ComposableSingletonsVideoAndRadioTabScreenKt_3() }
            }
        }
    }
}

/**
 * Scrollable, centered stub message with tappable links.
 */
@Composable
private fun VideoAndRadioTabStubContent(
    stubMessage: String?,
    topPadding: Dp,
    onLinkClick: (String) -> Unit
) {
    // The outer Box centers the column when the message is short.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // verticalScroll lets a long stub message scroll inside the full-size box.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.spacing05)
                .padding(bottom = SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the message is null, the topPadding spacer is skipped as well, so the column is
            // empty.
            if (stubMessage != null) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(topPadding)
                )
                // The stub message is passed as htmlText, and each tapped link's url is forwarded
                // unchanged to onLinkClick.
                RichTextStyle(
                    htmlText = stubMessage,
                    styles = TextStyles.CommonRichText
                ) { url -> onLinkClick(url) }
            }
        }
    }
}

/**
 * Centered error message for the error and no-results states.
 */
@Composable
private fun VideoAndRadioTabScreenError(
    errorTitle: String,
    errorMessage: String? = null,
    topPadding: Dp
) {
    // Padding the Box by topPadding centers the message in the area below that offset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding),
        contentAlignment = Alignment.Center
    ) {
        // The nullable errorMessage is passed through as is, and the icon is always requested.
        InPageInformationMessage(
            title = errorTitle,
            message = errorMessage,
            showIcon = true
        )
    }
}
