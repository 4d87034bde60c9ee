/*
 * Returns one of thirty composable values held by three ComposableSingletons holders, chosen by
 * the index fixed at construction. invoke() takes no arguments and forwards to a static getter.
 * Indexes 0 to 15 read the AppTopBar holder, 16 and 17 read the ComponentCatalogII holder, and 18
 * onward read the ComponentCatalog holder.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.ComposableSingletons$AppTopBarKt;

import kotlin.jvm.functions.Function0;

/** Returns one of several composable singletons, chosen by {@code index}. */
public final class ComposableSingletonGetter implements Function0 {
    /**
     * Only 0 to 28 name explicit targets. Every other value, negative or above 28, yields the r4
     * getter of the ComponentCatalog holder.
     */
    public final int index;

    public ComposableSingletonGetter(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers are not ordered by getter name: for example, index 3 returns J() while
        // index 4 returns L(). Renumbering a case therefore changes which value every instance
        // built with that number receives.
        switch (this.index) {
            case 0:
                return ComposableSingletons$AppTopBarKt.m();
            case 1:
                return ComposableSingletons$AppTopBarKt.n();
            case 2:
                return ComposableSingletons$AppTopBarKt.v();
            case 3:
                return ComposableSingletons$AppTopBarKt.J();
            case 4:
                return ComposableSingletons$AppTopBarKt.L();
            case 5:
                return ComposableSingletons$AppTopBarKt.N();
            case 6:
                return ComposableSingletons$AppTopBarKt.o();
            case 7:
                return ComposableSingletons$AppTopBarKt.r();
            case 8:
                return ComposableSingletons$AppTopBarKt.i();
            case 9:
                return ComposableSingletons$AppTopBarKt.k();
            case 10:
                return ComposableSingletons$AppTopBarKt.B();
            case 11:
                return ComposableSingletons$AppTopBarKt.M();
            case 12:
                return ComposableSingletons$AppTopBarKt.H();
            case 13:
                return ComposableSingletons$AppTopBarKt.l();
            case 14:
                return ComposableSingletons$AppTopBarKt.q();
            case 15:
                return ComposableSingletons$AppTopBarKt.O();
            case 16:
                return ComposableSingletons$ComponentCatalogIIKt.c();
            case 17:
                return ComposableSingletons$ComponentCatalogIIKt.r();
            case 18:
                return ComposableSingletons$ComponentCatalogKt.d4();
            case 19:
                return ComposableSingletons$ComponentCatalogKt.S();
            case 20:
                return ComposableSingletons$ComponentCatalogKt.x1();
            case 21:
                return ComposableSingletons$ComponentCatalogKt.R1();
            case 22:
                return ComposableSingletons$ComponentCatalogKt.l1();
            case 23:
                return ComposableSingletons$ComponentCatalogKt.J3();
            case 24:
                return ComposableSingletons$ComponentCatalogKt.v0();
            case 25:
                return ComposableSingletons$ComponentCatalogKt.I0();
            case 26:
                return ComposableSingletons$ComponentCatalogKt.M1();
            case 27:
                return ComposableSingletons$ComponentCatalogKt.c3();
            case 28:
                return ComposableSingletons$ComponentCatalogKt.L3();
            // Reached for 29 and for any other unmatched index, so giving a new case a number
            // above 28 changes what instances built with that number return.
            default:
                return ComposableSingletons$ComponentCatalogKt.r4();
        }
    }
}
