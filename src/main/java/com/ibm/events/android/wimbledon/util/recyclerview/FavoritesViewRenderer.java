/*
 * Renders the favorites section. Each created holder gets a horizontal carousel with its own
 * carousel adapter and a SnapToBlock helper. Binding sets the section title and hands the item's
 * players to that holder's adapter. Tapping a player that the holder accepts opens a detail view
 * and remembers that player; the back button closes the view and forgets the player. Add-favorite
 * and detail-headshot clicks go to the listener, which onDestroy clears.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ibm.events.android.core.feed.json.PlayerItem;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.FavoritesCarouselAdapter;
import com.ibm.events.android.wimbledon.model.mywimbledon.FavoritesCarouselItem;

import java.util.ArrayList;

public class FavoritesViewRenderer extends ViewRenderer<FavoritesCarouselItem, FavoritesViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    private FavoritesViewListener mListener;
    private FavoritesCarouselAdapter mAdapter;

    /**
     * The player whose detail view is open, or null. A bind hides the detail only while this is
     * null, so an open detail survives a rebind.
     */
    private PlayerItem currentDetail;

    public FavoritesViewRenderer(int layoutId, Context context, FavoritesViewListener listener) {
        super(layoutId, context);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull final FavoritesCarouselItem item,
                         @NonNull final FavoritesViewHolder holder ) {

        Utils.log(TAG, "[PlayerStatus] " + item.getItems().toString());

        if (currentDetail == null) holder.showDetail(false);

        holder.getTextTitle().setText(item.getSectionTitle());
        // Back closes the detail, removes the row click that opening the detail set, and forgets
        // the player.
        holder.getImageViewBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.showDetail(false);
                holder.itemView.setOnClickListener(null);

                currentDetail = null;
            }
        });

        // The holder's adapter is only set in createViewHolder, so that must run before bindView.
        ((FavoritesCarouselAdapter) holder.getRecyclerView().getAdapter()).setItems(item.getItems());

    }

    @NonNull
    @Override
    public FavoritesViewHolder createViewHolder(@Nullable ViewGroup parent) {
        FavoritesViewHolder holder = new FavoritesViewHolder(
                LayoutInflater.from(getContext()).inflate(R.layout.item_favorites, parent, false)
        );
        // The carousel scrolls horizontally inside the list row.
        holder.getRecyclerView().setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));

        // A new adapter replaces the previous one on each holder creation, and bindView then fills
        // the one set on the bound holder.
        mAdapter = new FavoritesCarouselAdapter(new ArrayList<PlayerItem>(), new FavoritesCarouselAdapter.OnFavoriteItemClickListener() {
            @Override
            public void onAddFavoriteClick() {
                // The null check drops clicks that arrive after onDestroy has cleared the
                // listener.
                if (mListener != null) mListener.onAddFavoriteClicked();
            }

            @Override
            public void onItemClick(final PlayerItem item) {
                // The detail opens only when the holder returns true for this player; otherwise
                // nothing changes.
                if (holder.updateStatus(item)) {
                    currentDetail = item;
                    holder.showDetail(true);
                    // While the detail is open, a tap anywhere on the row sends this player to the
                    // listener.
                    holder.itemView.setOnClickListener(view -> {
                        if (mListener != null) mListener.onFavoriteDetailHeadshotClick(item);
                    });
                }

            }
        });

        holder.getRecyclerView().setAdapter(mAdapter);
        // Attaches a SnapToBlock helper, built with 4, to this holder's carousel.
        SnapToBlock snapToBlock = new SnapToBlock(4);
        snapToBlock.attachToRecyclerView(holder.getRecyclerView());
        return holder;

    }

    public interface FavoritesViewListener {
        void onFavoriteDetailHeadshotClick(PlayerItem playerItem);
        void onAddFavoriteClicked();
    }
}
