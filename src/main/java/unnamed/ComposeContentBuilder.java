/*
 * Holds the arguments of one of two composable calls so it can be replayed later as a Function2
 * that receives a Composer and an Integer. The constructor used fixes kind: the video constructor
 * sets 0 and the list-state constructor sets 1. The shared slots itemA, itemB, itemC and action
 * hold values of different types for each kind, and invoke casts them back, so those casts depend
 * on each constructor filling the slots with the types its branch reads.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;
import com.ibm.events.android.wimbledon.pal.components.EmbeddedVideoKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentBuilder implements Function2 {
    public final int kind;

    public final Modifier modifier;

    /**
     * LazyListState for kind 1, video URL string for kind 0.
     */
    public final Object itemA;

    /**
     * PageFragment for kind 1, title string for kind 0.
     */
    public final Object itemB;

    public final float size;

    /**
     * LatestTabActions for kind 1, published-date string for kind 0.
     */
    public final Object itemC;

    public final boolean flag;

    /**
     * Function1 callback for kind 1 and Function0 supplier for kind 0; invoke casts it to the
     * matching interface.
     */
    public final Function action;

    /**
     * paramA and paramB go unchanged to the target function as its two int arguments just before
     * the Composer.
     */
    public final int paramA;

    public final int paramB;

    public ComposeContentBuilder(Modifier modifier, LazyListState lazyListState, PageFragment pageFragment, float size, LatestTabActions latestTabActions, boolean flag, Function1 bookmarkCallback, int paramA, int paramB) {
        // Kind 1 sends invoke to the default branch, the latest-tab call.
        this.kind = 1;
        this.modifier = modifier;
        this.itemA = lazyListState;
        this.itemB = pageFragment;
        this.size = size;
        this.itemC = latestTabActions;
        this.flag = flag;
        this.action = bookmarkCallback;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                String videoUrl = (String) this.itemA;
                String title = (String) this.itemB;
                String videoPublishedDate = (String) this.itemC;
                Function0 getAmpConfig = (Function0) this.action;
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // The argument order differs between the branches: here flag comes before size,
                // while the kind 1 call passes size before actions and flag.
                return EmbeddedVideoKt.recomposeEmbeddedVideo(modifier, videoUrl, title, videoPublishedDate, this.flag, this.size, getAmpConfig, this.paramA, this.paramB, composer, intValue);
            // Any kind other than 0 lands here; the list-state constructor is the one that sets it
            // to 1.
            default:
                LazyListState listState = (LazyListState) this.itemA;
                PageFragment snippetsPageInfo = (PageFragment) this.itemB;
                LatestTabActions actions = (LatestTabActions) this.itemC;
                Function1 bookmarkCallback = (Function1) this.action;
                Composer latestComposer = (Composer) obj;
                int latestChanged = (Integer) changed;
                return LatestTabScreenKt.recomposeLatestTab(modifier, listState, snippetsPageInfo, this.size, actions, this.flag, bookmarkCallback, this.paramA, this.paramB, latestComposer, latestChanged);
        }
    }

    public ComposeContentBuilder(Modifier modifier, String videoUrl, String title, String videoPublishedDate, boolean flag, float size, Function0 getAmpConfig, int paramA, int paramB) {
        // Kind 0 sends invoke to the embedded-video branch.
        this.kind = 0;
        this.modifier = modifier;
        this.itemA = videoUrl;
        this.itemB = title;
        this.itemC = videoPublishedDate;
        this.flag = flag;
        this.size = size;
        this.action = getAmpConfig;
        this.paramA = paramA;
        this.paramB = paramB;
    }
}
