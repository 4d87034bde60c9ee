/*
 * Binds podcast rows and mirrors the shared RadioPlayer's state onto at most one tracked row. A
 * tap resets the previously tracked row, starts tracking the tapped holder and its CMS id, shows
 * loading and notifies the listener. bindView keeps the tracking in step as RecyclerView recycles
 * holders, then applies the player's current state. updateAudioState can also be called from
 * outside to push later state changes onto the tracked row.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.live.PodcastItem;
import com.ibm.events.android.wimbledon.ui.fragments.RadioPlayer;

import java.lang.ref.WeakReference;

public class PodcastViewRenderer extends ViewRenderer<PodcastItem, PodcastViewHolder> {
  private PodcastViewListener listener;
  /**
   * Held weakly so that a tracked holder the list discards is not kept alive; a cleared reference
   * turns updateAudioState into a no-op.
   */
  private WeakReference<PodcastViewHolder> podcastViewHolder;
  /** CMS id of the podcast shown by the tracked row, or null when none has been tracked yet. */
  private String trackedCmsId;

  public interface PodcastViewListener {
    void onPodcastClick(PodcastItem item);
  }
  private final String TAG = this.getClass().getSimpleName();
  public PodcastViewRenderer(int type, Context context, PodcastViewListener listener) {
    super(type, context);
    this.listener = listener;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    listener = null;
  }


  /**
   * Maps the player's numeric state onto the tracked row, using the labels in the log lines: 0
   * loading, 1 play, 2 pause, 3 error and 4 stop. Any other value changes nothing, and nothing
   * happens when no row is tracked.
   */
  public void updateAudioState(int state) {
    if(podcastViewHolder == null) {
      return;
    }
    PodcastViewHolder holder = podcastViewHolder.get();
    if(holder == null) {
      return;
    }

    switch (state) {
      case 0:
        Utils.log(TAG, "[updatePlayButtonState] LOADING");
        holder.showLoading(true);
        holder.imageViewDetailIcon.pauseAnimation();
        holder.imageViewDetailIcon.setImageResource(R.drawable.ic_mic);
        break;
      case 4:
        Utils.log(TAG, "[updatePlayButtonState] STOP");
        holder.showLoading(false);
        holder.imageViewIcon.setImageResource(R.drawable.ic_play_green);
        holder.imageViewDetailIcon.pauseAnimation();
        holder.imageViewDetailIcon.setImageResource(R.drawable.ic_mic);
        break;

      case 1:
        Utils.log(TAG, "[updatePlayButtonState] PLAY");
        holder.showLoading(false);
        holder.imageViewIcon.setImageResource(R.drawable.ic_pause_green);
        // The equalizer animation is loaded again on each play before it resumes, whereas pause
        // only halts the current frame.
        holder.imageViewDetailIcon.setAnimation(R.raw.animation_equalizer);
        holder.imageViewDetailIcon.resumeAnimation();
        break;

      case 2:
        Utils.log(TAG, "[updatePlayButtonState] PAUSE");
        holder.showLoading(false);
        holder.imageViewIcon.setImageResource(R.drawable.ic_play_green);
        holder.imageViewDetailIcon.pauseAnimation();
        break;
      case 3:
        Utils.log(TAG, "[updatePlayButtonState] ERROR");
        holder.showLoading(false);
        holder.imageViewIcon.setImageResource(R.drawable.ic_mic);
        holder.imageViewDetailIcon.cancelAnimation();
        holder.imageViewDetailIcon.setImageResource(R.drawable.ic_mic);
        break;
    }
  }

  @Override
  public void bindView(@NonNull PodcastItem model, @NonNull PodcastViewHolder holder) {
    Utils.log(TAG, "[bindView] getting reset??");

    // Binding restores the model's own icons and hides the progress bar, so a recycled holder
    // starts from a clean state before the player state is applied again below.
    holder.imageViewIcon.setImageResource(model.getIcon());
    holder.textViewTitle.setText(model.getItem().getTitle());
    holder.imageViewDetailIcon.setImageResource(model.getDetailIcon());
    holder.progressBar.setVisibility(View.INVISIBLE);

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reset the previously active row to the stopped state
        updateAudioState(4);
        podcastViewHolder = new WeakReference<>(holder);
        trackedCmsId = model.getItem().getCmsId();
        holder.showLoading(true);
        // The listener is told only after the row already shows loading; after onDestroy a tap
        // still updates the row but reaches no listener.
        if(listener != null) listener.onPodcastClick(model);
      }
    });

    // A holder that shows the tracked podcast becomes the tracked row; a tracked holder rebound to
    // another podcast is dropped. When none is tracked, a row whose CMS id matches the playing
    // station id, ignoring case, is adopted.
    String cmsId = model.getItem().getCmsId();
    if(trackedCmsId != null && trackedCmsId.equalsIgnoreCase(cmsId)) {
      podcastViewHolder = new WeakReference<>(holder);
    } else if(podcastViewHolder != null && podcastViewHolder.get() == holder) {
      podcastViewHolder = null;
    }
    if(podcastViewHolder == null && !TextUtils.isEmpty(RadioPlayer.getInstance().getStationId()) &&
        RadioPlayer.getInstance().getStationId().equalsIgnoreCase(cmsId)) {
      trackedCmsId = cmsId;
      podcastViewHolder = new WeakReference<>(holder);
    }

    // The current state goes to whichever row is tracked, which may be a different holder from the
    // one just bound, or to no row when none is tracked.
    updateAudioState(RadioPlayer.getInstance().getCurrentState());
  }

  @NonNull
  @Override
  public PodcastViewHolder createViewHolder(@Nullable ViewGroup parent) {
    return new PodcastViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_icon_detail_row, parent, false));
  }
}
