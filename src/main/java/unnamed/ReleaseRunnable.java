/*
 * Packs thirty deferred actions into one Runnable class. Construction stores a target and an
 * opcode. Later, run casts the target to the type that opcode expects and calls a static helper,
 * or in two cases an instance method on the target. The target type is not checked at
 * construction, so a mismatch surfaces only when run is called.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.test.utils.ActionSchedule;
import androidx.media3.transformer.CompositionPlayer;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.bolts.CancellationTokenSource;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.getstoryteller.media3.exoplayer.audio.DefaultAudioSink;
import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.util.concurrent.ClosingFuture;

import kotlinx.coroutines.CompletableDeferred;

// Runs a task on the held target; the opcode picks the task and the target's type.
public final class ReleaseRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    /**
     * Neither argument is checked, so pairing the right target with the opcode is up to the
     * caller. A null target reaches the helper as null, or throws NullPointerException in the two
     * instance-method cases.
     */
    public ReleaseRunnable(Object target, int opcode) { this.opcode = opcode; this.target = target; }

    @Override
    public final void run() {
        // Each opcode's meaning exists only in this switch, so changing which action a number maps
        // to changes every instance built with that number.
        switch (opcode) {
            case 0: AbstractComposeView.a((AbstractComposeView) target); return;
            // Opcode 1 calls the callback's own finish method instead of a static helper, so the
            // target must implement ActionSchedule.Callback.
            case 1: ((ActionSchedule.Callback) target).onActionScheduleFinished(); return;
            case 2: ActivityCompat.a((Activity) target); return;
            // Opcodes 3 and 4 look alike but cast to AdsMediaSource classes from two different
            // packages; passing one kind under the other's opcode fails the cast.
            case 3: AdsMediaSource.d((AdsMediaSource) target); return;
            case 4: com.getstoryteller.media3.exoplayer.source.ads.AdsMediaSource.e((com.getstoryteller.media3.exoplayer.source.ads.AdsMediaSource) target); return;
            case 5: AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) target); return;
            case 6: AndroidContentCaptureManager.a((AndroidContentCaptureManager) target); return;
            case 7: AnimationHandler.a((AnimationHandler) target); return;
            // Opcodes 8, 9, 11, 15 and 28 cast the target to an argument type rather than to the
            // class that owns the helper: a flush reason, a graph request, a listener set, an
            // AutoCloseable and a deferred.
            case 8: AppEventQueue.c((FlushReason) target); return;
            case 9: AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) target); return;
            case 10: AudioCapabilitiesReceiver.a((AudioCapabilitiesReceiver) target); return;
            case 11: AudioTrackAudioOutput.b((ListenerSet) target); return;
            case 12: CancellationTokenSource.a((CancellationTokenSource) target); return;
            case 13: Carousel.a((Carousel) target); return;
            case 14: CarouselLayoutManager.a((CarouselLayoutManager) target); return;
            case 15: ClosingFuture.a((AutoCloseable) target); return;
            case 16: CodelessMatcher.a((CodelessMatcher) target); return;
            case 17: ComponentDialog.b((ComponentDialog) target); return;
            case 18: CompositionPlayer.w0((CompositionPlayer) target); return;
            case 19: CreateDigitalCredentialController.c((CreateDigitalCredentialController) target); return;
            case 20: CredentialProviderBeginSignInController.g((CredentialProviderBeginSignInController) target); return;
            case 21: CredentialProviderCreatePasswordController.h((CredentialProviderCreatePasswordController) target); return;
            case 22: CredentialProviderGetSignInIntentController.r((CredentialProviderGetSignInIntentController) target); return;
            // Opcode 23 is the second instance-method case: it calls release directly on any
            // ExoPlayer implementation.
            case 23: ((ExoPlayer) target).release(); return;
            // Opcodes 24 to 27 pair classes from two packages that share one simple name; the
            // fully qualified casts decide which one the target must be.
            case 24: DefaultAnalyticsCollector.E((DefaultAnalyticsCollector) target); return;
            case 25: androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.R((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target); return;
            case 26: DefaultAudioSink.c((DefaultAudioSink) target); return;
            case 27: androidx.media3.exoplayer.audio.DefaultAudioSink.b((androidx.media3.exoplayer.audio.DefaultAudioSink) target); return;
            case 28: DefaultHardwareBufferEffectsPipeline.b((CompletableDeferred) target); return;
            // The default serves opcode 29 and any unlisted value, so an unexpected opcode fails
            // here with ClassCastException unless the target is a DefaultPreloadManager.
            default: DefaultPreloadManager.h((DefaultPreloadManager) target); return;
        }
    }
}
