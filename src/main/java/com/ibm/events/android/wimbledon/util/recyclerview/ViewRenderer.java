/*
 * Abstract base for objects that build and fill one kind of RecyclerView row: a subclass inflates
 * its holder in createViewHolder and copies a model item into it in bindView, while the stored
 * type integer tells the row kinds apart.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.model.IViewItem;

public abstract class ViewRenderer<M extends IViewItem, VH extends RecyclerView.ViewHolder>
{
    private int type;
    private Context context;

    /**
     * Leaves context null, so getContext returns null for renderers built with this constructor.
     */
    public ViewRenderer(int type) {
        this.type = type;
    }

    @NonNull
    public abstract VH createViewHolder(@Nullable ViewGroup parent);

    public abstract void bindView(@NonNull M item, @NonNull VH holder);

    public Context getContext() {
        return context;
    }

    public int getType() {
        return type;
    }

    public void onDestroy() {}

    public ViewRenderer(int type, Context context) {
        this.type = type;
        this.context = context;
    }

}
