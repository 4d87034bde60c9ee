/*
 * Turns one of thirty deferred actions into a Runnable. The constructor captures a target and a
 * classId, and run casts the target to the type that case expects, then either passes it to a
 * static helper or calls a method on it. The cases cover animation composition loading, material
 * widgets, media sessions and controllers, metadata retrieval, video graphs, player views,
 * pre-caching, process lifecycle, ripple drawing, database live data, spherical video surfaces,
 * streaming sources and clip list views. Several class names exist in two packages, and fully
 * qualified calls keep those two implementations apart.
 */
package unnamed;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.media3.test.utils.MediaSourceTestRunner;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.getstoryteller.media3.exoplayer.MetadataRetriever;
import com.getstoryteller.media3.exoplayer.smoothstreaming.SsMediaSource;
import com.getstoryteller.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import com.getstoryteller.media3.ui.PlayerControlView;
import com.getstoryteller.media3.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.torsano.ui.list.StorytellerClipsGridView;
import com.torsano.ui.list.StorytellerClipsRowView;

import java.io.InputStream;

import okio.Source;

public final class RunnableDispatcher2 implements Runnable {
    /**
     * Holds the object the chosen case acts on. Its required type depends on classId, and a
     * mismatch appears only as a ClassCastException when run executes.
     */
    public final Object target;

    /**
     * Values 0 to 28 have their own case; any other value is handled as the clip row view case.
     */
    public final int classId;

    public RunnableDispatcher2(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // Cases 0 to 2 give the same factory three different input forms: a JSON reader,
                // an okio Source and an InputStream.
                LottieCompositionFactory.m((JsonReader) target);
                return;
            case 1:
                LottieCompositionFactory.a((Source) target);
                return;
            case 2:
                LottieCompositionFactory.r((InputStream) target);
                return;
            case 3:
                LottieTask.a((LottieTask) target);
                return;
            case 4:
                MaterialButton.a((MaterialButton) target);
                return;
            case 5:
                MaterialTimePicker.b((MaterialTimePicker) target);
                // Releases the captured media controller directly rather than through a static
                // helper.
                return;
            case 6:
                ((MediaController) target).release();
                return;
            case 7:
                MediaSessionService.c((MediaSessionService) target);
                return;
            case 8:
                MediaSourceTestRunner.g((MediaSourceTestRunner) target);
                return;
            case 9:
                MetadataRetriever.c((MetadataRetriever) target);
                return;
            case 10:
                MetadataRetrieverInternal.c((MetadataRetrieverInternal) target);
                return;
            case 11:
                MultipleInputVideoGraph.c((MultipleInputVideoGraph) target);
                return;
            // Starts back-callback listening on the captured orchestrator, using its
            // overlay-priority variant.
            case 12:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 13:
                // Case 13 uses the imported androidx video graph wrapper, and case 14 the fully
                // qualified one from the other package. Swapping their classIds would cast the
                // target to the wrong type.
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) target);
                return;
            case 14:
                com.getstoryteller.media3.exoplayer.video.PlaybackVideoGraphWrapper.a((com.getstoryteller.media3.exoplayer.video.PlaybackVideoGraphWrapper) target);
                return;
            case 15:
                // The same two-package split applies to the player control views in 15 and 16, the
                // player views in 17 and 18, the pre-cache helpers in 19 and 20 and the spherical
                // surface views in 25 and 26.
                PlayerControlView.b((PlayerControlView) target);
                return;
            case 16:
                androidx.media3.ui.PlayerControlView.b((androidx.media3.ui.PlayerControlView) target);
                return;
            // Cases 17 and 18 call the Android view invalidate method, which schedules a redraw
            // instead of drawing immediately.
            case 17:
                ((PlayerView) target).invalidate();
                return;
            case 18:
                ((androidx.media3.ui.PlayerView) target).invalidate();
                return;
            case 19:
                PreCacheHelper.a((PreCacheHelper) target);
                return;
            case 20:
                com.getstoryteller.media3.exoplayer.source.preload.PreCacheHelper.c((com.getstoryteller.media3.exoplayer.source.preload.PreCacheHelper) target);
                return;
            case 21:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 22:
                RippleHostView.a((RippleHostView) target);
                return;
            // The live data instance is captured here, not an observer, and it is passed to a
            // static helper of the observer class.
            case 23:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) target);
                return;
            case 24:
                SearchBar.a((SearchBar) target);
                return;
            case 25:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target);
                return;
            case 26:
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.a((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target);
                return;
            case 27:
                SsMediaSource.a((SsMediaSource) target);
                return;
            case 28:
                StorytellerClipsGridView.b((StorytellerClipsGridView) target);
                return;
            default:
                StorytellerClipsRowView.b((StorytellerClipsRowView) target);
                return;
        }
    }
}
