/*
 * Renders one catalog item inside a column as a composable Function3 of (ColumnScope, Composer,
 * int). The stored ComponentItem is passed with those three arguments to one of two preview
 * screens, chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.DesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.PalDesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentItem;

import kotlin.jvm.functions.Function3;

public final class DesignPreviewContentLambda implements Function3 {
    public final int variant;

    public final ComponentItem item;

    public DesignPreviewContentLambda(final ComponentItem item, final int variant) {
        this.variant = variant;
        this.item = item;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final ColumnScope columnScope = (ColumnScope)o;
        final Composer composer = (Composer)o2;
        // The third argument is unboxed before the switch, so a null or non-Integer value fails
        // for either variant.
        final int intValue = (int)o3;
        // Variant 0 uses DesignPreviewScreenKt.catalogItemContent. Any other value uses
        // PalDesignPreviewScreenKt.composeCatalogItemContent.
        switch (variant) {
            case 0: {
                return DesignPreviewScreenKt.catalogItemContent(this.item, columnScope, composer, intValue);
            }
            default: {
                return PalDesignPreviewScreenKt.composeCatalogItemContent(this.item, columnScope, composer, intValue);
            }
        }
    }
}
