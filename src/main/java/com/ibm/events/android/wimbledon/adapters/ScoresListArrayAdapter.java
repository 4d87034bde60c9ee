/*
 * Shows tennis match rows in a RecyclerView, where any MatchItem whose order equals TYPE_HEADER is
 * drawn as a header row carrying headerValue. The adapter can filter the rows by event short name.
 * refill replaces the shown list and empties allItems, so the next filter pass first copies the
 * shown list into allItems and then publishes a filtered copy back into items. Player rows are
 * coloured by the current search selection and, in favourites mode, by favoriteIds. Name, stats
 * and filter events go to the ScoresAdapterListener.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScoresListArrayAdapter extends RecyclerView.Adapter<TennisScoreViewHolder> implements Filterable {

    private static String TAG = "ScoresListArrayAdapter";
    /**
     * Serves as both a view type and a marker value compared with MatchItem.order, so an item is a
     * header exactly when its order holds this number.
     */
    public static final int TYPE_HEADER = -999999;
    public static final int TYPE_ITEM = 1;

    /**
     * The constructors replace this with the caller's list, so refill and publishResults clear and
     * refill that same list object in place.
     */
    private List<MatchItem> items = new ArrayList<>();
    /**
     * Unfiltered snapshot, filled lazily by the first filter pass and emptied by refill; it also
     * serves as the lock around changes to both lists.
     */
    private List<MatchItem> allItems = new ArrayList<>();
    private int resource;
    private int headerResource;
    private boolean live;
    private ScoresAdapterListener listener;
    private String headerValue;
    private boolean favsOnly;
    private Set<String> favoriteIds;
    /**
     * -1 means no row is currently drawn with the search highlight.
     */
    private int highlightIndex = -1;
    private String highlightSelection;
    private boolean quietMode = true;

    public ScoresListArrayAdapter(int resource, List<MatchItem> items, boolean live, ScoresAdapterListener listener, boolean favsOnly) {
        this.items = items;
        this.resource = resource;
        this.live = live;
        this.listener = listener;
        this.favsOnly = favsOnly;
    }

    public ScoresListArrayAdapter(int resource, int headerResource, List<MatchItem> items, boolean live, ScoresAdapterListener listener, String headerValue, boolean favsOnly) {
        this.items = items;
        this.resource = resource;
        this.headerResource = headerResource;
        this.live = live;
        this.listener = listener;
        this.headerValue = headerValue;
        this.favsOnly = favsOnly;
    }

    /**
     * The search selection wins over favourites, and a favourite is only marked while favsOnly is
     * set; for example a favourite id with favsOnly false gets the plain score background.
     */
    private int getBackgroundColor(String id) {
        boolean isSelected = Objects.equals(id, highlightSelection);
        boolean isFavorite = favoriteIds != null && favoriteIds.contains(id);
        if (!quietMode) {
            Utils.log(TAG, "favs [getBackgroundColor] id: " + id + " isSelected: " + isSelected + " isFavorite: " + isFavorite);
        }
        if (isSelected) {
            return R.color.scores_search_highlight_background;
        } else if (favsOnly && isFavorite) {
            return R.color.scores_fav_highlight_background;
        } else {
            return R.color.scores_score_background;
        }
    }

    /**
     * The favourite text colour is used only for an unselected favourite in favsOnly mode, so a
     * selected player keeps the normal name colour on the highlight background.
     */
    private int getTextColor(String id) {
        boolean isSelected = Objects.equals(id, highlightSelection);
        boolean isFavorite = favoriteIds != null && favoriteIds.contains(id);
        if (!quietMode) {
            Utils.log(TAG, "favs [getTextColor] id: " + id + " isSelected: " + isSelected + " isFavorite: " + isFavorite);
        }
        if (!isSelected && favsOnly && isFavorite) {
            return R.color.scores_fav_highlight_text;
        } else {
            return R.color.scores_player_name_text;
        }
    }

    /**
     * One listener instance is shared by every name view and reads the player id from the view's
     * tag, which this adapter itself never sets.
     */
    private final View.OnClickListener mOnNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listener.onPlayerClick((String) v.getTag());
        }
    };

    private void setNameOnClick(View v) {
        if (v != null) {
            v.setOnClickListener(mOnNameClickListener);
        }
    }

    /**
     * The tag holds the match id set by setStatsOnClick; a null tag is ignored so no stats request
     * goes out without an id.
     */
    private final View.OnClickListener mOnStatsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String matchId = (String) v.getTag();
            if (matchId != null) {
                listener.onStatsClick(matchId);
            }
        }
    };

    /**
     * The tag is rewritten on each bind so a recycled view always reports the match it currently
     * shows.
     */
    private void setStatsOnClick(View v, MatchItem item) {
        if (v != null) {
            v.setTag(item.matchId);
            v.setOnClickListener(mOnStatsClickListener);
        }
    }

    /**
     * The old row is refreshed before the index is reset, so its highlight colours are redrawn
     * without the selection.
     */
    public void clearHighlightSelection() {
        highlightSelection = null;
        if (highlightIndex > -1) {
            notifyItemChanged(highlightIndex);
        }
        highlightIndex = -1;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filter = new FilterResults();
                ArrayList<MatchItem> filteredList = new ArrayList<>();
                // Copying only when the snapshot is empty makes every later filter work from the
                // full set rather than from the previous filtered result.
                synchronized (allItems) {
                    if (allItems.size() == 0) {
                        allItems.addAll(items);
                    }

                    // An empty constraint returns the snapshot list itself, not a copy.
                    if (charSequence == null || charSequence.length() == 0) {
                        filter.count = allItems.size();
                        filter.values = allItems;
                    } else {
                        // Matching is exact and case-insensitive, and header rows are always kept;
                        // for example the constraint "ms" keeps items whose shortEventName is "MS"
                        // plus every header.
                        for (int i = 0; i < allItems.size(); i++) {
                            String event = allItems.get(i).shortEventName;
                            if (event != null && event.equalsIgnoreCase(charSequence.toString())) {
                                filteredList.add(allItems.get(i));
                            }
                            else if (allItems.get(i).order == TYPE_HEADER) {
                                filteredList.add(allItems.get(i));
                            }
                        }
                        filter.count = filteredList.size();
                        filter.values = filteredList;
                    }
                }
                return filter;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                synchronized (allItems) {
                    items.clear();
                    items.addAll((ArrayList<MatchItem>) results.values);
                }
                notifyDataSetChanged();
                if (listener != null) {
                    // True when the result holds nothing but one header row, meaning no match
                    // survived the filter.
                    boolean singleHeader = results.count == 1 && items != null && items.size() > 0 && items.get(0).order == TYPE_HEADER;
                    listener.onFiltered(items, getItemCount(), singleHeader);
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Falls back to a random id when the matchId is not numeric.
        try {
            // Long.decode also accepts hex ("0x1F" gives 31) and leading-zero octal forms, so
            // "010" gives 8 rather than 10.
            return Long.decode(items.get(position).matchId);
        } catch (Exception e) {
            return Double.doubleToLongBits(Math.random());
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).order == TYPE_HEADER ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public TennisScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The header layout is used only when a positive header resource was given; with the
        // shorter constructor it stays 0, so header rows inflate the item layout.
        if (viewType == TYPE_HEADER && headerResource > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(headerResource, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        }
        return new TennisScoreViewHolder(view, live, false);
    }

    /**
     * An out-of-range index yields a fresh empty MatchItem instead of throwing.
     */
    public MatchItem getItem(int index) {
        if (index < items.size()) {
            return items.get(index);
        }
        return new MatchItem();
    }

    @Override
    public void onBindViewHolder(@NonNull TennisScoreViewHolder holder, int position) {
        if (position < getItemCount()) {
            MatchItem item = items.get(position);

            if (item.order  == TYPE_HEADER) {
                // Every header row shows the same headerValue, since the text is not taken from
                // the item.
                holder.header.setText(headerValue);
            }
            else {
                TennisScoreViewHolder.populateScoreViewHolder(holder.itemView.getContext(), holder, item, favsOnly, false);

                View player_1_a = holder.playerA_1;
                setNameOnClick(player_1_a);

                View player_1_b = holder.playerB_1;
                setNameOnClick(player_1_b);

                View player_2_a = holder.playerA_2;
                setNameOnClick(player_2_a);

                View player_2_b = holder.playerB_2;
                setNameOnClick(player_2_b);

                View stats = holder.stats;
                setStatsOnClick(stats, item);

                // Colours are applied only when both teams exist, so a row missing a team keeps
                // whatever colours populateScoreViewHolder or a recycled view left.
                if (item.getTeamOne() != null && item.getTeamTwo() != null) {
                    Context context = holder.itemView.getContext();
                    TennisScoreViewHolder.highlightPlayer(context, player_1_a, getBackgroundColor(item.getTeamOne().idA), getTextColor(item.getTeamOne().idA));
                    TennisScoreViewHolder.highlightPlayer(context, player_1_b, getBackgroundColor(item.getTeamOne().idB), getTextColor(item.getTeamOne().idB));
                    TennisScoreViewHolder.highlightPlayer(context, player_2_a, getBackgroundColor(item.getTeamTwo().idA), getTextColor(item.getTeamTwo().idA));
                    TennisScoreViewHolder.highlightPlayer(context, player_2_b, getBackgroundColor(item.getTeamTwo().idB), getTextColor(item.getTeamTwo().idB));
                }
            }
        }
    }

    /**
     * The previously highlighted row is redrawn first, then the new one; passing -1 stores the
     * selection without redrawing any row.
     */
    public void highlightPlayer(String playerCode, int listPosition) {
        highlightSelection = playerCode;
        if (highlightIndex > -1) {
            notifyItemChanged(highlightIndex);
        }
        highlightIndex = listPosition;
        if (highlightIndex > -1) {
            notifyItemChanged(highlightIndex);
        }
    }

    public void refill(List<MatchItem> items) {
        refill(items, null);
    }

    public void setFavsOnly(boolean favsOnly) {
        if (this.favsOnly != favsOnly) {
            this.favsOnly = favsOnly;
            // Colours depend on favsOnly, so every row is rebound when it changes.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    /**
     * Emptying allItems makes the next filter pass take a fresh snapshot of the new data; header
     * may be null when called through the one-argument refill.
     */
    public void refill(List<MatchItem> items, String header) {
        synchronized (allItems) {
            this.items.clear();
            this.items.addAll(items);
            this.allItems.clear();
        }
        this.headerValue = header;
        notifyDataSetChanged();
    }

    public void updateFavorites(List<String> all) {
        // A favourites change only alters colours in favsOnly mode, so rows are refreshed only
        // then.
        favoriteIds = new HashSet<>(all);
        if (favsOnly) {
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public interface ScoresAdapterListener {

        void onPlayerClick(String playerId);

        void onStatsClick(String matchId);

        /**
         * Receives the adapter's own items list, not a copy.
         */
        void onFiltered(List<MatchItem> items, int count, boolean isSingleHeader);

    }

}
