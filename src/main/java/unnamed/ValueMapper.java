/*
 * Stateless one-argument mapper that serves wherever a Kotlin Function1 is expected, with the type
 * code selecting one of thirty conversions. These cover VectorConvertersKt helpers for plain
 * values and AnimationVector objects, preview text helpers, semantics and navigation builder
 * blocks, a DataStore corruption handler and a WebView update. The argument is cast to the type
 * the chosen case needs, and the helper's result is returned unchanged.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.datastore.core.CorruptionException;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImageKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;
import com.ibm.events.android.wimbledon.webview.di.WebViewModule;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    /**
     * The only state; invoke reads nothing else, so one instance can be reused for every call of
     * the same conversion.
     */
    public final int type;

    public ValueMapper(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unknown codes, including negatives and anything above 28, fall to the default, which
        // casts the argument to SemanticsPropertyReceiver.
        switch (this.type) {
            case 0:
                String searchString = (String) obj;
                return UpcomingScreenKt.discardPreviewEmptyText(searchString);
            case 1:
                String emptyText = (String) obj;
                return UpcomingScreenKt.acceptPreviewEmptyText(emptyText);
            case 2:
                // Cases 2 to 19 take either a plain value or an AnimationVector: 1D vectors go
                // with scalars such as Float, Integer and Dp, 2D vectors with offsets and sizes,
                // and 4D with Rect.
                return VectorConvertersKt.e(((Float) obj).floatValue());
            case 3:
                // The Integer is unboxed before the call, so a null argument throws
                // NullPointerException here; case 2 unboxes its Float the same way.
                return VectorConvertersKt.l(((Integer) obj).intValue());
            case 4:
                AnimationVector1D floatVector = (AnimationVector1D) obj;
                return VectorConvertersKt.f(floatVector);
            case 5:
                return VectorConvertersKt.b((Dp) obj);
            case 6:
                AnimationVector1D dpVector = (AnimationVector1D) obj;
                return VectorConvertersKt.d(dpVector);
            case 7:
                return VectorConvertersKt.g((DpOffset) obj);
            case 8:
                AnimationVector2D dpOffsetVector = (AnimationVector2D) obj;
                return VectorConvertersKt.i(dpOffsetVector);
            case 9:
                return VectorConvertersKt.c((Size) obj);
            case 10:
                AnimationVector2D sizeVector = (AnimationVector2D) obj;
                return VectorConvertersKt.o(sizeVector);
            case 11:
                return VectorConvertersKt.p((Offset) obj);
            case 12:
                AnimationVector2D offsetVector = (AnimationVector2D) obj;
                return VectorConvertersKt.n(offsetVector);
            case 13:
                return VectorConvertersKt.k((IntOffset) obj);
            case 14:
                AnimationVector2D intOffsetVector = (AnimationVector2D) obj;
                return VectorConvertersKt.m(intOffsetVector);
            case 15:
                return VectorConvertersKt.a((IntSize) obj);
            case 16:
                AnimationVector2D intSizeVector = (AnimationVector2D) obj;
                return VectorConvertersKt.h(intSizeVector);
            case 17:
                Rect rect = (Rect) obj;
                return VectorConvertersKt.r(rect);
            case 18:
                AnimationVector4D rectVector = (AnimationVector4D) obj;
                return VectorConvertersKt.q(rectVector);
            case 19:
                AnimationVector1D intVector = (AnimationVector1D) obj;
                return VectorConvertersKt.j(intVector);
            case 20:
                CorruptionException exception = (CorruptionException) obj;
                // Receives the CorruptionException raised for the preferences store and returns
                // whatever WebViewModule produces for it.
                return WebViewModule.createEmptyPreferences(exception);
            case 21:
                return WebViewWithTimeoutKt.updateWebView((WebView) obj);
            case 22:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                return WimAppKt.enableTestTags(semantics);
            case 23:
                // Cases 23 and 24 pass the Integer still boxed, so a null reaches the helper
                // instead of failing here as it would in case 3.
                return WimAppKt.echoInsetValue((Integer) obj);
            case 24:
                return WimAppKt.echoOffsetValue((Integer) obj);
            case 25:
                NavOptionsBuilder graph = (NavOptionsBuilder) obj;
                // Cases 25 to 27 are builder blocks: 25 receives the NavOptionsBuilder, while 26
                // and 27 receive a PopUpToBuilder, so each must be installed at the matching
                // builder level.
                return WimAppState.startOnboardingNavOptions(graph);
            case 26:
                PopUpToBuilder inclusivePopUp = (PopUpToBuilder) obj;
                return WimAppState.startOnboardingInclusivePopUp(inclusivePopUp);
            case 27:
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                return WimAppState.topLevelPopUpSaveState(popUpTo);
            case 28:
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
                return WimAsyncImageKt.hideFromAccessibility(clearAndSetSemantics);
            default:
                SemanticsPropertyReceiver imageSemantics = (SemanticsPropertyReceiver) obj;
                return WimAsyncImageKt.setImageRole(imageSemantics);
        }
    }
}
