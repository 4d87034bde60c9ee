/*
 * Packs a receiver and up to three arguments into a Runnable, so that one of eight static calls
 * can be handed to anything that runs a Runnable and made later. The selector chosen at
 * construction decides in run() which call is made and how the four stored objects are cast. All
 * fields are final and set once, so each instance always makes the same call with the same
 * objects.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.getstoryteller.media3.exoplayer.audio.AudioSink;
import com.getstoryteller.media3.exoplayer.audio.DefaultAudioSink;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.common.base.Predicate;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class DeferredCallRunnable implements Runnable {
    /**
     * Its expected type depends on the selector: a BasePreloadManager for 0 and 1, an AudioTrack
     * for 2, a List for 5 and a JSONObject for the default branch.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    // Picks which deferred call run() makes.
    public final int selector;

    /**
     * No type checks are done here, so a selector paired with the wrong argument types only fails
     * with a ClassCastException once run() executes.
     */
    public DeferredCallRunnable(int selector, Object owner, Object arg1, Object arg2, Object arg3) {
        this.selector = selector;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Any selector outside 0 to 6, including negative values, falls through to the default
        // branch.
        switch (selector) {
            case 0 -> BasePreloadManager.i((BasePreloadManager) owner, (MediaItem) arg1, (Predicate) arg2,

                    (PreloadException) arg3);

            case 1 -> BasePreloadManager.j((BasePreloadManager) owner, (MediaSource) arg1, (Predicate) arg2,
                    (PreloadException) arg3);

            // Here owner is the AudioTrack itself rather than a sink instance, and the Handler
            // arrives as arg2.
            case 2 -> DefaultAudioSink.b((AudioTrack) owner, (AudioSink.Listener) arg1, (Handler) arg2,
                    (AudioSink.AudioTrackConfig) arg3);

            case 3 -> DefaultScheduler.b((DefaultScheduler) owner, (TransportContext) arg1, (TransportScheduleCallback) arg2,
                    (EventInternal) arg3);
            case 4 -> EventHub.n((EventHub) owner, (String) arg1, (String) arg2,
                    (AdobeCallback) arg3);
            // Unlike the other branches, owner here is a plain List rather than the class whose
            // static is called.
            case 5 -> Schedulers.b((List) owner, (WorkGenerationalId) arg1,
                    (Configuration) arg2, (WorkDatabase) (arg3));
            case 6 -> UserMetadata.c((UserMetadata) owner, (String) arg1, (Map) arg2,
                    (List) (arg3));
            // Default branch: owner must be a JSONObject and arg2 a ViewOnClickListener, with both
            // strings in arg1 and arg3.
            default -> ViewOnClickListener.a((JSONObject) owner, (String) arg1, (ViewOnClickListener) arg2,
                    (String) arg3);
        }
    }
}
