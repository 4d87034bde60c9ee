/*
 * Packs thirty zero-argument callbacks from the PAL component catalog into one Function0, so a
 * caller builds an instance with a case number instead of a separate lambda class per callback.
 * The instance holds no state beyond caseId, and invoke returns whatever the chosen catalog method
 * returns.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;

import kotlin.jvm.functions.Function0;

/**
 * Instances differ only in caseId, so two instances with the same id behave identically.
 */
public final class ComposableFunction0 implements Function0 {
    public final int caseId;

    /**
     * The case id fixes the callback for the life of the instance; the explicit cases run from 0
     * to 28.
     */
    public ComposableFunction0(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case maps one-to-one to a catalog method. For example, caseId 8 returns the result
        // of onQuoteClick and caseId 13 returns the result of onFavouriteClick.
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubAlpha();
            case 1:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubAlpha2();
            case 2:
                return ComposableSingletons$PalComponentCatalogKt.onProfileTileClick();
            case 3:
                return ComposableSingletons$PalComponentCatalogKt.emptyCallback();
            case 4:
                return ComposableSingletons$PalComponentCatalogKt.invokeNestedActionSix();
            case 5:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubXi();
            case 6:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubTau();
            case 7:
                return ComposableSingletons$PalComponentCatalogKt.invokeNestedActionThree();
            case 8:
                return ComposableSingletons$PalComponentCatalogKt.onQuoteClick();
            case 9:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubZeta2();
            case 10:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubLambda();
            case 11:
                return ComposableSingletons$PalComponentCatalogKt.onHeroClick();
            case 12:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubUpsilon();
            case 13:
                return ComposableSingletons$PalComponentCatalogKt.onFavouriteClick();
            case 14:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubEpsilon();
            case 15:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubIota();
            case 16:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubSigma();
            case 17:
                return ComposableSingletons$PalComponentCatalogKt.onShareClick();
            case 18:
                return ComposableSingletons$PalComponentCatalogKt.onFollowClick();
            case 19:
                return ComposableSingletons$PalComponentCatalogKt.onBackClick();
            case 20:
                return ComposableSingletons$PalComponentCatalogKt.onCloseClick();
            case 21:
                return ComposableSingletons$PalComponentCatalogKt.onMoreClick();
            case 22:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubBeta();
            case 23:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubDelta2();
            case 24:
                return ComposableSingletons$PalComponentCatalogKt.invokeNestedActionFive();
            case 25:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubTheta();
            case 26:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubNu();
            case 27:
                return ComposableSingletons$PalComponentCatalogKt.invokeNestedActionSeven();
            case 28:
                return ComposableSingletons$PalComponentCatalogKt.noOpStubEta2();
            // Any id outside 0 to 28, including negative values or 29, lands here and runs
            // onDismissClick, so an unexpected id still runs a callback instead of throwing.
            default:
                return ComposableSingletons$PalComponentCatalogKt.onDismissClick();
        }
    }
}
