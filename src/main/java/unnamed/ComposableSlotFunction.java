/*
 * Holds up to nine captured arguments in generic slots. When invoked with a composer and a changed
 * value, it passes them on to one of seven composable functions, followed by those two values.
 * Each constructor fixes kind to a constant from 0 to 6 and decides which argument lands in which
 * slot, and invoke must cast the same slots back in the same order for that kind. The slot layout
 * differs per kind, so content1 is a ContextMenuState in one instance and a Modifier,
 * MoreViewModel or Function2 in another.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.PlayerControllerType;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.ibm.events.android.wimbledon.designsystem.components.InPageMessageKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition lambda that re-invokes one of several composables with its captured arguments;
 * {@code kind} selects the composable.
 */
public final class ComposableSlotFunction implements Function2 {
        /**
         * Set only by the constructor that ran, never by a caller: 0 ContextMenuAreaKt.e, 1
         * InPageMessageKt, 2 ListItemKt.a, 3 MoreScreenKt, 4 ScaffoldKt.d, 5 SponsoredBannerKt, 6
         * VideoPlayerKt.
         */
        public final int kind;
        /**
         * These are blank finals, so every constructor must assign all ten fields exactly once or
         * the class does not compile. A new kind therefore needs a value for each slot, null if
         * unused.
         */
        public final Object content1;
        public final Object content2;
        public final Object content3;
        public final Object content4;
        public final Object content5;
        public final Object content6;
        /**
         * Single boolean slot. In kind 4 it is isFloatingActionButtonDocked and leads the call,
         * and in kind 6 it is passed after counter1 rather than before it.
         */
        public final boolean bool1;
        /**
         * Usually the caller's changed mask. In kind 4 it holds the floating action button
         * position instead, and the changed mask moves to counter2.
         */
        public final int counter1;
        /**
         * Usually the defaults mask. In kind 4 it holds the changed mask, and that kind has no
         * defaults value at all.
         */
        public final  int counter2;

