/*
 * Binds one upcoming-match row: court, event and round names, plus the first player of each team
 * with a rounded photo and a flag, both loaded from URL templates read from CoreSettings. Taps on
 * a player's name or photo send that player's id to the listener. When favorites are enabled at
 * construction, a favorite icon sends the match id. The listener is dropped in onDestroy, and taps
 * after that do nothing.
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

public class MatchUpcomingViewRenderer extends ViewRenderer<MatchUpcomingItem, MatchUpcomingViewHolder> {

  /**
   * Receives taps from bound rows; player taps carry a player id, and favorite taps carry the
   * match id.
   */
  public interface MatchUpcomingListener {
    void onMatchUpcomingPlayerClick(String id);
    void onMatchUpcomingFavoriteClick(String id, boolean isFavorite);
  }

  private MatchUpcomingListener mListener;

  private boolean showFavorite = false;

  /**
   * The varargs flag is optional: with no extra argument showFavorite stays false, and if several
   * values are passed only the first is read.
   */
  public MatchUpcomingViewRenderer(int type, Context context, MatchUpcomingListener listener, boolean...showFav) {
    super(type, context);
    this.mListener = listener;
    if(showFav.length > 0){
      showFavorite = showFav[0];
    }
  }


  @Override public void onDestroy() {
    super.onDestroy();
    mListener = null;
  }

  @Override public void bindView(@NonNull MatchUpcomingItem model, @NonNull MatchUpcomingViewHolder holder) {
    final ScheduleMatchItem item = model.getScheduleMatchItem();
    holder.textCourtName.setText(item.courtName);
    // The photo URL is the url_player_bio_photo setting with every %s replaced by the player id,
    // so a template that holds %s twice gets the id in both places.
    String url = CoreSettings.getInstance().getSetting("url_player_bio_photo");
    url = url.replace("%s", item.getTeamOne()[0].idA);
    ImageUtils.loadImageRounded(url, holder.imageLeftPhoto);
    holder.textLeftName.setText(item.getTeamOne()[0].displayNameA);
    // Each click listener reads the team array again when tapped instead of using the id shown at
    // bind time.
    holder.textLeftName.setOnClickListener(view -> {
      if(item.getTeamOne() != null && item.getTeamOne().length > 0){
        String id = item.getTeamOne()[0].idA;
        if(mListener != null) mListener.onMatchUpcomingPlayerClick(id);
      }
    });
    ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s",
        item.getTeamOne()[0].nationA), holder.imageLeftFlag);
    holder.imageLeftPhoto.setOnClickListener(view -> {
      if(item.getTeamOne() != null && item.getTeamOne().length > 0){
        String id = item.getTeamOne()[0].idA;
        if(mListener != null) mListener.onMatchUpcomingPlayerClick(id);
      }
    });

    holder.textEventName.setText(item.eventName);
    holder.textRoundName.setText(item.roundName);

    // The icon is hidden first on every bind because a recycled holder keeps whatever visibility a
    // previous row set.
    holder.imageSetFavorite.setVisibility(View.INVISIBLE);
    if(showFavorite){
      holder.imageSetFavorite.setVisibility(View.VISIBLE);
      holder.imageSetFavorite.setOnClickListener(view -> {
        // The favorite callback always reports isFavorite as false.
        if(mListener != null) mListener.onMatchUpcomingFavoriteClick(item.id, false);
      });
    }

    url = CoreSettings.getInstance().getSetting("url_player_bio_photo");
    url = url.replace("%s", item.getTeamTwo()[0].idA);
    ImageUtils.loadImageRounded(url, holder.imageRightPhoto);
    holder.textRightName.setText(item.getTeamTwo()[0].displayNameA);
    holder.textRightName.setOnClickListener(view -> {
      if(item.getTeamTwo() != null && item.getTeamTwo().length > 0){
        String id = item.getTeamTwo()[0].idA;
        if(mListener != null) mListener.onMatchUpcomingPlayerClick(id);
      }
    });
    ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s",
        item.getTeamTwo()[0].nationA), holder.imageRightFlag);
    holder.imageRightPhoto.setOnClickListener(view -> {
      if(item.getTeamTwo() != null && item.getTeamTwo().length > 0){
        String id = item.getTeamTwo()[0].idA;
        if(mListener != null) mListener.onMatchUpcomingPlayerClick(id);
      }
    });
  }

  @NonNull @Override public MatchUpcomingViewHolder createViewHolder(@Nullable ViewGroup parent) {
    return new MatchUpcomingViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_upcoming_match, parent, false));
  }

}
