/*
 * Lists ScheduleMatchItem entries in a RecyclerView and is marked deprecated. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * on the holder's class to a private overload. Row taps go to OnWatchListClickListener.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.feed.json.ScheduleMatchItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder;
import com.ibm.events.android.wimbledon.util.recyclerview.MatchUpcomingViewHolder;

import java.util.List;

@Deprecated
public class WatchListAdapter extends RecyclerView.Adapter {

    private final String TAG = getClass().getSimpleName();
    private final int TYPE_VIEWHOLDER_UPCOMING = 1001;
    private final int TYPE_VIEWHOLDER_FINAL = 1002;

    private List<ScheduleMatchItem> mItems;
    private OnWatchListClickListener mListener;

    /**
     * Keeps the list reference as given; a null list is allowed and shows no rows.
     */
    public WatchListAdapter(List<ScheduleMatchItem> items, OnWatchListClickListener listener) {

            mItems = items;
            mListener = listener;
    }

    /**
     * Swaps in the new list and redraws every row, since no per-item change is computed.
     */
    public void setItems(List<ScheduleMatchItem> items) {

            mItems = items;
            notifyDataSetChanged();
    }

    /**
     * Returns the upcoming type for every position; the item lookup still runs, so a position
     * outside the list throws.
     */
    @Override
    public int getItemViewType(int position) {

            ScheduleMatchItem item = mItems.get(position);
            return TYPE_VIEWHOLDER_UPCOMING;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        int count = 0;

            if (null != mItems) {
                    count = mItems.size();
                }

        return count;
    }

    /**
     * Dispatches on the holder's runtime class rather than the view type, and any other holder
     * class throws a RuntimeException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ScheduleMatchItem item = mItems.get(position);
            if (holder instanceof MatchUpcomingViewHolder) {
                    bindViewHolder((MatchUpcomingViewHolder) holder, item);
                } else if (holder instanceof FinalMatchViewHolder) {
                    bindViewHolder((FinalMatchViewHolder) holder, item);
                } else {
                    throw new RuntimeException("Unrecognized ViewHolder");
                }
    }

    /**
     * Type 1001 inflates the upcoming-match layout and 1002 the score list layout; any other view
     * type throws.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

            if (viewType == TYPE_VIEWHOLDER_UPCOMING) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_upcoming_match, parent, false);
                    holder = new MatchUpcomingViewHolder(view);
                } else if (viewType == TYPE_VIEWHOLDER_FINAL) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.scores_list_item, parent, false);

                    holder = new TennisScoreViewHolder(view, true, true);
                } else {
                    throw new RuntimeException("Unrecognized ViewType");
                }


        return holder;
    }

    private void bindViewHolder(MatchUpcomingViewHolder holder, ScheduleMatchItem item) {
    }

    /**
     * Forwards the bound item to the listener on click; mListener must be non-null by the time the
     * row is tapped.
     */
    private void bindViewHolder(FinalMatchViewHolder holder, ScheduleMatchItem item) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(item);
                }
            });
    }

    /**
     * Callbacks that each receive the ScheduleMatchItem of the row concerned.
     */
    public interface OnWatchListClickListener {
        void onItemClick(ScheduleMatchItem item);

        void onMatchUnfavoriteClick(ScheduleMatchItem item);
    }


    public class FinalMatchViewHolder extends RecyclerView.ViewHolder {

        public FinalMatchViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }
}
