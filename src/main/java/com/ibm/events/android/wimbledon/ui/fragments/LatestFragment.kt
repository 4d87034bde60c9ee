/*
 * Shows the main feed: a list of content cards below a status carousel, with a filter bar,
 * pull-to-refresh, a favourites-only mode and muted inline video previews. Unfiltered content
 * comes from the shared HomeViewModel's LiveData. Filtered or favourites views are fetched over
 * HTTP into mHttpResponseCallback. Both paths keep only enabled card types, number them and pass
 * them to updateList, which inserts day-separator items and rebuilds the TimelineArrayAdapter
 * sections. A fixed pool of players is built in onViewCreated or onResume and released in onPause
 * or onStop depending on the SDK level, while scroll and recycle events hand out and free its
 * slots.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.http.response.TimelineResponse
import com.ibm.events.android.core.repo.DrawsRepository
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.HeaderDataImpl
import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.FilterItem
import com.ibm.events.android.wimbledon.adapters.TimelineArrayAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.model.latest.StatusPagerItem
import com.ibm.events.android.wimbledon.model.latest.WebviewItem
import com.ibm.events.android.wimbledon.model.mywimbledon.EmptyItem
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.activities.MatchInsightsActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.PhotosSingleDetailActivity
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.ui.dialogs.WeatherDialog
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.CardViewHolder
import com.ibm.events.android.wimbledon.util.GridDividerDecoration
import com.ibm.events.android.wimbledon.util.recyclerview.StatusFullViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.StatusSplitViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.StatusWeatherViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.viewmodel.HomeViewModel
import com.ibm.events.android.wimbledon.viewmodel.LatestViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Constructed through injection with the draws repository, which this class only passes on to the
 * timeline adapter; the other dependencies are injected into fields in onAttach. It implements the
 * listener interfaces of the swipe layout, adapter, recycler and status renderers, so all of their
 * callbacks land here.
 */
