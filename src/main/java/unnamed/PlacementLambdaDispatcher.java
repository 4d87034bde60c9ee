/*
 * A one-argument function that captures a float and one object and, depending on kind, works
 * either with a Placeable inside a placement scope or with a border stroke inside a draw scope.
 * Kinds 0 and 1 pass the placeable, the float and the PlacementScope argument to
 * BackdropScaffoldKt.e or BackdropScaffoldKt.l. Kind 2, set only by the BorderStroke constructor,
 * passes the float, the border and a ContentDrawScope to TextFieldKt.e.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.TextFieldKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambdaDispatcher implements Function1 {
    public final int kind;
    public final float offset;
    public final Object first;

    @Override
    public final Object invoke(final Object o) {
        // The Placeable constructor needs kind 0 or 1, since any other value reaches this branch,
        // where casting first to BorderStroke would throw.
        switch (this.kind) {
            default: {
                final BorderStroke borderStroke = (BorderStroke)this.first;
                final ContentDrawScope contentDrawScope = (ContentDrawScope)o;
                return TextFieldKt.e(this.offset, borderStroke, contentDrawScope);
            }
            case 0: {
                return BackdropScaffoldKt.e((Placeable)this.first, this.offset, (Placeable.PlacementScope)o);
            }
            case 1: {
                return BackdropScaffoldKt.l((Placeable)this.first, this.offset, (Placeable.PlacementScope)o);
            }
        }
    }

    public PlacementLambdaDispatcher(final float offset, final BorderStroke first) {
        super();
        this.kind = 2;
        this.offset = offset;
        this.first = first;
    }
    
    public PlacementLambdaDispatcher(final Placeable first, final float offset, final int kind) {
        this.kind = kind;
        this.first = first;
        this.offset = offset;
    }
}
