/*
 * Captures two floats, a function and an int of changed flags. On invoke it passes them, with the
 * Composer and the invoke-time flags, to AlertDialogKt.b for id 0 or to the news article top bar
 * function for any other id.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int id;
    public final float firstValue;
    public final float secondValue;
    /**
     * Stored as the common kotlin.Function supertype because id 0 needs a Function2 and other ids
     * need a Function0. The matching cast happens in invoke, so a mismatch throws
     * ClassCastException only when invoked.
     */
    public final Function function;
    /**
     * These flags are captured at construction and are separate from the intValue received by
     * invoke; both are forwarded, the captured one before the Composer.
     */
    public final int changed;

    public DialogContentLambda(float firstValue, float secondValue, Function function, int changed, int id) {
        this.id = id;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.function = function;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.id;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return AlertDialogKt.b(this.firstValue, this.secondValue, (Function2) this.function, this.changed, composer, intValue);
            default:
                return NewsArticleScreenKt.dynamicFadingTopBarMax(this.firstValue, this.secondValue, (Function0) this.function, this.changed, composer, intValue);
        }
    }
}
