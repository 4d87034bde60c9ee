/*
 * Renders live video channel rows. bindView skips items that are missing or not of the video
 * channel type, and it loads the slate image only when it differs from the one already shown. It
 * then builds a caption, with a localised start time when one is given, and styles the row as on
 * air or off air. Tapping an on-air row's container opens VideoDetailActivity, while a tap
 * elsewhere on a live row goes to the LiveVideoListener. createViewHolder picks the wide or
 * standard layout by view type.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.LiveVideoChannelItem;
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

public class LiveVideoViewRenderer extends ViewRenderer<LiveVideoChannelItem, LiveVideoViewHolder> {

	public interface LiveVideoListener {
		void onVideoClick(LiveVideoItem item);
	}

	private LiveVideoListener listener;

	public LiveVideoViewRenderer(int type, Context context, LiveVideoListener listener) {
		super(type, context);
		this.listener = listener;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		listener = null;
	}

	public void bindView(@NonNull final LiveVideoChannelItem model, @NonNull LiveVideoViewHolder holder) {

		LiveVideoItem item = model.getItem();
		if (item == null || !item.channelType.equalsIgnoreCase(LiveVideoItem.TYPE_VIDEO)) {
			return;
		}

		boolean otherContentGeoBlocked = FeedHelper.isOtherGeoblocked(getContext());

		// Hidden first, so only the two shown branches below make the details visible again.
		holder.details.setVisibility(View.GONE);
		// The image view's tag holds the slate URL last loaded, so rebinding a row with the same
		// slate skips the reload.
		if (holder.imageViewVideoImage.getTag() == null || !holder.imageViewVideoImage.getTag().equals(item.images.slate)) {
			ImageHelper.loadImage(item.images.slate, holder.imageViewVideoImage, getContext().getDrawable(R.drawable.live_video_background));
			holder.imageViewVideoImage.setTag(item.images.slate);
		}

		// With a start time and a caption, both are formatted together; with a start time alone,
		// only the time shows. If there is no start time or it fails to parse, the raw caption is
		// used, and it may be null.
		String caption = "";
		if (item.startTime != null && item.startTime.length() > 0) {
			try {
				String time = DateTimeUtils.displayLocalisedDateTime(getContext(), Long.parseLong(item.startTime), R.string.live_video_start_time_display);
				if (item.caption != null && item.caption.length() > 0) {
					caption = String.format(getContext().getString(R.string.live_video_start_time), time, item.caption);
				} else {
					caption = time;
				}
			} catch (Exception e) {
				caption = item.caption;
			}
		} else {
			caption = item.caption;
		}

		holder.textViewLiveText.setText(caption);
		// An empty or null caption removes the text view from the layout.
		if (TextUtils.isEmpty(holder.textViewLiveText.getText())) {
			holder.textViewLiveText.setVisibility(View.GONE);
		} else {
			holder.textViewLiveText.setVisibility(View.VISIBLE);
		}
		// The blocked condition holds only when the item is geoblocked and FeedHelper reports
		// other content as geoblocked for this context.
		if (item.show && item.live && !(item.geoblocked && otherContentGeoBlocked && item.geoblocked)) {
			holder.details.setVisibility(View.VISIBLE);
			holder.textViewLiveTitle.setText(item.title);
			holder.textViewLiveTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.live_video_text_on_air));
			holder.textViewLiveText.setTextColor(ContextCompat.getColor(getContext(), R.color.live_video_text_on_air));
			holder.onAirIndicator.setVisibility(View.VISIBLE);
			holder.offAirIndicator.setVisibility(View.GONE);
			holder.imageViewIcon.setVisibility(View.VISIBLE);
			holder.imageViewOverlay.setVisibility(View.GONE);
			holder.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// VideoDetailActivity receives the code, title, first media URL and type, plus
					// the thumbnail when images are present.
					Intent videoIntent = new Intent(v.getContext(), VideoDetailActivity.class);
					videoIntent.putExtra("code", item.code);
					videoIntent.putExtra("title", item.title);
					videoIntent.putExtra("url", item.media.get(0).url);
					videoIntent.putExtra("type", "live_video");
					if (item.images != null) {
						videoIntent.putExtra("thumb", item.images.thumb);
					}
					getContext().startActivity(videoIntent);
				}
			});
		} else if (item.show && !item.live && !(item.geoblocked && otherContentGeoBlocked && item.geoblocked)) {
			holder.details.setVisibility(View.VISIBLE);
			holder.textViewLiveTitle.setText(item.title);
			holder.textViewLiveTitle.setVisibility(View.VISIBLE);
			holder.textViewLiveTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.live_video_text_off_air));
			holder.textViewLiveText.setTextColor(ContextCompat.getColor(getContext(), R.color.live_video_text_off_air));
			holder.onAirIndicator.setVisibility(View.GONE);
			holder.offAirIndicator.setVisibility(View.VISIBLE);
			holder.imageViewIcon.setVisibility(View.GONE);
			holder.imageViewOverlay.setVisibility(View.VISIBLE);
			holder.container.setOnClickListener(null);
		}

		// When the container has its own listener, taps inside it are handled there; taps
		// elsewhere on the row reach this listener.
		if (model.getItem().live) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) listener.onVideoClick(model.getItem());
				}
			});
		} else {
			holder.itemView.setOnClickListener(null);
		}
	}

	@NonNull
	public LiveVideoViewHolder createViewHolder(@Nullable ViewGroup parent) {
		// 30 is the view type of the wide live video channel
		if (getType() == 30) {
			return new LiveVideoViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_live_video_channel_wide, parent, false));
		}

		return new LiveVideoViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_live_video_channel, parent, false));
	}

}
