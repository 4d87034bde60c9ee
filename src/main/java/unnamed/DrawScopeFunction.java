/*
 * Function1 over a draw scope that carries a long value and one target object chosen by kind. Kind
 * 0 treats target as a Function0 and calls DrawerKt.b with the argument as a DrawScope. Any other
 * kind treats target as PaddingValues and calls OutlinedTextFieldKt.c with the argument as a
 * ContentDrawScope. The long is passed first and unchanged in both cases, and the call's result is
 * returned.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawScopeFunction implements Function1 {
    public final int kind;
    public final long value;
    /**
     * Either a Function0 or PaddingValues depending on kind; the cast happens only inside invoke.
     */
    public final Object target;

    public DrawScopeFunction(int kind, long value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
            {
                Function0 function0 = (Function0) target;
                DrawScope drawScope = (DrawScope) object;
                return DrawerKt.b(value, function0, drawScope);
            }
        }
        PaddingValues paddingValues = (PaddingValues) target;
        ContentDrawScope contentDrawScope = (ContentDrawScope) object;
        return OutlinedTextFieldKt.c(value, paddingValues, contentDrawScope);
    }
}
