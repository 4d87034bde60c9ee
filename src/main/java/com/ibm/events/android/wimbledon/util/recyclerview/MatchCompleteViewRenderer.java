/*
 * Renders completed matches with the live-match binding inherited from MatchLiveViewRenderer. On
 * top of that binding it can recolour the court text, and it builds holders with a different
 * second flag than the parent does.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TennisScoreViewHolder;
import com.ibm.events.android.wimbledon.model.live.MatchLiveItem;

public class MatchCompleteViewRenderer extends MatchLiveViewRenderer
{

    /**
     * Colour resource id for the court text; the default of 0 leaves the court colour the parent
     * sets.
     */
    public int titleColor = 0;

    public MatchCompleteViewRenderer(int type, Context context, MatchLiveListener listener, boolean... showFavorite)
    {
        super(type, context, listener, showFavorite);
    }

    public MatchCompleteViewRenderer(int type, Context context, MatchLiveListener listener, int titleColor, boolean... showFavorite)
    {
        super(type, context, listener, showFavorite);
        this.titleColor = titleColor;
    }

    @Override
    public void bindView(@NonNull final MatchLiveItem model, @NonNull TennisScoreViewHolder holder)
    {
        super.bindView(model, holder);

        // Runs after super.bindView, which always sets the court to wim_green, so a positive id
        // here overrides that colour on each bind.
        if(titleColor > 0) {
            holder.court.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        }
    }

    @NonNull
    @Override
    public TennisScoreViewHolder createViewHolder(@Nullable ViewGroup parent)
    {
        // Uses the same scores_list_item layout as the parent, but passes false where the parent
        // passes true as the second constructor argument.
        return new TennisScoreViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.scores_list_item, parent, false), false, false);
    }

}