class LatestFragment
@Inject constructor(private val drawsRepository: DrawsRepository) : BaseHomeContentFragment(),
    SwipeRefreshLayout.OnRefreshListener, TimelineArrayAdapter.TimelineListener, RecyclerView.RecyclerListener,
    StatusWeatherViewRenderer.WeatherListener, StatusFullViewRenderer.StatusFullListener {

    // Contract the host activity must implement; onAttach throws ClassCastException otherwise.
    // showResults is called from both the see-more click and the status results click.
    interface LatestNavigationListener {
        fun showResults()
    }

    // Set by appComponent.inject in onAttach, so the view-model delegates below must not be read
    // before attach.
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    // Default shared preferences, assigned in onCreateView; they hold the local-time flag and the
    // visited-card timestamps.
    private var prefs: SharedPreferences? = null
    // Created together with the player pool and handed to the adapter in onViewCreated; it stays
    // null when inline videos are disabled.
    private var mainHandler: Handler? = null
    // Pool size for inline players, read from settings in onCreateView before the pool is built.
    private var maxInlineVideos = MAX_INLINE_VIDEOS_DEFAULT
    // Built alongside the pool and passed to the adapter; null when inline videos are off.
    private var mediaDataSourceFactory: DataSource.Factory? = null
    // Read from settings in onCreateView; when false, pool creation and the visibility checks
    // return at once.
    private var inlineVideosEnabled = false
    var swipeRefresh: SwipeRefreshLayout? = null

    /** Whether only the favourite players' cards are shown; kept across re-creation. */
    private var mFavsOnly = false
    // Built in onViewCreated; every later adapter call is null-safe, so updates made before then
    // are dropped.
    private var mArrayAdapter: TimelineArrayAdapter? = null
    // Value of the selected filter entry, or null; both null and the value of filterList[0] mean
    // the unfiltered timeline fed from the view model.
    private var mCurFilter: String? = null
    // Slot table parallel to thumbPlayerList: entry i is the holder currently using player i, or
    // null when that player is free.
    private var thumbPlayersCurrent: Array<CardViewHolder?>? = null
    // Fixed pool of muted preview players; null until initialiseInlineVideoPlayers runs and null
    // again after release, which every pool method checks first.
    private var thumbPlayerList: Array<SimpleExoPlayer?>? = null
    private var userinteraction = false
    private var listener: LatestNavigationListener? = null
    // Backing list given to the adapter's constructor, then cleared and refilled in place by
    // updateList.
    private val items: ArrayList<StickyRecyclerView.StickyMainData> = ArrayList()
    // Types or subtypes allowed onto the timeline, set from settings in onCreateView; while this
    // is null, both filtering loops drop every item.
    private var enabledCardTypes: List<String>? = ArrayList()

    // Filter bar entries built from four parallel resource arrays; index 0 is treated as the
    // unfiltered choice throughout.
    private val filterList = ArrayList<FilterItem>()

    private val filterArray = R.array.filter_timeline
    private val filterArrayValues = R.array.filter_timeline_values
    private val filterArrayIcons = R.array.filter_timeline_icons
    private val filterArrayIconsSelected = R.array.filter_timeline_icons_selected

    // Activity-scoped, so it is shared with other fragments of the same activity; created through
    // the injected factory.
    private val shareViewModel: HomeViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    // Also activity-scoped; holds the favourite players, articles and videos used for filtering
    // and for the favourite toggles.
    private val viewModel: LatestViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    // Last full item list, taken either from the view model or from an entire HTTP response;
    // favourite changes re-run loadTimeline on it.
    private var contentItems: List<ContentItem> = ArrayList()

    // Re-evaluates inline video assignment on every scroll step, so previews start as cards become
    // fully visible.
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            checkInlineVideos()
        }
    }

    // Read from a boolean resource, so the answer follows the resource qualifiers of the current
    // configuration.
    override fun isTablet() : Boolean{
        return resources.getBoolean(R.bool.is_tablet)
    }

    // Offers each fully visible card holder to playInlineVideo. With a linear layout the whole
    // completely visible range is scanned. With a staggered grid only the first completely visible
    // item of each span is offered, and negative positions (a span with no such item) are skipped.
    // Does nothing while inline videos are off or the pool is released.
    private fun checkInlineVideos() {
        // check if video enabled
        if (!inlineVideosEnabled || thumbPlayerList == null) {
            return
        }

        // check if has layout manager
        if (listView.layoutManager is LinearLayoutManager) {
            // check for fully visible items
            val first = (listView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
            val last = (listView.layoutManager as LinearLayoutManager?)
                ?.findLastCompletelyVisibleItemPosition()
            // start playing video if available
            if (first != null && last != null) {
                for (i in first..last) {
                    if (listView.findViewHolderForLayoutPosition(i) is CardViewHolder) {
                        playInlineVideo(listView.findViewHolderForLayoutPosition(i) as CardViewHolder?)
                    }
                }
            }
        } else if (listView.layoutManager is StaggeredGridLayoutManager) {
            // check for fully visible items
            val positions = (listView.layoutManager as StaggeredGridLayoutManager?)?.findFirstCompletelyVisibleItemPositions(null)
            // start playing video if available
            if (positions != null) {
                for (i in positions.indices) {
                    if (positions[i] >= 0) {
                        // Safe cast, because a span's first item may be a header or another holder
                        // type.
                        playInlineVideo(listView.findViewHolderForLayoutPosition(positions[i]) as? CardViewHolder)
                    }
                }
            }
        }
    }

    // Builds the player pool once; the non-null check makes repeated calls from onViewCreated and
    // onResume harmless until releaseInlineVideoPlayers clears the pool. All players share one
    // track selector and the singleton bandwidth meter.
    private fun initialiseInlineVideoPlayers() {
        if (!inlineVideosEnabled || thumbPlayerList != null) {
            return
        }

        mainHandler = Handler()
        val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(requireActivity())
        mediaDataSourceFactory = DefaultDataSourceFactory(requireActivity(),
            Util.getUserAgent(requireActivity(), getString(R.string.app_name)), bandwidthMeter.transferListener)
        val trackSelector = DefaultTrackSelector(requireActivity(), VIDEO_TRACK_SELECTION_FACTORY)
        // Both arrays are sized from maxInlineVideos, so a value of 0 gives an empty pool and no
        // preview ever plays.
        thumbPlayerList = arrayOfNulls(maxInlineVideos)
        thumbPlayersCurrent = arrayOfNulls(maxInlineVideos)
        for (i in thumbPlayerList!!.indices) {
            thumbPlayerList?.set(i, SimpleExoPlayer.Builder(requireActivity())
                .setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build())
            // set default values
            thumbPlayerList?.get(i)?.playWhenReady = false
            thumbPlayerList?.get(i)?.volume = 0.0f
            thumbPlayerList?.get(i)?.repeatMode = Player.REPEAT_MODE_ONE
            // register to check for ready as play later until ready and then show it
            thumbPlayerList?.get(i)?.addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // Index i is captured per listener, so each callback only reveals the holder
                    // in its own slot. It does so only once the player is READY with playWhenReady
                    // set, so the player view is not revealed while buffering or paused.
                    if (thumbPlayersCurrent?.get(i) != null && playbackState == Player.STATE_READY) {
                        if (thumbPlayerList?.get(i)?.playWhenReady == true) {
                            CardViewHolder.showInlineVideoPlayer(thumbPlayersCurrent?.get(i))
                        }
                    }
                }
            })
        }
    }

    // Starts a refresh for the current mode. The unfiltered, non-favourite case only flags the
    // shared view model to fetch content, and the list is then rebuilt by the getContentItems
    // observer in subscribe. Any other case builds a URL from settings and requests it over HTTP,
    // answering through mHttpResponseCallback. Requires filterList to be populated, which
    // onCreateView does before onViewCreated calls this.
    private fun loadData() {
        if (!isAdded) {
            return
        }

        // The spinner is switched off again at the end of updateList.
        swipeRefresh?.isRefreshing = true

        // If we're retrieving all results, then get them from the db
        if (!mFavsOnly && (mCurFilter == null || mCurFilter.equals(filterList[0].value, true))) {
            Utils.log(TAG, "Refetching from DB")
            shareViewModel.setFetchContent(true)
        } else {
            var params = ""
            var finalUrl: String? = null
            // Favourites URL: one player parameter per favourite, then an optional type parameter.
            // For favourites ["b","a"], sorting gives format(param,"a") + format(param,"b"), so
            // the same set always yields the same URL.
            if (mFavsOnly) {
                val urlFormatFavs = CoreSettings.getInstance().getSetting("timeline_filter_url_favs")
                val urlParamPlayer = CoreSettings.getInstance().getSetting("timeline_filter_url_param_fav")
                val favPlayers = viewModel.getFavoritePlayersCache()
                Collections.sort(favPlayers)
                for (favPlayer in favPlayers) {
                    params += String.format(urlParamPlayer, favPlayer)
                }

                // The type parameter is added only for a real filter, not for null or the first
                // (unfiltered) entry.
                if (mCurFilter != null && !mCurFilter!!.equals(filterList[0].value, true)) {
                    val urlParamType = CoreSettings.getInstance().getSetting("timeline_filter_url_param_type")
                    params += String.format(urlParamType, mCurFilter)
                }

                finalUrl = String.format(urlFormatFavs, params)
            } else {
                // Each non-favourite filter has its own settings key; for example, a filter value
                // of news reads timeline_filter_url_news.
                finalUrl = CoreSettings.getInstance().getSetting("timeline_filter_url_" + mCurFilter)
            }

            // The two overridden callbacks decide the outcome: with no connection the list is
            // shown empty, otherwise the timeline request is made.
            object : CheckNetworkConnection(activity) {
                override fun connectionFailure(activity: Activity) {
                    super.connectionFailure(activity)
                    updateList(ArrayList())
                }

                override fun connectionSuccess() {
                    HttpRequest.doRequest(activity, finalUrl, TimelineResponse::class.java,
                        mHttpResponseCallback)
                }
            }
        }
    }

    // Wraps the status items into the pager model the adapter shows in its carousel header;
    // updateList itself adds only an empty placeholder pager.
    private fun loadInformationCarousel(statusItems: List<IViewItem>) {
        val statusPagerItem = StatusPagerItem(statusItems)

        mArrayAdapter?.setPagerModel(statusPagerItem)
    }

    // Keeps items whose subType or type is enabled and numbers them in order, skipping date-type
    // items when counting. For example, [news, date, video] gets positions 0 and 1, and the date
    // item keeps its existing position. A null list or a null enabledCardTypes yields an empty
    // timeline.
    private fun loadTimeline(data: List<ContentItem>?) {
        val list = ArrayList<ContentItem>()

        if (null != data) {

            var position = 0
            for (item in data) {
                if (enabledCardTypes == null) {
                    continue
                }     //ignore until we've got the card types

                if (enabledCardTypes!!.contains(item.subType) || enabledCardTypes!!.contains(item.type)) {
                    if (!"date".equals(item.type, true)) {
                        item.position = position++
                    }
                    list.add(item)
                }
            }
        }

        updateList(list)
    }

    // Acts only for a holder with a media source and no player yet. It walks every slot: a free
    // slot is given to the holder, with the index test keeping one holder from taking a second
    // slot, and each occupied slot whose card is no longer even partly on screen is recycled.
    // Example with 3 slots [A, free, C] and holder B: slot 0 recycles A if it is off screen, slot
    // 1 goes to B, and slot 2 checks C. A slot freed during the walk is not reused for B in the
    // same pass.
    private fun playInlineVideo(viewHolder: CardViewHolder?) {
        if (viewHolder != null && viewHolder.thumbVideoMediaSource != null && viewHolder.thumbVideoPlayerIndex < 0) {
            // start inline video playing on an available player
            for (i in thumbPlayerList!!.indices) {
                if (thumbPlayersCurrent?.get(i) == null && viewHolder.thumbVideoPlayerIndex < 0) {
                    // set current viewholder and start playing on player
                    thumbPlayersCurrent?.set(i, viewHolder)
                    // Recycling later looks up both the player and the slot through the holder's
                    // thumbVideoPlayerIndex, so that index must end up equal to i.
                    CardViewHolder.startInlineVideoPlaying(viewHolder, thumbPlayerList?.get(i), i)
                } else if (thumbPlayersCurrent?.get(i) != null) {
                    // recycle the player once its view is no longer visible
                    if ((listView.layoutManager?.isViewPartiallyVisible(thumbPlayersCurrent!![i]!!.itemView, false, false)
                                == false)
                        && (listView.layoutManager?.isViewPartiallyVisible(thumbPlayersCurrent!![i]!!.itemView, true, false)
                                == false)
                    ) {
                        recycleInlineVideoPlayer(thumbPlayersCurrent?.get(i))
                    }
                }
            }
        }
    }

    // Frees the holder's player slot and returns the player to an idle, paused state. Every step
    // uses thumbVideoPlayerIndex as the pool index, which is why it is reset to -1 only at the
    // end. A holder already at -1 is ignored, so repeated calls are harmless.
    private fun recycleInlineVideoPlayer(viewHolder: CardViewHolder?) {

        // stop inline video playing on player
        if (viewHolder != null && viewHolder.thumbVideoPlayerIndex != -1) {

            // hide inline video thumb and show loading
            CardViewHolder.hideInlineVideoPlaying(viewHolder)

            // stop player
            thumbPlayerList?.get(viewHolder.thumbVideoPlayerIndex)?.stop()
            // cancel loading and release the holder's media source
            thumbPlayerList?.get(viewHolder.thumbVideoPlayerIndex)?.clearMediaItems()
            thumbPlayerList?.get(viewHolder.thumbVideoPlayerIndex)?.playWhenReady = false
            // remove player from holder
            thumbPlayersCurrent?.set(viewHolder.thumbVideoPlayerIndex, null)
            // remove player index from holder
            viewHolder.thumbVideoPlayerIndex = -1
        }
    }

    // Releases every player and detaches every holder that had one, resetting its index so later
    // passes treat it as unassigned. Both arrays are set to null, so the next
    // initialiseInlineVideoPlayers builds a fresh pool and checkInlineVideos returns early until
    // then.
    private fun releaseInlineVideoPlayers() {

        if (thumbPlayerList != null) {
            for (thumbPlayer in thumbPlayerList!!) {
                thumbPlayer?.release()
            }
        }
        thumbPlayersCurrent?.forEach { holder ->
            if (holder != null) {
                CardViewHolder.hideInlineVideoPlaying(holder)
                holder.thumbVideoPlayerIndex = -1
            }
        }
        thumbPlayersCurrent = null
        thumbPlayerList = null
    }

    // Starts the intent only when it names a component class, which every caller here sets with
    // setClass; a missing activity is logged instead of crashing.
    private fun showActivity(intent: Intent) {
        try {
            val componentName = intent.component
            if (componentName?.className != null) {// check if intent can be performed
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Utils.log(TAG, "[showActivity] ${e.localizedMessage}")
        }

    }

    // From Lollipop on, articles open inside MainActivity through a deep-link intent carrying the
    // url, title, share link and CMS id; older versions open the url as an external page. Blank or
    // null urls are ignored.
    private fun showArticle(item: ContentItem) {
        if (!item.url.isNullOrBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent()
                intent.setClass(requireActivity(), MainActivity::class.java)
                intent.putExtra("deep_link_type", 100)
                intent.putExtra("url", item.url)
                intent.putExtra("title", item.title)
                intent.putExtra("share", item.shareUrl)
                intent.putExtra("id", item.cmsId)
                showActivity(intent)
            } else {
                (activity as MainActivity?)?.startExternalWebpage(activity, item.url)
            }
        }
    }

    // Opens the gallery detail screen with only the item's content id as an extra.
    private fun showGallery(item: ContentItem) {
        val intent = Intent()
        intent.setClass(requireActivity(), PhotosDetailActivity::class.java)
        intent.putExtra("id", item.contentId)

        showActivity(intent)
    }

    // Needs at least one image: the first is resolved for the screen density and passed with the
    // caption, share link and title. Items without images do nothing.
    private fun showPhoto(item: ContentItem) {
        val images = item.images
        if (images != null && images.size > 0) {
            val intent = Intent()
            intent.setClass(requireActivity(), PhotosSingleDetailActivity::class.java)
            intent.putExtra("photo", AppApplication.getImageForDensity(activity, images[0]))
            intent.putExtra("caption", item.description)
            intent.putExtra("share", item.shareUrl)
            intent.putExtra("title", item.title)

            showActivity(intent)
        }
    }

    // Passes the stream and ad tag urls from the item's media, which may be null; the thumb and
    // share extras are added only when present.
    private fun showVideo(result: ContentItem) {
        val intent = Intent()
        intent.setClass(requireActivity(), VideoDetailActivity::class.java)
        intent.putExtra("id", result.contentId)
        intent.putExtra("title", result.title)
        intent.putExtra("url", result.media?.m3u8)
        intent.putExtra("preroll", result.media?.adTag)
        val images = result.images
        if (images != null && images.size > 0) {
            intent.putExtra("thumb", AppApplication.getImageForDensity(activity, images[0]))
        }
        if (result.shareUrl != null) {
            intent.putExtra("share", result.shareUrl)
        }

        showActivity(intent)
    }

    // Match insights links open the native screen, and any other url opens as an external page.
    // For example, the path /en_GB/matchinsights/1234.html splits into ["", "en_GB",
    // "matchinsights", "1234.html"]. The third-last and second-last segments match, and
    // substringBefore gives the match id 1234; without .html the whole last segment is used.
    private fun showWebsite(item: ContentItem) {
        if (!item.url.isNullOrBlank()) {
            Utils.log(TAG, "[showWebsite] url=${item.url}")
            val urlPathSegments = Uri.parse(item.url).path!!.split("/")
            // match insights links end in /en_GB/matchinsights/<matchId>.html
            if (urlPathSegments.size >= 3 && urlPathSegments[urlPathSegments.size-2] == "matchinsights"
                        && urlPathSegments[urlPathSegments.size-3] == "en_GB") {
                val rawMatchId = urlPathSegments[urlPathSegments.size-1]
                val matchId = rawMatchId.substringBefore(".html")
                Utils.log(TAG, "show matchInsights for matchId=$matchId")

                // context is checked first because requireContext throws when the fragment is
                // detached.
                context?.let { MatchInsightsActivity.startMatchInsightsActivity(requireContext(), matchId, "home")
                }
            } else {    // check all other types
                (activity as MainActivity?)?.startExternalWebpage(activity, item.url)
            }
        }
    }

    // Registers the LiveData observers on the view lifecycle, so they stop with the view and are
    // registered again for each new view through onViewCreated.
    private fun subscribe() {
        shareViewModel.getStatusItems().observe(viewLifecycleOwner, Observer { data ->
            Utils.log(TAG, "Received Weather")
            loadInformationCarousel(data)
        })

        shareViewModel.getContentItems().observe(viewLifecycleOwner, Observer { data ->
            Utils.log(TAG, "Received Timeline")
            // Unfiltered data is ignored while a filter is selected, so a view-model update cannot
            // replace a filtered HTTP result on screen.
            if (null == mCurFilter ||
                mCurFilter.equals(filterList[0].value, true)
            ) {
                contentItems = data
                loadTimeline(contentItems)
            }
        })
        // Favourite changes redraw the last cached list, which may be a full HTTP result rather
        // than view-model data.
        viewModel.favoriteArticleIds.observe(viewLifecycleOwner, Observer {
            loadTimeline(contentItems)
        })
        viewModel.favoriteVideoIds.observe(viewLifecycleOwner, Observer {
            loadTimeline(contentItems)
        })
    }

    // Inserts a date item before each change of calendar day, then rebuilds the adapter sections
    // and restarts the inline video checks. Days are compared in a fixed time zone unless the
    // local-time preference is set. For example, items on days 1, 1, 2 become [date1, item, item,
    // date2, item]. Pinned items never get a date item and do not move lastDate, so an unpinned
    // item after a pinned one is still compared with the earlier day. Returns without touching the
    // list when the fragment is not added.
    private fun updateList(preparedItems: ArrayList<ContentItem>) {
        if (!isAdded) {
            return
        }

        if (preparedItems.size > 0) {
            val iterator = preparedItems.listIterator()
            val itrateDate = Calendar.getInstance()
            val lastDate = Calendar.getInstance()
            // A null prefs compares as not false, so the device time zone is kept.
            if (prefs?.getBoolean(getString(R.string.pref_local_time), false) == false) {
                itrateDate.timeZone = TimeZone.getTimeZone("Europe/London")
                lastDate.timeZone = TimeZone.getTimeZone("Europe/London")
            }
            var item = preparedItems[0]
            lastDate.timeInMillis = item.displayDate
            // if first item doesn't have a pinned flag then allow it to show date, otherwise skip it
            if (item.displayDate != 0L && (item.metadata?.pinned != true)) {
                // add the date as a new item in the list
                iterator.add(ContentItem.createDateItem(item.displayDate))
            }

            // step through the content items looking for a date change
            while (iterator.hasNext()) {
                item = iterator.next()

                // not a transient content item
                if (!"date".equals(item.subType, true)) {
                    itrateDate.timeInMillis = item.displayDate
                    // compare current item dates
                    if (lastDate.get(Calendar.DAY_OF_YEAR) != itrateDate.get(Calendar.DAY_OF_YEAR) || lastDate.get(Calendar.YEAR) != itrateDate.get(
                            Calendar.YEAR)
                    ) {
                        if (item.metadata?.pinned == true) {
                            continue
                        }

                        // add the date as a new item in the list so that it appears before the current item
                        iterator.previous()
                        iterator.add(ContentItem.createDateItem(item.displayDate))
                        iterator.next()
                        lastDate.timeInMillis = item.displayDate
                    }
                }
            }
        }
        // Refilled in place, because this list was handed to the adapter at construction.
        items.clear()
        items.addAll(preparedItems)

        // Sections are handed over in this order: a status pager placeholder plus a web view item
        // from a settings url, then the timeline with the filter bar header, then an empty-list
        // message when nothing remains.
        val header = ArrayList<StickyRecyclerView.StickyMainData>()
        header.add(StatusPagerItem(ArrayList<IViewItem>()))
        val rolexAdUrl = CoreSettings.getInstance().getSetting("rolexwatch")
        header.add(WebviewItem(rolexAdUrl))

        mArrayAdapter?.clearData()

        mArrayAdapter?.setHeaderAndData(header, null)

        mArrayAdapter?.setHeaderAndData(items, HeaderDataImpl(90, R.layout.latest_filter))
        if (items.isEmpty()){
            val noDataText = getString(R.string.list_view_empty)
            val messageItem = EmptyItem(noDataText, null, null, null)
            val data = ArrayList<StickyRecyclerView.StickyMainData>()
            data.add(messageItem)
            mArrayAdapter?.setHeaderAndData(data, null)
        }
        mArrayAdapter?.notifyDataSetChanged()

        setListFragmentVisibility(1)

        // Turn off the refresh spinner
        swipeRefresh?.isRefreshing = false

        // New rows may now be fully visible, so inline previews are reassigned without waiting for
        // a scroll.
        checkInlineVideos()
    }

    /********************
     * General Fragment implementations
     */

    override fun getFragTitleTag(): String {
        return "latest"
    }

    // Checks the host contract and runs injection here, before onCreate, so the view-model factory
    // exists before the view models are first read.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is LatestNavigationListener) {
            throw ClassCastException("$context must implement LatestNavigationListener")
        }
        listener = context

        val appComp = context.applicationContext as AppApplication
        appComp.appComponent.inject(this)
    }

    override fun getBackButtonResId(): Int {
        return 0
    }

    // Same host check and injection as the Context variant, for the Activity form of the callback.
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity !is LatestNavigationListener) {
            throw ClassCastException("$activity must implement LatestNavigationListener")
        }
        listener = activity

        val appComp = activity.applicationContext as AppApplication
        appComp.appComponent.inject(this)
    }

    // Dropping the host reference means results clicks after detach do nothing.
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onBackground() {
        Utils.log(TAG, "[onBackground]")
    }

    // Besides inflating the layout, this loads every setting the fragment needs: the restored
    // filter state, the new-card indicator age, the enabled card types, the filter bar entries and
    // the inline video settings. It also prunes old visited-card records. It must run before
    // onViewCreated, which builds the adapter and loads data from these values.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // retrieve any previous values (if they exist)
        if (savedInstanceState != null) {
            mCurFilter = savedInstanceState.getString("mCurFilter")
            mFavsOnly = savedInstanceState.getBoolean("mFavsOnly")
        }

        // setup shared prefs interactor
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        try {
            // load latest card data expiry age
            cardNewIndicatorAge = CoreSettings.getInstance().getSetting("card_new_indicator_age", "900000").toLong()
        } catch (e: NumberFormatException) {
            cardNewIndicatorAge = 900000L
        }

        // get the supported content types
        var types: List<String>? = null
        val typesStr: String?
        typesStr = CoreSettings.getInstance().getSetting("enabledCardTypes")
        if (typesStr != null && typesStr.isNotEmpty()) {
            types = typesStr.split(",")
        } else {
            // Fallback list used when the setting is missing or empty.
            types = "latestResults,video,liveAtWimbledon,news,gallery".split(",")
        }
        enabledCardTypes = types

        filterList.clear()
        val filterNames = resources.getStringArray(filterArray)
        val filterValues = resources.getStringArray(filterArrayValues)
        val filterIcons = resources.obtainTypedArray(filterArrayIcons)
        val filterIconsSelected = resources.obtainTypedArray(filterArrayIconsSelected)
        // The four arrays are read by the same index, so the values and both icon arrays need at
        // least as many entries as the names. Every icon must also resolve to a drawable for the
        // !! to hold.
        for (i in 0 until filterNames.size) {
            filterList.add(FilterItem(
                filterNames[i],
                filterValues[i],
                filterIcons.getDrawable(i)!!,
                filterIconsSelected.getDrawable(i)!!))
        }
        // The TypedArrays are recycled once their drawables have been taken out.
        filterIcons.recycle()
        filterIconsSelected.recycle()

        // remove old cached cards data
        val currentTime = System.currentTimeMillis()
        // Visited-card records store the card's lastUpdated time. Those older than the indicator
        // age are removed, which matches the window onItemClicked uses when writing them.
        val settings = prefs?.all
        if (settings != null) {
            for ((key, value) in settings) {
                if (key != null) {
                    if (key.startsWith(this@LatestFragment.getString(R.string.pref_card_visited)) && value is Long) {
                        if (value.toLong() < currentTime - cardNewIndicatorAge) {
                            prefs?.edit()
                                ?.remove(key)
                                ?.apply()
                        }
                    }
                }
            }
        }

        // supports inline videos
        inlineVideosEnabled = "true".equals(
            CoreSettings.getInstance().getSetting("news_inline_videos_enable", "false"), true)
        // Inline previews are enabled only by the text true, in any case. A missing or non-numeric
        // count falls back to the default, since parseInt also rejects null with
        // NumberFormatException.
        try {
            maxInlineVideos =
                Integer.parseInt(CoreSettings.getInstance().getSetting("news_inline_videos_max_count"))
        } catch (e: NumberFormatException) {
            maxInlineVideos = MAX_INLINE_VIDEOS_DEFAULT
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.wim_card_list_frag, container, false)
    }

    override fun onForeground() {
        Utils.log(TAG, "[onForeground]")
    }

    /********************
     * TimeLine implementations
     */

    override fun onItemClicked(viewHolder: CardViewHolder, item: ContentItem) {
        // Runs in the lifecycle scope, so the video lookup can run as a coroutine tied to the
        // fragment. It clears the new indicator and records the visit while the card is still
        // within the indicator age. It then routes by subType, or by type when subType is empty;
        // unknown types do nothing.
        lifecycleScope.launch {
            when (viewHolder) {
                else -> {
                    // clear the new indicator
                    if (viewHolder.newIndicator != null) {
                        viewHolder.newIndicator.visibility = View.GONE

                        // save card in prefs for latest check
                        val currentTime = System.currentTimeMillis()
                        // Only recent cards are recorded, since onCreateView would prune an older
                        // one anyway. The key is the visited prefix plus the content item id, and
                        // the value is lastUpdated.
                        if (item.lastUpdated > currentTime - cardNewIndicatorAge) {
                            prefs?.edit()
                                ?.putLong(requireActivity().getString(R.string.pref_card_visited) + item.contentItemId, item.lastUpdated)
                                ?.apply()
                        }
                    }

                    // retrieve subType, if not exist, retrieve normal type
                    var contentType = item.subType
                    if (contentType.isNullOrEmpty()) {
                        contentType = item.type
                    }
                    when (contentType) {
                        "feature", "news", "interview" -> showArticle(item)
                        "twitter", "instagram", "breaking", "promo", "upset", "facebook" -> showWebsite(item)
                        "gallery" -> showGallery(item)
                        "photo" -> showPhoto(item)
                        "video" -> {
                            // prevent double click during loading data
                            if (!viewHolder.allowClick) {
                                // allowClick is cleared while the lookup runs and restored on both
                                // outcomes, so taps during loading are dropped.
                                return@launch
                            }
                            viewHolder.allowClick = false
                            CardViewHolder.startLoadingIndicator(activity, viewHolder)

                            // Success opens the video detail with the returned item; failure shows
                            // an error dialog with the resource message.
                            val resource = shareViewModel.getVideoItem(item)
                            if (resource.isNotNull()) {
                                CardViewHolder.stopLoadingIndicator(viewHolder)
                                viewHolder.allowClick = true
                                showVideo(resource.data!!)
                            } else {
                                AlertDialogUtils.getErrorDialog(context, resource.message,
                                    "Something went wrong")?.show()
                                CardViewHolder.stopLoadingIndicator(viewHolder)
                                viewHolder.allowClick = true
                            }
                        }
                        // no action for these card types
                        "videogallery", "latestResults", "liveAtWimbledon", "upcoming" -> {
                        }
                    }
                }
            }
        }
    }

    override fun onVideoGalleryItemClick(viewHolder: CardViewHolder, position: Int, itemId: String?) {
        // Same click guard and loading pattern as video cards, but keyed by the tapped gallery
        // entry's id, with the spinner started on that entry's loading view.
        lifecycleScope.launch {
            // prevent double click during loading data
            if (!viewHolder.allowClick) {
                return@launch
            }
            viewHolder.allowClick = false
            CardViewHolder.startLoadingIndicator(activity, viewHolder.gallery_loading[position])

            val resource = shareViewModel.getContentItem(itemId)
            if (resource.isNotNull()) {
                CardViewHolder.stopLoadingIndicator(viewHolder)
                viewHolder.allowClick = true

                showVideo(resource.data!!)
            } else {
                AlertDialogUtils.getErrorDialog(context, resource.message,
                    "Something went wrong")?.show()
                CardViewHolder.stopLoadingIndicator(viewHolder)
                viewHolder.allowClick = true
            }
        }
    }

    override fun onFavoriteClick(viewHolder: CardViewHolder, item: ContentItem) {
        // Toggles the favourite state by CMS id. Only the news and video subtypes are handled, and
        // items without a CMS id or cards without a favourite button are ignored.
        val cmsId = item.cmsId ?: return
        if (viewHolder.favoriteButton != null) {
            if (!viewModel.isFavoriteContent(cmsId)) {
                when {
                    item.subType.equals("news", true) -> {
                        viewModel.addFavoriteArticle(cmsId)
                    }
                    item.subType.equals("video", true) -> {
                        viewModel.addFavoriteVideo(cmsId)
                    }
                }
            } else {
                when {
                    item.subType.equals("news", true) -> {
                        viewModel.removeFavoriteArticle(cmsId)
                    }
                    item.subType.equals("video", true) -> {
                        viewModel.removeFavoriteVideo(cmsId)
                    }
                }
            }
        }
    }

    // Forwards to the host; nothing happens once detached.
    override fun onSeeMoreResultsClick() {
        listener?.showResults()
    }

    // Pull-to-refresh reloads in the current filter and favourites mode.
    override fun onRefresh() {
        loadData()
    }

    // The weather item travels to the dialog as a parcelable argument under extra_data, so it is
    // kept when the dialog is re-created.
    override fun onWeatherClick(weatherItem: WeatherItem) {
        val weatherDialog = WeatherDialog()
        val bundle = Bundle()
        bundle.putParcelable("extra_data", weatherItem)
        weatherDialog.arguments = bundle
        weatherDialog.show(childFragmentManager, "weather_dialog")
    }

    // Analytics failures are printed and swallowed, so a swipe never fails.
    override fun onStatusCarouselFling() {
        try {
            AnalyticsWrapper.trackAction(getString(R.string.metrics_latest_2), getString(R.string.metrics_current_status), getString(R.string.metrics_swipe))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStatusResultsClick() {
        listener?.showResults()
    }

    // Scrolls the list back to the first row.
    fun onToolbarLogoClick() {
        val listView = listView
        listView?.smoothScrollToPosition(0)
    }

    // Reloads only when the selected value differs, ignoring case; an out-of-range selection is
    // caught and logged.
    override fun onFilterSelected(selection: Int) {
        try {
            val newFilter = filterList[selection].value
            if (!newFilter.equals(mCurFilter, true)) {

                mCurFilter = newFilter
                AnalyticsWrapper.trackAction(getString(R.string.metrics_news), mCurFilter)

                loadData()
            }
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }

    }

    // The SDK checks here and in onStop are complementary, so the pool is released once per cycle:
    // on pause for API 23 and below, on stop above that. onResume builds it again.
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            // release inline videos
            releaseInlineVideoPlayers()
        }
    }

    // Re-selects the saved filter in the adapter and rebuilds the pool if it was released.
    override fun onResume() {
        super.onResume()
        if (isAdded && context != null) {
            if (null != mCurFilter) {
                setFilter(mCurFilter!!)
            }

            // set for inline videos
            initialiseInlineVideoPlayers()
        }
    }

    // The saved values are read back in onCreateView.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // store the current values
        outState.putString("mCurFilter", mCurFilter)
        outState.putBoolean("mFavsOnly", mFavsOnly)
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            // release inline videos
            releaseInlineVideoPlayers()
        }
    }

    // Order matters here. The player pool is built before the adapter, so its handler and data
    // source factory can be passed in. The adapter is set up before loadData, and the observers in
    // subscribe are registered last.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get the view for the refresh control and register to listen
        swipeRefresh = view.findViewById(R.id.swiperefresh)
        swipeRefresh?.setOnRefreshListener(this)

        // initialise video players
        initialiseInlineVideoPlayers()

        // setup listview arrayadapter
        val layoutManager: RecyclerView.LayoutManager = if (resources.getInteger(R.integer.card_list_columns) > 1) {
            StaggeredGridLayoutManager(
                resources.getInteger(R.integer.card_list_columns), StaggeredGridLayoutManager.VERTICAL)
        } else {
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }

        // The divider decoration is added only for multi-column grids; checkInlineVideos handles
        // both kinds of layout manager chosen here.
        if (resources.getInteger(R.integer.card_list_columns) > 1) {
            val decoration = GridDividerDecoration(activity,
                R.drawable.card_list_divider,
                R.dimen.card_list_divider_grid)
            listView.addItemDecoration(decoration)

        }
        // Status renderers are keyed by the ordinal of their item type; the full and weather
        // renderers call back into this fragment.
        val viewRenderers = ArrayList<ViewRenderer<*, *>>()
        viewRenderers.add(StatusFullViewRenderer(AppModularViewItem.Type.STATUS_MATCH.ordinal, context, this))
        viewRenderers.add(StatusSplitViewRenderer(AppModularViewItem.Type.STATUS_PLAY.ordinal, context))
        viewRenderers.add(StatusWeatherViewRenderer(AppModularViewItem.Type.STATUS_WEATHER.ordinal, context, this))
        mArrayAdapter = TimelineArrayAdapter(context, items, this, mainHandler, mediaDataSourceFactory, viewRenderers, drawsRepository)
        listView.addOnScrollListener(ScrollListener())
        // Recycled holders arrive in onViewRecycled, so their player slot can be freed.
        listView.setRecyclerListener(this)
        listView.adapter = mArrayAdapter
        listView.layoutManager = layoutManager
        // feed the filter bar the categories (stored in string array)
        mArrayAdapter?.setFilterData(filterList)

        // grab the data!!!
        loadData()

        subscribe()
    }

    // Frees the player slot of a holder being recycled; holders without a media source never held
    // a player.
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CardViewHolder) {

            // handle recycling of inline video thumb
            if (viewHolder.thumbVideoMediaSource != null) {
                recycleInlineVideoPlayer(viewHolder)
            }
        }
    }

    // Selects the first entry whose value matches, ignoring case; an unknown value changes
    // nothing.
    fun setFilter(filter: String?) {
        for (i in filterList.indices) {
            if (filterList[i].value.equals(filter, true)) {
                mArrayAdapter?.setFilter(i)
                break
            }
        }
    }

    /********************
     * HttpRequest Listener (used by class)
     */

    private val mHttpResponseCallback = object : IHttpResponseCallback<TimelineResponse> {
        // Stores the whole response as the cached list. It then applies the same card type filter
        // and numbering as loadTimeline before showing the list and scrolling to position 2.
        override fun onResponse(result: TimelineResponse, rawResponse: String) {
            if (!isAdded) {
                return
            }

            contentItems = result.content

            val list = ArrayList<ContentItem>()
            var position = 0

            for (item in result.content) {
                if (enabledCardTypes == null) {
                    continue
                }     //ignore until we've got the card types

                if (enabledCardTypes!!.contains(item.subType) || enabledCardTypes!!.contains(item.type)) {
                    if (!"date".equals(item.type, true)) {
                        item.position = position++
                    }
                    list.add(item)
                }

            }

            updateList(list)
            listView.smoothScrollToPosition(2)
        }

        // Both failure callbacks show an empty list, which also stops the refresh spinner.
        override fun onError(error: VolleyError) {
            updateList(ArrayList())
        }

        override fun onExceptionCaught(e: Exception) {
            updateList(ArrayList())
        }
    }

    companion object {
        // log tag
        private val TAG = LatestFragment::class.java.simpleName
        /**
         * Companion field shared by all instances; it stays -1 until onCreateView loads it.
         */
        internal var cardNewIndicatorAge = -1L

        /**
         * Used when the settings count is missing or not a number.
         */
        private const val MAX_INLINE_VIDEOS_DEFAULT = 3

        /**
         * The app's one bandwidth meter feeds both the data sources and the players' adaptive
         * track selection, so measured bandwidth drives the chosen quality.
         */
        private val VIDEO_TRACK_SELECTION_FACTORY: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
    }
}
