/*
 * Adds start padding to the first item and end padding to the last, along the list's axis, and no
 * offset to any other item. A horizontal list with one item gets both paddings on it, while a
 * vertical one gets only the start padding.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class PaddingSpaceDecoration extends RecyclerView.ItemDecoration {

    private int startPadding;
    private int endPadding;
    private boolean isVertical;

    public PaddingSpaceDecoration(int startPadding, int endPadding, boolean isVertical){
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.isVertical = isVertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemCount = state.getItemCount();
        // This is -1 when the view has no adapter position, which fails both checks and gives zero
        // offsets.
        int position = parent.getChildAdapterPosition(view);
        //first view
        if(position == 0){
            if (isVertical){
                outRect.set(0, startPadding, 0, 0);
            } else {
                outRect.set(startPadding, 0, itemCount == 1 ? endPadding : 0, 0);
            }

        //last view
        } else if (position > 0 && position == --itemCount) {
            if (isVertical){
                outRect.set(0, 0, 0, endPadding);
            } else {
                outRect.set(0, 0, endPadding, 0);
            }

        //other views
        } else {
            outRect.set(new Rect());
        }


    }
}
