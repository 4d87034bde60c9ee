/*
 * Turns one Function2 call, made with a Composer and boxed Integer flags, into a call to one of
 * thirty static functions. Each of them takes an int, a Composer and an int, the parameter shape
 * Compose gives compiled composables. The kind fixed at construction picks the target, and the
 * stored int becomes its first argument, so one class stands in for thirty separate lambdas. Both
 * fields are final, so an instance calls the same target with the same first argument on every
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.BackgroundKt;
import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListTextKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.BaseButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.chart.BarChartKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarouselKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.ChampionBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.DataTableTabKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightPlayerNameKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.AmenitiesServiceTileKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Implemented as a raw Function2, so nothing is checked at compile time. invoke needs a Composer
 * as its first argument and a non-null Integer as its second; otherwise the cast throws
 * ClassCastException or the unboxing throws NullPointerException.
 */
public final class ComposableDelegate implements Function2 {
    /**
     * Handed unchanged to every target as its first argument, ahead of the composer and flags
     * supplied at call time.
     */
    public final int changed;
    /**
     * Cases 0 to 28 are explicit; kind 29 and any value outside that range, negative ones
     * included, all reach the default branch.
     */
    public final int kind;

    /**
     * Neither value is range-checked here, so a wrong kind shows up only as the wrong function
     * running when invoke is called.
     */
    public ComposableDelegate(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Kinds follow the alphabetical order of the holding class names, from
        // AccordionListPathToFinalKt at 0 to DataTableTabKt in the default. Where one class offers
        // a base and a variant function, they take adjacent numbers with the base first: 0 and 1,
        // 6 and 7, 8 and 9, 19 and 20, 21 and 22. Adding a case in the middle would therefore
        // shift every later number.
        switch (this.kind) {
            case 0:
                // Every branch casts the composer and unboxes the flags in this same way, so the
                // preconditions of invoke apply to all thirty targets alike.
                return AccordionListPathToFinalKt.pathToFinalPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return AccordionListPathToFinalKt.pathToFinalVariantPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return AccordionListPointsKt.accordionListPointsPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return AccordionListTextKt.accordionListTextPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return AmenitiesServiceTileKt.amenitiesServiceTilePreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return AmexVerifyScreenKt.amexVerifyScreenPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return AppNotificationsScreenKt.appNotificationsScreenPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return AppNotificationsScreenKt.appNotificationsVariantPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return AppTopBarKt.appTopBarPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return AppTopBarKt.appTopBarVariantPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return BackgroundKt.backgroundPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return BadgeKt.badgePreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return BarChartKt.barChartPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return BaseButtonKt.baseButtonPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return ButtonListItemKt.buttonListItemPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return CapHeightPlayerNameKt.capHeightPlayerNamePreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                return ChampionBannerKt.championBannerPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                return ChipCarouselKt.chipCarouselPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            // ChipCarouselKt takes 17, ahead of ChipKt at 18, because the names are compared
            // character by character and C sorts before K; DataTableItemsKt at 27 and DataTableKt
            // at 28 follow the same rule.
            case 18:
                return ChipKt.chipPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                return ContentCarouselKt.contentCarouselPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return ContentCarouselKt.contentCarouselVariantPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                return ContentHeroKt.contentHeroPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                return ContentHeroKt.contentHeroVariantPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 23:
                return ContentListKt.contentListPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                return ContentTagKt.contentTagPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 25:
                return ContentTileKt.contentTilePreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 26:
                return ContentToggleKt.contentTogglePreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 27:
                return DataTableItemsKt.dataTableItemsPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 28:
                return DataTableKt.dataTablePreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
            // Reached by kind 29 and by any out-of-range kind, for example -1 or 100, so all of
            // these call dataTableTabPreview.
            default:
                return DataTableTabKt.dataTableTabPreview(this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
