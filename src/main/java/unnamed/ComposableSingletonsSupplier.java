/*
 * Maps an integer chosen at construction to one of thirty no-argument factories on three
 * composable-singleton holders and returns what that factory yields. Indices 0 to 24 reach the
 * component catalog holder, 25 to 28 the content hero holder, and any other value the dock button
 * holder. The object has no state besides the index, so each call runs the selected factory again
 * and caches nothing.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.ComposableSingletons$DockButtonKt;
import com.ibm.events.android.wimbledon.pal.components.content.ComposableSingletons$ContentHeroKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsSupplier implements Function0 {
    /**
     * Any value outside 0 to 28, including negatives, selects the dock button entry.
     */
    public final int type;

    public ComposableSingletonsSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // The mapping is positional. Inserting a case in the middle changes the meaning of every
        // later number already passed to a constructor. New entries go before the default.
        switch (this.type) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionThirtyFive();
            case 1:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewJ2();
            case 2:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwentyFour();
            case 3:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionSixtyThree();
            case 4:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionT();
            case 5:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewI1();
            case 6:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFiftyNine();
            case 7:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionO();
            case 8:
                return ComposableSingletons$ComponentCatalogKt.showFormPreview();
            case 9:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionNineteen();
            case 10:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFortyFive();
            case 11:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionSixtyFive();
            case 12:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionC();
            case 13:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewG3();
            case 14:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFiftySeven();
            case 15:
                return ComposableSingletons$ComponentCatalogKt.runModalAction();
            case 16:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionF();
            case 17:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFortyNine();
            case 18:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFifteen();
            case 19:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewJ0();
            case 20:
                return ComposableSingletons$ComponentCatalogKt.runDemoCallback();
            case 21:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewA1();
            case 22:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwelve();
            case 23:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFortySeven();
            case 24:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFiftyThree();
            // The target holder changes here. Indices 25 to 28 cover the four content hero
            // entries.
            case 25:
                return ComposableSingletons$ContentHeroKt.onInverseLeadingClick();
            case 26:
                return ComposableSingletons$ContentHeroKt.onInverseTrailingClick();
            case 27:
                return ComposableSingletons$ContentHeroKt.onDefaultLeadingClick();
            case 28:
                return ComposableSingletons$ContentHeroKt.onDefaultTrailingClick();
            // An out-of-range index does not throw. It returns the dock button entry instead, so a
            // wrong number produces no error.
            default:
                return ComposableSingletons$DockButtonKt.noOpCallback0();
        }
    }
}
