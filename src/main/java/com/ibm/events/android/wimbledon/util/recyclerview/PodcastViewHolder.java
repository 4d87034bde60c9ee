/*
 * Holds the views of one podcast row, each looked up once by id, and switches between a progress
 * bar and the row icon while audio loads.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

public class PodcastViewHolder extends RecyclerView.ViewHolder {

  public ProgressBar progressBar;
  public ImageView imageViewIcon;
  public LottieAnimationView imageViewDetailIcon;
  public TextView textViewTitle;
  private final String TAG = this.getClass().getSimpleName();

  public PodcastViewHolder(@NonNull View v) {
    super(v);
    imageViewIcon = v.findViewById(R.id.row_icon);
    textViewTitle = v.findViewById(R.id.row_title);
    imageViewDetailIcon = v.findViewById(R.id.row_detail_icon);
    progressBar = v.findViewById(R.id.row_progressbar);
  }

  /**
   * Both views keep their space because INVISIBLE is used rather than GONE, so the row layout does
   * not shift when loading starts or ends; each call also writes a log line.
   */
  public void showLoading(boolean show) {
    Utils.log(TAG, "radio [showLoading]: " + show);
    if(show) {
      progressBar.setVisibility(View.VISIBLE);
      imageViewIcon.setVisibility(View.INVISIBLE);
    } else {
      progressBar.setVisibility(View.INVISIBLE);
      imageViewIcon.setVisibility(View.VISIBLE);
    }
  }


}
