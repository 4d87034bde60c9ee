/*
 * Holds the views of one live radio channel row, looked up once from the inflated layout, and
 * switches the row between a loading look and an idle look. While loading, the progress bar
 * replaces the play control, and on phones the animated radio icon is hidden too. When loading
 * ends, the is_tablet resource decides which view comes back: phones get the icon back, and
 * tablets get the play control back.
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

public class LiveRadioViewHolder extends RecyclerView.ViewHolder {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    public TextView textViewRadioIndicatorOnAir;
    public TextView textViewRadioIndicatorOffAir;
    public TextView textViewRadioTitle;
    public ImageView imageViewPlayControl;
    /**
     * Lottie view that LiveRadioViewRenderer uses both for the equalizer animation and, through
     * plain image resources, for a static mic icon.
     */
    public LottieAnimationView imageViewRadioIcon;
    public TextView textViewRadioText;
    public ProgressBar progressBar;

    public LiveRadioViewHolder(@NonNull View itemView) {
        super(itemView);
        textViewRadioIndicatorOnAir = itemView.findViewById(R.id.live_radio_indicator_on_air);
        textViewRadioIndicatorOffAir = itemView.findViewById(R.id.live_radio_indicator_off_air);
        textViewRadioTitle = itemView.findViewById(R.id.live_radio_title);
        imageViewPlayControl = itemView.findViewById(R.id.radio_player_control);
        imageViewRadioIcon = itemView.findViewById(R.id.radio_icon);
        textViewRadioText = itemView.findViewById(R.id.live_radio_text);
        progressBar = itemView.findViewById(R.id.radio_progress_bar);
    }

    public void showLoading(boolean loading) {

        Utils.log(TAG, "radio [showLoading]: " + loading);

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            imageViewPlayControl.setVisibility(View.INVISIBLE);

            // On tablets the icon stays visible while loading; only the play control gives way to
            // the progress bar.
            if (itemView.getContext() != null && !itemView.getContext().getResources().getBoolean(R.bool.is_tablet)) {
                imageViewRadioIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            progressBar.setVisibility(View.INVISIBLE);

            // Phones get the icon back while the play control, hidden above, stays invisible.
            // Tablets, whose icon was never hidden, get the play control back.
            if (itemView.getContext() != null && !itemView.getContext().getResources().getBoolean(R.bool.is_tablet)) {
                imageViewRadioIcon.setVisibility(View.VISIBLE);
            } else {
                imageViewPlayControl.setVisibility(View.VISIBLE);
            }
        }
    }
}
