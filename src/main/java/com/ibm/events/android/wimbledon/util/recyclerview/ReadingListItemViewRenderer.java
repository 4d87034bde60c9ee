/*
 * Binds reading-list entries, each a TimelineItem wrapping a ContentItem, into content cards
 * through CardViewHolder.populateContent. A tap on the card reports the item through onItemClick,
 * and a tap on the card's favorite button reports it through onRemoveFavorite. Both pass the
 * holder along and do nothing once onDestroy has cleared the listener.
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

public class ReadingListItemViewRenderer extends ViewRenderer<TimelineItem, CardViewHolder> {


  public interface OnReadingListItemClickListener {
    void onItemClick(ContentItem item, CardViewHolder holder);
    void onRemoveFavorite(ContentItem item, CardViewHolder holder);
  }

  private OnReadingListItemClickListener mListener;



  public ReadingListItemViewRenderer(int type, Context context, OnReadingListItemClickListener listener) {
    super(type, context);
    this.mListener = listener;

  }

  @Override public void onDestroy() {
    super.onDestroy();
    mListener = null;
  }

  @Override public void bindView(@NonNull TimelineItem model, @NonNull CardViewHolder holder) {

    // A new media data source factory is built on every bind, with a user agent derived from the
    // app name and the process-wide DefaultBandwidthMeter, and is handed to populateContent.
    final DefaultDataSourceFactory
        mMediaDataSourceFactory =
        new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), getContext().getString(R.string.app_name)),
            DefaultBandwidthMeter.getSingletonInstance(getContext()));

    CardViewHolder.populateContent(getContext(), holder, model.getContentItem(), mMediaDataSourceFactory, false);

    // Listeners are set on every bind so that a recycled card reports the item it currently shows,
    // not the one it was first bound to.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(mListener != null){
          mListener.onItemClick(model.getContentItem(), holder);
        }
      }
    });

    holder.getFavoriteButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(mListener != null){
          mListener.onRemoveFavorite(model.getContentItem(), holder);
        }
      }
    });

  }

  @NonNull @Override public CardViewHolder createViewHolder(@Nullable ViewGroup parent) {
    return new CardViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.card_content, parent, false));
  }
}
