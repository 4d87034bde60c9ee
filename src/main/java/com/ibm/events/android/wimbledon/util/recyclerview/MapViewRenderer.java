/*
 * Fills MapItem models into MapViewHolder rows inflated from item_map and reports taps on a row's
 * image to a MapViewListener. The listener is dropped in onDestroy, and the click handler checks
 * it for null, so taps that arrive after destruction are ignored.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.MapItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.MapViewHolder;

public class MapViewRenderer extends ViewRenderer<MapItem, MapViewHolder> {

    private MapViewListener mListener;

    public MapViewRenderer(int type, Context context, MapViewListener listener) {
        super(type, context);

        mListener = listener;
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Releases the listener so the renderer no longer holds a reference to it once destroyed.
        mListener = null;
    }

    @Override
    public void bindView(@NonNull final MapItem model, @NonNull MapViewHolder holder) {
        holder.getTextTitle().setText(model.getTitle());
        // Draws the item's icon on the left of the title; a 0 for top, right and bottom means no
        // drawable on those sides.
        holder.getTextTitle().setCompoundDrawablesWithIntrinsicBounds(model.getIconResId(), 0, 0, 0);
        holder.getImageView().setImageResource(model.getImageResId());

        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item, so a tap always reports the model that was bound last.
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onMapClick(model);
            }
        });
    }

    @NonNull
    @Override
    public MapViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView; parent is only used to build
        // the layout params.
        return new MapViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_map, parent, false));
    }

    public interface MapViewListener{
        void onMapClick(MapItem item);
    }
}
