/*
 * Supplies a placement block for Compose layout: a one-argument Kotlin function that receives a
 * Placeable.PlacementScope and passes it, with the Placeable captured at construction, to one of
 * thirteen static placement helpers drawn from Coil, Compose foundation text and lazy layout,
 * media3 Compose UI and app design-system code. Kind alone chooses the helper, and the stored
 * Placeable is forwarded unchanged.
 */
package unnamed;

public final class PlacementLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.ui.layout.Placeable placeable;

    public PlacementLambda(androidx.compose.ui.layout.Placeable placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to Placeable.PlacementScope, so any other object throws
        // ClassCastException. Kinds 0 to 11 map to fixed helpers; 12 and any other value,
        // negatives included, reach the tile cap-height text helper. For example, kind 3 places
        // through the player-name cap-height text code and kind 5 through the media3 Compose
        // modifier extensions.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 both route to Coil's Compose integration, through its content
                // painter node and its constraints size resolver respectively.
                return coil3.compose.internal.AbstractContentPainterNode.a(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 1:
                return com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt.h(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 2:
                return androidx.compose.foundation.text.BasicTextFieldKt.v(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 3:
                return com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightPlayerNameKt.e(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 4:
                return coil3.compose.ConstraintsSizeResolver.a(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 5:
                return androidx.media3.ui.compose.modifiers.ExtensionsKt.b(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 6:
                return androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode.a(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 7:
                return com.ibm.events.android.wimbledon.designsystem.extentions.ModifierKt.f(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 8:
                return androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.b(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 9:
                return androidx.compose.foundation.text.TextFieldSizeKt.c(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 10:
                return androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode.a(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            case 11:
                return androidx.compose.foundation.text.modifiers.TextStringSimpleNode.c(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
            default:
                return com.ibm.events.android.wimbledon.designsystem.components.text.TileCapHeightTextKt.c(this.placeable, (androidx.compose.ui.layout.Placeable.PlacementScope) obj);
        }
    }
}
