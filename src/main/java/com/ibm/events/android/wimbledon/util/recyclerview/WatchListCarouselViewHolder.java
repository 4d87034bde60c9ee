/*
 * Row holder for a horizontal carousel that looks up the nested RecyclerView with id
 * pager_recyclerview once, on construction, so the renderer can give it a layout manager and
 * adapter.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

@Deprecated
public class WatchListCarouselViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView mRecyclerView;


    public WatchListCarouselViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mRecyclerView = (RecyclerView) itemView.findViewById(R.id.pager_recyclerview);
    }

    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }
}
