/*
 * Holds the view references for one singles upcoming-match row: the court name, one player per
 * side with a photo, name and flag, the event and round labels, and a favourite button. The views
 * are looked up once in the constructor, so binding does not have to search the row's views again
 * each time it is reused.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class MatchUpcomingViewHolder extends RecyclerView.ViewHolder{

    public TextView textCourtName;

    public ImageView imageLeftPhoto;
    public TextView textLeftName;
    public ImageView imageLeftFlag;

    public TextView textEventName;
    public TextView textRoundName;

    public ImageView imageSetFavorite;

    public ImageView imageRightPhoto;
    public TextView textRightName;
    public ImageView imageRightFlag;

    public MatchUpcomingViewHolder(@NonNull View itemView) {
        super(itemView);

        // court_name, text_match_event, text_match_round and image_favorite_button are the same
        // ids the doubles holder uses, so both row layouts must define them.
        textCourtName = (TextView) itemView.findViewById(R.id.court_name);

        // The player ids have no _a or _b suffix, unlike the doubles layout, because each side of
        // this row shows only one player.
        imageLeftPhoto = (ImageView) itemView.findViewById(R.id.left_player_photo);
        textLeftName = (TextView) itemView.findViewById(R.id.left_player_name);
        imageLeftFlag = (ImageView) itemView.findViewById(R.id.left_player_flag);

        textEventName = (TextView) itemView.findViewById(R.id.text_match_event);
        textRoundName = (TextView) itemView.findViewById(R.id.text_match_round);

        imageSetFavorite = (ImageView) itemView.findViewById(R.id.image_favorite_button);

        // A field is null if the inflated layout lacks that id; a cast throws if the id belongs to
        // a view of a different type.
        imageRightPhoto = (ImageView) itemView.findViewById(R.id.right_player_photo);
        textRightName = (TextView) itemView.findViewById(R.id.right_player_name);
        imageRightFlag = (ImageView) itemView.findViewById(R.id.right_player_flag);
    }
}
