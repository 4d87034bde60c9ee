/*
 * Drives a sticky-header RecyclerView feed mixing timeline content cards with a status pager,
 * webview and promo modules, and an empty state. getViewType maps each position's data class, or a
 * content item's subType/type string, to a numeric view type. onCreateViewHolder and
 * onBindViewHolder both dispatch on that same number, passing module types to their
 * ModularViewRenderer and inflating a card layout for the rest. The header filter text comes from
 * filterList[selectedIndex], which setFilter, setFilterData and the filter dialog change. The
 * pager's data lives in pagerModel, which setPagerModel replaces.
 */
package com.ibm.events.android.wimbledon.adapters

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.ui.CirclePagerIndicatorDecoration
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.HeaderDataImpl
import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.util.CardViewHolder
import com.ibm.events.android.wimbledon.util.populateResults
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusPagerItem
import com.ibm.events.android.wimbledon.util.recyclerview.model.WebviewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.AmexItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.AmexViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.AmexViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MatchLiveViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MyWPromoViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MyWPromoViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MyWPromoViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.PagerViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.PagerViewRenderer
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.WebViewHolder
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.WebViewRenderer

@Deprecated(message = "2024: No longer used. Now using HomeFeed instead.")
class TimelineAdapter(
    private val context: Context,
    private val listener: TimelineListener?,
    private val renderers: List<ModularViewRenderer<*, *>>
) : StickyRecyclerView<StickyRecyclerView.StickyMainData, HeaderDataImpl>() {
    private val TAG = TimelineAdapter::class.java.simpleName

    /**
     * Index into filterList of the current filter. It is read while binding the header and the
     * sticky header, so it must stay within filterList's bounds.
     */
    private var selectedIndex: Int = 0

    /**
     * Default shared preferences of the given context, used to remove the stored card-visit time
     * once it is older than the new-indicator window.
     */
    var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Map read from prefs once, when the adapter is built. hasCardBeenClicked looks up the visit
     * time here rather than querying prefs on each bind.
     */
    val prefsMap = prefs.all

    /**
     * Types for headers and module items. They sit in the 90s so they do not collide with the card
     * types below or with those same card types plus 100.
     */
    private val LAYOUT_TYPE_HEADER = 90
    private val LAYOUT_TYPE_STATUS_PAGER = 91
    private val LAYOUT_TYPE_CLOCK = 92
    private val LAYOUT_TYPE_EMPTY = 93
    private val LAYOUT_TYPE_MYW_PROMO = 94

    /**
     * Date cards use type 0. That is also getViewType's starting value, so a position matched by
     * no branch resolves to the date type.
     */
    private var LAYOUT_TYPE_DATE: Int = 0
    /**
     * Card base types. Each *_EVEN constant equals its base plus 100, which lets getViewType build
     * it by adding the tablet offset (for example CONTENT 1 becomes CONTENT_EVEN 101).
     */
    private val LAYOUT_TYPE_CONTENT = 1
    private val LAYOUT_TYPE_CONTENT_EVEN = 101
    private val LAYOUT_TYPE_CONTENT_LETTERBOX = 8
    private val LAYOUT_TYPE_CONTENT_LETTERBOX_EVEN = 108
    private val LAYOUT_TYPE_GALLERY = 2
    private val LAYOUT_TYPE_GALLERY_EVEN = 102
    private val LAYOUT_TYPE_GALLERY_VIDEO = 11
    private val LAYOUT_TYPE_GALLERY_EVEN_VIDEO = 111
    private val LAYOUT_TYPE_LIVE = 3
    private val LAYOUT_TYPE_RESULTS = 4
    private val LAYOUT_TYPE_BREAKING = 5
    private val LAYOUT_TYPE_TEXT_PROMO = 6
    private val LAYOUT_TYPE_TEXT_PROMO_EVEN = 106
    private val LAYOUT_TYPE_TEXT_PROMO_LETTERBOX = 10
    private val LAYOUT_TYPE_TEXT_PROMO_LETTERBOX_EVEN = 110
    private val LAYOUT_TYPE_UPCOMING = 7
    private val LAYOUT_TYPE_SOCIAL = 9
    private val LAYOUT_TYPE_SOCIAL_EVEN = 109
    private val LAYOUT_TYPE_AMEX_VERIFY = 120

    /**
     * Window, in milliseconds, during which a card counts as new. 900000 ms is 15 minutes; init
     * may replace it with a configured value.
     */
    private var cardNewIndicatorAge: Long = 900000 //milliseconds

    /**
     * Entries for the filter header and dialog. It starts empty and is set by setFilterData.
     */
    private var filterList: List<FilterItem> = listOf()

    /**
     * Copied from the listener in init. It turns on the odd/even layout variants and letterbox
     * layouts in getViewType.
     */
    private var isTablet: Boolean = false

    // Renderers
    private lateinit var pagerViewRenderer: PagerViewRenderer
    private lateinit var webViewRenderer: WebViewRenderer
    private lateinit var amexViewRenderer: AmexViewRenderer
    private lateinit var emptyRenderer: EmptyViewRenderer
    private lateinit var myWPromoViewRenderer: MyWPromoViewRenderer
    /**
     * Model bound into the status pager row. It starts as an empty StatusPagerItem until
     * setPagerModel supplies one.
     */
    private lateinit var pagerModel: StatusPagerItem

    /**
     * Reads the card_new_indicator_age setting and falls back to 900000 ms if the value does not
     * parse as a Long. The renderers are then built here so they exist before any view holder is
     * created.
     */
    init {
        val cardNewIndicatorAgeStr =
            CoreSettings.getInstance().getSetting("card_new_indicator_age", "900000")
        cardNewIndicatorAge = try {
            java.lang.Long.parseLong(cardNewIndicatorAgeStr)
        } catch (e: NumberFormatException) {
            900000
        }

        // A null listener means phone behaviour, so no even offsets or letterbox layouts are used.
        isTablet = listener != null && listener.isTablet

        configureRenderers()
    }

    /**
     * Builds the module renderers, each tied to the view type getViewType returns for its item
     * class. The pager setup depends on the tablet and landscape resource flags, not on the
     * listener's isTablet.
     */
    private fun configureRenderers() {
        val itemDecorations = ArrayList<RecyclerView.ItemDecoration>()

        // Tablet in landscape gets a horizontal divider decoration and the argument 0. Every other
        // case gets a circle page indicator and the argument 1. Both forward flings to the
        // listener when one exists.
        pagerViewRenderer = if (context.resources.getBoolean(R.bool.is_tablet)
            && context.resources.getBoolean(R.bool.is_landscape)
        ) {
            val itemDecoration = DividerItemDecoration(context, LinearLayout.HORIZONTAL)
            val divider =
                ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_v_margins)
            // The drawable is forced non-null here, so the divider resource must exist or this
            // throws during construction.
            itemDecoration.setDrawable(divider!!)
            itemDecorations.add(itemDecoration)

            // tablet + landscape
            PagerViewRenderer(
                LAYOUT_TYPE_STATUS_PAGER,
                renderers,
                R.layout.item_section_pager,
                0,
                itemDecorations,
                true,
                object : PagerViewRenderer.PagerListener {
                    override fun onFling() {
                        if (listener != null) {
                            listener.onStatusCarouselFling()
                        }
                    }
                }
            )
        } else {
            // phone or portrait tablet
            val indicatorColor = ContextCompat.getColor(context, R.color.white)
            // The circle indicator is drawn with a white colour over the mid-grey pager
            // background.
            val pagerBackgroundColor = ContextCompat.getColor(context, R.color.wim_grey_mid)
            itemDecorations.add(
                CirclePagerIndicatorDecoration(
                    indicatorColor,
                    pagerBackgroundColor,
                    1
                )
            )
            PagerViewRenderer(
                LAYOUT_TYPE_STATUS_PAGER,
                renderers,
                R.layout.item_section_pager,
                1,
                itemDecorations,
                true,
                object : PagerViewRenderer.PagerListener {
                    override fun onFling() {
                        if (listener != null) {
                            listener.onStatusCarouselFling()
                        }
                    }
                }
            )
        }
        // The empty, clock and Amex renderers are built without listeners. Their type constants
        // must match the ones getViewType returns for EmptyViewItem, WebviewItem and AmexItem.
        emptyRenderer = EmptyViewRenderer(LAYOUT_TYPE_EMPTY, R.layout.item_empty_records, null)
        webViewRenderer =
            WebViewRenderer(LAYOUT_TYPE_CLOCK, R.layout.item_webview_rolex_clock, null)
        amexViewRenderer = AmexViewRenderer(LAYOUT_TYPE_AMEX_VERIFY, R.layout.item_webview_amex, null)
        // The promo's action button is routed to the listener's onJoinClick; the clicked item is
        // not passed on.
        myWPromoViewRenderer = MyWPromoViewRenderer(object :
            MyWPromoViewRenderer.MyWPromoViewListener {
            override fun onActionItemClick(myWPromoViewItem: MyWPromoViewItem?) {
                listener?.onJoinClick()
            }
        })

        // Placeholder pager data so that binding before setPagerModel does not touch an
        // uninitialised lateinit.
        pagerModel = StatusPagerItem(ArrayList())
    }

    /**
     * Passed to results cards through populateResults. It forwards match and player taps to the
     * TimelineListener, if one is set.
     */
    private val matchLiveListener = object : MatchLiveViewRenderer.MatchLiveListener {
        override fun onMatchLiveClick(item: MatchItem?) {
            listener?.onMatchLiveClick(item)
        }

        override fun onPlayerClick(playerId: String?) {
            listener?.onPlayerClick(playerId)
        }

        override fun onMatchLiveFavoriteClick(matchId: String?, isAdd: Boolean) {
        }
    }

    /**
     * Create and return a [ViewHolder] based on [viewType]
     *
     * @param viewGroup Parent layout for [ViewHolder]
     * @param viewType Type of view to create
     * @return [ViewHolder]
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Module types are delegated to their renderers and the header inflates latest_filter.
        // Every other number is treated as a card and gets a CardViewHolder.
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        if (viewType == LAYOUT_TYPE_EMPTY) {
            return emptyRenderer.createViewHolder(viewGroup)
        } else if (viewType == LAYOUT_TYPE_CLOCK) {
            return webViewRenderer.createViewHolder(viewGroup)
        } else if (viewType == LAYOUT_TYPE_AMEX_VERIFY) {
            return amexViewRenderer.createViewHolder(viewGroup)
        } else if (viewType == LAYOUT_TYPE_STATUS_PAGER) {
            return pagerViewRenderer.createViewHolder(viewGroup)
        } else if (viewType == LAYOUT_TYPE_HEADER) {
            val view =
                layoutInflater.inflate(R.layout.latest_filter, viewGroup, false)
            return FilterViewHolder(view)
        } else if (viewType == LAYOUT_TYPE_MYW_PROMO) {
            return myWPromoViewRenderer.createViewHolder(viewGroup)
        } else {
            // Text promo and content types share each layout pair (plain, even, letterbox,
            // letterbox even). Any unknown type falls back to card_content.
            val resLayoutId = when {
                viewType == LAYOUT_TYPE_DATE -> R.layout.card_date
                viewType == LAYOUT_TYPE_BREAKING -> R.layout.card_breaking
                viewType == LAYOUT_TYPE_RESULTS -> R.layout.card_results
                viewType == LAYOUT_TYPE_LIVE -> R.layout.card_live_video
                viewType == LAYOUT_TYPE_UPCOMING -> R.layout.card_upcoming
                viewType == LAYOUT_TYPE_SOCIAL -> R.layout.card_social
                viewType == LAYOUT_TYPE_SOCIAL_EVEN -> R.layout.card_social_even_layout
                viewType == LAYOUT_TYPE_GALLERY -> R.layout.card_gallery
                viewType == LAYOUT_TYPE_GALLERY_EVEN -> R.layout.card_gallery_even_layout
                viewType == LAYOUT_TYPE_GALLERY_VIDEO -> R.layout.card_gallery_video
                viewType == LAYOUT_TYPE_GALLERY_EVEN_VIDEO -> R.layout.card_gallery_even_video
                (viewType == LAYOUT_TYPE_TEXT_PROMO_LETTERBOX_EVEN || viewType == LAYOUT_TYPE_CONTENT_LETTERBOX_EVEN) -> R.layout.card_content_letterbox_even_layout
                (viewType == LAYOUT_TYPE_TEXT_PROMO_LETTERBOX || viewType == LAYOUT_TYPE_CONTENT_LETTERBOX) -> R.layout.card_content_letterbox_layout
                (viewType == LAYOUT_TYPE_TEXT_PROMO_EVEN || viewType == LAYOUT_TYPE_CONTENT_EVEN) -> R.layout.card_content_even_layout
                (viewType == LAYOUT_TYPE_TEXT_PROMO || viewType == LAYOUT_TYPE_CONTENT) -> R.layout.card_content
                else -> R.layout.card_content
            }
            val view = layoutInflater.inflate(resLayoutId, viewGroup, false)
            return CardViewHolder(view)
        }
    }

    /**
     * Returns true when the stored visit time is later than epochCheck. Otherwise it removes the
     * stored key from prefs, if the startup snapshot held it, and returns false.
     */
    private fun hasCardBeenClicked(
        context: Context, item: TimelineContentItem, prefs: SharedPreferences, epochCheck: Long
    ): Boolean {
        val pref = context.getString(R.string.pref_card_visited)
        // A value missing from the map, or one that is not a Long, gives null here and counts as
        // not clicked.
        val clickTime = prefsMap[pref] as? Long
        if (clickTime != null && clickTime > epochCheck) {
            return true
        }
        if (prefsMap.containsKey(pref)) {
            prefs.edit().remove(pref).apply()
        }

        return false
    }

    /**
     * Each branch recomputes the view type and casts the holder and item to the classes paired
     * with that type. A mismatch between getViewType and onCreateViewHolder would throw a
     * ClassCastException here.
     */
    override fun onBindViewHolder(vHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == LAYOUT_TYPE_HEADER) {
            val holder = vHolder as FilterViewHolder
            // Throws if filterList is empty or selectedIndex is out of range, so setFilterData
            // must run before the header row is bound.
            holder.textViewTitle.text = filterList[selectedIndex].text
            holder.itemView.setOnClickListener { v: View -> showFilter(v.context) }
        } else if (getItemViewType(position) == LAYOUT_TYPE_STATUS_PAGER) {
            val holder = vHolder as PagerViewHolder
            pagerViewRenderer.bindViewHolder(pagerModel, holder, position)
        } else if (getItemViewType(position) == LAYOUT_TYPE_CLOCK) {
            val item = getItem(position) as WebviewItem
            val holder = vHolder as WebViewHolder
            webViewRenderer.bindViewHolder(item, holder, position)
        } else if (getItemViewType(position) == LAYOUT_TYPE_AMEX_VERIFY) {
            val item = getItem(position) as AmexItem
            val holder = vHolder as AmexViewHolder
            amexViewRenderer.bindViewHolder(item, holder, position)
        } else if (getItemViewType(position) == LAYOUT_TYPE_EMPTY) {
            val item = getItem(position) as EmptyViewItem
            val holder = vHolder as EmptyViewHolder
            emptyRenderer.bindViewHolder(item, holder, position)
        } else if (getItemViewType(position) == LAYOUT_TYPE_MYW_PROMO) {
            val item = getItem(position) as MyWPromoViewItem
            val holder = vHolder as MyWPromoViewHolder
            myWPromoViewRenderer.bindViewHolder(item, holder, position)
        } else if (getItem(position) is TimelineContentItem) {
            // Every other position is bound as a content card. Module items that match none of the
            // branches above are left unbound.
            val item = getItem(position) as TimelineContentItem
            // Valid position check.
            if (position < itemCount) {
                val holder = vHolder as CardViewHolder
                val context = holder.itemView.context

                // Populate general content
                when (getItemViewType(position)) {
                    // Picks the populate routine from the view type. Letterbox and text promo
                    // letterbox types reach the else branch and are filled as plain content.
                    LAYOUT_TYPE_DATE -> CardViewHolder.populateDate(context, holder, item)
                    LAYOUT_TYPE_BREAKING -> CardViewHolder.populateBreaking(context, holder, item)
                    LAYOUT_TYPE_RESULTS -> holder.populateResults(
                        item,
                        matchLiveListener
                    )
                    LAYOUT_TYPE_LIVE -> CardViewHolder.populateLive(context, holder, item, listener)
                    LAYOUT_TYPE_UPCOMING -> CardViewHolder.populateUpcoming(context, holder, item)
                    LAYOUT_TYPE_SOCIAL, LAYOUT_TYPE_SOCIAL_EVEN -> CardViewHolder.populateSocial(
                        context,
                        holder,
                        item
                    )
                    LAYOUT_TYPE_GALLERY,
                    LAYOUT_TYPE_GALLERY_EVEN,
                    LAYOUT_TYPE_GALLERY_VIDEO,
                    LAYOUT_TYPE_GALLERY_EVEN_VIDEO -> CardViewHolder.populateGallery(context, holder, item, listener)
                    // The true flag is passed only for CONTENT_EVEN. TEXT_PROMO alone adds a
                    // trailing true, while TEXT_PROMO_EVEN takes the default path.
                    LAYOUT_TYPE_CONTENT_EVEN -> CardViewHolder.populateContent(context, holder, item, true)
                    LAYOUT_TYPE_TEXT_PROMO -> CardViewHolder.populateContent(
                        context,
                        holder,
                        item,
                        false,
                        true
                    )
                    LAYOUT_TYPE_CONTENT -> CardViewHolder.populateContent(
                        context,
                        holder,
                        item,
                        false
                    )
                    else -> CardViewHolder.populateContent(context, holder, item, false)
                }

                // Apply new indicator
                holder.newIndicator?.let {
                    // Example: with now at 1,000,000,000 and a window of 900,000, the cutoff is
                    // 999,100,000. A card updated at 999,500,000 is new, and it shows the
                    // indicator unless the stored visit time is after 999,100,000.
                    val currentTimeMillis = System.currentTimeMillis()

                    if (item.lastUpdated > currentTimeMillis - cardNewIndicatorAge) {
                        if (!hasCardBeenClicked(
                                context,
                                item,
                                prefs,
                                currentTimeMillis - cardNewIndicatorAge
                            )
                        ) {
                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    } else {
                        it.visibility = View.GONE
                    }
                }

                // Apply Click Listeners
                holder.itemView.setOnClickListener { v: View? ->
                    listener?.onItemClicked(
                        holder, item
                    )
                }

                // Apply Favorite State/Click Listeners
                holder.favoriteButton?.let {
                    // The icon reflects whether FavoritesManager already holds this item's cmsId.
                    // Tapping it is reported to the listener, which performs the change.
                    if (FavoritesManager.instance
                            .isFavoriteContent(item.cmsId)
                    ) {
                        // Only CONTENT_EVEN uses the dark icon variants; every other card type
                        // uses the standard ones.
                        if (getItemViewType(position) == LAYOUT_TYPE_CONTENT_EVEN) {
                            it.setImageResource(R.drawable.ic_favorite_readinglist_dark_on)
                        } else {
                            it.setImageResource(R.drawable.ic_favorite_readinglist_on)
                        }
                    } else {
                        if (getItemViewType(position) == LAYOUT_TYPE_CONTENT_EVEN) {
                            it.setImageResource(R.drawable.ic_favorite_readinglist_dark_off)
                        } else {
                            it.setImageResource(R.drawable.ic_favorite_readinglist_off)
                        }
                    }
                    it.setOnClickListener { listener?.onFavoriteClick(holder, item) }
                }
            }
        }
    }

    /**
     * Fills the floating sticky-header copy the same way as the in-list header row, with the same
     * bounds requirement on filterList and selectedIndex.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        val title = header.requireViewById<TextView>(R.id.text_filter_title)
        title.text = filterList[selectedIndex].text
        title.setOnClickListener { v: View -> showFilter(v.context) }
    }

    /**
     * Thin wrapper so the binding and typing code can fetch a position's data from the sticky base
     * class.
     */
    fun getItem(position: Int): StickyRecyclerView.StickyMainData {
        return getDataInPosition(position)
    }

    /**
     * Get view type based on the position
     *
     * @param position item Position
     * @return view type
     */
    override fun getViewType(position: Int): Int {
        // Module items are matched by class. Anything else is cast to TimelineContentItem, so any
        // other data class would throw here.
        var viewType = 0
        if (isHeader(position)) {
            viewType = LAYOUT_TYPE_HEADER
        } else {
            val item = getItem(position)
            if (item is StatusPagerItem) {
                viewType = LAYOUT_TYPE_STATUS_PAGER
            } else if (item is WebviewItem) {
                viewType = LAYOUT_TYPE_CLOCK
            } else if (item is EmptyViewItem) {
                viewType = LAYOUT_TYPE_EMPTY
            } else if (item is MyWPromoViewItem) {
                viewType = LAYOUT_TYPE_MYW_PROMO
            } else if (item is AmexItem) {
                viewType = LAYOUT_TYPE_AMEX_VERIFY
            } else {
                item as TimelineContentItem
                var baseLayout = 0
                // Example: on a tablet, an item at position 3 gets an offset of 100. Type "promo"
                // with a non-blank letterbox gives base 10, so the view type is 110, which maps to
                // card_content_letterbox_even_layout.
                val evenOffset = if (isTablet && item.position % 2 == 1) 100 else 0 // tablet & even position
                // subType takes priority over type when both are set.
                val type = item.subType ?: item.type
                var letterbox =
                    (item.images?.getOrNull(0) as ImageItemPhoto?)?.letterbox
                // Letterbox comes from the first image only when it is an ImageItemPhoto. A blank
                // or missing value, or any phone, gives the non-letterbox layout.
                val hasLetterbox =
                    letterbox != null && letterbox.isNotBlank() && isTablet
                when (type) {
                    "date" -> viewType = LAYOUT_TYPE_DATE
                    "breaking", "upset" -> viewType = LAYOUT_TYPE_BREAKING
                    "latestResults" -> viewType = LAYOUT_TYPE_RESULTS
                    "liveAtWimbledon" -> viewType = LAYOUT_TYPE_LIVE
                    "upcoming" -> viewType = LAYOUT_TYPE_UPCOMING
                    "twitter", "facebook", "instagram" -> baseLayout = LAYOUT_TYPE_SOCIAL
                    "gallery" -> baseLayout = if (hasLetterbox) LAYOUT_TYPE_GALLERY else LAYOUT_TYPE_GALLERY
                    "videogallery" -> baseLayout = LAYOUT_TYPE_GALLERY_VIDEO
                    "promo" -> baseLayout = if (hasLetterbox) LAYOUT_TYPE_TEXT_PROMO_LETTERBOX else LAYOUT_TYPE_TEXT_PROMO
                    else -> baseLayout = if (hasLetterbox) LAYOUT_TYPE_CONTENT_LETTERBOX else LAYOUT_TYPE_CONTENT
                }
                // Fixed-type cards keep the value assigned in the when block. Only the base
                // layouts get the tablet offset; an unmatched type goes to the else branch and
                // becomes a content card.
                if (type !in arrayOf("date", "breaking", "liveAtWimbledon", "upcoming", "latestResults", "upset")
                ) {
                    viewType = baseLayout + evenOffset
                }
            }
        }
        return viewType
    }

    /**
     * Opens a single-choice dialog listing filterList with the current selection marked. Choosing
     * an entry stores the new index and reports it to the listener, but does not rebind the header
     * row itself.
     */
    private fun showFilter(context: Context) {
        val dBuilder = AlertDialog.Builder(context, R.style.HomeDialogTheme)
        dBuilder.setAdapter(
            HomeFilterAdapter(
                context,
                R.layout.dialog_home_filter_item,
                filterList,
                selectedIndex
            )
        ) { _, position: Int ->
            selectedIndex = position
            listener?.onFilterSelected(selectedIndex)
        }
        val d = dBuilder.create()
        // These ListView settings are applied after create() and before show().
        d.getListView().choiceMode = ListView.CHOICE_MODE_SINGLE
        d.getListView().setSelector(R.color.wim_grey_mid)
        d.show()
    }

    /**
     * @see StickyRecyclerView.onHeaderClick
     */
    override fun onHeaderClick(recyclerView: RecyclerView, headerPosition: Int) {
        // Only headers whose header type matches LAYOUT_TYPE_HEADER open the filter dialog; taps
        // on other headers do nothing.
        val headerData = getHeaderDataInPosition(headerPosition)
        if (headerData.getHeaderType() == LAYOUT_TYPE_HEADER) {
            showFilter(recyclerView.context)
        }
    }

    /**
     * Refreshes adapter position 2 so the header text reflects the new index. The index is not
     * range-checked here.
     */
    fun setFilter(index: Int) {
        selectedIndex = index
        notifyItemChanged(2)
    }

    /**
     * Replaces the filter entries and refreshes position 2. selectedIndex is kept, so the new list
     * must be long enough to contain it.
     */
    fun setFilterData(filterData: List<FilterItem>) {
        filterList = filterData
        notifyItemChanged(2)
    }

    /**
     * Swaps in new pager data and refreshes position 0, which is where this refresh expects the
     * status pager row to be.
     */
    fun setPagerModel(statusPagerItem: StatusPagerItem) {
        pagerModel = statusPagerItem
        notifyItemChanged(0)
    }

    /*
    * ViewHolder
    * */

    /**
     * ViewHolder for the header layout
     */
    class FilterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView

        /**
         * requireViewById throws if the inflated layout has no text_filter_title view.
         */
        init {
            textViewTitle = itemView.requireViewById(R.id.text_filter_title)
        }
    }

    /*
    * Listener
    * */

    interface TimelineListener {
        /**
         * When true, it enables alternate even layouts for odd item positions and letterbox
         * layouts.
         */
        val isTablet: Boolean
        fun onItemClicked(viewHolder: CardViewHolder?, item: TimelineContentItem)
        fun onFavoriteClick(viewHolder: CardViewHolder, item: TimelineContentItem)
        fun onLiveClick()
        fun onJoinClick()
        fun onVideoGalleryItemClick(viewHolder: CardViewHolder, position: Int, itemId: String?)
        fun onMatchLiveClick(item: MatchItem?)
        fun onSeeScoresClick()
        fun onSeeMoreResultsClick()
        /**
         * Has an empty default body, so implementations can ignore filter changes.
         */
        fun onFilterSelected(selection: Int) {}
        fun onStatusCarouselFling()
        fun onPlayerClick(playerId: String?)
    }
}
