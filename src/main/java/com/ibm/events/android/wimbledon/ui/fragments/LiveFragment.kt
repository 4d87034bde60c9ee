/*
 * Shows up to two live video cards and three live radio cards, filled from lists that a view model
 * shared across the activity supplies, and shows a stub message when nothing is live. The view
 * model's lists are observed from onCreate and copied into fields, and configLiveChannels then
 * rebinds every card from both lists. Tapping a card leads to video navigation, an external app or
 * browser, or toggling the RadioPlayer singleton. Radio playback is tracked in two places:
 * viewModel.currentStationId holds the playing station, and currentLiveRadioChannel holds the card
 * that receives RadioPlayer state callbacks.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.http.response.ImageLoadCallback
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.FragLiveBinding
import com.ibm.events.android.wimbledon.databinding.ItemLiveRadioChannelBinding
import com.ibm.events.android.wimbledon.databinding.ItemLiveVideoChannelBinding
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.util.DateTimeUtils
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.LiveRadioListener
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.LiveVideoListener
import com.ibm.events.android.wimbledon.viewmodel.LiveViewModel
import java.util.Locale
import javax.inject.Inject
import unnamed.navigateSafely

class LiveFragment : AppFragment(), LiveVideoListener, LiveRadioListener, RadioPlayer.OnRadioStateListener {

    /**
     * Filled by injection in onAttach, and it must be set before viewModel is first read, because
     * the lazy delegate calls create on it.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * The view model is scoped to the activity, so currentStationId outlives a re-created fragment
     * in the same activity.
     */
    private val viewModel by activityViewModels<LiveViewModel> { abstractViewModelFactory.create(this) }

    private lateinit var binding: FragLiveBinding
    /**
     * Latest lists from the view model, both empty until the first emission arrives.
     */
    private var videoChannels: List<LiveVideoItem> = emptyList()
    private var radioChannels: List<LiveVideoItem> = emptyList()
    /**
     * The card last tapped for radio playback, which onRadioStateUpdate redraws; it stays null
     * until the first tap.
     */
    private var currentLiveRadioChannel: ItemLiveRadioChannelBinding? = null

    /**
     * Runs on every emission of either list, so all five cards are rebound even when only one list
     * has changed.
     */
    private fun configLiveChannels() {

        // none() is true for an empty list, so when both lists are empty the stub message is
        // shown.
        val hasNothingLive = videoChannels.none { it.live } && radioChannels.none { it.live }

        if (hasNothingLive) {
            // no live so display message
            binding.liveChannelsStatus.visibility = View.VISIBLE
            binding.liveChannelsStatusHours.visibility = View.VISIBLE
            binding.liveChannelsStatus.text =
                CoreSettings.getInstance().getSetting("live_channel_home_stub_text")
            binding.liveChannelsStatusHours.text =
                CoreSettings.getInstance().getSetting("live_channel_home_stub_text_detail")

        } else {
            // INVISIBLE keeps the status rows' layout space reserved, unlike GONE.
            binding.liveChannelsStatus.visibility = View.INVISIBLE
            binding.liveChannelsStatusHours.visibility = View.INVISIBLE
        }

        // One item puts it in card 1 and removes card 2. With zero items the else branch runs,
        // getOrNull returns null for both cards, and both are hidden.
        if (videoChannels.size == 1) {
            val item = videoChannels.getOrNull(0)
            configureLiveVideoChannel(item, binding.channelVideo1)
            //As there is only one channel video. Hide the Channel Video 2.
            binding.channelVideo2.root.visibility = View.GONE
        } else {
            val item1 = videoChannels.getOrNull(0)
            configureLiveVideoChannel(item1, binding.channelVideo1)
            val item2 = videoChannels.getOrNull(1)
            configureLiveVideoChannel(item2, binding.channelVideo2)
        }

        // There are three radio slots. Items past index 2 are ignored, and a missing index gives
        // null, which hides that card.
        val item1 = radioChannels.getOrNull(0)
        configureLiveRadioChannel(item1, binding.channelRadio1)
        val item2 = radioChannels.getOrNull(1)
        configureLiveRadioChannel(item2, binding.channelRadio2)
        val item3 = radioChannels.getOrNull(2)
        configureLiveRadioChannel(item3, binding.channelRadio3)
    }

    private fun configureLiveRadioChannel(item: LiveVideoItem?, binding: ItemLiveRadioChannelBinding) {
        // Visibility is set before the type check, so a shown item that is not of radio type
        // leaves the card visible with its old contents.
        binding.root.visibility = if (item?.show == true) View.VISIBLE else View.GONE

        if (item == null || !item.channelType.equals(LiveVideoItem.TYPE_RADIO, ignoreCase = true))
            return

        // The item id is stored as a tag so that stopPreviousRadioRation can find the card whose
        // id matches currentStationId.
        binding.root.tag = item.id

        binding.liveRadioIndicatorOffAir.visibility = if (item.live) View.INVISIBLE else View.VISIBLE

        // The computed subtitle is written back onto the item. A blank start time, or an exception
        // while formatting, gives the caption. A non-numeric start time is formatted as 0 instead.
        item.subtitle = item.startTime.let {
            if (it.isNullOrBlank())
                return@let item.caption
            try {
                val localDate = DateTimeUtils.displayLocalisedDateTime(
                    context,
                    it.toLongOrNull() ?: 0L,
                    R.string.live_video_start_time_display
                )
                val endtime = CoreSettings.getInstance().getSetting("live_channel_end_time_message")
                // Fills radio_start_time with the localised start time and the configured end-time
                // message, using the UK locale.
                return@let String.format(Locale.UK, getString(R.string.radio_start_time), localDate, endtime)
            } catch (e: Exception) {
                return@let item.caption
            }
        }

        binding.liveRadioTitle.text = item.title
        binding.liveRadioText.text = item.subtitle

        // Only the card of the current station can show the pause icon, and only while the player
        // reports state 1 (PLAY in updateAudioState). Every other card shows the stopped state.
        if (item.id == viewModel.currentStationId) {
            if (RadioPlayer.getInstance().currentState == 1) {
                updateAudioState(1, binding)
            } else {
                updateAudioState(4, binding)
            }
        } else {
            updateAudioState(4, binding)
        }

        // The spinner is cleared on each rebind and shown again only when the card is tapped.
        binding.radioProgressBar.visibility = View.INVISIBLE
        if (item.live) {
            binding.root.setOnClickListener {
                binding.radioProgressBar.visibility = View.VISIBLE
                // Switching to a different card stops the old station first. The card is then
                // recorded as the callback target before the toggle, so state updates reach it.
                if (currentLiveRadioChannel != binding) {
                    stopPreviousRadioRation()
                }
                currentLiveRadioChannel = binding
                onRadioChannelClick(item)
            }
        } else {
            // Clears any listener left from an earlier bind in which this item was live.
            binding.root.setOnClickListener(null)
        }
    }

    private fun configureLiveVideoChannel(item: LiveVideoItem?, binding: ItemLiveVideoChannelBinding) {
        binding.root.visibility = if (item?.show == true) View.VISIBLE else View.GONE

        // Unlike the radio cards, an item with show false also returns before any rebinding.
        if (item == null || !item.show || !item.channelType.equals(LiveVideoItem.TYPE_VIDEO, ignoreCase = true))
            return

        // Example: numeric start and end times give "start–end" through live_video_start_time; a
        // non-numeric end time gives the start time alone; a blank start time gives the caption.
        val startTimeText = item.startTime.let {
            if (it.isNullOrBlank())
                return@let item.caption

            // A non-numeric start time falls back to the caption, and a non-numeric end time
            // shows the start time alone.
            val localDateStartTime = DateTimeUtils.displayLocalisedDateTime(
                context,
                it.toLongOrNull() ?: return@let item.caption,
                R.string.live_video_start_time_display
            )

            val endTime = item.endTime
            return@let if (!endTime.isNullOrBlank()) {
                // show time
                val localDateEndTime = DateTimeUtils.displayLocalisedDateTime(
                    context,
                    endTime.toLongOrNull() ?: return@let localDateStartTime,
                    R.string.live_video_start_time_display
                )
                String.format(getString(R.string.live_video_start_time), localDateStartTime, localDateEndTime)
            } else {
                localDateStartTime
            }
        }

        binding.liveVideoText.text = startTimeText
        // Blank text hides the row but keeps its space.
        binding.liveVideoText.visibility =
            if (binding.liveVideoText.text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

        if (item.live) {
            binding.liveVideoIcon.visibility = View.VISIBLE
            binding.liveVideoTitle.text = item.title
            binding.liveVideoIndicatorOffAir.visibility = View.INVISIBLE
        } else {
            binding.liveVideoIcon.visibility = View.INVISIBLE
            binding.liveVideoTitle.text = item.title
            binding.liveVideoTitle.visibility = View.VISIBLE
            binding.liveVideoIndicatorOffAir.visibility = View.VISIBLE
        }

        item.images?.let {
            Utils.log(TAG, "[configureLiveVideoChannel] " + it.thumb + " " + it.slate)

            // The thumb is preferred over the slate. If both are null no load starts, and the view
            // keeps whatever image it held before.
            val imageUrl = it.thumb ?: it.slate
            imageUrl?.let { it ->
                ImageHelper.loadImage(it, binding.liveVideoImage, object : ImageLoadCallback() {
                    override fun onImageFailed(exception: Exception?) {
                        super.onImageFailed(exception)
                    }
                })
            }
        }

        // A listener is set on every shown video card, and taps on cards that are not live are
        // ignored.
        binding.root.setOnClickListener {
            if (item.live) {
                onVideoClick(item)
            }
        }
    }

    companion object {

        private val TAG = LiveFragment::class.java.simpleName

        /**
         * First tries the installed app with the item's first media URL. If that returns false and
         * a replay id exists, the id is put into the espn_watch_url setting and opened with
         * ACTION_VIEW. Otherwise nothing happens.
         */
        fun launchEspnActivity(context: Activity?, item: LiveVideoItem?) {
            if(buildAndFireWatchEspnIntent(context, item?.media?.firstOrNull()?.url).not()) {
                if (item?.replay.isNullOrBlank().not()) {
                    val url = String.format(CoreSettings.getInstance().getSetting("espn_watch_url", ""), item?.replay)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    context?.startActivity(intent)
                }
            }
        }

        /**
         * Returns false when there is no vod id, when the package setting is blank, or when the
         * app is not installed, so the caller can fall back. Otherwise it opens the vod id as a
         * URI.
         */
        private fun buildAndFireWatchEspnIntent(context: Context?, vodId: String?): Boolean {

            val packageName = CoreSettings.getInstance().getSetting("espn_app_package_name")
            if (vodId == null || packageName.isNullOrBlank() || isAppInstalled(context, packageName!!).not())
                return false

            val url: String? = vodId
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context?.startActivity(intent)
            return true
        }


        /**
         * The package counts as installed when the package manager returns a launch intent for it.
         * A null context gives false.
         */
        private fun isAppInstalled(context: Context?, uri: String): Boolean {
            val pm = context?.packageManager
            val appInstalled: Boolean = pm?.getLaunchIntentForPackage(uri) != null
            return appInstalled
        }
    }

    /**
     * Reports the state of the RadioPlayer singleton, not anything held by this fragment.
     */
    override fun getCurrentState(): Int {
        return RadioPlayer.getInstance().currentState
    }

    override fun getTitleResource(): Int {
        return R.string.act_live_at_w
    }

    fun getBottomNavigationParentId(): MainActivity.BottomNavigationParent =
        MainActivity.BottomNavigationParent.MORE

    /**
     * Both attach overloads run the same injection, so the factory is set whichever one the
     * framework calls.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val app = activity.applicationContext as AppApplication
        app.appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext as AppApplication
        app.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
    }

    /**
     * Observers are bound to the fragment's lifecycle and registered once. LiveData delivers
     * values only once the fragment is started, which is after onCreateView has set binding. A
     * null video list becomes empty.
     */
    private fun subscribe() {
        viewModel.videoChannels.observe(this) {
            videoChannels = it.orEmpty()
            configLiveChannels()
        }
        viewModel.radioChannels.observe(this) {
            radioChannels = it
            configLiveChannels()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A failure in analytics is only logged, so onResume finishes.
     */
    override fun onResume() {
        super.onResume()
        try {
            AnalyticsWrapper.changeActivityState(getString(R.string.metrics_live_video_and_radio))
        } catch (e: Exception) {
            Utils.log(TAG, e.message)
        }
    }

    /**
     * The anonymous object is created for its callbacks. On success the station is toggled and
     * recorded as current; on failure any playing station is stopped.
     */
    override fun onRadioChannelClick(radioItem: LiveVideoItem?) {
        object : CheckNetworkConnection(activity) {
            override fun connectionFailure(activity: Activity) {
                super.connectionFailure(activity)
                stopPreviousRadioRation()
            }

            override fun connectionSuccess() {
                RadioPlayer.getInstance().toggleStation(context, radioItem, this@LiveFragment)
                viewModel.currentStationId = radioItem?.id
            }
        }
    }

    override fun onVideoClick(item: LiveVideoItem?) {
        // Any playing radio is stopped before any of the video paths below runs.
        stopPreviousRadioRation()
        
        //For the ESPN channel, open the ESPN app if it is installed, otherwise open the ESPN watch url for the replay.
        val liveVideoUrlId = item?.id

        if (liveVideoUrlId != null) {
            // A case-insensitive match of the configured id fragment sends the tap to the external
            // app or watch URL and skips in-app playback.
            if (liveVideoUrlId.contains(getString(R.string.live_channel_live_espn_id_url), true)) {
                launchEspnActivity(activity, item)
                try {
                    // The context variables are copied into a new HashMap, so adding the channel
                    // name leaves the wrapper's own map unchanged.
                    val contextVariables = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
                    contextVariables[AnalyticsWrapper.CV_CHANNEL_NAME] = item?.measurementTitle ?: ""
                    AnalyticsWrapper.trackAction(contextVariables, getString(R.string.metrics_live_video_and_radio))
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
                return
            }
        }

        // Link-only items open their first media URL in the browser through MainActivity. Nothing
        // opens if there is no URL or the host is not MainActivity.
        if (item != null && item.isLinkOnly) {
            val media = item.media.firstOrNull()?.url
            if (media != null) {
                (activity as? MainActivity)?.openChrome(context, media)
            }
            return
        }

        val title = item?.title
        val media = item?.media?.firstOrNull()?.url
        val thumb = item?.images?.thumb

        // All other items go to the video detail screen with title, media URL, thumbnail and code,
        // marked with the "live_video" type.
        val action = NavGraphDirections.actionGlobalVideoDetailActivity(
                null,
                title,
                media,
                null,
                thumb,
                null,
                "live_video",
                null,
                item?.code,
                null
        )
        findNavController().navigateSafely(action)
    }

    /**
     * Stops the player, resets the card whose tag matches the current station to the stopped
     * state, and then clears the station id.
     */
    private fun stopPreviousRadioRation() {
        RadioPlayer.getInstance().stop()
        if (binding.channelRadio1.root.tag == viewModel.currentStationId) {
            updateAudioState(4, binding.channelRadio1)
        } else if (binding.channelRadio2.root.tag == viewModel.currentStationId) {
            updateAudioState(4, binding.channelRadio2)
        } else if (binding.channelRadio3.root.tag == viewModel.currentStationId) {
            updateAudioState(4, binding.channelRadio3)
        }
        viewModel.currentStationId = null
    }

    /**
     * Maps each state code to the card's controls: 0 shows the spinner, 1 shows pause, 2, 3 and 4
     * show play, and 5 hides both. Any other value, or a null holder, changes nothing.
     */
    private fun updateAudioState(state: Int, holder: ItemLiveRadioChannelBinding?) {
        Utils.log(TAG, "[updatePlayButtonState] holder available")
        when (state) {
            0 -> {
                Utils.log(TAG, "[updatePlayButtonState] LOADING")
                holder?.radioProgressBar?.visibility = View.VISIBLE
                holder?.radioPlayerControl?.visibility = View.INVISIBLE
            }
            1 -> {
                Utils.log(TAG, "[updatePlayButtonState] PLAY")
                holder?.radioProgressBar?.visibility = View.INVISIBLE
                holder?.radioPlayerControl?.visibility = View.VISIBLE
                holder?.radioPlayerControl?.setImageResource(R.drawable.ic_pause_purple)
            }
            2 -> {
                Utils.log(TAG, "[updatePlayButtonState] PAUSE")
                holder?.radioProgressBar?.visibility = View.INVISIBLE
                holder?.radioPlayerControl?.visibility = View.VISIBLE
                holder?.radioPlayerControl?.setImageResource(R.drawable.ic_play_circle_purple)
            }
            3 -> {
                Utils.log(TAG, "[updatePlayButtonState] ERROR")
                holder?.radioProgressBar?.visibility = View.INVISIBLE
                holder?.radioPlayerControl?.visibility = View.VISIBLE
                holder?.radioPlayerControl?.setImageResource(R.drawable.ic_play_circle_purple)
            }
            4 -> {
                Utils.log(TAG, "[updatePlayButtonState] STOP")
                holder?.radioProgressBar?.visibility = View.INVISIBLE
                holder?.radioPlayerControl?.visibility = View.VISIBLE
                holder?.radioPlayerControl?.setImageResource(R.drawable.ic_play_circle_purple)
            }
            5 -> {
                Utils.log(TAG, "[updatePlayButtonState] RESET")
                holder?.radioProgressBar?.visibility = View.INVISIBLE
                holder?.radioPlayerControl?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onRadioStateUpdate(state: Int) {
        // Player callbacks update only the last tapped card. Before any tap the holder is null and
        // nothing changes.
        updateAudioState(state, currentLiveRadioChannel)
    }
}
