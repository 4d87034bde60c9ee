/*
 * Adds a leading gap before the first item and a trailing gap after the last item of a
 * RecyclerView, on the vertical or horizontal axis; every other item, including one with no
 * adapter position, gets a zero offset.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PaddingSpaceDecoration extends RecyclerView.ItemDecoration {

  private int startPadding, endPadding;
  private boolean isVertical;

  public PaddingSpaceDecoration(int start, int end, boolean vertical) {
    startPadding = start;
    endPadding = end;
    isVertical = vertical;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    int last = state.getItemCount();
    int pos = parent.getChildAdapterPosition(view);

    if(pos == 0){
      if(isVertical){
        outRect.set(0, startPadding, 0, 0);
      }else {
        // In a horizontal list of one item, that item is both first and last, so it gets both
        // gaps; the vertical branch gives such an item only the top gap.
        outRect.set(startPadding, 0, last == 1 ? endPadding : 0, 0);
      }
    }else if(last > 0 && pos == (last - 1)){
      
      if(isVertical){
        outRect.set(0, 0, 0, endPadding);
      }else {
        outRect.set(0, 0, endPadding, 0);
      }
    }else {
      outRect.set(new Rect());
    }

  }
}
