/*
 * Adapts one four-argument function type to thirty top-bar composables held in six
 * ComposableSingletons classes, so a single class fits any slot shaped (RowScope,
 * AppTopBarActions, Composer, Int). The constructor fixes a variant code, and invoke routes each
 * call by it. It casts the first three arguments to their expected types, unboxes the fourth as an
 * int, and returns whatever the chosen composable returns. Instances keep no other state, and no
 * call order is required.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.map.ui.ComposableSingletons$MapScreenKt;
import com.ibm.events.android.wimbledon.more.ui.ComposableSingletons$MoreScreenKt;
import com.ibm.events.android.wimbledon.news.ui.ComposableSingletons$NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.ComposableSingletons$NewsScreenKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$ManageEmailConsentsScreenKt;

import kotlin.jvm.functions.Function4;

public final class AppTopBarActionsAdapter implements Function4 {
    // Selects which composable the call is forwarded to.
    public final int variant;

    /**
     * Any int is accepted: values 0 to 28 pick a specific composable, and every other value,
     * including negatives, picks previewTopBarActionsRow.
     */
    public AppTopBarActionsAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * A null fourth argument throws NullPointerException on unboxing, and a wrong type in any slot
     * throws ClassCastException, in both cases before the composable runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Codes are grouped by owning class: 0 to 2 go to ManageEmailConsentsScreenKt, 3 to 6 to
        // MapScreenKt, 7 and 8 to MoreScreenKt, 9 to 11 to NewsArticleScreenKt, 12 to
        // NewsScreenKt, and 13 onward to PalComponentCatalogKt.
        switch (variant) {
            case 0:
                return ComposableSingletons$ManageEmailConsentsScreenKt.renderConsentsLogoA((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return ComposableSingletons$ManageEmailConsentsScreenKt.renderConsentsLogoB((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return ComposableSingletons$ManageEmailConsentsScreenKt.renderConsentsLogoC((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                // In the map group the codes do not follow the numeric suffixes: 3 calls Variant2,
                // 4 calls Variant4, 5 calls Variant3 and 6 calls Variant1. Look up the case rather
                // than inferring the target from the name.
                return ComposableSingletons$MapScreenKt.renderTopBarLogoVariant2((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                return ComposableSingletons$MapScreenKt.renderTopBarLogoVariant4((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 5:
                return ComposableSingletons$MapScreenKt.renderTopBarLogoVariant3((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                return ComposableSingletons$MapScreenKt.renderTopBarLogoVariant1((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 7:
                return ComposableSingletons$MoreScreenKt.topBarLogoAltContent((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 8:
                return ComposableSingletons$MoreScreenKt.topBarLogoContent((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 9:
                return ComposableSingletons$NewsArticleScreenKt.logoTopBarDefault((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 10:
                return ComposableSingletons$NewsArticleScreenKt.logoTopBarMedium((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 11:
                return ComposableSingletons$NewsArticleScreenKt.logoTopBarLarge((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 12:
                return ComposableSingletons$NewsScreenKt.logoTopBar((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            // Catalog codes also do not match the number word in the target name: for example, 13
            // calls previewTopBarActionsRowEight and 21 calls previewTopBarActionsRowOne.
            // Renumbering any case therefore changes which preview a caller receives.
            case 13:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowEight((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 14:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowNine((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 15:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowTen((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 16:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowFive((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 17:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowSix((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 18:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowThree((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 19:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowThirteen((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 20:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowTwelve((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 21:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowOne((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 22:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowTwo((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            // Code 23 is the only catalog case whose target is renderTopBarActions rather than a
            // named preview row.
            case 23:
                return ComposableSingletons$PalComponentCatalogKt.renderTopBarActions((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 24:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowSeven((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 25:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowFour((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 26:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowAlt((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 27:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowEleven((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            case 28:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRowFourteen((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
            // Catches 29 and every value outside 0 to 28.
            default:
                return ComposableSingletons$PalComponentCatalogKt.previewTopBarActionsRow((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
