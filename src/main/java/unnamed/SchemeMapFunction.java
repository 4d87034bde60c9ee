/*
 * A java.util.function.Function that maps a String through jsoup's TagSet.k or a DynamicScheme
 * through MaterialDynamicColors.M, depending on a selector fixed at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.jsoup.parser.TagSet;

public final class SchemeMapFunction implements Function {
    public final int switchingField;

    public SchemeMapFunction(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.switchingField;
        // 0 needs a String argument and any other value needs a DynamicScheme. An argument of the
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return TagSet.k((String) obj);
            default:
                return MaterialDynamicColors.M((DynamicScheme) obj);
        }
    }
}
