/*
 * Renders a countdown row. Each bind starts an Android CountDownTimer that, once a second, splits
 * the remaining milliseconds into days, hours, minutes and seconds and writes each one as two
 * digits. When the timer runs out, or the user taps the action text, the countdown is cancelled
 * and the listener receives the bound item. Every bind of this renderer shares one timer field, so
 * starting a new countdown cancels the one before it.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.CountdownItem;

import java.util.Locale;

public class CountdownViewRenderer extends ViewRenderer<CountdownItem, CountdownViewHolder> {

    private final String TAG = CountdownViewRenderer.class.getSimpleName();

    private static final int COUNTDOWN_MIN_TICK = 1000;

    /**
     * Unit sizes in milliseconds, used to break the remaining time into fields; a day is 24 ×
     * 3600000 ms.
     */
    private static final int COUNTDOWN_MS_IN_SEC   = 1000;
    private static final int COUNTDOWN_MS_IN_MIN   = 60000;
    private static final int COUNTDOWN_MS_IN_HR    = 3600000;
    private static final int COUNTDOWN_MS_IN_DAY   = 86400000;

    /**
     * The one running timer for this renderer, or null when none is running or after
     * cancelCountdown.
     */
    private CountDownTimer timer;

    private SectionCountdownListener mListener;

    public CountdownViewRenderer(int layoutId, Context context, SectionCountdownListener listener) {
        super(layoutId, context);

        mListener = listener;
    }


    private void startCountdown(CountdownViewHolder viewHolder, CountdownItem item) {

        // When the item reports zero or negative time, no timer is created and this method leaves
        // the text views unchanged.
        final long ms = item.getMsUntilDate();

        if (ms > 0) {

            // Cancels the earlier timer so that only one timer keeps writing to the views.
            if(timer!=null) timer.cancel();

            timer = new CountDownTimer(ms, COUNTDOWN_MIN_TICK) {
                public void onTick(long millisUntilFinished) {
                    // Each field is the quotient of what the larger units leave over. For 90061000
                    // ms this gives 1 day, 1 hour, 1 minute and 1 second, and each is shown as 01.
                    long days   = millisUntilFinished / COUNTDOWN_MS_IN_DAY;
                    long rem_hr = millisUntilFinished - (days * COUNTDOWN_MS_IN_DAY);
                    long hr     = rem_hr / COUNTDOWN_MS_IN_HR;
                    long rem_mn = rem_hr - (hr * COUNTDOWN_MS_IN_HR);
                    long mn     = rem_mn / COUNTDOWN_MS_IN_MIN;
                    long rem_se = rem_mn - (mn * COUNTDOWN_MS_IN_MIN);
                    long se     = rem_se / COUNTDOWN_MS_IN_SEC;
                    // Locale.UK gives ASCII digits whatever the device locale is.
                    viewHolder.getTextViewDays()
                            .setText(String.format(Locale.UK, "%02d", days));
                    viewHolder.getTextViewHrs()
                            .setText(String.format(Locale.UK, "%02d", hr));
                    viewHolder.getTextViewMins()
                            .setText(String.format(Locale.UK, "%02d", mn));
                    viewHolder.getTextViewSecs()
                            .setText(String.format(Locale.UK, "%02d", se));
                }

                public void onFinish() {
                    // The field is cleared before the listener is called, so a timer that the
                    // callback starts is not nulled afterwards.
                    cancelCountdown();

                    mListener.onTimerFinished(item);
                }

            }.start();
        }
    }

    public void cancelCountdown() {
        if(timer!=null) {
            Utils.log(TAG, "[cancelCountdown]");
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mListener = null;

        // Cancelling stops further onTick writes into the views after the screen is destroyed.
        cancelCountdown();
    }

    @Override
    public void bindView(@NonNull final CountdownItem item, @NonNull final CountdownViewHolder holder) {

        /* Start Countdown */
        startCountdown(holder, item);

        /* Set Section Title */
        holder.getTextViewTitle().setText(item.getSectionTitle());

        holder.getTextViewAlreadyHere().setText(item.getActionTitle());
        holder.getTextViewAlreadyHere().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the action text ends the countdown early and reports the item in the
                // same way a finished timer does.
                cancelCountdown();
                if (mListener != null) mListener.onTimerFinished(item);
            }
        });

    }

    @NonNull
    @Override
    public CountdownViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new CountdownViewHolder(
                LayoutInflater.from(getContext()).inflate(R.layout.item_countdown, parent, false)
        );
    }

    public interface SectionCountdownListener {
        void onTimerFinished(CountdownItem item);
    }
}
