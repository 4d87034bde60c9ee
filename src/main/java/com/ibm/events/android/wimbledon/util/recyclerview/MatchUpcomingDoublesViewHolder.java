/*
 * Holds the view references for one doubles upcoming-match row: the court, two players per side
 * each with a photo, name and flag, the event and round labels, and a favourite button. The views
 * are looked up once in the constructor so that MatchUpcomingDoublesViewRenderer can bind them
 * directly each time the row is reused. The fields are public and are set only here, and a field
 * is null if the inflated layout lacks its id.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class MatchUpcomingDoublesViewHolder extends RecyclerView.ViewHolder{

    public TextView textCourtName;

    /**
     * First left-side player; the renderer fills the left side from team one, using its idA,
     * displayNameA and nationA.
     */
    public ImageView imageLeftPhotoA;
    public TextView textLeftNameA;
    public ImageView imageLeftFlagA;

    /**
     * Second left-side player, filled from team one's idB, displayNameB and nationB.
     */
    public ImageView imageLeftPhotoB;
    public TextView textLeftNameB;
    public ImageView imageLeftFlagB;

    public TextView textEventName;
    public TextView textRoundName;

    /**
     * Its visibility is set on every bind by the renderer according to its showFavorite flag.
     */
    public ImageView imageSetFavorite;

    /**
     * The right side mirrors the left and is filled from team two.
     */
    public ImageView imageRightPhotoA;
    public TextView textRightNameA;
    public ImageView imageRightFlagA;

    public ImageView imageRightPhotoB;
    public TextView textRightNameB;
    public ImageView imageRightFlagB;

    public MatchUpcomingDoublesViewHolder(@NonNull View itemView) {
        super(itemView);

        // Each cast throws ClassCastException if the id belongs to a view of a different type in
        // the inflated layout.
        textCourtName = (TextView) itemView.findViewById(R.id.court_name);

        imageLeftPhotoA = (ImageView) itemView.findViewById(R.id.left_player_photo_a);
        textLeftNameA = (TextView) itemView.findViewById(R.id.left_player_name_a);
        imageLeftFlagA = (ImageView) itemView.findViewById(R.id.left_player_flag_a);

        imageLeftPhotoB = (ImageView) itemView.findViewById(R.id.left_player_photo_b);
        textLeftNameB = (TextView) itemView.findViewById(R.id.left_player_name_b);
        imageLeftFlagB = (ImageView) itemView.findViewById(R.id.left_player_flag_b);

        textEventName = (TextView) itemView.findViewById(R.id.text_match_event);
        textRoundName = (TextView) itemView.findViewById(R.id.text_match_round);

        imageSetFavorite = (ImageView) itemView.findViewById(R.id.image_favorite_button);

        imageRightPhotoA = (ImageView) itemView.findViewById(R.id.right_player_photo_a);
        textRightNameA = (TextView) itemView.findViewById(R.id.right_player_name_a);
        imageRightFlagA = (ImageView) itemView.findViewById(R.id.right_player_flag_a);

        imageRightPhotoB = (ImageView) itemView.findViewById(R.id.right_player_photo_b);
        textRightNameB = (TextView) itemView.findViewById(R.id.right_player_name_b);
        imageRightFlagB = (ImageView) itemView.findViewById(R.id.right_player_flag_b);
    }
}
