/*
 * Fills MatchLiveItem models into TennisScoreViewHolder rows and wires each row's taps to a
 * MatchLiveListener. Binding converts the item's core MatchItem into the shared feed MatchItem,
 * which TennisScoreViewHolder.populateScoreViewHolder uses to fill in the scores; player-name,
 * favourite and stats taps are then attached. onDestroy clears the listener, and every click
 * handler checks it for null, so later taps are ignored.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder;
import com.ibm.events.android.wimbledon.model.live.MatchLiveItem;

public class MatchLiveViewRenderer extends ViewRenderer<MatchLiveItem, TennisScoreViewHolder> {

    private MatchLiveListener listener;

    private boolean showFavorite = false;

    // The holder reads the shared feed model; the older item holds the same match JSON.
    private final Gson gson = new Gson();

    /**
     * Only the first vararg is read: new MatchLiveViewRenderer(t, c, l) leaves showFavorite false,
     * while (t, c, l, true, false) sets it true and ignores the second value.
     */
    public MatchLiveViewRenderer(int type, Context context, MatchLiveListener listener, boolean... showFavorite) {
        super(type, context);

        this.listener = listener;

        if(showFavorite.length > 0)
         this.showFavorite = showFavorite[0];
    }

    public interface MatchLiveListener{
        void onPlayerClick(String playerId);
        void onMatchLiveFavoriteClick(String matchId, boolean isFavorite);
        void onMatchLiveClick(MatchItem matchItem);
    }

    @Override
    public void onDestroy () {
        super.onDestroy();

        listener = null;
    }

    /**
     * Null views are skipped. The player id is read from the tapped view's tag when the tap
     * happens, not when the row is bound.
     */
    private void setNameOnClick(View item) {
       if (item != null)
        {
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPlayerClick(v.getTag().toString());
                }
            });
        }
    }

    @Override
    public void bindView(@NonNull final MatchLiveItem model, @NonNull TennisScoreViewHolder holder) {

        // Serialises the core MatchItem to JSON and parses it back as the shared MatchItem class,
        // so only fields whose JSON names match carry over and any others keep their defaults. A
        // fresh copy is made on every bind.
        TennisScoreViewHolder.populateScoreViewHolder(getContext(), holder,
                gson.fromJson(gson.toJson(model.getItem()), com.ibm.events.android.tennis.shared.feed.json.MatchItem.class), false, false);

        setNameOnClick(holder.playerA_1);
        setNameOnClick(holder.playerB_1);
        setNameOnClick(holder.playerA_2);
        setNameOnClick(holder.playerB_2);

        if(showFavorite){
            holder.favorite.setVisibility(View.VISIBLE);

            holder.favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always reports false as the isFavorite argument, whatever the match's
                    // current state.
                    if (listener != null) listener.onMatchLiveFavoriteClick(model.getItem().id, false);
                }
            });
        } else {
            holder.favorite.setVisibility(View.INVISIBLE);
        }

        // Reset on every bind so that a recycled holder does not keep an earlier colour;
        // MatchCompleteViewRenderer may override it afterwards.
        holder.court.setTextColor(ContextCompat.getColor(getContext(), R.color.wim_green));

        holder.stats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the original core MatchItem, not the converted copy used for display.
                if (listener != null) listener.onMatchLiveClick(model.getItem());
            }
        });
    }

    @NonNull
    @Override
    public TennisScoreViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new TennisScoreViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.scores_list_item, parent, false), true, false);
    }
}
