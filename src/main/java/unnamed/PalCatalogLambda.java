/*
 * Stands in for a no-argument Kotlin function that runs one of thirty static lambda bodies,
 * selected by the signature fixed at construction. The bodies come from the component catalog and
 * several screen singleton holders. It captures no values, so the result depends only on the
 * signature and on what the target returns. Each case returns at once, so exactly one target runs
 * per call.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.home.ui.ComposableSingletons$TicketBannerKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ComposableSingletons$ProfileHeroKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$SearchSheetKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$ProfileGateScreenKt;

import kotlin.jvm.functions.Function0;

public final class PalCatalogLambda implements Function0 {
    /**
     * Values 0 through 28 map to their own case. 29 and any other value, negatives included, fall
     * through to the default TicketBanner body.
     */
    public final int signature;

    public PalCatalogLambda(int i) {
        this.signature = i;
    }

    @Override
    public final Object invoke() {
        // Signatures do not follow the numbering in the target names, so the mapping must be read
        // case by case rather than derived. For example, signature 1 calls catalogAction199 while
        // 7 calls catalogAction196.
        switch (this.signature) {
            case 0:
                // Cases 0 to 17 all target the PalComponentCatalog holder. Only 0 and 10 call
                // nested lambda bodies; the rest call numbered catalog actions.
                return ComposableSingletons$PalComponentCatalogKt.lambda8$lambda1$lambda0$lambda6();
            case 1:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction199();
            case 2:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction202();
            case 3:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction200();
            case 4:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction197();
            case 5:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction198();
            case 6:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction201();
            case 7:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction196();
            case 8:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction185();
            case 9:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction192();
            case 10:
                return ComposableSingletons$PalComponentCatalogKt.lambda20$lambda12$lambda11$lambda10();
            case 11:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction194();
            case 12:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction193();
            case 13:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction195();
            case 14:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction204();
            case 15:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction188();
            case 16:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction191();
            case 17:
                return ComposableSingletons$PalComponentCatalogKt.catalogAction190();
            case 18:
                // From case 18 on, the targets are the profile, search and ticket screen holders.
                return ComposableSingletons$ProfileGateScreenKt.lambda1$lambda0();
            case 19:
                return ComposableSingletons$ProfileHeroKt.lambda10$lambda9();
            case 20:
                return ComposableSingletons$ProfileHeroKt.lambda13$lambda12();
            case 21:
                return ComposableSingletons$ProfileHeroKt.lambda4$lambda3();
            case 22:
                return ComposableSingletons$ProfileHeroKt.lambda7$lambda6();
            case 23:
                return ComposableSingletons$ProfileHeroKt.lambda17$lambda16();
            case 24:
                return ComposableSingletons$SearchSheetKt.lambda165$lambda164();
            case 25:
                return ComposableSingletons$SearchSheetKt.lambda167$lambda166();
            case 26:
                return ComposableSingletons$SearchSheetKt.lambda169$lambda168();
            case 27:
                return ComposableSingletons$TicketBannerKt.lambda17$lambda16();
            case 28:
                return ComposableSingletons$TicketBannerKt.lambda20$lambda19();
            default:
                // Reached for signature 29 and for any unlisted value. Because invoke never throws
                // on an unknown signature, a wrong value silently runs this body.
                return ComposableSingletons$TicketBannerKt.lambda7$lambda6();
        }
    }
}
