/*
 * Renders a header item as a horizontal nested RecyclerView whose rows are drawn by a fixed set of
 * child renderers. createViewHolder inflates the pager layout and can force its height.
 * configPager then gives each new holder its own ModularRecyclerViewAdapter, a layout manager,
 * optional block snapping, the shared item decorations and a fling listener. bindView fills that
 * adapter with the model's items. Flings are reported to the PagerListener, which onDestroy clears
 * while also destroying the last adapter created.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.util.SpanningLinearLayoutManager;
import com.ibm.events.android.core.util.recyclerview.ModularRecyclerViewAdapter;
import com.ibm.events.android.wimbledon.model.mywimbledon.HeaderPagerItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.PagerViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PagerViewRenderer extends ViewRenderer<HeaderPagerItem, PagerViewHolder> {

  public interface PagerListener {
    void onFling();
  }

  private final String TAG = this.getClass().getSimpleName();
  private int layout;
  private float height;
  private int maxFlingBlocks;
  private ModularRecyclerViewAdapter mAdapter;
  private boolean shouldSpan = true;

  private float spacing;
  private int itemsPerPage;

  private PagerListener listener;

  /**
   * Renderers and decorations are copied out of the constructor lists, so later changes to the
   * caller's lists are not seen; the same decoration instances are added to every pager created.
   */
  @NonNull private final ArrayList<ViewRenderer> mRenderers = new ArrayList<>();
  private List<RecyclerView.ItemDecoration> decorations = new ArrayList<>();

  /**
   * Delegates with height 0 and spacing 0, so the inflated height is kept and itemsPerPage equals
   * flingCount.
   */
  public PagerViewRenderer(int type, Context context, List<ViewRenderer> renderers, int lytResource,
      int flingCount, List<RecyclerView.ItemDecoration> itemDecorations, boolean span,
      PagerListener pagerListener) {
    this(type, context, renderers, lytResource, flingCount, itemDecorations, 0, 0, span, pagerListener);
  }

  /**
   * Delegates with height 0 and spanning turned on.
   */
  public PagerViewRenderer(int type, Context context, List<ViewRenderer> renderers, int lytResource,
      int flingCount, List<RecyclerView.ItemDecoration> itemDecorations, float spacing, PagerListener pagerListener) {
    this(type, context, renderers, lytResource, flingCount, itemDecorations, 0, spacing, true, pagerListener);
  }

  public PagerViewRenderer(int type, @NonNull Context context, List<ViewRenderer> renderers, int lytResource,
      int flingCount, List<RecyclerView.ItemDecoration> itemDecorations, float height, float spacing, int itemsPerPage,
      boolean shouldSpan, PagerListener pagerListener) {
    super(type, context);
    this.layout = lytResource;
    this.maxFlingBlocks = flingCount;
    this.spacing = spacing;
    this.height = height;
    this.itemsPerPage = itemsPerPage;
    this.listener = pagerListener;
    this.shouldSpan = shouldSpan;

    if(itemDecorations != null){
      this.decorations.addAll(itemDecorations);
    }

    if(renderers != null){
      this.mRenderers.addAll(renderers);
    }
  }

  /**
   * Same as the constructor above, except that flingCount is also used as the itemsPerPage value
   * given to SpanningLinearLayoutManager.
   */
  public PagerViewRenderer(int type, @NonNull Context context, List<ViewRenderer> renderers, int lytResource,
      int flingCount, List<RecyclerView.ItemDecoration> itemDecorations, float height, float spacing,
      boolean shouldSpan, PagerListener pagerListener) {
    super(type, context);
    this.layout = lytResource;
    this.maxFlingBlocks = flingCount;
    this.spacing = spacing;
    this.height = height;
    this.itemsPerPage = flingCount;
    this.listener = pagerListener;
    this.shouldSpan = shouldSpan;

    if(itemDecorations != null){
      this.decorations.addAll(itemDecorations);
    }

    if(renderers != null){
      this.mRenderers.addAll(renderers);
    }
  }

  /**
   * Runs for every created holder and reassigns mAdapter each time, so onDestroy acts on the most
   * recently created holder's adapter.
   */
  private void configPager(PagerViewHolder holder) {
    mAdapter = new ModularRecyclerViewAdapter();

    for(ViewRenderer renderer : mRenderers){
      mAdapter.registerRenderer(renderer);
    }

    // With spanning, SpanningLinearLayoutManager receives itemsPerPage and spacing; otherwise a
    // plain horizontal LinearLayoutManager is used and both values go unused.
    if(shouldSpan){
      holder.getRecyclerView()
          .setLayoutManager(
              new SpanningLinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false, itemsPerPage, spacing));
    }else {
      holder.getRecyclerView().setLayoutManager(
          new LinearLayoutManager(
              holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    // A fling count of zero or less skips SnapToBlock entirely.
    if(maxFlingBlocks > 0){
      SnapToBlock snapToBlock = new SnapToBlock(maxFlingBlocks);
      snapToBlock.attachToRecyclerView(holder.getRecyclerView());
    }

    holder.getRecyclerView().setAdapter(mAdapter);

    for(RecyclerView.ItemDecoration itemDecoration : decorations){
      holder.getRecyclerView().addItemDecoration(itemDecoration);
    }

    // Any snap listener already attached still handles the fling after the listener is notified;
    // without one, returning false leaves fling handling to the RecyclerView.
    final RecyclerView.OnFlingListener snapFlingListener = holder.getRecyclerView().getOnFlingListener();
    // The fling listener is read only after SnapToBlock is attached, so the wrapper delegates to
    // whatever listener that step left in place.
    holder.getRecyclerView().setOnFlingListener(new RecyclerView.OnFlingListener() {
      @Override public boolean onFling(int velocityX, int velocityY) {
        if(listener != null){
          listener.onFling();
        }
        return snapFlingListener != null && snapFlingListener.onFling(velocityX, velocityY);
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if(mAdapter != null){
      mAdapter.onDestroy();
    }
    listener = null;
  }

  @Override public void bindView(@NonNull HeaderPagerItem model, @NonNull PagerViewHolder holder) {
    // The cast relies on configPager having set a ModularRecyclerViewAdapter on this holder's
    // RecyclerView in createViewHolder.
    ModularRecyclerViewAdapter adapter = (ModularRecyclerViewAdapter) holder.getRecyclerView().getAdapter();
    adapter.setItems( model.getItems());
    // A full notifyDataSetChanged rebinds every child row, since the item list is replaced as a
    // whole.
    adapter.notifyDataSetChanged();
  }

  @NonNull @Override public PagerViewHolder createViewHolder(@Nullable ViewGroup parent) {
    View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
    if(height > 0){

      // The cast holds when the parent is a RecyclerView, whose inflated children carry
      // RecyclerView.LayoutParams; the float height is truncated, so 180.9 becomes 180.
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
      params.height = (int)height;
      view.setLayoutParams(params);
    }
    PagerViewHolder holder = new PagerViewHolder(view);
    // configPager has to run here, before any bind, because bindView reads the adapter it
    // installs.
    configPager(holder);
    return holder;
  }
}
