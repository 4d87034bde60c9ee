/*
 * Holds the views of one live video channel row, looked up once from the inflated layout. The same
 * holder serves both the standard and the wide channel layout, so each layout needs these ids; any
 * id a layout lacks leaves its field null.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class LiveVideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * The container takes the play tap; details is hidden on each bind and shown again only for
     * items marked to show.
     */
    public View container;
    public View details;
    public ImageView imageViewVideoImage;
    public TextView textViewLiveText;
    public TextView textViewLiveTitle;
    public TextView onAirIndicator;
    public TextView offAirIndicator;
    public ImageView imageViewIcon;
    public ImageView imageViewOverlay;

    public LiveVideoViewHolder(@NonNull View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.live_video_container);
        details = itemView.findViewById(R.id.live_video_details);
        imageViewVideoImage = itemView.findViewById(R.id.live_video_image);
        textViewLiveText = itemView.findViewById(R.id.live_video_text);
        textViewLiveTitle = itemView.findViewById(R.id.live_video_title);
        onAirIndicator = itemView.findViewById(R.id.live_video_indicator_on_air);
        offAirIndicator = itemView.findViewById(R.id.live_video_indicator_off_air);
        imageViewIcon = itemView.findViewById(R.id.live_video_icon);
        imageViewOverlay = itemView.findViewById(R.id.live_video_image_overlay);
    }
}
