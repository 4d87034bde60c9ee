/*
 * Captures one float and, when invoked as a Function1, passes it together with the receiver to one
 * of seven unrelated static functions chosen by variant. The receiver type differs per branch:
 * Constraints, GraphicsLayerScope, a player state builder, InspectorInfo, a boxed Float or
 * DraggableAnchorsConfig. An instance works only when called with the type its variant expects.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.SwitchKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.test.utils.FakePlayer;
import androidx.window.embedding.SplitAttributes;

import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;

import kotlin.jvm.functions.Function1;

public final class FloatArgFunction implements Function1 {

    public final int variant;
    public final float value;

    public FloatArgFunction(float value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        // A receiver of the wrong type throws ClassCastException. In case 5 a null receiver throws
        // NullPointerException when it is unboxed.
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.o(this.value, (Constraints) receiver);
            case 1:
                return DrawsScreenKt.applyScaleLayer(this.value, (GraphicsLayerScope) receiver);
            case 2:
                return FakePlayer.w0(this.value, (SimpleBasePlayer.State.Builder) receiver);
            case 3:
                return HomeScreenKt.applyHeaderTranslation(this.value, (GraphicsLayerScope) receiver);
            case 4:
                return PaddingKt.d(this.value, (InspectorInfo) receiver);
            case 5:
                // Here the receiver is unboxed to a primitive float, and both floats go to
                // SplitAttributes.SplitType.Companion.a.
                return SplitAttributes.SplitType.Companion.a(this.value, ((Float) receiver).floatValue());
            default:
                return SwitchKt.e(this.value, (DraggableAnchorsConfig) receiver);
        }
    }
}
