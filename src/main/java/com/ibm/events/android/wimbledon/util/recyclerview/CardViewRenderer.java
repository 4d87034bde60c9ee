/*
 * Renders one timeline entry as a content card by passing its content item to
 * CardViewHolder.populateContent along with a media data source factory, then wiring the card and
 * its favorite button to a listener. Taps reach the listener through click handlers set during
 * each bind, and onDestroy clears the listener, so every handler checks for null and any tap after
 * destruction is ignored.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.TimelineItem;
import com.ibm.events.android.wimbledon.util.CardViewHolder;

public class CardViewRenderer extends ViewRenderer<TimelineItem, CardViewHolder> {

    /**
     * Receives card taps and favorite removals; set once in the constructor and nulled in
     * onDestroy.
     */
    private OnCardItemClickListener listener;

    public CardViewRenderer(int modelType, Context context, OnCardItemClickListener listener) {
        super(modelType, context);
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.listener = null;
    }

    /**
     * A new DefaultDataSourceFactory is built on every bind, using the app name in the user agent
     * and the shared singleton bandwidth meter, and is handed on with the content item for
     * CardViewHolder to fill the card.
     */
    @Override
    public void bindView(@NonNull TimelineItem model, @NonNull CardViewHolder viewHolder) {
        // bind all the data you need to your views
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), getContext().getString(R.string.app_name)), DefaultBandwidthMeter.getSingletonInstance(getContext()));
        CardViewHolder.populateContent(getContext(), viewHolder, model.getContentItem(), dataSourceFactory, false);

        // The click handler is replaced on every bind, so a recycled holder always reports the
        // model it currently shows rather than one bound earlier.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(model.getContentItem(), viewHolder);
                }
            }
        });

        // Layouts without a favorite button are skipped; when not shown, the button is made
        // INVISIBLE rather than GONE, so it still keeps its space in the card.
        if(viewHolder.getFavoriteButton() != null){
            if(model.shouldShowFavorite()){
                viewHolder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_on);
                viewHolder.getFavoriteButton().setVisibility(View.VISIBLE);
                // A shown button always carries the "on" icon, and tapping it only asks the
                // listener to remove the favorite.
                viewHolder.getFavoriteButton().setOnClickListener(view -> {
                    if(listener != null){
                        listener.onRemoveFavorite(model.getContentItem(), viewHolder);
                    }
                });
            }else{
                viewHolder.getFavoriteButton().setVisibility(View.INVISIBLE);
            }


        }
    }

    /**
     * The view is inflated without attaching it to parent, since RecyclerView attaches item views
     * itself.
     */
    @NonNull
    @Override
    public CardViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // returns a newly constructed ViewHolder to hold and recycle views
        return new CardViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.card_content, parent, false));
    }

    public interface OnCardItemClickListener{
        void onItemClick(ContentItem item, CardViewHolder holder);
        void onRemoveFavorite(ContentItem item, CardViewHolder holder);
    }
}
