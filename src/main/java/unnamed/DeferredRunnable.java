/*
 * Defers one of thirty two-argument static calls so it can be posted as a plain Runnable. The
 * creator passes both arguments untyped, plus an id from 0 to 28 that picks the call; any other id
 * takes the last call. run casts first and second to the types that call needs and forwards them.
 * No field changes after construction, so running one instance again repeats the same call with
 * the same two objects.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.util.Pair;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.FrameConsumer;
import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.session.MediaBrowser;
import androidx.media3.test.utils.FakeAudioRenderer;
import androidx.media3.test.utils.FakeVideoRenderer;
import androidx.media3.test.utils.HostActivity;

import co.ralbevio.mobile.push.sdk.installreferrer.InstallReferrerMCEClientImpl;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;
import com.getstoryteller.media3.exoplayer.analytics.MediaMetricsListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DeferredRunnable implements Runnable {
   // Selects which target call run forwards to.
   public final int id;
   public final Object first;
   public final Object second;

   /**
    * Takes id last, unlike the field order. The caller must pair id with arguments of the matching
    * types, because nothing is checked until run casts them, and a mismatch throws
    * ClassCastException at that point.
    */
   public DeferredRunnable(Object first, Object second, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Each case returns straight after its call, so no case falls through into the next one's
      // casts.
      switch (this.id) {
         case 0:
            FakeAudioRenderer.e((FakeAudioRenderer)this.first, (Format)this.second);
            return;
         case 1:
            FakeVideoRenderer.h((FakeVideoRenderer)this.first, this.second);
            return;
         case 2:
            FetchedAppSettingsManager.a((FetchedAppSettingsManager.FetchedAppSettingsCallback)this.first, (FetchedAppSettings)this.second);
            return;
         case 3:
            // Ids 3 and 4 both carry a Violation but differ in the first argument, a Policy for 3
            // and a String for 4, so the id must match what was stored in first.
            FragmentStrictMode.b((FragmentStrictMode.Policy)this.first, (Violation)this.second);
            return;
         case 4:
            FragmentStrictMode.a((String)this.first, (Violation)this.second);
            return;
         case 5:
            GlShaderProgramFrameProcessor.c((GlShaderProgramFrameProcessor)this.first, (FrameConsumer)this.second);
            return;
         case 6:
            GlShaderProgramFrameProcessor.d((Pair)this.first, (VideoFrameProcessingException)this.second);
            return;
         case 7:
            // first is cast to a raw ArrayList, so its element type is not checked here.
            GraphRequest.Companion.b((ArrayList)this.first, (GraphRequestBatch)this.second);
            return;
         case 8:
            HandlerContext.a((CancellableContinuation)this.first, (HandlerContext)this.second);
            return;
         case 9:
            HardwareBufferFrame.b((HardwareBufferFrame)this.first, (SyncFenceCompat)this.second);
            return;
         case 10:
            HostActivity.a((HostActivity)this.first, (HostActivity.HostedTest)this.second);
            return;
         case 11:
            ImageDownload.a((ImageDownload)this.first, (TaskCompletionSource)this.second);
            return;
         case 12:
            InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper)this.first, (Runnable)this.second);
            return;
         case 13:
            InstallReferrerMCEClientImpl.a((InstallReferrerMCEClientImpl)this.first, (Context)this.second);
            return;
         case 14:
            JobInfoSchedulerService.a((JobInfoSchedulerService)this.first, (JobParameters)this.second);
            return;
         case 15:
            // This Consumer is the androidx.core interface from the imports.
            LocationManagerCompat.a((Consumer)this.first, (Location)this.second);
            return;
         case 16:
            LoginButton.b((LoginButton)this.first, (FetchedAppSettings)this.second);
            return;
         case 17:
            LoginButton.d((String)this.first, (LoginButton)this.second);
            return;
         case 18:
            LoginLogger.a((LoginLogger)this.first, (Bundle)this.second);
            return;
         case 19:
            // This Consumer is the media3 util interface, a different type from the androidx.core
            // Consumer used for id 15, so it is written fully qualified.
            MediaBrowser.b((androidx.media3.common.util.Consumer)this.first, (MediaBrowser.Listener)this.second);
            return;
         case 20:
            MediaCodecRenderer.a((MediaCodecRenderer)this.first, (FormatHolder)this.second);
            return;
         // Ids 21 to 28 and the default split between two MediaMetricsListener classes with the
         // same simple name. The imported one takes 21, 22, 23, 25 and 27; the fully qualified
         // androidx.media3 one takes 24, 26, 28 and every other id. Passing the other listener
         // class for an id fails the cast.
         case 21:
            MediaMetricsListener.b((MediaMetricsListener)this.first, (PlaybackStateEvent)this.second);
            return;
         case 22:
            MediaMetricsListener.c((MediaMetricsListener)this.first, (NetworkEvent)this.second);
            return;
         case 23:
            MediaMetricsListener.e((MediaMetricsListener)this.first, (PlaybackErrorEvent)this.second);
            return;
         case 24:
            androidx.media3.exoplayer.analytics.MediaMetricsListener.d((androidx.media3.exoplayer.analytics.MediaMetricsListener)this.first, (TrackChangeEvent)this.second);
            return;
         case 25:
            MediaMetricsListener.a((MediaMetricsListener)this.first, (PlaybackMetrics)this.second);
            return;
         case 26:
            androidx.media3.exoplayer.analytics.MediaMetricsListener.c((androidx.media3.exoplayer.analytics.MediaMetricsListener)this.first, (NetworkEvent)this.second);
            return;
         case 27:
            MediaMetricsListener.d((MediaMetricsListener)this.first, (TrackChangeEvent)this.second);
            return;
         case 28:
            androidx.media3.exoplayer.analytics.MediaMetricsListener.a((androidx.media3.exoplayer.analytics.MediaMetricsListener)this.first, (PlaybackErrorEvent)this.second);
            return;
         // Covers id 29 and every value outside 0 to 28, including negatives, so an id with no
         // case of its own runs this call instead of failing.
         default:
            androidx.media3.exoplayer.analytics.MediaMetricsListener.b((androidx.media3.exoplayer.analytics.MediaMetricsListener)this.first, (PlaybackMetrics)this.second);
      }
   }
}
