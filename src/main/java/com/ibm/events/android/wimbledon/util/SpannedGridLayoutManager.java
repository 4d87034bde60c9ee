/*
 * Lays out a vertically scrolling grid in which each item covers a block of whole cells.
 * placeItems turns every position's span, taken from the GridSpanLookup, into a rectangle measured
 * in cells. fill turns the rectangles that meet the visible band into laid-out child views.
 * scrollOffset, the distance in pixels scrolled from the top, is shared by scrolling,
 * scrollToPosition and fill, and is kept between 0 and maxScroll. onLayoutChildren must run first,
 * because it sets the cell size and the rectangles that the other methods read.
 */
package com.ibm.events.android.wimbledon.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertically scrolling grid of square-ish cells where each item may span several columns and
 * rows. Items are placed in order, each at the highest free spot that fits its span.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    /** Gives the span of the item at a position. */
    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    public static class SpanInfo {
        public final int columnSpan;
        public final int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    private final GridSpanLookup spanLookup;
    private final int columns;
    private final float cellAspectRatio;

    /** Each item's place, in cells. */
    private final List<Rect> cells = new ArrayList<>();
    private int cellWidth;
    private int cellHeight;
    private int contentHeight;
    private int scrollOffset;

    /**
     * @param cellAspectRatio a cell's width divided by its height
     */
    public SpannedGridLayoutManager(GridSpanLookup spanLookup, int columns, float cellAspectRatio) {
        this.spanLookup = spanLookup;
        // Fewer than one column, or a ratio of 0 or less, falls back to one column or a ratio of
        // 1, so the size arithmetic never divides by zero.
        this.columns = Math.max(1, columns);
        this.cellAspectRatio = cellAspectRatio > 0 ? cellAspectRatio : 1f;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            cells.clear();
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        // Uses integer division. For example, 1080 px across 3 columns gives 360 px cells, and a
        // ratio of 0.75 makes them 480 px tall. Any leftover pixels stay unused at the right.
        cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        cellHeight = Math.round(cellWidth / cellAspectRatio);
        placeItems(state.getItemCount());
        // The content may have shrunk since the last layout, so the offset is pulled back to the
        // new limit.
        scrollOffset = Math.min(scrollOffset, maxScroll());
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The target offset is clamped to 0..maxScroll, and only the distance actually moved is
        // returned, which tells RecyclerView that an edge was reached. With offset 100, limit 150
        // and dy 80, the grid moves 50.
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < cells.size()) {
            // Puts the item's top row at the top of the view, within the limit. Nothing moves
            // until the requested layout runs fill.
            scrollOffset = Math.min(cells.get(position).top * cellHeight, maxScroll());
            requestLayout();
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void placeItems(int itemCount) {
        cells.clear();
        int[] columnBottoms = new int[columns];
        for (int position = 0; position < itemCount; position++) {
            SpanInfo span = spanLookup.getSpanInfo(position);
            // Column spans are clamped to 1..columns and row spans to at least 1, so every item
            // fits at least start column 0.
            int columnSpan = Math.max(1, Math.min(span.columnSpan, columns));
            int rowSpan = Math.max(1, span.rowSpan);
            int bestColumn = 0;
            int bestTop = Integer.MAX_VALUE;
            // For each start column where the item fits, its top is the deepest bottom among the
            // columns it would cover. The start column with the smallest such top wins, and the
            // leftmost wins a tie. With 3 columns, spans (2,2), (1,1), (1,1) and (3,1) land at
            // column 0 row 0, column 2 row 0, column 2 row 1 and column 0 row 2, which gives 3
            // rows.
            for (int column = 0; column + columnSpan <= columns; column++) {
                int top = 0;
                for (int c = column; c < column + columnSpan; c++) top = Math.max(top, columnBottoms[c]);
                if (top < bestTop) {
                    bestTop = top;
                    bestColumn = column;
                }
            }
            for (int c = bestColumn; c < bestColumn + columnSpan; c++) columnBottoms[c] = bestTop + rowSpan;
            cells.add(new Rect(bestColumn, bestTop, bestColumn + columnSpan, bestTop + rowSpan));
        }
        int rows = 0;
        for (int bottom : columnBottoms) rows = Math.max(rows, bottom);
        contentHeight = rows * cellHeight;
    }

    private void fill(RecyclerView.Recycler recycler) {
        // All attached views go to the scrap and the visible ones are taken back by position,
        // which reuses them. Views still in the scrap at the end are off screen and get recycled.
        detachAndScrapAttachedViews(recycler);
        int visibleTop = scrollOffset;
        int visibleBottom = scrollOffset + getHeight() - getPaddingTop() - getPaddingBottom();
        for (int position = 0; position < cells.size(); position++) {
            Rect cell = cells.get(position);
            int top = cell.top * cellHeight;
            int bottom = cell.bottom * cellHeight;
            // Only a cell that overlaps the band of content pixels from visibleTop (included) to
            // visibleBottom (excluded) gets a view.
            if (bottom <= visibleTop || top >= visibleBottom) continue;
            View view = recycler.getViewForPosition(position);
            addView(view);
            int width = cell.width() * cellWidth;
            int height = bottom - top;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + cell.left * cellWidth;
            int y = getPaddingTop() + top - scrollOffset;
            layoutDecorated(view, left, y, left + width, y + height);
        }
        // The scrap list is copied because removing a view changes it while it is being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
