/*
 * A Runnable that holds one target object and, when run, dispatches on kind to one of nineteen
 * actions. Each action casts the target to the type it expects. Kinds 0 to 17 are listed
 * explicitly, and every other value falls through to the pollui handler in the default branch.
 * Because the target is stored as Object, a target that does not match its kind compiles but
 * throws ClassCastException only when the runnable executes.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.transformer.WatchdogTimer;
import androidx.webkit.WebViewCompat;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.torsano.ui.list.StorytellerStoriesGridView;
import com.torsano.ui.list.StorytellerStoriesRowView;
import com.torsano.ui.pager.StoryPagerActivity;
import com.torsano.ui.pager.U1;

public final class DeferredRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing checks that the two agree, so the
     * pairing is the caller's responsibility.
     */
    public DeferredRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                StorytellerStoriesGridView.b((StorytellerStoriesGridView) this.target);
                return;
            case 1:
                StorytellerStoriesRowView.b((StorytellerStoriesRowView) this.target);
                return;
            case 2:
                ((SurfaceHolderHardwareBufferFrameQueue.Listener) this.target).onEnded();
                return;
            case 3:
                SurfaceHolderHardwareBufferFrameQueue.e((SurfaceHolderHardwareBufferFrameQueue) this.target);
                return;
            case 4:
                Task.Companion.g((TaskCompletionSource) this.target);
                return;
            case 5:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 6:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 7:
                ToolTipPopup.b((ToolTipPopup) this.target);
                return;
            case 8:
                U1.a((StoryPagerActivity) this.target);
                return;
            case 9:
                // Kind 9 is the only one whose target is a plain Bundle rather than a view,
                // controller or callback object.
                UserDataStore.b((Bundle) this.target);
                return;
            case 10:
                UserMetadata.a((UserMetadata) this.target);
                return;
            case 11:
                ViewObserver.a((ViewObserver) this.target);
                return;
            case 12:
                ((WatchdogTimer.Listener) this.target).onTimeout();
                return;
            case 13:
                WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) this.target);
                return;
            case 14:
                // Kinds 14 to 16 all route through WindowAreaControllerImpl, but each expects a
                // different target type: a presentation session callback, a session callback, and
                // the rear display session consumer.
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) this.target);
                return;
            case 15:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.target);
                return;
            case 16:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            case 17:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            default:
                // Any kind outside 0 to 17, negative values included, lands here and requires the
                // target to be a pollui a instance.
                com.torsano.ui.pager.pages.pollui.g.b((com.torsano.ui.pager.pages.pollui.a) this.target);
                return;
        }
    }
}
