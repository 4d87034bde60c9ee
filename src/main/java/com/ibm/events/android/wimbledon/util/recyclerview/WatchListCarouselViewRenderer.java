/*
 * Renders a watch-list carousel row whose nested horizontal list is wired up when the holder is
 * created, not on each bind. createViewHolder inflates item_section_pager and gives the inner list
 * a horizontal LinearLayoutManager. It also gives the list a WatchListAdapter whose clicks are
 * forwarded to the listener, and attaches a SnapToBlock snapper. bindView does nothing. The
 * adapter is kept in a field, so each new holder replaces the one held before.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ibm.events.android.core.feed.json.ScheduleMatchItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.WatchListAdapter;
import com.ibm.events.android.wimbledon.model.mywimbledon.WatchListCarouselItem;

@Deprecated
public class WatchListCarouselViewRenderer extends
        ViewRenderer<WatchListCarouselItem, WatchListCarouselViewHolder> {
    private WatchListCarouselListener mListener;
    private WatchListAdapter mAdapter;

    public WatchListCarouselViewRenderer(int type, Context context,
            WatchListCarouselListener mListener) {
        super(type, context);
        this.mListener = mListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the listener cleared, taps from adapters still on screen do nothing, because both
        // callbacks check for null first.
        mListener = null;
    }

    @NonNull
    @Override
    public WatchListCarouselViewHolder createViewHolder(@Nullable ViewGroup parent) {
        WatchListCarouselViewHolder holder = new WatchListCarouselViewHolder(
                LayoutInflater.from(getContext())
                        .inflate(R.layout.item_section_pager, parent, false));
        holder.getRecyclerView()
                .setLayoutManager(
                        new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL,
                                false));
        // The adapter starts with null data; the anonymous listener reads mListener at click time
        // rather than capturing it, so it sees the null set by onDestroy.
        mAdapter = new WatchListAdapter(null, new WatchListAdapter.OnWatchListClickListener() {

            @Override
            public void onItemClick(ScheduleMatchItem match) {
                if (mListener != null) {
                    mListener.onMatchClick(match);
                }
            }

            @Override
            public void onMatchUnfavoriteClick(ScheduleMatchItem match) {
                if (mListener != null) {
                    mListener.onMatchUnfavoriteClick(match);
                }
            }
        });
        holder.getRecyclerView().setAdapter(mAdapter);
        new SnapToBlock(1)
                .attachToRecyclerView(holder.getRecyclerView());
        return holder;
    }

    @Override
    public void bindView(@NonNull WatchListCarouselItem item, @NonNull WatchListCarouselViewHolder holder) {
    }


    /**
     * Receives the match behind a tap or an unfavorite tap in the carousel.
     */
    public interface WatchListCarouselListener {
        void onMatchClick(ScheduleMatchItem match);
        void onMatchUnfavoriteClick(ScheduleMatchItem match);
    }

}
