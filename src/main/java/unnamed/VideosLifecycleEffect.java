/*
 * Lets one VideosViewModel be passed as a resume-pause effect block, sending each invocation's
 * scope to either the all-videos effect or the videos-list effect depending on kind.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import kotlin.jvm.functions.Function1;

public final class VideosLifecycleEffect implements Function1 {
    public final int kind;
    public final VideosViewModel viewModel;

    public VideosLifecycleEffect(VideosViewModel videosViewModel, int i) {
        this.kind = i;
        this.viewModel = videosViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 picks the all-videos screen; every other value, not just 1, picks the list
        // screen. An argument that is not a scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AllVideosScreenKt.allVideosResumePauseEffect(this.viewModel, (LifecycleResumePauseEffectScope) obj);
            default:
                return VideosListScreenKt.videosListResumePauseEffect(this.viewModel, (LifecycleResumePauseEffectScope) obj);
        }
    }
}
