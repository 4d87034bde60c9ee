/*
 * Binds a SectionTitleItem's title into the fixed item_section_title layout. It takes no listener
 * and sets no click handling.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.SectionTitleItem;

/**
 * Draws the title row that opens a section of the list.
 */
public class SectionTitleViewRenderer extends ViewRenderer<SectionTitleItem, SectionTitleViewHolder> {

    public SectionTitleViewRenderer(int type, Context context) {
        super(type, context);
    }

    @Override
    public void bindView(@NonNull SectionTitleItem model, @NonNull SectionTitleViewHolder holder) {
        // Unlike the empty-section renderer there is no null check here, so the holder's title
        // view must be present.
        holder.mTextTitle.setText(model.getTitle());
    }

    @NonNull
    @Override
    public SectionTitleViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new SectionTitleViewHolder(
                LayoutInflater.from(getContext()).inflate(R.layout.item_section_title, parent, false));
    }
}
