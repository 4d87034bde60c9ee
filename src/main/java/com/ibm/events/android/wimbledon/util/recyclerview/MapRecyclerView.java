/*
 * Wraps a horizontal RecyclerView, inflated from the recyclerview_with_arrows layout, inside a
 * RelativeLayout. Callers set the adapter, look up view holders and scroll through this wrapper,
 * and each call is forwarded to the inner list. All three constructors call init, so the inner
 * list exists and is configured before any of the forwarding methods can run.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class MapRecyclerView extends RelativeLayout {

    private RecyclerView recyclerView;
    private static final int RECYCLER_VIEW_CACHE = 0;
    private LinearLayoutManager linearLayoutManager;

    public MapRecyclerView(Context context) {
        super(context);
        init();
    }

    public MapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Passing this as the root attaches the inflated layout to this view, which is why
     * findViewById right after it can find recycler_view; every forwarding method depends on that
     * lookup having succeeded.
     */
    private void init()
    {
        RelativeLayout.inflate(getContext(), R.layout.recyclerview_with_arrows, this);

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // A cache size of 0 keeps no off-screen item views ready for reuse, so scrolling back to
        // an item binds it again through the adapter.
        recyclerView.setItemViewCacheSize(RECYCLER_VIEW_CACHE);
        recyclerView.setDrawingCacheEnabled(false);    }

    /**
     * Built during instance initialisation, after the RelativeLayout constructor has run, so
     * getContext() is already set. Returning 0 from getVerticalSnapPreference is the
     * LinearSmoothScroller value SNAP_TO_ANY.
     */
    public RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
        public final static int SNAP_PREFERRED_INDEX = 0;

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_PREFERRED_INDEX;
        }
    };


    /**
     * Returns null when no holder is currently laid out for that adapter position.
     */
    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position)
    {
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    public RecyclerView.ViewHolder findViewHolderForLayoutPosition(int position)
    {
        return recyclerView.findViewHolderForLayoutPosition(position);
    }

    /**
     * Animates to the position rather than jumping. RecyclerView hands this to the layout manager,
     * which creates its own scroller; the public smoothScroller field is not involved.
     */
    public void scrollToPosition(int position)
    {
        recyclerView.smoothScrollToPosition(position);
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
    }
}
