/*
 * Keeps all rows in one list and, alongside it, the position of each row's section header;
 * setHeaderAndData fills both. Once attached, the adapter adds a decoration that, on every draw,
 * finds the top visible row, inflates and binds that row's header and draws it over the list,
 * shifted up when the next header reaches it. A touch listener sends single taps above the drawn
 * header's bottom to onHeaderClick. Subclasses supply the view types, bind the header view and
 * handle the click.
 */
package com.ibm.events.android.core.util;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose rows fall in sections, each opened by a header row. While a section scrolls
 * by, its header stays drawn at the top of the list, pushed up by the next header; a tap on the
 * pinned header goes to onHeaderClick.
 */
public abstract class StickyRecyclerView<D extends StickyRecyclerView.StickyMainData, H extends StickyRecyclerView.HeaderData>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A data row of the list. */
    public interface StickyMainData {
    }

    /** A header row: its type and the layout that draws it. */
    public interface HeaderData {
        int getHeaderType();

        @LayoutRes
        int getHeaderLayout();
    }

    /**
     * Holds header and data objects alike; isHeader tells them apart by whether the object is a
     * HeaderData.
     */
    private final List<Object> rows = new ArrayList<>();
    /** For each row, the position of the header of its section, or -1 before the first header. */
    private final List<Integer> headerPositions = new ArrayList<>();
    private StickyHeaderDecoration stickyDecoration;
    private RecyclerView.OnItemTouchListener stickyTouchListener;

    public abstract int getViewType(int position);

    public abstract void bindHeaderData(View header, int headerPosition);

    public abstract void onHeaderClick(RecyclerView parent, int headerPosition);

    /**
     * Appends a section: the header (when not null) as a row, then the data rows under it. A
     * section without a header continues the previous header's section.
     */
    public void setHeaderAndData(@NonNull List<D> data, H header) {
        // Starts from the last row's header, so a section without a header joins it; with no rows
        // yet this is -1.
        int headerPosition = headerPositions.isEmpty() ? -1 : headerPositions.get(headerPositions.size() - 1);
        if (header != null) {
            // The header row points at itself. Example: a first call with header H and items a, b
            // gives header positions 0, 0, 0; a second call with header K and item c adds 3, 3.
            headerPosition = rows.size();
            rows.add(header);
            headerPositions.add(headerPosition);
        }
        for (D item : data) {
            rows.add(item);
            headerPositions.add(headerPosition);
        }
    }

    /**
     * Clears both lists together so they stay the same length; neither this nor setHeaderAndData
     * notifies the adapter's observers.
     */
    public void clearData() {
        rows.clear();
        headerPositions.clear();
    }

    @SuppressWarnings("unchecked")
    public D getDataInPosition(int position) {
        return (D) rows.get(position);
    }

    @SuppressWarnings("unchecked")
    public H getHeaderDataInPosition(int position) {
        return (H) rows.get(position);
    }

    public boolean isHeader(int position) {
        return rows.get(position) instanceof HeaderData;
    }

    public int getHeaderPositionForItem(int itemPosition) {
        return headerPositions.get(itemPosition);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Adds one decoration and one touch listener per attach, which onDetachedFromRecyclerView
        // removes. The tap handlers read the decoration's fields, which onDrawOver refreshes on
        // each frame.
        StickyHeaderDecoration decoration = new StickyHeaderDecoration();
        stickyDecoration = decoration;
        recyclerView.addItemDecoration(decoration);
        GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent event) {
                onHeaderClick(recyclerView, decoration.headerPosition);
                return true;
            }
        });
        stickyTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A touch is taken only while a header is pinned, only above its drawn bottom, and
                // only once the detector reports a tap, so a scroll that starts on the header
                // still reaches the list.
                return decoration.headerPosition >= 0 && e.getY() < decoration.headerBottom && detector.onTouchEvent(e);
            }
        };
        recyclerView.addOnItemTouchListener(stickyTouchListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (stickyDecoration != null) {
            recyclerView.removeItemDecoration(stickyDecoration);
            stickyDecoration = null;
        }
        if (stickyTouchListener != null) {
            recyclerView.removeOnItemTouchListener(stickyTouchListener);
            stickyTouchListener = null;
        }
    }

    /** Draws the current section's header over the top of the list and takes taps on it. */
    private class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        private View header;
        private int headerPosition = -1;
        private int headerBottom;

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            // Reset first, so a frame that draws no header leaves no tap area.
            headerBottom = 0;
            View top = parent.getChildAt(0);
            int topPosition = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
            // An empty list, a top child with no adapter position, or a position past the rows, as
            // after clearData before the next layout, draws nothing.
            if (topPosition == RecyclerView.NO_POSITION || topPosition >= getItemCount()) {
                return;
            }
            int position = getHeaderPositionForItem(topPosition);
            // Rows before the first header have -1 and get no pinned header.
            if (position < 0) {
                return;
            }
            // The view is inflated again only when the section changes; it is still bound and
            // measured on every frame.
            if (header == null || position != headerPosition) {
                header = LayoutInflater.from(parent.getContext())
                        .inflate(getHeaderDataInPosition(position).getHeaderLayout(), parent, false);
                headerPosition = position;
            }
            bindHeaderData(header, position);
            layoutHeader(parent, header);
            int offset = 0;
            // Finds the next header whose top lies inside the pinned header and pushes the pinned
            // one up by the overlap. Example: with a 60 px header and the next header's top at 40,
            // the offset is -20, so it is drawn from -20 to 40.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != RecyclerView.NO_POSITION && childPosition != position
                        && child.getTop() > 0 && child.getTop() < header.getHeight() && isHeader(childPosition)) {
                    offset = child.getTop() - header.getHeight();
                    break;
                }
            }
            c.save();
            c.translate(0, offset);
            header.draw(c);
            c.restore();
            // The header's visible bottom on screen, which the touch listener compares taps
            // against.
            headerBottom = header.getHeight() + offset;
        }

        private void layoutHeader(ViewGroup parent, View view) {
            // Width is exactly the list's and height is open, so a wrap_content header takes its
            // natural height; getChildMeasureSpec subtracts the list's padding.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
            view.measure(childWidth, childHeight);
            // Laid out at 0, 0 because it is never added to the list; onDrawOver places it with
            // the canvas translation.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }
}