    /**
     * Kind 0 stores state, onDismiss, menuBuilder and modifier in content1 to content4, enabled in
     * bool1, and onOpenGesture and content in content5 and content6, the same order case 0 reads
     * them back in.
     */
    public ComposableSlotFunction(ContextMenuState state, Function0 onDismiss, Function1 menuBuilder, Modifier modifier, boolean enabled, Function0 onOpenGesture, Function2 content, int changed, int defaults) {
        this.kind = 0;
        content1 = state;
        content2 = onDismiss;
        content3 = menuBuilder;
        content4 = modifier;
        bool1 = enabled;
        content5 = onOpenGesture;
        content6 = content;
        counter1 = changed;
        counter2 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every slot is cast back to the type its constructor took. The composer argument must be
        // a Composer and changed an Integer, otherwise the cast throws ClassCastException before
        // any composable runs.
        switch(kind) {
            case 0:
                return
        ContextMenuAreaKt.e((ContextMenuState)content1,
                (Function0)content2,
                (Function1)content3,
                (Modifier)content4,
                bool1,
                (Function0)content5,
                (Function2)content6,
                counter1,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
            case 1:
                return
        InPageMessageKt.recomposeInPageMessage(
                (Modifier)content1,
                (String)content2,
                (String)content3,
                bool1,
                (String)content4,
                (Integer)content5,
                (Function0)content6,
                counter1,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
            case 2:
                return
        ListItemKt.a(
                (Modifier)content1,
                (Function2)content2,
                (Function2)content3,
                bool1,
                (Function2)content4,
                (Function2)content5,
                (Function2)content6,
                counter1,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
            case 3:
                return
        MoreScreenKt.recomposeMoreScreen((MoreViewModel)content1,
                bool1,
                (Function0)content2,
                (Function0)content3,
                (Function1)content4,
                (Function1)content5,
                (Function0)content6,
                counter1,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
            // Kind 4 is the only branch where bool1 and counter1 lead the argument list and only
            // counter2 follows content6, because its constructor took no defaults mask.
            case 4:
                return
        ScaffoldKt.d(bool1,
                (int)counter1,
                (Function2)content1,
                (Function3)content2,
                (Function2)content3,
                (Function2)content4,
                (WindowInsets)content5,
                (Function2)content6,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
            case 5:
                return
        SponsoredBannerKt.recomposeSponsoredBanner((Modifier)content1,
                (String)content2,
                (SponsoredBannerState)content3,
                (String)content4,
                bool1,
                (Function0)content5,
                (Function0)content6,
                counter1,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
            // Reached only by kind 6, since no constructor sets any other value. Here counter1
            // goes before bool1, matching the constructor's changed-then-flag order.
            default:
                return
        VideoPlayerKt.recomposeVideoPlayer((Modifier)content1,
                (ExoPlayer)content2,
                (String)content3,
                (String)content4,
                (String)content5,
                (PlayerControllerType)content6,
                counter1,
                bool1,
                counter2,
        (Composer)composer,
                (Integer)changed
        );
        }
    }

    /**
     * Kind 6 fills content3 to content5 with the three strings in argument order. Swapping them
     * here would compile and silently swap them in the VideoPlayerKt call.
     */
    public ComposableSlotFunction(Modifier modifier, ExoPlayer player, String firstText, String secondText, String thirdText, PlayerControllerType controllerType, int changed, boolean flag, int defaults) {
        super();
        this.kind = 6;
        content1 = modifier;
        content2 = player;
        content3 = firstText;
        content4 = secondText;
        content5 = thirdText;
        content6 = controllerType;
        counter1 = changed;
        bool1 = flag;
        counter2 = defaults;

    }

    /**
     * In kind 5 the flag sits between the second string and the two callbacks, the same position
     * recomposeSponsoredBanner receives it in case 5.
     */
    public ComposableSlotFunction(Modifier modifier, String firstText, SponsoredBannerState bannerState, String secondText, boolean flag, Function0 onFirstClick, Function0 onSecondClick, int changed, int defaults) {
        super();
        this.kind = 5;

        content1 = modifier;
        content2 = firstText;
        content3 = bannerState;
        content4 = secondText;
        bool1 = flag;
        content5 = onFirstClick;
        content6 = onSecondClick;
        counter1 = changed;
        counter2 = defaults;
    }

    /**
     * In kind 1, iconRes is a boxed Integer and may be null. It is stored as is and cast back with
     * (Integer), which lets null through.
     */
    public ComposableSlotFunction(Modifier modifier, String title, String message, boolean flag, String actionText, Integer iconRes, Function0 onAction, int changed, int defaults) {
        super();
        this.kind = 1;
        content1 = modifier;
        content2 = title;
        content3 = message;
        bool1 = flag;
        content4 = actionText;
        content5 = iconRes;
        content6 = onAction;
        counter1 = changed;
        counter2 = defaults;
    }

    /**
     * In kind 2 all five slot lambdas share the Function2 type. Putting them in the wrong slots
     * would compile and run with content swapped, so icon, secondaryText, overlineText, trailing
     * and text must stay in content2 to content6 order.
     */
    public ComposableSlotFunction(Modifier modifier, kotlin.jvm.functions.Function2 icon, Function2 secondaryText, boolean singleLineSecondaryText, Function2 overlineText, Function2 trailing, Function2 text, int changed, int defaults) {
        this.kind = 2;
        content1 = modifier;
        content2 = icon;
        content3 = secondaryText;
        bool1 = singleLineSecondaryText;
        content4 = overlineText;
        content5 = trailing;
        content6 = text;
        counter1 = changed;
        counter2 = defaults;
    }

    /**
     * In kind 3 the flag follows the view model directly and comes before all five callbacks,
     * which case 3 reproduces when calling recomposeMoreScreen.
     */
    public ComposableSlotFunction(MoreViewModel viewModel, boolean flag, Function0 onFirstClick, Function0 onSecondClick, Function1 onFirstSelect, Function1 onSecondSelect, Function0 onThirdClick, int changed, int defaults) {
        this.kind = 3;

        content1 = viewModel;

        bool1 = flag;
        content2 = onFirstClick;

        content3 = onSecondClick;


        content4 = onFirstSelect;

        content5 = onSecondSelect;

        content6 = onThirdClick;

        counter1 = changed;
        counter2 = defaults;
    }

    /**
     * Kind 4 stores the boolean and the position in bool1 and counter1, the six slot arguments in
     * content1 to content6, and the changed mask in counter2.
     */
    public ComposableSlotFunction(boolean isFloatingActionButtonDocked, int floatingActionButtonPosition, Function2 topBar, Function3 content, Function2 snackbar, Function2 floatingActionButton, WindowInsets contentWindowInsets, Function2 bottomBar, int changed) {
        this.kind = 4;
        bool1 = isFloatingActionButtonDocked;
        counter1 = floatingActionButtonPosition;


        content1 = topBar;

        content2 = content;

        content3 = snackbar;

        content4 = floatingActionButton;

        content5 = contentWindowInsets;

        content6 = bottomBar;

        counter2 = changed;

    }
}
