/*
 * Routes a single argument to one of thirty unrelated functions, chosen by the integer given at
 * construction, and returns that function's result. Each case casts the argument to the type its
 * target expects, so a mismatched argument throws ClassCastException before the target runs. The
 * final variant is the only state the object holds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import coil3.svg.SvgDecoder;

import com.ibm.events.android.core.dataservices.work.StaticConfigWorker;
import com.ibm.events.android.wimbledon.designsystem.components.list.SingleSelectListItemKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager;
import com.ibm.events.android.wimbledon.home.ui.ServiceListViewAllDropdownKt;
import com.ibm.events.android.wimbledon.home.viewmodel.ServiceListingMenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class MultiDispatchFunction4 implements Function1 {
    // Selects which function the argument is passed to.
    public final int variant;

    public MultiDispatchFunction4(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants are grouped by argument type. Cases 0 to 2 take kotlinx.serialization inputs, 3
        // to 7 take a menu item or a boxed Integer, and 8 takes a SnapshotIdSet. Cases 9 to 16
        // take a JsonBuilder, 17 a String, 18 to 20 an AnimationScope, 21 and 22 a Context, 23 and
        // 24 dismiss values, 25 to 27 any object, and 28 a Float.
        switch (this.variant) {
            case 0:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 1:
                KClass kClass = (KClass) obj;
                return SerializersCacheKt.a(kClass);
            case 2:
                return SerializersCacheKt.b((KClass) obj);
            case 3:
                return ServiceListViewAllDropdownKt.ignoreMenuItem((ServiceListingMenuItem) obj);
            case 4:
                // Cases 4 to 7 differ only in which preview helper gets the Integer. A null
                // argument passes the cast and reaches the helper as null.
                return SingleSelectListItemKt.ignorePreviewSelection0((Integer) obj);
            case 5:
                return SingleSelectListItemKt.ignorePreviewSelection1((Integer) obj);
            case 6:
                return SingleSelectListItemKt.ignorePreviewSelection2((Integer) obj);
            case 7:
                return SingleSelectListItemKt.ignorePreviewSelection3((Integer) obj);
            case 8:
                return SnapshotKt.a((SnapshotIdSet) obj);
            case 9:
                // Cases 9 to 16 all take a JsonBuilder and differ only in which StaticConfigWorker
                // method receives it. Adding another configuration means adding a case and passing
                // its number at construction.
                return StaticConfigWorker.consentsJsonConfig((JsonBuilder) obj);
            case 10:
                return StaticConfigWorker.scoringJsonConfig((JsonBuilder) obj);
            case 11:
                return StaticConfigWorker.rolesJsonConfig((JsonBuilder) obj);
            case 12:
                return StaticConfigWorker.mapItemsJsonConfig((JsonBuilder) obj);
            case 13:
                return StaticConfigWorker.profileJsonConfig((JsonBuilder) obj);
            case 14:
                return StaticConfigWorker.appMenuJsonConfig((JsonBuilder) obj);
            case 15:
                return StaticConfigWorker.messagingJsonConfig((JsonBuilder) obj);
            case 16:
                return StaticConfigWorker.staticConfigJsonConfig((JsonBuilder) obj);
            case 17:
                String str = (String) obj;
                return StorytellerManager.logInitFailure(str);
            case 18:
                return SuspendAnimationKt.f((AnimationScope) obj);
            case 19:
                return SuspendAnimationKt.i((AnimationScope) obj);
            case 20:
                return SuspendAnimationKt.b((AnimationScope) obj);
            case 21:
                return SvgDecoder.a((Context) obj);
            case 22:
                return SvgDecoder.b((Context) obj);
            case 23:
                return SwipeToDismissKt.a((DismissValue) obj);
            case 24:
                return SwipeToDismissKt.b((DismissDirection) obj);
            case 25:
                // Cases 25 to 27 pass obj without a cast, so no type is checked here and any
                // mismatch surfaces inside the target.
                return SwipeableKt.a(obj);
            case 26:
                return SwipeableKt.b(obj);
            case 27:
                return SwipeableState.c(obj);
            case 28:
                return SwitchKt.b((Float) obj);
            default:
                return ((SystemBarStyle.Companion) null).b((Resources) obj);
        }
    }
}
