/*
 * Feeds a sticky-header RecyclerView timeline that mixes a filter header row, a status carousel, a
 * clock web view, an empty-state row and many kinds of content cards. getViewType maps each
 * position's item class to a layout constant; for a ContentItem it uses the subType or type string
 * plus tablet layout rules. onCreateViewHolder inflates the matching layout or asks a renderer for
 * a holder, and onBindViewHolder fills it and routes clicks to the TimelineListener. The filter
 * list, selected index and pager model live here and are replaced through setFilterData, setFilter
 * and setPagerModel, each of which rebinds one fixed position. Card new badges compare item update
 * times and stored visit times in default SharedPreferences against a configurable age window.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.upstream.DataSource;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.repo.DrawsRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.HeaderDataImpl;
import com.ibm.events.android.core.util.StickyRecyclerView;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.model.latest.StatusPagerItem;
import com.ibm.events.android.wimbledon.model.latest.WebviewItem;
import com.ibm.events.android.wimbledon.model.mywimbledon.EmptyItem;
import com.ibm.events.android.wimbledon.util.CardViewHolder;
import com.ibm.events.android.wimbledon.util.recyclerview.CirclePagerIndicatorDecoration;
import com.ibm.events.android.wimbledon.util.recyclerview.EmptyViewHolder;
import com.ibm.events.android.wimbledon.util.recyclerview.EmptyViewRenderer;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.PagerViewHolder;
import com.ibm.events.android.wimbledon.util.recyclerview.PagerViewRenderer;
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer;
import com.ibm.events.android.wimbledon.util.recyclerview.WebViewHolder;
import com.ibm.events.android.wimbledon.util.recyclerview.WebViewRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimelineArrayAdapter extends StickyRecyclerView<StickyRecyclerView.StickyMainData, HeaderDataImpl> {

    /**
     * Layout constants double as RecyclerView view types: getViewType returns them, and
     * onCreateViewHolder and onBindViewHolder switch on them, so every value must stay distinct.
     */
    private static final int LAYOUT_TYPE_DATE = 0;
    private static final int LAYOUT_TYPE_CONTENT = 1;
    /**
     * Each _EVEN value is its base type plus 100, the offset getViewType adds for tablet items
     * with an odd position, so 1 becomes 101, 8 becomes 108, 2 becomes 102 and 9 becomes 109.
     */
    private static final int LAYOUT_TYPE_CONTENT_EVEN = 101;
    private static final int LAYOUT_TYPE_CONTENT_LETTERBOX = 8;
    private static final int LAYOUT_TYPE_CONTENT_LETTERBOX_EVEN = 108;
    private static final int LAYOUT_TYPE_GALLERY = 2;
    private static final int LAYOUT_TYPE_GALLERY_EVEN = 102;
    private static final int LAYOUT_TYPE_LIVE = 3;
    private static final int LAYOUT_TYPE_RESULTS = 4;
    private static final int LAYOUT_TYPE_BREAKING = 5;
    private static final int LAYOUT_TYPE_TEXT_PROMO = 6;
    private static final int LAYOUT_TYPE_UPCOMING = 7;
    private static final int LAYOUT_TYPE_SOCIAL = 9;
    private static final int LAYOUT_TYPE_SOCIAL_EVEN = 109;
    /**
     * The values 90 to 93 mark the non-card rows: 91, 92 and 93 get holders from the renderer
     * fields, and 90 gets a FilterViewHolder.
     */
    private static final int LAYOUT_TYPE_STATUS_PAGER = 91;
    private static final int LAYOUT_TYPE_EMPTY = 93;
    private static final int LAYOUT_TYPE_CLOCK = 92;
    private static final int LAYOUT_TYPE_HEADER = 90;
    /**
     * Window in milliseconds during which a recently updated card may show its new indicator; 15 *
     * 60 * 1000 is 900000, the same value the constructor falls back to.
     */
    private long cardNewIndicatorAge = 15 * 60 * 1000;
    private TimelineListener listener;
    /**
     * Filter choices for the header title and dialog; bindHeaderData and onBindViewHolder read
     * filterList.get(selectedIndex), so the list needs an entry at that index before a header row
     * binds.
     */
    private ArrayList<FilterItem> filterList = new ArrayList<>();
    private int selectedIndex = 0;
    private DataSource.Factory mediaDataSourceFactory;
    private SharedPreferences prefs;
    private boolean isTablet;
    private Handler mainHandler;
    private PagerViewRenderer pagerViewRenderer;
    /**
     * Model bound into the status carousel row; onBindViewHolder always passes this field rather
     * than the list item at that position.
     */
    private StatusPagerItem pagerModel;
    private EmptyViewRenderer emptyRenderer;
    private WebViewRenderer webViewRenderer;
    private DrawsRepository drawsRepository;

    /**
     * Reads device flags and the new-indicator setting, then builds the renderers for the
     * carousel, empty and clock rows. The context is cast to Activity, so it must be one, and
     * listener::onStatusCarouselFling is bound here, which requires a non-null listener.
     */
    public TimelineArrayAdapter(Context context,
                                ArrayList<StickyMainData> strings,
                                TimelineListener listener,
                                Handler mainHandler, DataSource.Factory mediaDataSourceFactory,
                                List<ViewRenderer> dynamicCardRenderers,
                                DrawsRepository drawsRepository) {
        this.drawsRepository = drawsRepository;
        this.listener = listener;
        this.mainHandler = mainHandler;
        this.mediaDataSourceFactory = mediaDataSourceFactory;
        isTablet = context.getResources().getBoolean(R.bool.is_tablet);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            // The setting arrives as text with a default of "900000"; a value that is not a valid
            // long falls back to 900000 ms instead of failing construction.
            String ageSetting = CoreSettings.getInstance().getSetting("card_new_indicator_age", "900000");
            cardNewIndicatorAge = Long.parseLong(ageSetting);
        } catch (NumberFormatException nfe) {
            cardNewIndicatorAge = 900000;
        }

        List<RecyclerView.ItemDecoration> decorationList = new ArrayList<>();
        boolean isLandscape = context.getResources().getBoolean(R.bool.is_landscape);
        // On a tablet in landscape the carousel scrolls horizontally with a divider between cards;
        // everywhere else it scrolls vertically and draws a circle page indicator.
        if (context.getResources().getBoolean(R.bool.is_tablet) && isLandscape) {
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_v_margins)));
            decorationList.add(decoration);
            pagerViewRenderer = new PagerViewRenderer(
                    LAYOUT_TYPE_STATUS_PAGER, context, dynamicCardRenderers, R.layout.item_header_pager,
                    RecyclerView.HORIZONTAL, decorationList, true, listener::onStatusCarouselFling);
        } else {
            decorationList.add(new CirclePagerIndicatorDecoration());
            pagerViewRenderer = new PagerViewRenderer(
                    LAYOUT_TYPE_STATUS_PAGER, context, dynamicCardRenderers,
                    R.layout.item_header_pager, RecyclerView.VERTICAL,
                    decorationList, true, listener::onStatusCarouselFling);
        }

        emptyRenderer = new EmptyViewRenderer(LAYOUT_TYPE_EMPTY, context, R.layout.item_empty_records, null);
        webViewRenderer = new WebViewRenderer(LAYOUT_TYPE_CLOCK, context, R.layout.item_webview_rolex_clock);
        // Starts with an empty carousel model, so the pager row can bind before setPagerModel
        // supplies real data.
        pagerModel = new StatusPagerItem(new ArrayList<>());
    }

    /**
     * Treats a card as visited when its stored visit timestamp is later than minimumAge, which is
     * a cutoff time rather than a duration. The timestamp is keyed by the pref_card_visited string
     * plus the content id. A missing key reads as -1 and counts as not visited. Any entry that
     * fails the check is removed, so binding a card also prunes stale visit records. Example: with
     * cutoff 1000, a stored 1200 gives true, while a stored 800 gives false and deletes the key.
     */
    private static boolean hasCardBeenClicked(Context context, ContentItem item, SharedPreferences prefs, long minimumAge) {
        boolean isClicked = prefs.getLong(context.getString(R.string.pref_card_visited) + item.getContentItemId(), -1) > minimumAge;
        if (!isClicked) {
            prefs.edit().remove(context.getString(R.string.pref_card_visited) + item.getContentItemId()).apply();
        }
        return isClicked;
    }

    /**
     * Shows the filter choices in a single-choice dialog with the current selection marked.
     * Picking a row stores its index and reports it through listener.onFilterSelected. The title
     * row shows the new choice only when it is bound again, for example after setFilter.
     */
    private void showFilter(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.HomeDialogTheme);
        builder.setAdapter(new HomeFilterAdapter(context, R.layout.dialog_home_filter_item, filterList, selectedIndex), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedIndex = which;
                listener.onFilterSelected(selectedIndex);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dialog.getListView().setSelector(R.color.wim_grey_mid);
        dialog.show();
    }

    /**
     * Fills the sticky header overlay with the selected filter's text and makes the title open the
     * filter dialog.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView textViewTitle = (TextView) header.findViewById(R.id.text_filter_title);
        textViewTitle.setText(filterList.get(selectedIndex).getText());
        textViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilter(view.getContext());
            }
        });
    }

    public StickyMainData getItem(int position) {
        return getDataInPosition(position);
    }

    /**
     * Checks header rows and the three special item classes first and casts any other item to
     * ContentItem. For those the subType string wins when present, else type is used. Gallery,
     * social and content cards add 100 on tablets for items whose position field is odd; the other
     * card types return fixed values.
     */
    @Override
    public int getViewType(int position) {

            if (isHeader(position)) {
                    return LAYOUT_TYPE_HEADER;
                } else if (getItem(position) instanceof StatusPagerItem) {
                    return LAYOUT_TYPE_STATUS_PAGER;
                } else if (getItem(position) instanceof WebviewItem) {
                    return LAYOUT_TYPE_CLOCK;
                } else if (getItem(position) instanceof EmptyItem) {
                    return LAYOUT_TYPE_EMPTY;
                }

            ContentItem item = (ContentItem) getItem(position);
            int isEven = 0;
            // Example: on a tablet, an item with position 3 gets offset 100, so a gallery returns
            // 102; on a phone the offset stays 0 and it returns 2.
            if (isTablet && item.position % 2 == 1) {
                isEven = 100;
            }

            String type = item.subType;
            if (type == null || type.length() == 0) {
                type = item.type;
            }

            switch (type) {
                case "date":
                    return LAYOUT_TYPE_DATE;
                case "latestResults":
                    return LAYOUT_TYPE_RESULTS;
                case "liveAtWimbledon":
                    return LAYOUT_TYPE_LIVE;
                case "upcoming":
                    return LAYOUT_TYPE_UPCOMING;
                case "gallery":
                case "videogallery":
                    return LAYOUT_TYPE_GALLERY + isEven;
                case "breaking":
                case "upset":
                    return LAYOUT_TYPE_BREAKING;
                case "promo":
                    return LAYOUT_TYPE_TEXT_PROMO;
                case "instagram":
                case "twitter":
                case "facebook":
                    return LAYOUT_TYPE_SOCIAL + isEven;
                case "news":
                case "video":
                case "interview":
                case "feature":
                case "photo":
                default:
                    // Content types and unknown strings land here: a tablet item whose first image
                    // has a non-empty letterbox value gets the letterbox layout, otherwise the
                    // standard content card, each with the odd-position offset.
                    if (item.images != null && !item.images.isEmpty() && item.images.get(0) != null &&
                            item.images.get(0).letterbox != null && item.images.get(0).letterbox.length() > 0
                            && isTablet) {
                            return LAYOUT_TYPE_CONTENT_LETTERBOX + isEven;
                        } else {
                            return LAYOUT_TYPE_CONTENT + isEven;
                        }
            }
    }

    /**
     * Header, carousel and clock rows bind and return early, while the empty row binds through its
     * renderer and then continues to the ContentItem check. ContentItem rows are filled by the
     * matching CardViewHolder populate method before the new badge, item click and favorite button
     * are set up.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

            if (getItemViewType(position) == LAYOUT_TYPE_HEADER) {
                    FilterViewHolder viewHolder = (FilterViewHolder) holder;
                    // Here the whole header row opens the filter dialog, not just its title as in
                    // bindHeaderData.
                    viewHolder.textViewTitle.setText(filterList.get(selectedIndex).getText());
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFilter(view.getContext());
                        }
                    });
                    return;
                } else if (getItemViewType(position) == LAYOUT_TYPE_STATUS_PAGER) {
                    PagerViewHolder viewHolder = (PagerViewHolder) holder;
                    // Binds the stored pagerModel, ignoring the list item at this position.
                    pagerViewRenderer.bindView(pagerModel, viewHolder);
                    return;
                } else if (getItemViewType(position) == LAYOUT_TYPE_CLOCK) {
                    WebviewItem item = (WebviewItem) getItem(position);
                    WebViewHolder viewHolder = (WebViewHolder) holder;
                    webViewRenderer.bindView(item, viewHolder);
                    return;
                } else if (getItemViewType(position) == LAYOUT_TYPE_EMPTY) {
                    EmptyItem item = (EmptyItem) getItem(position);
                    EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                    emptyRenderer.bindView(item, viewHolder);
                }

            if (getItem(position) instanceof ContentItem) {
                final ContentItem item = (ContentItem) getItem(position);

                // Guards the cast and binding against a position past the end of the adapter.
                if (position < getItemCount()) {
                    final CardViewHolder viewHolder = (CardViewHolder) holder;
                    Context context = viewHolder.itemView.getContext();
                    // Letterbox and plain content types reach default. Text promo passes an extra
                    // true flag, and the odd-offset content card passes true where default passes
                    // false.
                    switch (getItemViewType(position)) {
                        case LAYOUT_TYPE_DATE:
                            CardViewHolder.populateDate(context, viewHolder, item);
                            break;
                        case LAYOUT_TYPE_RESULTS:
                            CardViewHolder.populateResults(context, viewHolder, item);
                            break;
                        case LAYOUT_TYPE_BREAKING:
                            CardViewHolder.populateBreaking(context, viewHolder, item);
                            break;
                        case LAYOUT_TYPE_TEXT_PROMO:
                            CardViewHolder.populateContent(context, viewHolder, item, mediaDataSourceFactory, false, true);
                            break;
                        case LAYOUT_TYPE_LIVE:
                            CardViewHolder.populateLive(context, viewHolder, item);
                            break;
                        case LAYOUT_TYPE_UPCOMING:
                            List<String> drawIds;
                            // An upcoming card is marked as an insight match only when the
                            // repository exists, the item has a non-empty cmsId, the repository
                            // returns a non-null list and that list contains the id; the first
                            // failed test yields false and stops the chain.
                            boolean isInInsights = drawsRepository != null
                                    && !TextUtils.isEmpty(item.cmsId)
                                    && (drawIds = drawsRepository.getInsightMatches())!=null
                                    && drawIds.contains(item.cmsId);
                            CardViewHolder.populateUpcoming(context, viewHolder, item, isInInsights);
                            break;
                        case LAYOUT_TYPE_SOCIAL:
                        case LAYOUT_TYPE_SOCIAL_EVEN:
                            CardViewHolder.populateSocial(context, viewHolder, item);
                            break;
                        case LAYOUT_TYPE_CONTENT_EVEN:
                            CardViewHolder.populateContent(context, viewHolder, item, mediaDataSourceFactory, true);
                            break;
                        case LAYOUT_TYPE_GALLERY:
                            CardViewHolder.populateGallery(context, viewHolder, item, listener);
                            break;
                        case LAYOUT_TYPE_GALLERY_EVEN:
                            CardViewHolder.populateGallery(context, viewHolder, item, listener);
                            break;
                        default:
                            CardViewHolder.populateContent(context, viewHolder, item, mediaDataSourceFactory, false);
                            break;
                    }

                    // Example with the default 900000 ms window: a card updated 5 minutes ago
                    // passes the age test and shows the badge unless a visit stored after now
                    // minus 900000 is found, while a card updated 20 minutes ago hides it.
                    // hasCardBeenClicked runs only when the age test passes, so only recent cards
                    // prune their visit record.
                    if (viewHolder.newIndicator != null) {
                        long val = System.currentTimeMillis();
                        if (item.lastUpdated > val - cardNewIndicatorAge &&
                                !hasCardBeenClicked(viewHolder.itemView.getContext(), item, prefs, val - cardNewIndicatorAge)) {
                            viewHolder.newIndicator.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.newIndicator.setVisibility(View.GONE);
                        }
                    }

                    // Click listeners are replaced on every bind, so a recycled holder always
                    // reports the item it currently shows.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemClicked(viewHolder, item);
                            }
                        }
                    });

                    if (viewHolder.getFavoriteButton() != null) {
                        // Favorite state comes from FavoritesManager by cmsId; only the odd-offset
                        // content layout uses the dark icons.
                        if(FavoritesManager.getInstance().isFavoriteContent(item.cmsId)){
                            if(getItemViewType(position) == LAYOUT_TYPE_CONTENT_EVEN){
                                viewHolder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_dark_on);
                            }else {
                                viewHolder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_on);
                            }
                        }else{
                            if(getItemViewType(position) == LAYOUT_TYPE_CONTENT_EVEN){
                                viewHolder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_dark_off);
                            }else {
                                viewHolder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_off);
                            }
                        }
                        viewHolder.getFavoriteButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onFavoriteClick(viewHolder, item);
                                }
                            }
                        });
                    }
                }
            }
    }

    /**
     * Header rows get a FilterViewHolder, and carousel, empty and clock rows get holders from
     * their renderers. Every other type wraps an inflated card layout in a CardViewHolder, and an
     * unknown type falls back to the standard content card.
     */
    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view;

            switch (viewType) {
                case LAYOUT_TYPE_HEADER:
                    return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_filter, parent, false));
                case LAYOUT_TYPE_DATE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_date, parent, false);
                    break;
                case LAYOUT_TYPE_RESULTS:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_results, parent, false);
                    break;
                case LAYOUT_TYPE_BREAKING:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_breaking, parent, false);
                    break;
                case LAYOUT_TYPE_LIVE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_live_video, parent, false);
                    break;
                case LAYOUT_TYPE_UPCOMING:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_upcoming, parent, false);
                    break;
                case LAYOUT_TYPE_CONTENT_EVEN:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_content_even_layout, parent, false);
                    break;
                case LAYOUT_TYPE_CONTENT_LETTERBOX_EVEN:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_content_letterbox_even_layout, parent, false);
                    break;
                case LAYOUT_TYPE_SOCIAL:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_social, parent, false);
                    break;
                case LAYOUT_TYPE_SOCIAL_EVEN:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_social_even_layout, parent, false);
                    break;
                case LAYOUT_TYPE_GALLERY_EVEN:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_gallery_even_layout, parent, false);
                    break;
                case LAYOUT_TYPE_GALLERY:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_gallery, parent, false);
                    break;
                case LAYOUT_TYPE_CONTENT_LETTERBOX:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_content_letterbox_layout, parent, false);
                    break;
                case LAYOUT_TYPE_CONTENT:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_content, parent, false);
                    break;
                case LAYOUT_TYPE_STATUS_PAGER:
                    return pagerViewRenderer.createViewHolder(parent);
                case LAYOUT_TYPE_EMPTY:
                    return emptyRenderer.createViewHolder(parent);

                case LAYOUT_TYPE_CLOCK:
                    return webViewRenderer.createViewHolder(parent);

                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_content, parent, false);
            }
        return new CardViewHolder(view);
    }

    /**
     * Opens the filter dialog only when the tapped sticky header carries the header view type.
     */
    @Override
    public void onHeaderClick(RecyclerView parent, int position) {
        HeaderDataImpl item = getHeaderDataInPosition(position);

            if (item.getHeaderType() == LAYOUT_TYPE_HEADER) {
                    showFilter(parent.getContext());
                }
    }

    /**
     * Stores the new selection and rebinds adapter position 2 alone, so a title shown at another
     * position keeps its old text until it binds again.
     */
    public void setFilter(int selectedIndex) {

            this.selectedIndex = selectedIndex;
            notifyItemChanged(2);
    }


    /**
     * Replaces the whole list and rebinds position 2; selectedIndex must still be in range for the
     * new list, since binding reads filterList.get(selectedIndex).
     */
    public void setFilterData(ArrayList<FilterItem> filterList) {
        this.filterList = filterList;
        notifyItemChanged(2);
    }

    /**
     * Replaces the carousel model and rebinds position 0, where the status pager row reads this
     * field.
     */
    public void setPagerModel(StatusPagerItem pagerModel) {
        this.pagerModel = pagerModel;
        notifyItemChanged(0);
    }

    /**
     * Callbacks for item, favorite, filter and carousel events; item and favorite clicks are
     * skipped when listener is null, but the filter dialog calls it directly.
     */
    public interface TimelineListener {
        boolean isTablet();

        void onVideoGalleryItemClick(CardViewHolder viewHolder, int adapterPosition, String id);

        void onItemClicked(CardViewHolder viewHolder, ContentItem item);

        void onFavoriteClick(CardViewHolder viewHolder, ContentItem item);

        void onSeeMoreResultsClick();

        void onFilterSelected(int position);

        void onStatusCarouselFling();
    }

    /**
     * Holds the title view of the inline filter header row bound in onBindViewHolder.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewTitle;

        public FilterViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.text_filter_title);
        }
    }
}
