/*
 * Exposes thirty no-argument catalog actions as Kotlin Function0 values. Invoke runs the one
 * static ComponentCatalogKt function picked by the selector and returns its result unchanged. No
 * state apart from the selector is kept, so an instance can be invoked any number of times.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function0;

public final class ComponentCatalogThunk implements Function0 {
    /**
     * Each explicit case n, from 0 to 28, calls the action whose name spells n, so 13 runs
     * previewActionThirteen. 29 has no case of its own and is served by the default.
     */
    public final /* synthetic */ int kind;

    /**
     * Takes only the selector and does not check it, so an out-of-range value is accepted and
     * later handled by the default branch.
     */
    public ComponentCatalogThunk(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch reads a final field, so the branch an instance takes never changes after
        // construction.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.previewActionZero();
            case 1:
                return ComposableSingletons$ComponentCatalogKt.previewActionOne();
            case 2:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwo();
            case 3:
                return ComposableSingletons$ComponentCatalogKt.previewActionThree();
            case 4:
                return ComposableSingletons$ComponentCatalogKt.previewActionFour();
            case 5:
                return ComposableSingletons$ComponentCatalogKt.previewActionFive();
            case 6:
                return ComposableSingletons$ComponentCatalogKt.previewActionSix();
            case 7:
                return ComposableSingletons$ComponentCatalogKt.previewActionSeven();
            case 8:
                return ComposableSingletons$ComponentCatalogKt.previewActionEight();
            case 9:
                return ComposableSingletons$ComponentCatalogKt.previewActionNine();
            case 10:
                return ComposableSingletons$ComponentCatalogKt.previewActionTen();
            case 11:
                return ComposableSingletons$ComponentCatalogKt.previewActionEleven();
            case 12:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwelve();
            case 13:
                return ComposableSingletons$ComponentCatalogKt.previewActionThirteen();
            case 14:
                return ComposableSingletons$ComponentCatalogKt.previewActionFourteen();
            case 15:
                return ComposableSingletons$ComponentCatalogKt.previewActionFifteen();
            case 16:
                return ComposableSingletons$ComponentCatalogKt.previewActionSixteen();
            case 17:
                return ComposableSingletons$ComponentCatalogKt.previewActionSeventeen();
            case 18:
                return ComposableSingletons$ComponentCatalogKt.previewActionEighteen();
            case 19:
                return ComposableSingletons$ComponentCatalogKt.previewActionNineteen();
            case 20:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwenty();
            case 21:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyOne();
            case 22:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyTwo();
            case 23:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyThree();
            case 24:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyFour();
            case 25:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyFive();
            case 26:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentySix();
            case 27:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentySeven();
            case 28:
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyEight();
            default:
                // Reached for 29 and for any selector outside 0 to 28, such as -1 or 100. All of
                // these run previewActionTwentyNine rather than throwing.
                return ComposableSingletons$ComponentCatalogKt.previewActionTwentyNine();
        }
    }
}
