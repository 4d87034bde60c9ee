/*
 * Keeps two lists: allItems, the full set of matches guarded by its own lock, and shownItems, the
 * filtered list the RecyclerView reads. refill replaces the full list and refilters at once with
 * the last published constraint. The Filter computes on its worker thread and publishes on the
 * main thread. A generation counter, bumped on each refill, lets publishResults notice that the
 * list changed during a background pass; it then refilters instead of showing stale results.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.feed.json.TennisSetItem;
import com.ibm.events.android.core.feed.json.TennisTeamItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.ui.activities.MatchInsightsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches of a draws round, one box a match: team one on the first row and team two on the
 * second, each with its names and set scores. Filtering with FILTER_FAVS_ONLY keeps the matches
 * of favourite players; a tap on a match with insights opens them.
 */
public class DrawsDetailArrayAdapter extends RecyclerView.Adapter<DrawsDetailArrayAdapter.ViewHolder>
        implements Filterable {

    /**
     * Only this exact text filters. Any other constraint, null included, shows every match.
     */
    public static final String FILTER_FAVS_ONLY = "favsOnly";

    /**
     * Set columns in order: index i shows set i + 1. A match with fewer sets leaves the remaining
     * columns blank.
     */
    private static final int[] SET_IDS = {R.id.draws_set1, R.id.draws_set2, R.id.draws_set3,
            R.id.draws_set4, R.id.draws_set5};

    private final int layoutId;
    /**
     * Ids of matches that open insights on tap. A null list makes no match tappable.
     */
    private final List<String> insightMatches;
    private final List<MatchItem> allItems = new ArrayList<>();
    private final List<MatchItem> shownItems = new ArrayList<>();
    /**
     * The constraint last published by the Filter, reused by refill. It is null at first, so the
     * first refill shows every match.
     */
    private CharSequence constraint;
    /**
     * Bumped under the allItems lock on each refill. publishResults compares it with the value
     * read when filtering began.
     */
    private int generation;

    public DrawsDetailArrayAdapter(int layoutId, List<MatchItem> items, List<String> insightMatches) {
        this.layoutId = layoutId;
        this.insightMatches = insightMatches;
        refill(items);
    }

    /**
     * Replaces the matches and applies the last filter again.
     */
    public void refill(List<MatchItem> items) {
        synchronized (allItems) {
            allItems.clear();
            if (items != null) {
                allItems.addAll(items);
            }
            generation++;
        }
        shownItems.clear();
        // Reuses the last published constraint, so a favourites-only view stays filtered when new
        // data arrives.
        shownItems.addAll(filter(constraint));
        notifyDataSetChanged();
    }

    private List<MatchItem> filter(CharSequence constraint) {
        List<MatchItem> snapshot;
        synchronized (allItems) {
            // Copies under the lock and filters the copy. The favourites scan then runs without
            // holding the lock, and a concurrent refill cannot change the list mid-loop.
            snapshot = new ArrayList<>(allItems);
        }
        if (constraint == null || !FILTER_FAVS_ONLY.contentEquals(constraint)) {
            return snapshot;
        }
        // Favourites are read once per pass. A change to them shows only on the next refill or
        // filter.
        List<String> favorites = FavoritesManager.getInstance().getFavoritePlayersCache();
        List<MatchItem> result = new ArrayList<>();
        for (MatchItem item : snapshot) {
            // A match is kept when either team includes a favourite. Example: favourites [p1] and
            // team one (p1, p2) keeps the match.
            if (hasFavorite(item.getTeamOne(), favorites) || hasFavorite(item.getTeamTwo(), favorites)) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean hasFavorite(TennisTeamItem team, List<String> favorites) {
        // A null team never matches. Both ids are checked, so a doubles pair counts if either
        // player is a favourite.
        return team != null && (favorites.contains(team.idA) || favorites.contains(team.idB));
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call, so filteredGeneration belongs to that one filter
        // object.
        return new Filter() {
            private int filteredGeneration;

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                synchronized (allItems) {
                    // Read before filter takes its snapshot, so a refill at any point after this
                    // read shows up as a mismatch at publish time.
                    filteredGeneration = generation;
                }
                List<MatchItem> items = DrawsDetailArrayAdapter.this.filter(constraint);
                results.values = items;
                results.count = items.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Stored first, so both the refilter below and later refills use this constraint.
                DrawsDetailArrayAdapter.this.constraint = constraint;
                shownItems.clear();
                // Example: filtering starts at generation 3, and a refill moves it to 4 before
                // publishing. The background result is then dropped and the current list is
                // filtered again here.
                if (filteredGeneration != generation) {
                    shownItems.addAll(DrawsDetailArrayAdapter.this.filter(constraint));
                } else {
                    shownItems.addAll((List<MatchItem>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MatchItem item = shownItems.get(position);
        // Team one binds to the first row with side 0 and team two to the second row with side 1.
        // Side picks the team's entry within each set.
        bindTeam(holder.itemView.findViewById(R.id.draws_box_row1), item, item.getTeamOne(), 0);
        bindTeam(holder.itemView.findViewById(R.id.draws_box_row2), item, item.getTeamTwo(), 1);
        // Clears the listener when the id is absent, because a recycled view may still carry one
        // from an earlier match.
        if (insightMatches != null && insightMatches.contains(item.id)) {
            holder.itemView.setOnClickListener(v -> MatchInsightsActivity.Companion.startMatchInsightsActivity(
                    v.getContext(), item.id, MatchInsightsActivity.DRAWS));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private static void bindTeam(View row, MatchItem item, TennisTeamItem team, int side) {
        // A layout without this row is skipped. The name and set views are checked the same way,
        // so a layout may leave any of them out.
        if (row == null) {
            return;
        }
        TextView name = row.findViewById(R.id.draws_playername);
        if (name != null) {
            // The first player's name, plus the second player on a new line when present. A null
            // team or a null first name gives an empty first part.
            String text = team == null || team.displayNameA == null ? "" : team.displayNameA;
            if (team != null && team.displayNameB != null && !team.displayNameB.isEmpty()) {
                text += "\n" + team.displayNameB;
            }
            name.setText(text);
        }
        TennisSetItem[][] sets = item.scores == null ? null : item.scores.sets;
        for (int i = 0; i < SET_IDS.length; i++) {
            TextView set = row.findViewById(SET_IDS[i]);
            if (set != null) {
                // Sets are indexed [set][side], and every missing level gives empty text instead
                // of an exception. Example: with three sets played, columns four and five stay
                // blank.
                boolean hasSet = sets != null && i < sets.length && sets[i] != null && sets[i].length > side
                        && sets[i][side] != null;
                set.setText(hasSet ? sets[i][side].scoreDisplay : "");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not allItems.
        return shownItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
