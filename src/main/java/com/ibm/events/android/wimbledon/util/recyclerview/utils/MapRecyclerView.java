/*
 * Hosts a RecyclerView from an inflated layout inside a RelativeLayout and sets it up as a
 * horizontal list that keeps no off-screen item views cached. Every constructor calls init after
 * the superclass constructor, so the inner RecyclerView and its layout manager exist before any
 * delegating method runs. Adapter setup, view-holder lookup and scrolling all forward to that
 * inner view, which getRecyclerView also returns directly.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class MapRecyclerView extends RelativeLayout {
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private static final int RECYCLER_VIEW_CACHE = 0;

    public MapRecyclerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating attaches the layout as children of this view, which is what lets findViewById
        // find recycler_view; without it recyclerView would be null.
        inflate(getContext(), R.layout.recyclerview_with_arrows, this);
        recyclerView = findViewById(R.id.recycler_view);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // With a cache size of zero, views that scroll off screen go straight to the recycled pool
        // and are rebound when they come back.
        recyclerView.setItemViewCacheSize(RECYCLER_VIEW_CACHE);
        recyclerView.setDrawingCacheEnabled(false);
    }

    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    public RecyclerView.ViewHolder findViewHolderForLayoutPosition(int position) {
        return recyclerView.findViewHolderForLayoutPosition(position);
    }

    public void scrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public MapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * A field initializer runs after super(), so getContext() is already set; SNAP_TO_ANY moves
     * only as far as needed to bring the target into view.
     */
    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

        @Override
        public int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_ANY;
        }
    };
}
