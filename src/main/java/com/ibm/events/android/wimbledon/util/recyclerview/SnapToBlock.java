/*
 * Snaps a LinearLayoutManager list so that a block boundary rests at the start edge. Block size
 * comes from the first attached child measured against the available space. findSnapView picks the
 * target when a drag settles, findTargetSnapPosition picks it after a fling, and
 * calculateDistanceToFinalSnap turns that target into a scroll offset. One OrientationHelper is
 * cached and rebuilt when the layout manager changes. Other layout managers get no snapping.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a linear list to blocks of items, a block being as many items as fit in the visible
 * space, and lets a fling move at most maxFlingBlocks blocks.
 */
public class SnapToBlock extends SnapHelper {

    /**
     * Upper bound on blocks per fling. A fling still moves at least one block, even if this is
     * zero or negative.
     */
    private final int maxFlingBlocks;
    private OrientationHelper helper;

    public SnapToBlock(int maxFlingBlocks) {
        this.maxFlingBlocks = maxFlingBlocks;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // Clears the cached helper so it is not reused for another list's layout manager.
        helper = null;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int[] out = new int[2];
        // Offset of the target's decorated start from the start padding. For example, a start of
        // 300px with 16px padding gives 284, which scrolls forward.
        int distance = getHelper(layoutManager).getDecoratedStart(targetView)
                - getHelper(layoutManager).getStartAfterPadding();
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        View child = layoutManager.findViewByPosition(first);
        if (child == null) return null;
        // Past the middle of the first item the list settles on the next block.
        OrientationHelper orientation = getHelper(layoutManager);
        int target = blockStart(first, layoutManager);
        // An end below half the item's size means more than half of it has scrolled off. For
        // example, a 200px item ending at 80 moves to the next block, clamped to the last item.
        if (orientation.getDecoratedEnd(child) < orientation.getDecoratedMeasurement(child) / 2) {
            target = Math.min(target + blockSize(layoutManager), layoutManager.getItemCount() - 1);
        }
        View view = layoutManager.findViewByPosition(target);
        // If the target is not laid out, the first visible child is used instead.
        return view != null ? view : child;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof LinearLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;
        View child = layoutManager.findViewByPosition(first);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int blockSize = blockSize(layoutManager);
        int blocks = 1;
        if (child != null) {
            int[] distance = calculateScrollDistance(velocityX, velocityY);
            int flingDistance = Math.abs(layoutManager.canScrollHorizontally() ? distance[0] : distance[1]);
            // Block length is item size times items per block. It is kept at least 1 so the
            // division below cannot be by zero.
            int blockLength = Math.max(1, getHelper(layoutManager).getDecoratedMeasurement(child) * blockSize);
            // Rounds up, then caps. For example, a 1000px fling over 400px blocks gives
            // (1000+399)/400 = 3 blocks, limited by maxFlingBlocks.
            blocks = Math.max(1, Math.min(maxFlingBlocks, (flingDistance + blockLength - 1) / blockLength));
        }
        int start = blockStart(first, layoutManager);
        // Backward uses blocks-1 because the current block's start already lies behind the first
        // visible item. For example, with blockSize 3 and first 7, start is 6: two blocks forward
        // gives 12, two back gives 3. Zero velocity counts as backward and lands on start.
        int target = velocity > 0 ? start + blocks * blockSize : start - (blocks - 1) * blockSize;
        return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
    }

    private int blockStart(int position, RecyclerView.LayoutManager layoutManager) {
        int blockSize = blockSize(layoutManager);
        // Rounds down to a multiple of the block size; for example, position 7 with block size 3
        // gives 6.
        return position - position % blockSize;
    }

    private int blockSize(RecyclerView.LayoutManager layoutManager) {
        View child = layoutManager.getChildAt(0);
        if (child == null) return 1;
        int itemSize = getHelper(layoutManager).getDecoratedMeasurement(child);
        if (itemSize <= 0) return 1;
        // For example, 1000px of space with 300px items gives 3. An item larger than the space
        // gives 1.
        return Math.max(1, getHelper(layoutManager).getTotalSpace() / itemSize);
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        // Horizontal or vertical is chosen from canScrollHorizontally when the helper is built.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = layoutManager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(layoutManager)
                    : OrientationHelper.createVerticalHelper(layoutManager);
        }
        return helper;
    }
}
