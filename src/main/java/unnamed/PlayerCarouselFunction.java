/*
 * Captures the arguments for one of three composable calls (a chip carousel, a content list or a
 * video player) and replays them as a Function2 taking a Composer and a boxed int. Each
 * constructor fixes kind and fills shared Object fields with kind-specific types. invoke casts
 * those fields back by kind and forwards them with the mask ints, the composer and the unboxed
 * int. The constructor that set kind is the only thing that guarantees those casts succeed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.PlayerControllerType;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel;
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselSize;
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselType;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerCarouselFunction implements Function2 {
    public final int kind;
    public final String label;
    public final Modifier modifier;
    /**
     * A List for kinds 0 and 1, a String for kind 2.
     */
    public final Object first;
    /**
     * A CarouselSize for kind 0, a String for kinds 1 and 2.
     */
    public final Object second;
    /**
     * A CarouselType for kind 0, a String for kind 1 and a PlayerControllerType for kind 2.
     */
    public final Object third;
    /**
     * A Function1 for kinds 0 and 1 and the VideoPlayerViewModel for kind 2.
     */
    public final Object handler;
    /**
     * Despite its name, this holds PaddingValues for kind 0; only kinds 1 and 2 store a Function0
     * here.
     */
    public final Object onClick;
    public final int count;
    public final int mask;
    public final int extraMask;

    public PlayerCarouselFunction(Modifier modifier, List list, CarouselSize carouselSize, CarouselType carouselType, int i, Function1 function1, String str, PaddingValues paddingValues, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = list;
        this.second = carouselSize;
        this.third = carouselType;
        this.count = i;
        this.handler = function1;
        this.label = str;
        this.onClick = paddingValues;
        this.mask = i2;
        this.extraMask = i3;
    }

    /**
     * Builds kind 1. The second string goes into second, the list into first and the third string
     * into third, which is the order invoke reads them back for the content list.
     */
    public PlayerCarouselFunction(Modifier modifier, String str, String str2, List list, String str3, int i, Function0 function0, Function1 function1, int i2, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = str;
        this.second = str2;
        this.first = list;
        this.third = str3;
        this.count = i;
        this.onClick = function0;
        this.handler = function1;
        this.mask = i2;
        this.extraMask = i3;
    }

    public PlayerCarouselFunction(Modifier modifier, String str, String str2, String str3, PlayerControllerType playerControllerType, int i, VideoPlayerViewModel videoPlayerViewModel, Function0 function0, int i2, int i3) {
        this.kind = 2;
        this.modifier = modifier;
        this.label = str;
        this.first = str2;
        this.second = str3;
        this.third = playerControllerType;
        this.count = i;
        this.handler = videoPlayerViewModel;
        this.onClick = function0;
        this.mask = i2;
        this.extraMask = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ChipCarouselKt.chipCarouselWithFlags(this.modifier, (List) this.first, (CarouselSize) this.second, (CarouselType) this.third, this.count, (Function1) this.handler, this.label, (PaddingValues) this.onClick, this.mask, this.extraMask, composer2, intValue);
            case 1:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ContentListKt.contentListUpdate(this.modifier, this.label, (String) this.second, (List) this.first, (String) this.third, this.count, (Function0) this.onClick, (Function1) this.handler, this.mask, this.extraMask, composer3, intValue);
            // Only kind 2 reaches this branch, since no constructor sets any other value.
            default:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return VideoPlayerKt.videoPlayer(this.modifier, this.label, (String) this.first, (String) this.second, (PlayerControllerType) this.third, this.count, (VideoPlayerViewModel) this.handler, (Function0) this.onClick, this.mask, this.extraMask, composer4, intValue);
        }
    }
}
