/*
 * Hands out one stored callback value per index through a no-argument invoke, so a single class
 * can serve as many distinct zero-argument suppliers. The index chosen at construction picks a
 * static getter from the DockButton, EditMyDetails, EnableNotification, ForceUpdate, ImageModal,
 * ImageTile, Login, QR bottom sheet, NavigationTile or PalComponentCatalog singletons. Invoke
 * returns that getter's result unchanged. Each call asks the getter again, and instances carry no
 * other state.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.ComposableSingletons$DockButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ComposableSingletons$ImageModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.ComposableSingletons$MyWimQRBottomSheetKt;
import com.ibm.events.android.wimbledon.login.ComposableSingletons$LoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.ComposableSingletons$EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.pal.components.image.ComposableSingletons$ImageTileKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.ComposableSingletons$NavigationTileKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.update.ComposableSingletons$ForceUpdateDialogKt;

import kotlin.jvm.functions.Function0;

/**
 * Indices 0 to 28 have their own branch; every other value, including negatives, lands on the
 * default branch.
 */
public final class ComposableSingletonGetter2 implements Function0 {
    // Selects which composable singleton invoke forwards to.
    public final int caseIndex;

    /**
     * No range check happens here; an out-of-range index only shows up later as a silent fallback
     * to the default getter when invoke runs.
     */
    public ComposableSingletonGetter2(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            // Shared by every index outside 0 to 28, so 29, 100 and -1 all return noOpStubZeta;
            // cases 17 to 28 use the same PalComponentCatalog holder.
            default: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubZeta();
            }
            case 28: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubTau();
            }
            case 27: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubTheta2();
            }
            case 26: {
                return ComposableSingletons$PalComponentCatalogKt.noOpCatalogAction();
            }
            case 25: {
                return ComposableSingletons$PalComponentCatalogKt.noOpDemoAction();
            }
            case 24: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubChi();
            }
            case 23: {
                return ComposableSingletons$PalComponentCatalogKt.noOpSampleAction();
            }
            case 22: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubMu();
            }
            case 21: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubGamma();
            }
            case 20: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubGamma2();
            }
            case 19: {
                return ComposableSingletons$PalComponentCatalogKt.noOpPreviewAction();
            }
            case 18: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubRho();
            }
            case 17: {
                return ComposableSingletons$PalComponentCatalogKt.noOpStubPhi();
            }
            // Cases 15 and 16 come from NavigationTile, with index 15 mapped to
            // placeholderCallback0 and 16 to placeholderCallback1.
            case 16: {
                return ComposableSingletons$NavigationTileKt.placeholderCallback1();
            }
            case 15: {
                return ComposableSingletons$NavigationTileKt.placeholderCallback0();
            }
            // Index 14 is the only entry from the QR bottom sheet singletons.
            case 14: {
                return ComposableSingletons$MyWimQRBottomSheetKt.noOpCallback();
            }
            // Cases 12 and 13 both read from the login screen singletons, 12 for onEmptyAction and
            // 13 for onDismiss.
            case 13: {
                return ComposableSingletons$LoginScreenKt.onDismiss();
            }
            case 12: {
                return ComposableSingletons$LoginScreenKt.onEmptyAction();
            }
            case 11: {
                return ComposableSingletons$ImageTileKt.emptyPreviewAction();
            }
            // Cases 7 to 10 come from the image modal holder, with emptyAction, emptyAction2,
            // emptyAction3 and emptyPreviewAction in rising index order. Index 11 is the
            // same-named getter on the image tile holder, a different class.
            case 10: {
                return ComposableSingletons$ImageModalKt.emptyPreviewAction();
            }
            case 9: {
                return ComposableSingletons$ImageModalKt.emptyAction3();
            }
            case 8: {
                return ComposableSingletons$ImageModalKt.emptyAction2();
            }
            case 7: {
                return ComposableSingletons$ImageModalKt.emptyAction();
            }
            // Index 6 is the single force-update dialog entry, and indices 3 to 5 come from the
            // edit-details and enable-notification screens.
            case 6: {
                return ComposableSingletons$ForceUpdateDialogKt.noOp();
            }
            case 5: {
                return ComposableSingletons$EnableNotificationScreenKt.doNothingOther();
            }
            case 4: {
                return ComposableSingletons$EnableNotificationScreenKt.doNothing();
            }
            case 3: {
                return ComposableSingletons$EditMyDetailsScreenKt.emptyAction();
            }
            case 2: {
                return ComposableSingletons$DockButtonKt.noOpCallback3();
            }
            case 1: {
                return ComposableSingletons$DockButtonKt.noOpCallback2();
            }
            // Cases 0 to 2 map to noOpCallback1, noOpCallback2 and noOpCallback3 of the dock
            // button holder, so each suffix is one more than its index.
            case 0: {
                return ComposableSingletons$DockButtonKt.noOpCallback1();
            }
        }
    }
}
