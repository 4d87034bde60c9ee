/*
 * Routes a Compose content call to one of thirty composables spread over six singleton holders:
 * the login screen, main activity, QR bottom sheet, navigation tile, news article screen and
 * component catalog holders. invoke casts the composer, unboxes the changed value and picks the
 * target by kind. It stores the result in a single local and returns it after the switch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.ComposableSingletons$MainActivityKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.ComposableSingletons$MyWimQRBottomSheetKt;
import com.ibm.events.android.wimbledon.login.ComposableSingletons$LoginScreenKt;
import com.ibm.events.android.wimbledon.news.ui.ComposableSingletons$NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.ComposableSingletons$NavigationTileKt;

import kotlin.jvm.functions.Function2;

/**
 * Apart from kind, no other state is kept, so instances are interchangeable when their kinds
 * match.
 */
public final class ComposableSingletonsComposable implements Function2 {
    // Selects which composable singleton is rendered.
    public final int kind;

    /**
     * kind is stored unchecked; values above 28 and negative values all end in the default branch.
     */
    public ComposableSingletonsComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object previewComposerSeven;
        switch (this.kind) {
            // Kinds 0 to 3 cover the login screen: the screen content, then the back icon, then
            // the email and password labels.
            case 0:
                previewComposerSeven = ComposableSingletons$LoginScreenKt.loginScreenContent(composer, ((Integer) changedArg).intValue());
                break;
            case 1:
                previewComposerSeven = ComposableSingletons$LoginScreenKt.backIcon(composer, ((Integer) changedArg).intValue());
                break;
            case 2:
                previewComposerSeven = ComposableSingletons$LoginScreenKt.emailLabel(composer, ((Integer) changedArg).intValue());
                break;
            case 3:
                previewComposerSeven = ComposableSingletons$LoginScreenKt.passwordLabel(composer, ((Integer) changedArg).intValue());
                break;
            case 4:
                // Kinds 4 to 7 each reach a different holder: main activity content, QR bottom
                // sheet preview, navigation tile content and the news article progress loader
                // sample.
                previewComposerSeven = ComposableSingletons$MainActivityKt.mainActivityContent(composer, ((Integer) changedArg).intValue());
                break;
            case 5:
                previewComposerSeven = ComposableSingletons$MyWimQRBottomSheetKt.bottomSheetPreview(composer, ((Integer) changedArg).intValue());
                break;
            case 6:
                previewComposerSeven = ComposableSingletons$NavigationTileKt.composeNavigationContent(composer, ((Integer) changedArg).intValue());
                break;
            case 7:
                previewComposerSeven = ComposableSingletons$NewsArticleScreenKt.progressLoaderSample(composer, ((Integer) changedArg).intValue());
                break;
            case 8:
                // From kind 8 onward every branch, the default included, calls the component
                // catalog holder. The numeric suffixes in its preview method names do not follow
                // kind order; kind 8 is previewComposerOne, but kind 10 is
                // previewComposerEighteen.
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerOne(composer, ((Integer) changedArg).intValue());
                break;
            case 9:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerFour(composer, ((Integer) changedArg).intValue());
                break;
            case 10:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerEighteen(composer, ((Integer) changedArg).intValue());
                break;
            case 11:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerSix(composer, ((Integer) changedArg).intValue());
                break;
            case 12:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerSeven(composer, ((Integer) changedArg).intValue());
                break;
            case 13:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerFourteen(composer, ((Integer) changedArg).intValue());
                break;
            case 14:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerSixteen(composer, ((Integer) changedArg).intValue());
                break;
            case 15:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerThree(composer, ((Integer) changedArg).intValue());
                break;
            case 16:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerEight(composer, ((Integer) changedArg).intValue());
                break;
            case 17:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerNine(composer, ((Integer) changedArg).intValue());
                break;
            case 18:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerTwentyThree(composer, ((Integer) changedArg).intValue());
                break;
            case 19:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerFive(composer, ((Integer) changedArg).intValue());
                break;
            case 20:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerTen(composer, ((Integer) changedArg).intValue());
                break;
            case 21:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerTwenty(composer, ((Integer) changedArg).intValue());
                break;
            case 22:
                // Kinds 22 to 24 are the three HTML previews: paragraph, title with subtitle, and
                // long text.
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewHtmlParagraph(composer, ((Integer) changedArg).intValue());
                break;
            case 23:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewHtmlTitleSubtitle(composer, ((Integer) changedArg).intValue());
                break;
            case 24:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewHtmlLongText(composer, ((Integer) changedArg).intValue());
                break;
            case 25:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerEleven(composer, ((Integer) changedArg).intValue());
                break;
            case 26:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerTwentyOne(composer, ((Integer) changedArg).intValue());
                break;
            case 27:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerTwo(composer, ((Integer) changedArg).intValue());
                break;
            case 28:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewCardsColumn(composer, ((Integer) changedArg).intValue());
                break;
            // Catches kind 29 and every unmapped value, so a new entry needs a case above this
            // branch or it would render previewComposerTwelve.
            default:
                previewComposerSeven = ComposableSingletons$PalComponentCatalogKt.previewComposerTwelve(composer, ((Integer) changedArg).intValue());
                break;
        }
        // Each branch breaks instead of returning, so this one return hands back whichever result
        // the switch stored.
        return previewComposerSeven;
    }
}
