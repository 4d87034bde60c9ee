/*
 * Adapts a set of static accessors on ComposableSingletons$ComponentCatalogKt to the no-argument
 * Function0 interface. The id given to the constructor picks which accessor invoke calls, and that
 * accessor's return value is handed back as is. The id is final and the class keeps no other
 * state, so an instance always returns the result of the same accessor. That result is fetched
 * again on each call because nothing here caches it.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function0;

// Returns one of the component catalog's singleton entries, chosen by id.
public final class ComponentCatalogGetter implements Function0 {
    /**
     * Values 0 through 28 each name one accessor. Any other value, such as 29 or -1, reaches the
     * default branch and gets runPreviewActionK.
     */
    public final int id;
    /**
     * Takes only the id. The accessors are all called with no arguments.
     */
    public ComponentCatalogGetter (int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Typed as Object because every accessor's result goes through this one variable and
        // Function0.invoke returns Object.
        Object result;
        // For example, id 3 returns the result of performEmptyAction, id 13 that of
        // runPreviewActionG and id 28 that of runNestedActionFour.
        switch (this.id) {
            case 0: {
                result = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewD();
            	break;
            }
            case 1: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionFiftyOne();
            	break;
            }
            case 2: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionThirteen();
            	break;
            }
            case 3: {
                result = ComposableSingletons$ComponentCatalogKt.performEmptyAction();
            	break;
            }
            case 4: {
                result = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewA3();
            	break;
            }
            case 5: {
                result = ComposableSingletons$ComponentCatalogKt.showDefaultPreview();
            	break;
            }
            case 6: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionFiftyTwo();
            	break;
            }
            case 7: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionSeven();
            	break;
            }
            case 8: {
                result = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewE2();
            	break;
            }
            case 9: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionTwentyThree();
            	break;
            }
            case 10: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionTwentySeven();
            	break;
            }
            case 11: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionFortyThree();
            	break;
            }
            case 12: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionFive();
            	break;
            }
            case 13: {
                result = ComposableSingletons$ComponentCatalogKt.runPreviewActionG();
            	break;
            }
            case 14: {
                result = ComposableSingletons$ComponentCatalogKt.runDismissAction();
            	break;
            }
            case 15: {
                result = ComposableSingletons$ComponentCatalogKt.runPreviewActionA();
            	break;
            }
            case 16: {
                result = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewH0();
            	break;
            }
            case 17: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionSixtyOne();
            	break;
            }
            case 18: {
                result = ComposableSingletons$ComponentCatalogKt.runPreviewActionH();
            	break;
            }
            case 19: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionThirtyEight();
            	break;
            }
            case 20: {
                result = ComposableSingletons$ComponentCatalogKt.runPreviewActionR();
            	break;
            }
            case 21: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionTwentyOne();
            	break;
            }
            case 22: {
                result = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewH3();
            	break;
            }
            case 23: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionSixty();
            	break;
            }
            case 24: {
                result = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewF0();
            	break;
            }
            case 25: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionFiftyFive();
            	break;
            }
            case 26: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionSixteen();
            	break;
            }
            case 27: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionTwentyFive();
            	break;
            }
            case 28: {
                result = ComposableSingletons$ComponentCatalogKt.runNestedActionFour();
            	break;
            }
            // Last branch of the switch, so it needs no break; a case added after it would need
            // one to stop fall-through.
            default: {
                result = ComposableSingletons$ComponentCatalogKt.runPreviewActionK();
            }
        }
        return result;
    }
}
