/*
 * Fills a doubles upcoming-match row from the ScheduleMatchItem inside a MatchUpcomingItem. Team
 * one goes on the left and team two on the right, and each team's first entry supplies two
 * players, A and B, each with a photo, name and flag. Photo and flag URLs come from CoreSettings
 * templates, with every "%s" replaced by the player id or nation. Taps on a name or photo report
 * that player's id to a MatchUpcomingListener, and the favourite button is shown only when
 * enabled. onDestroy clears the listener, and each click handler checks it for null.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ScheduleMatchItem;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.MatchUpcomingItem;
import com.ibm.events.android.wimbledon.util.ImageUtils;

public class MatchUpcomingDoublesViewRenderer extends ViewRenderer<MatchUpcomingItem, MatchUpcomingDoublesViewHolder> {


    /**
     * Uses the listener type declared by MatchUpcomingViewRenderer, so one callback implementation
     * can serve both the singles and the doubles rows.
     */
    private MatchUpcomingViewRenderer.MatchUpcomingListener listener;

    private boolean showFavorite = false;

    /**
     * Only the first vararg is read; if none is passed, the favourite button stays hidden.
     */
    public MatchUpcomingDoublesViewRenderer(int type, Context context, MatchUpcomingViewRenderer.MatchUpcomingListener listener, boolean... showFavorite) {
        super(type, context);

        this.listener = listener;

        if(showFavorite.length > 0)
            this.showFavorite = showFavorite[0];
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        listener = null;
    }


    @Override
    public void bindView(@NonNull final MatchUpcomingItem model, @NonNull MatchUpcomingDoublesViewHolder holder) {
        // Declared final so that the click handlers below can capture it; they read the item when
        // the tap happens.
        final ScheduleMatchItem item = model.getScheduleMatchItem();

        holder.textCourtName.setText(item.courtName);

        // Binding assumes getTeamOne() is non-null and has at least one entry, and it fails
        // otherwise. For example, a template "…/%s.jpg" with idA "123" gives "…/123.jpg";
        // String.replace swaps every "%s".
        ImageUtils.loadImageRounded(CoreSettings.getInstance().getSetting("url_player_bio_photo").replace("%s", item.getTeamOne()[0].idA), holder.imageLeftPhotoA);
        holder.textLeftNameA.setText(item.getTeamOne()[0].displayNameA);
        holder.textLeftNameA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This check runs only when a tap happens; by then the bind code above has already
                // indexed entry 0.
                if(item.getTeamOne() != null && item.getTeamOne().length > 0) {
                    String playerId = item.getTeamOne()[0].idA;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });
        // The flag URL is built from the "url_flag" template with the nation code in place of
        // "%s", in the same way as the photo URL.
        ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s", item.getTeamOne()[0].nationA), holder.imageLeftFlagA);
        holder.imageLeftPhotoA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamOne() != null && item.getTeamOne().length > 0) {
                    String playerId = item.getTeamOne()[0].idA;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });

        // Player B of team one uses the same entry 0 as player A, reading its B fields.
        ImageUtils.loadImageRounded(CoreSettings.getInstance().getSetting("url_player_bio_photo").replace("%s", item.getTeamOne()[0].idB), holder.imageLeftPhotoB);
        holder.textLeftNameB.setText(item.getTeamOne()[0].displayNameB);
        holder.textLeftNameB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamOne() != null && item.getTeamOne().length > 0) {
                    String playerId = item.getTeamOne()[0].idB;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });
        ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s", item.getTeamOne()[0].nationB), holder.imageLeftFlagB);
        holder.imageLeftPhotoB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamOne() != null && item.getTeamOne().length > 0) {
                    String playerId = item.getTeamOne()[0].idB;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });

        holder.textEventName.setText(item.eventName);
        holder.textRoundName.setText(item.roundName);

        // Hidden first and shown only when enabled. INVISIBLE rather than GONE keeps the button's
        // space, so the layout does not shift between renderers.
        holder.imageSetFavorite.setVisibility(View.INVISIBLE);
        if(showFavorite){
            holder.imageSetFavorite.setVisibility(View.VISIBLE);

            holder.imageSetFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always reports false as the isFavorite argument.
                    if (listener != null) listener.onMatchUpcomingFavoriteClick(item.id, false);
                }
            });
        }

        // The right side repeats the left-side steps with getTeamTwo(), which has the same
        // precondition: non-null with at least one entry.
        ImageUtils.loadImageRounded(CoreSettings.getInstance().getSetting("url_player_bio_photo").replace("%s", item.getTeamTwo()[0].idA), holder.imageRightPhotoA);
        holder.textRightNameA.setText(item.getTeamTwo()[0].displayNameA);
        holder.textRightNameA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamTwo() != null && item.getTeamTwo().length > 0) {
                    String playerId = item.getTeamTwo()[0].idA;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });
        ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s", item.getTeamTwo()[0].nationA), holder.imageRightFlagA);
        holder.imageRightPhotoA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamTwo() != null && item.getTeamTwo().length > 0) {
                    String playerId = item.getTeamTwo()[0].idA;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });

        // Player B of team two, read from the same entry 0 as player A.
        ImageUtils.loadImageRounded(CoreSettings.getInstance().getSetting("url_player_bio_photo").replace("%s", item.getTeamTwo()[0].idB), holder.imageRightPhotoB);
        holder.textRightNameB.setText(item.getTeamTwo()[0].displayNameB);
        holder.textRightNameB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamTwo() != null && item.getTeamTwo().length > 0) {
                    String playerId = item.getTeamTwo()[0].idB;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });
        ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s", item.getTeamTwo()[0].nationB), holder.imageRightFlagB);
        holder.imageRightPhotoB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getTeamTwo() != null && item.getTeamTwo().length > 0) {
                    String playerId = item.getTeamTwo()[0].idB;

                    if (listener != null) listener.onMatchUpcomingPlayerClick(playerId);
                }
            }
        });
    }

    @NonNull
    @Override
    public MatchUpcomingDoublesViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Inflates the doubles layout, whose ids match the ones MatchUpcomingDoublesViewHolder
        // looks up.
        return new MatchUpcomingDoublesViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_upcoming_match_doubles, parent, false));
    }
}
