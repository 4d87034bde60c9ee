/*
 * Renders live radio channel rows and keeps the row of the current station in step with playback.
 * The host sets the station with setCurrentStationId and pushes state codes through
 * updateAudioState. When bindView binds that station's row, it holds the holder through a weak
 * reference and draws it at once in the state returned by the listener's getCurrentState. Tapping
 * a live row draws the previously tracked row as stopped, makes the tapped row the tracked one,
 * and passes its item to the listener.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.LiveRadioChannelItem;
import com.ibm.events.android.wimbledon.util.DateTimeUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class LiveRadioViewRenderer extends ViewRenderer<LiveRadioChannelItem, LiveRadioViewHolder> {

    /**
     * Callbacks from the host: channel taps, and the state code used to draw the current station's
     * row as soon as it is bound.
     */
    public interface LiveRadioListener {
        void onRadioChannelClick(LiveVideoItem item);

        int getCurrentState();
    }

    private final String TAG = getClass().getSimpleName();

    private LiveRadioListener listener;
    /**
     * Weak, so the renderer does not keep a recycled or detached holder alive; null while no row
     * is tracked.
     */
    private WeakReference<LiveRadioViewHolder> radioViewHolder;
    /**
     * Compared case-insensitively with LiveVideoItem.id in bindView; null or empty means no row is
     * tracked on bind.
     */
    private String stationId;

    public LiveRadioViewRenderer(int type, Context context, LiveRadioListener listener) {
        super(type, context);
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Takes effect for rows bound after this call; a holder that is already tracked is left as it
     * is.
     */
    public void setCurrentStationId(String stationId) {
        this.stationId = stationId;
    }

    // state: 0 = loading, 1 = playing, 2 = paused, 3 = error, 4 = stopped
    public void updateAudioState(int state) {

        // Nothing is drawn when no row is tracked or its holder has been collected. The state is
        // not stored, so a later bind asks the listener for it again.
        if (radioViewHolder == null) {
            return;
        }
        LiveRadioViewHolder holder = radioViewHolder.get();
        if (holder == null) {
            return;
        }
        Utils.log(TAG, "[updatePlayButtonState] holder available");
        // Codes outside 0 to 4 match no case and leave the row unchanged.
        switch (state) {
            case 2:
                Utils.log(TAG, "[updatePlayButtonState] PAUSE");
                holder.showLoading(false);
                holder.imageViewPlayControl.setImageResource(R.drawable.ic_play_green);
                // Pausing holds the equalizer on its current frame instead of swapping in the mic
                // image.
                holder.imageViewRadioIcon.pauseAnimation();
                break;
            case 1:
                Utils.log(TAG, "[updatePlayButtonState] PLAY");
                holder.showLoading(false);
                // The animation is set again on each play because stop, error and loading put a
                // static mic image in the same view.
                holder.imageViewRadioIcon.setAnimation(R.raw.animation_equalizer);
                holder.imageViewRadioIcon.resumeAnimation();
                holder.imageViewPlayControl.setImageResource(R.drawable.ic_pause_green);
                break;
            case 4:
                Utils.log(TAG, "[updatePlayButtonState] STOP");
                holder.showLoading(false);
                // Stop draws exactly like error: tablets also reset the play control, and phones
                // only reset the icon.
                if (getContext() != null && getContext().getResources().getBoolean(R.bool.is_tablet)) {
                    holder.imageViewPlayControl.setImageResource(R.drawable.ic_play_green);
                    holder.imageViewRadioIcon.setImageResource(R.drawable.ic_mic);
                } else {
                    holder.imageViewRadioIcon.setImageResource(R.drawable.ic_mic);
                }
                break;
            case 3:
                Utils.log(TAG, "[updatePlayButtonState] ERROR");
                holder.showLoading(false);
                // Error: tablets reset both the play control and the icon. Phones reset only the
                // icon.
                if (getContext() != null && getContext().getResources().getBoolean(R.bool.is_tablet)) {
                    holder.imageViewPlayControl.setImageResource(R.drawable.ic_play_green);
                    holder.imageViewRadioIcon.setImageResource(R.drawable.ic_mic);
                } else {
                    holder.imageViewRadioIcon.setImageResource(R.drawable.ic_mic);
                }
                break;
            case 0:
                Utils.log(TAG, "[updatePlayButtonState] LOADING");
                holder.showLoading(true);
                // Loading shows the mic image in place of any equalizer while the progress bar is
                // up.
                holder.imageViewRadioIcon.setImageResource(R.drawable.ic_mic);
                break;
        }

    }

    public void bindView(@NonNull final LiveRadioChannelItem model, @NonNull final LiveRadioViewHolder holder) {

        LiveVideoItem item = model.getItem();
        // A model without an item keeps whatever text and listeners an earlier bind left on the
        // holder.
        if (item == null) {
            return;
        }

        // The latest bound row whose id matches the current station is tracked. It is drawn at
        // once in the listener's current state. A tracked holder rebound to another channel is
        // no longer tracked.
        if (!TextUtils.isEmpty(stationId) && stationId.equalsIgnoreCase(item.id)) {
            radioViewHolder = new WeakReference<>(holder);
            updateAudioState(listener.getCurrentState());
        } else if (radioViewHolder != null && radioViewHolder.get() == holder) {
            radioViewHolder = null;
        }

        holder.textViewRadioTitle.setText(item.title);

        if (item.live) {
            holder.textViewRadioTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.live_radio_text_on_air));
            holder.textViewRadioText.setTextColor(ContextCompat.getColor(getContext(), R.color.live_radio_text_on_air));
            holder.textViewRadioIndicatorOnAir.setVisibility(View.VISIBLE);
            holder.textViewRadioIndicatorOffAir.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewRadioTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.live_radio_text_off_air));
            holder.textViewRadioText.setTextColor(ContextCompat.getColor(getContext(), R.color.live_radio_text_off_air));
            holder.textViewRadioIndicatorOnAir.setVisibility(View.INVISIBLE);
            holder.textViewRadioIndicatorOffAir.setVisibility(View.VISIBLE);
        }

        String caption = item.caption;
        if (item.startTime != null && item.startTime.length() > 0) {
            try {
                String time = DateTimeUtils.displayLocalisedDateTime(getContext(), Long.parseLong(item.startTime), R.string.live_video_start_time_display);
                // With a caption, the time and caption fill live_video_start_time; without one,
                // only the time fills radio_start_time, formatted with Locale.UK.
                caption = (item.caption != null && item.caption.length() > 0) ?
                        String.format(getContext().getString(R.string.live_video_start_time), time, item.caption) :
                        String.format(Locale.UK, getContext().getString(R.string.radio_start_time), time);
            } catch (Exception e) {
                // falls back to the plain caption
            }
        }
        // The shown caption is written back to the item's subtitle, so the item passed to
        // onRadioChannelClick carries the same text.
        item.subtitle = caption;

        holder.textViewRadioText.setText(caption);

        holder.progressBar.setVisibility(View.INVISIBLE);
        if (item.live) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The stop look goes to the old tracked holder before the tapped one replaces
                    // it; if the tapped row was already tracked, it is itself drawn as stopped.
                    if (radioViewHolder != null) {
                        updateAudioState(4);
                    }
                    radioViewHolder = new WeakReference<>(holder);
                    if (listener != null) listener.onRadioChannelClick(model.getItem());
                }
            });
        } else {
            // Off-air rows clear any listener left from an earlier live binding of the recycled
            // view.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    @NonNull
    public LiveRadioViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new LiveRadioViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_live_radio_channel, parent, false));
    }

}
