package com.ibm.events.android.wimbledon.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.model.IViewItem;
import com.ibm.events.android.wimbledon.util.recyclerview.ViewRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of IViewItems, each drawn by the ViewRenderer registered for its view type.
 */
public class ModularRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final SparseArray<ViewRenderer> mRenderers = new SparseArray<>();
  private final List<IViewItem> mItems = new ArrayList<>();

  public void registerRenderer(@NonNull ViewRenderer renderer) {
    mRenderers.put(renderer.getType(), renderer);
  }

  public void setItems(List<? extends IViewItem> items) {
    mItems.clear();
    if (items != null) {
      mItems.addAll(items);
    }
  }

  public List<IViewItem> getItems() {
    return mItems;
  }

  @Override
  public int getItemViewType(int position) {
    return mItems.get(position).getViewType();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewRenderer renderer = mRenderers.get(viewType);
    if (renderer == null) {
      throw new IllegalStateException("No renderer registered for view type " + viewType);
    }
    return renderer.createViewHolder(parent);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    IViewItem item = mItems.get(position);
    ViewRenderer renderer = mRenderers.get(item.getViewType());
    if (renderer != null) {
      renderer.bindView(item, holder);
    }
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  public void onDestroy() {
    for (int i = 0; i < mRenderers.size(); i++) {
      mRenderers.valueAt(i).onDestroy();
    }
  }
}
