/*
 * Exposes the views of one poll item layout (root, content, divider, guideline, title, subtitle
 * and icon), so callers can bind them without knowing the concrete holder class.
 */
package com.torsano.ui.pager.pages.pollui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public interface PollViewHolder {
    ConstraintLayout getRoot();
    View getContentView();
    View getDivider();
    Guideline getGuideline();
    AppCompatTextView getTitleText();
    AppCompatTextView getSubtitleText();

    AppCompatImageView getIconView();
}
