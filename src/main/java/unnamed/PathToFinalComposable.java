/*
 * Packages the arguments for an accordion path-to-final tile as a two-argument Kotlin function of
 * a Compose Composer and an int flag value; kind picks which of three static composables receives
 * the stored item data, theme, enabled flag and index.
 */
package unnamed;

public final class PathToFinalComposable implements kotlin.jvm.functions.Function2 {
    public final com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalTileTheme theme;
    public final com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData data;
    public final int index;
    public final boolean enabled;
    public final int kind;

    /**
     * Constructor order differs from field order, with data before theme and enabled before index,
     * so callers must follow this signature, not the field layout.
     */
    public PathToFinalComposable(com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData data, com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalTileTheme theme, boolean enabled, int index, int kind) {
        this.kind = kind;
        this.data = data;
        this.theme = theme;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The second argument is unboxed from Integer, so a null or non-Integer throws before any
        // composable runs; the value itself is forwarded untouched.
        int changed = ((java.lang.Integer) changedArg).intValue();
        // Kind 0 calls t, 1 calls a and any other value c, each with the same six arguments in the
        // same order.
        switch (this.kind) {
            case 0:
                return com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt.t(this.data, this.theme, this.enabled, this.index, composer, changed);
            case 1:
                return com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt.a(this.data, this.theme, this.enabled, this.index, composer, changed);
            default:
                return com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt.c(this.data, this.theme, this.enabled, this.index, composer, changed);
        }
    }
}
