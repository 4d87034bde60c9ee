package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function0;

/**
 * Maps an int chosen at construction to one of thirty static no-argument methods of
 * ComposableSingletons$ComponentCatalogKt, and returns whatever that method returns each time
 * invoke runs.
 */
public final class CatalogSingletonSupplier implements Function0 {

    /**
     * Index into the switch in invoke: 0 to 28 select a case of their own, and every other value,
     * negatives included, falls to the default.
     */
    public final int variant;

    public CatalogSingletonSupplier(int variant) {
        this.variant = variant;
    }

    /**
     * Takes no arguments and returns the target's result as Object without a cast, so callers must
     * know what type the chosen method yields.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is by position, not by name: index 3 calls runNestedActionThirty, so method
        // names give no clue to the index. Inserting or renumbering a case changes what callers
        // passing any later index get.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionSixtySix();
            case 1:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFortyEight();
            case 2:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionThirtyThree();
            case 3:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionThirty();
            case 4:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFiftySix();
            case 5:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionJ();
            case 6:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewL2();
            case 7:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwo();
            case 8:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionSixtyFour();
            case 9:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewA();
            case 10:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwentyEight();
            case 11:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwenty();
            case 12:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionL();
            case 13:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionThirtyFour();
            case 14:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwentySix();
            case 15:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewC2();
            case 16:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionE();
            case 17:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionTwentyTwo();
            case 18:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewE0();
            case 19:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionN();
            case 20:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionSeventeen();
            case 21:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewK1();
            case 22:
                return ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewE1();
            case 23:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionS();
            case 24:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionI();
            case 25:
                return ComposableSingletons$ComponentCatalogKt.resetPreviewCounter();
            case 26:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFiftyEight();
            case 27:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionThirtySeven();
            case 28:
                return ComposableSingletons$ComponentCatalogKt.runPreviewActionB();
            // Index 29 and any value outside 0 to 28 reach this branch. An out-of-range index
            // therefore raises no error and runs runNestedActionFortyOne.
            default:
                return ComposableSingletons$ComponentCatalogKt.runNestedActionFortyOne();
        }
    }
}
