/*
 * Holds the single title TextView of a section header row, found once by id when the holder is
 * created.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class SectionTitleViewHolder extends RecyclerView.ViewHolder {

  public TextView mTextTitle;

  public SectionTitleViewHolder(@NonNull View v) {
    super(v);
    mTextTitle = v.findViewById(R.id.section_title);
  }
}
