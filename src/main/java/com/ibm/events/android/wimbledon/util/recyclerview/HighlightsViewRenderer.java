/*
 * Renders a highlight card from the item's content. It sets the title, stops any loading
 * indicator, loads the first image into whichever background view the layout has, and picks the
 * type icons from the content type. There are two icon tables: light icons when the first image
 * has a letterbox value, and dark or layout-dependent icons otherwise. A row tap passes the
 * content and the holder to the listener, which onDestroy clears.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.HighlightContentItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.model.mywimbledon.HighlightsItem;

public class HighlightsViewRenderer extends ViewRenderer<HighlightsItem, HighlightsViewHolder> {

    private HighlightsViewListener mListener;

    public HighlightsViewRenderer(int layoutId, Context context, HighlightsViewListener listener) {
        super(layoutId, context);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull final HighlightsItem model, @NonNull final HighlightsViewHolder viewHolder ) {
        final HighlightContentItem content = model.getContentItem();

        // card text
        viewHolder.title.setText(content.getTitle());

        // Every bind stops the indicator, so a reused holder does not start out showing one from
        // an earlier use.
        HighlightsViewHolder.stopLoadingIndicator(viewHolder);

        // card background
        if (viewHolder.background != null) {
            if (content.getImages() != null && !content.getImages().isEmpty()) {
                viewHolder.background.setVisibility(View.VISIBLE);
                // The full background uses the density-chosen image of the first entry, while the
                // letterbox branch loads that entry's letterbox field directly.
                ImageHelper.loadImage(AppApplication.getImageForDensity(getContext(), content.getImages().get(0)), viewHolder.background);
            }
            else {
                // Hidden when there are no images, so a recycled holder does not keep an old
                // picture visible.
                viewHolder.background.setVisibility(View.GONE);
            }
        }
        else if (viewHolder.backgroundLetterbox != null) {
            if (content.getImages() != null && !content.getImages().isEmpty()) {
                viewHolder.backgroundLetterbox.setVisibility(View.VISIBLE);
                ImageHelper.loadImage(content.getImages().get(0).letterbox, viewHolder.backgroundLetterbox);
            }
            else {
                viewHolder.backgroundLetterbox.setVisibility(View.GONE);
            }
        }

        // type
        if (viewHolder.icon != null) {

            // A switch on a null String throws, so content needs a non-null type whenever the
            // layout has an icon view.
            String type = content.getType();

            // The light table applies only when the first image has a non-null letterbox; no
            // images, an empty list or a null letterbox all fall to the second table.
            if (content.getImages() != null && !content.getImages().isEmpty() && content.getImages().get(0).letterbox != null) {
                switch (type) {
                    // Video shows the separate badge, if the layout has one, and hides the type
                    // icon.
                    case "video":
                        if (viewHolder.videoIcon != null) {
                            viewHolder.videoIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_video));
                            viewHolder.videoIcon.setVisibility(View.VISIBLE);
                        }
                        viewHolder.icon.setVisibility(View.GONE);
                        break;

                    case "interview":
                    case "news":
                    case "feature":
                        viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_article_light));
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        if (viewHolder.videoIcon != null) viewHolder.videoIcon.setVisibility(View.GONE);
                        break;

                    case "photo":
                        viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_gallery_light));
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        if (viewHolder.videoIcon != null) viewHolder.videoIcon.setVisibility(View.GONE);
                        break;

                    case "promo":
                        viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_promo_light));
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        if (viewHolder.videoIcon != null) viewHolder.videoIcon.setVisibility(View.GONE);
                        break;

                    // Unknown types hide both icons, so a recycled holder keeps no stale badge.
                    default:
                        viewHolder.icon.setVisibility(View.GONE);
                        if (viewHolder.videoIcon != null) {
                            viewHolder.videoIcon.setVisibility(View.GONE);
                        }
                        break;
                }
            }
            else {
                switch (type) {
                    case "video":
                        // With a separate badge, the badge gets the plain video drawable and the
                        // type icon gets the dark one; without a badge, the type icon shows the
                        // plain drawable.
                        if (viewHolder.videoIcon != null) {
                            viewHolder.videoIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_video));
                            viewHolder.videoIcon.setVisibility(View.VISIBLE);
                            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_video_dark));
                        }
                        else {
                            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_video));
                        }
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        break;

                    case "interview":
                    case "news":
                    case "feature":
                        viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_article));
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        if (viewHolder.videoIcon != null) viewHolder.videoIcon.setVisibility(View.GONE);
                        break;

                    case "photo":
                        // Photos show the gallery icon only in layouts that have a description
                        // view; otherwise the icon is cleared and hidden.
                        if (viewHolder.description != null) {
                            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_gallery));
                            viewHolder.icon.setVisibility(View.VISIBLE);
                        }
                        else {
                            viewHolder.icon.setImageDrawable(null);
                            viewHolder.icon.setVisibility(View.GONE);
                        }
                        if (viewHolder.videoIcon != null) viewHolder.videoIcon.setVisibility(View.GONE);
                        break;

                    case "promo":
                        // Promo uses the dark icon when the layout has no full background and the
                        // light icon when it has one.
                        if (viewHolder.background == null) {
                            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_promo_dark));
                        }
                        else {
                            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_promo_light));
                        }
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        if (viewHolder.videoIcon != null) viewHolder.videoIcon.setVisibility(View.GONE);
                        break;

                    default:
                        viewHolder.icon.setVisibility(View.GONE);
                        if (viewHolder.videoIcon != null) {
                            viewHolder.videoIcon.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }

        // click
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the content from the model at click time and passes the holder as well;
                // nothing is sent after onDestroy.
                if (mListener != null) mListener.onHighlightsClick(model.getContentItem(), viewHolder);
            }
        });
    }

    @NonNull
    @Override
    public HighlightsViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new HighlightsViewHolder(
                LayoutInflater.from(getContext()).inflate(R.layout.item_highlights, parent, false)
        );
    }

    public interface HighlightsViewListener {
        void onHighlightsClick(HighlightContentItem item, HighlightsViewHolder viewHolder);
    }
}
