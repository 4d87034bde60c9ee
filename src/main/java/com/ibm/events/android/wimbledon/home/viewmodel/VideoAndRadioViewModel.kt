/*
 * Turns live-config stubs, live-channel config, the selected chip and the user's local-time
 * preference into one UI state for the video and radio tab. The four flows are combined, and each
 * emission re-runs a fixed priority. Loading wins if either response is loading. A stubbed
 * live-video entry comes next. Otherwise the channel response decides Error, NoResults or Success.
 * On Success, chips are built, channels are filtered and mapped to streams with formatted time
 * ranges, and HTML no-data messages are attached. onChannelTypeSelected feeds the selection flow,
 * so picking a chip recomputes the state.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment
import com.ibm.events.android.wimbledon.settings.model.PreferenceLocalTime
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * [ViewModel] for the video and radio tab.
 *
 * Handles data filtering and exposes a single [uiState] stream to the UI.
 */
@HiltViewModel
class VideoAndRadioViewModel @Inject constructor(
    private val liveConfigRepository: LiveConfigRepository,
    val configManager: ConfigManager,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    companion object {
        private const val DEFAULT_ERROR_TITLE = "No live video or radio streams available"
        private const val DEFAULT_ERROR_MESSAGE = "An error occurred while fetching the live video and radio streams. Please try again later."
        /**
         * Id of the stub entry whose stubbed flag and noDataMessages drive this tab.
         */
        private const val STUB_ID_LIVE_VIDEO = "liveVideo"

        private const val FILTER_ALL = "All"

        private const val NO_DATA_DAY_VIDEO = "video"
        private const val NO_DATA_DAY_RADIO = "radio"

        /**
         * Times are shown in this zone unless the user prefers local device time.
         */
        private val WIMBLEDON_ZONE_ID = ZoneId.of("Europe/London")
        private const val TYPE_VIDEO = "Video"
        /**
         * Used only when the minute is zero, so a time renders like "3pm" after formatTime
         * lowercases it.
         */
        private val TIME_FORMATTER_NO_MINUTES = DateTimeFormatter.ofPattern("ha", Locale.UK)
        private val TIME_FORMATTER_WITH_MINUTES = DateTimeFormatter.ofPattern("h:mma", Locale.UK)
    }

    /**
     * Null means no chip has been picked yet, and the filter treats it the same as "All".
     */
    private val _selectedChannelType = MutableStateFlow<String?>(null)
    val selectedChannelType: StateFlow<String?> = _selectedChannelType.asStateFlow()

    // Source flows
    private val _stubs = liveConfigRepository.stubsUpdates.distinctUntilChanged()
    /**
     * distinctUntilChanged stops equal repeated emissions from rebuilding the whole state.
     */
    private val _channels = liveConfigRepository.liveChannelsUpdates.distinctUntilChanged()
    /**
     * True only for PreferenceLocalTime.LOCAL; any other preference falls back to the Wimbledon
     * zone.
     */
    private val _useLocalTime: Flow<Boolean> = userPreferencesRepository.userPreferenceLocalTimeFlow
        .map { it == PreferenceLocalTime.LOCAL }
        .distinctUntilChanged()

    /**
     * Shared while subscribed and kept for 5 seconds after the last subscriber leaves, starting
     * from Loading.
     */
    val uiState: StateFlow<VideoAndRadioUiState> = combine(
        _stubs,
        _channels,
        _selectedChannelType,
        _useLocalTime
    ) { stubsResponse, channelsResponse, selectedType, useLocalTime ->

        // If either is Loading, the UI is Loading
        if (stubsResponse is ApiResponse.Loading || channelsResponse is ApiResponse.Loading) {
            return@combine VideoAndRadioUiState.Loading
        }

        // Null when the stubs response is not Success or has no liveVideo entry; the tab then
        // cannot be stubbed and has no no-data messages.
        val liveVideoStub = (stubsResponse as? ApiResponse.Success)?.data
            ?.stubs
            ?.filterNotNull()
            ?.find { it.stubItemFragment.id == STUB_ID_LIVE_VIDEO }
            ?.stubItemFragment

        // Priority Rule 2: Stubbed
        if (liveVideoStub?.stubbed == true) {
            // Checked before the channel response, so a stubbed tab hides channel errors and data.
            return@combine VideoAndRadioUiState.Stubbed(
                stubTitle = liveVideoStub.title,
                stubMessage = liveVideoStub.stubMessage
            )
        }

        // Priority Rule 3: Channel Errors, NoData or Success
        when (channelsResponse) {
            is ApiResponse.Error -> {
                // Rule: If we have a specific error, use it.
                getNoResultsState(VideoAndRadioUiState.Error::class.java)
            }

            is ApiResponse.NoData -> {
                // NoData and any other non-Success response end in NoResults with the same
                // configured texts as Error.
                getNoResultsState(VideoAndRadioUiState.NoResults::class.java)
            }

            is ApiResponse.Success -> {
                // Null channels are dropped before chips and filtering, so neither has to handle
                // them.
                val allChannels = channelsResponse.data.liveChannels.filterNotNull()
                // Serialising to JSON only when a Timber tree is planted avoids the Gson cost in
                // builds without logging.
                if (Timber.forest().isNotEmpty()) {
                    Timber.d("Live channels: " + Gson().toJson(allChannels))
                }

                // Chips logic, dynamic + first chip always "All"
                val distinctTypes = allChannels
                    .map { channel ->
                        channel.liveChannelFragment.value.liveChannelValueFragment.channelType.lowercase()
                            .replaceFirstChar { it.uppercase() }
                    }
                    .distinct()
                    .sortedWith { first, second ->
                        // "Video" always comes first, the rest alphabetically
                        when {
                            // Types are capitalised first, e.g. "RADIO", "video", "audio" become
                            // "Radio", "Video", "Audio", which then sort to Video, Audio, Radio;
                            // distinct ensures both sides are never "Video".
                            first == TYPE_VIDEO -> -1
                            second == TYPE_VIDEO -> 1
                            else -> first.compareTo(second)
                        }
                    }

                // Chips list "All" and then every normalised type found, even types whose channels
                // are later hidden.
                val chips = (listOf(FILTER_ALL) + distinctTypes).map { ChipItem(it) }
                // Data Filtering
                val filteredList = allChannels.asSequence()
                    .filter { channel ->
                        // Chip Filter
                        selectedType == null || selectedType == FILTER_ALL ||
                                channel.liveChannelFragment.value.liveChannelValueFragment.channelType.contains(selectedType, ignoreCase = true)
                    }
                    .filter { channel ->
                        // Visibility Filter: shown channels with a stream url
                        val value = channel.liveChannelFragment.value.liveChannelValueFragment
                        // The chip filter matches by case-insensitive substring, so "Video" keeps
                        // a channelType of "video". Channels must also be shown and have a
                        // non-blank url.
                        value.show && value.url.isNotBlank()
                    }
                    .map { channel ->
                        channel.toVideoAndRadioStream(useLocalTime = useLocalTime)
                    }
                    .toList()

                // Channels that exist but are all filtered out still give NoResults, not an empty
                // Success.
                if (filteredList.isEmpty()) return@combine getNoResultsState(VideoAndRadioUiState.NoResults::class.java)

                // Retrieve NoData Messages from Stubs
                val videoNoData = liveVideoStub?.noDataMessages
                    ?.find { it?.noDataMessageFragment?.day == NO_DATA_DAY_VIDEO }
                    ?.noDataMessageFragment?.value
                    ?.parseHtml()

                // Both messages come from the liveVideo stub by their day key, and either is null
                // when it is missing.
                val radioNoData = liveVideoStub?.noDataMessages
                    ?.find { it?.noDataMessageFragment?.day == NO_DATA_DAY_RADIO }
                    ?.noDataMessageFragment?.value
                    ?.parseHtml()

                // selectedType is passed through unchanged and may be null before any chip is
                // picked.
                VideoAndRadioUiState.Success(
                    chips,
                    filteredList,
                    selectedType,
                    videoNoData,
                    radioNoData
                )

            }

            else -> getNoResultsState(VideoAndRadioUiState.NoResults::class.java)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        VideoAndRadioUiState.Loading
    )

    /**
     * Writing the flow triggers a new combine pass with the new filter.
     */
    fun onChannelTypeSelected(type: String) {
        _selectedChannelType.value = type
    }

    /**
     * Returns null for a missing, blank or non-numeric epoch, and the caller then drops the time
     * range.
     */
    private fun formatTime(epoch: String?, useLocalTime: Boolean): String? {
        // Return null immediately if epoch is invalid
        if (epoch.isNullOrBlank()) return null
        // Values above 9999999999 are treated as milliseconds, so 1700000000000 becomes 1700000000
        // seconds before conversion.
        val epochLong = epoch.toLongOrNull() ?: return null

        // Normalise epoch if milliseconds were provided
        val epochSeconds = if (epochLong > 9999999999L) epochLong / 1000 else epochLong

        // Select the target zone: device zone or Wimbledon zone
        val targetZone = if (useLocalTime) {
            ZoneId.systemDefault() // Force Local Device Zone
        } else {
            WIMBLEDON_ZONE_ID
        }

        // Convert to ZonedDateTime
        val zonedDateTime = Instant.ofEpochSecond(epochSeconds).atZone(targetZone)

        // Decide Format: "3pm" or "3:30pm"
        val formatter = if (zonedDateTime.minute == 0) {
            // A zero minute gives "3pm", and any other minute gives "3:30pm".
            TIME_FORMATTER_NO_MINUTES
        } else {
            TIME_FORMATTER_WITH_MINUTES
        }

        // Lowercasing makes the am/pm marker consistent whatever case the locale's formatter
        // produces.
        return zonedDateTime.format(formatter).lowercase()
    }

    /**
     * Both states share the same title and message, read from config with built-in defaults. Only
     * Error::class.java yields Error, and any other class yields NoResults.
     */
    internal fun <T : VideoAndRadioUiState> getNoResultsState(clazz: Class<T>): VideoAndRadioUiState {
        // Grab keys directly from ConfigManager
        val title = configManager.getSetting(
            key = "text.video_radio_tab_data_error_title",
            defaultSetting = DEFAULT_ERROR_TITLE,
        )
        val message = configManager.getSetting(
            key = "text.video_radio_tab_data_error_message",
            defaultSetting = DEFAULT_ERROR_MESSAGE,
        )

        // Error or NoResults, depending on the requested state class
        return if (clazz == VideoAndRadioUiState.Error::class.java) {
            VideoAndRadioUiState.Error(title, message)
        } else {
            VideoAndRadioUiState.NoResults(title, message)
        }
    }

    /**
     * Null or blank input is returned as it is. Otherwise tags are stripped in legacy mode and the
     * text is trimmed.
     */
    internal fun String?.parseHtml(): String? {
        if (this.isNullOrBlank()) return this

        return try {
            HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString()
                .trim() // Removes surrounding whitespace
        } catch (_: Exception) {
            // If parsing throws, the raw string is shown, tags included.
            this // Fallback to raw string if parsing fails
        }
    }

    /**
     * Maps one channel to a stream, formatting both times in the zone chosen by useLocalTime.
     */
    internal fun LiveChannelsConfigFragment.LiveChannel.toVideoAndRadioStream(useLocalTime: Boolean): VideoAndRadioStream {
        val channel = liveChannelFragment.value.liveChannelValueFragment

        // Format start and end times into a single "starting at" string
        val startTime = formatTime(channel.startTime, useLocalTime)
        val endTime = formatTime(channel.endTime, useLocalTime)

        // Both times must parse, e.g. "3pm - 5:30pm"; if either is missing, the subtitle is null.
        val startingAt = if (startTime != null && endTime != null) {
            "$startTime - $endTime"
        } else null

        // Prepare content description with fallback
        val contentDesc = if (!channel.caption.isNullOrEmpty()) {
            // A non-empty caption is used for accessibility; otherwise a description is built from
            // the title.
            channel.caption
        } else {
            "Live Video Stream, ${channel.title}"
        }

        // The thumbnail uses the first image's medium 16x9 url and falls back to that same image's
        // large url.
        return VideoAndRadioStream(
            title = channel.title,
            subTitle = startingAt,
            liveVideoCaption = contentDesc,
            url = channel.url,
            isLive = channel.live,
            channelType = channel.channelType,
            thumbnail = channel.images?.firstOrNull()?.imageFragment?.url16x9medium
                ?: channel.images?.firstOrNull()?.imageFragment?.url16x9large
        )
    }
}
