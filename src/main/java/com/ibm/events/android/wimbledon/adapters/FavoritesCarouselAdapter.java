/*
 * Backs a horizontal RecyclerView of favourite players with one extra tile at the end. The adapter
 * keeps its own list, so later changes to the caller's list show only after setItems is called
 * again. Positions 0 to size-1 bind players, and the position equal to size binds the add tile
 * that the +1 in getItemCount makes room for. Both kinds of tile share one layout and holder, so
 * every bind sets the text, the photo and the click listener again.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.feed.json.PlayerItem;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite players' carousel: one tile a player, then a tile to add a favourite.
 */
public class FavoritesCarouselAdapter extends RecyclerView.Adapter<FavoritesCarouselAdapter.ViewHolder> {

    public interface OnFavoriteItemClickListener {
        void onAddFavoriteClick();

        void onItemClick(PlayerItem item);
    }

    /**
     * Refilled in place by setItems; a null list leaves it empty, and the carousel then shows only
     * the add tile.
     */
    private final List<PlayerItem> items = new ArrayList<>();
    private final OnFavoriteItemClickListener listener;

    public FavoritesCarouselAdapter(List<PlayerItem> items, OnFavoriteItemClickListener listener) {
        this.listener = listener;
        setItems(items);
    }

    public void setItems(List<PlayerItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorites_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position one past the last player is the add tile, so with no players position 0 is
        // that tile.
        if (position == items.size()) {
            holder.name.setText(R.string.favorites_carousel_add);
            // Holders are recycled, so the add tile clears the photo that a player tile may have
            // left in this view.
            holder.photo.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> listener.onAddFavoriteClick());
            return;
        }
        PlayerItem item = items.get(position);
        holder.name.setText(item.lastName);
        // The photo URL comes from a setting in which every "%s" is replaced by the player's id.
        // For example, "photos/%s.jpg" with id "A1" gives "photos/A1.jpg". Without the setting or
        // an id, no load starts.
        String url = CoreSettings.getInstance().getSetting("url_player_bio_photo");
        if (url != null && item.id != null) {
            ImageUtils.loadImageRounded(url.replace("%s", item.id), holder.photo);
        }
        // A new listener is set on every bind, so a recycled view reports the player it now shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        // One more than the number of players for the add tile, so the count is never zero.
        return items.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.favorites_carousel_item_photo);
            name = view.findViewById(R.id.favorites_carousel_item_name);
        }
    }
}
