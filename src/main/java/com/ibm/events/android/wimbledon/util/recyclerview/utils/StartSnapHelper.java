/*
 * Snaps a scrolling linear list so that the chosen item lines up with the list's padded start
 * edge, not its center. findSnapView picks the item to snap to. It takes the first visible item if
 * its end lies at or past half its own size, otherwise the next item, and returns null once the
 * last item is fully visible so no snap happens there. calculateDistanceToFinalSnap then turns
 * that view into a per-axis scroll offset. Orientation helpers are created on first use and reused
 * for later calls.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that aligns the snapped child with the start of the attached
 * {@link RecyclerView} instead of its center.
 */
@Deprecated
public class StartSnapHelper extends LinearSnapHelper {
    /**
     * Cached helpers, one per axis. Each is null until its getter first runs and is then kept for
     * this instance.
     */
    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Gap between the view's decorated start and the first pixel inside the list's padding. For
     * example, a start of 150 with padding 16 gives 134, a forward scroll, while a view already
     * partly off the start edge gives a negative value.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView)
                - helper.getStartAfterPadding();
    }


    /**
     * Returns {dx, dy} as the scroll needed to bring targetView to the start. An axis the layout
     * manager cannot scroll gets 0, so a horizontal list only ever moves in x.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Linear layout managers use start alignment on their scrolling axis, with horizontal checked
     * first. Any other layout manager falls back to the centering rule of LinearSnapHelper.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Chooses between the first visible item and the one after it, based on how much of the first
     * item is still on screen.
     */
    private View getStartView(RecyclerView.LayoutManager layoutManager,
                              OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager)
                    .findFirstVisibleItemPosition();

            // When the last item is already completely visible, the list cannot scroll further, so
            // returning null leaves it resting at its end instead of snapping.
            boolean isLastItem = ((LinearLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            // Worked case for a 200px item: an end at 120 is at least 100 and above 0, so that
            // item is kept. An end at 80 is below 100, so the next position is used.
            View child = layoutManager.findViewByPosition(firstChild);
            // Snap to the first child if at least half of it is still visible, otherwise to the next one
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (((LinearLayoutManager) layoutManager)
                        .findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        }
        return super.findSnapView(layoutManager);
    }

    /**
     * Helper getters create their OrientationHelper from the layout manager passed on the first
     * call and return that same helper afterward.
     */
    private OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
