/*
 * Serves as a one-argument callback for two unrelated uses. It either places a text field's
 * placeable inside a layout's placement scope, or configures a navigation argument from a route
 * serializer. The three stored objects change meaning with variant and are cast per case.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

public final class RouteOrPlacementLambda implements Function1 {
    // Selects which placement or route callback is invoked.
    public final int variant;
    /**
     * A TextFieldCoreModifierNode in cases 0 and 1, a KSerializer otherwise.
     */
    public final Object first;
    public final int index;
    /**
     * A Placeable in cases 0 and 1, a Map otherwise. third is a MeasureScope or a String in the
     * same way.
     */
    public final Object second;
    public final Object third;

    public RouteOrPlacementLambda(Object first, int index, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    /**
     * input is a Placeable.PlacementScope in cases 0 and 1 and a NavArgumentBuilder otherwise.
     */
    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0:
                return TextFieldCoreModifierNode.b((TextFieldCoreModifierNode) this.first, this.index, (Placeable) this.second, (MeasureScope) this.third, (Placeable.PlacementScope) input);
            case 1:
                return TextFieldCoreModifierNode.c((TextFieldCoreModifierNode) this.first, this.index, (Placeable) this.second, (MeasureScope) this.third, (Placeable.PlacementScope) input);
            default:
                return RouteSerializerKt.c((KSerializer) this.first, this.index, (Map) this.second, (String) this.third, (NavArgumentBuilder) input);
        }
    }
}
