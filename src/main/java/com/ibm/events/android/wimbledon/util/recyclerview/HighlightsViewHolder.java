/*
 * Holds the views of a highlight card and offers static helpers to show and hide a spinning
 * loading indicator. Each view is found once by id and is null when the inflated layout lacks that
 * id. The helpers check for that before touching the indicator.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class HighlightsViewHolder extends RecyclerView.ViewHolder {

    /* Views */
    public ImageView background;
    /**
     * Letterbox background, used by the renderer only when the layout has no full background.
     */
    public ImageView backgroundLetterbox;
    /**
     * Separate video badge; some layouts show the video mark through icon instead.
     */
    public ImageView videoIcon;
    public ImageView icon;
    public ImageView loadingIndicator;

    /* Text */
    public TextView description;
    public TextView title;

    public HighlightsViewHolder(@NonNull View itemView) {
        super(itemView);
        /* Views */
        title           = itemView.findViewById(R.id.card_title);
        background      = itemView.findViewById(R.id.card_background);
        backgroundLetterbox      = itemView.findViewById(R.id.card_background_letterbox);
        description     = itemView.findViewById(R.id.description);
        icon        = itemView.findViewById(R.id.card_content_icon);
        videoIcon        = itemView.findViewById(R.id.card_video_icon);
        loadingIndicator      = itemView.findViewById(R.id.card_loading);
    }

    /**
     * Does nothing when the layout has no indicator. Otherwise it makes the indicator visible and
     * starts the rotator animation, which it loads from the given context on every call.
     */
    public static void startLoadingIndicator(Context context, HighlightsViewHolder h) {
        if (h.loadingIndicator != null) {
            h.loadingIndicator.setVisibility(View.VISIBLE);

            // load the animation
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotator);

            // start the animation
            h.loadingIndicator.startAnimation(anim);
        }
    }

    public static void stopLoadingIndicator(HighlightsViewHolder h) {
        if (h.loadingIndicator != null) {
            // The animation is cleared before hiding, and GONE also removes the indicator from the
            // layout.
            h.loadingIndicator.clearAnimation();
            h.loadingIndicator.setVisibility(View.GONE);
        }
    }
}
