/*
 * Dispatches a three-argument call to one of thirty composable content bodies chosen by the id
 * fixed at construction. Most targets take a layout or item scope first, the Composer second and a
 * packed int third, and the int is unboxed before the call. The receiver type varies by id: row,
 * column, lazy item, padding, animated visibility, a custom screen object or menu colors. The
 * caller must therefore pass the receiver that matches the id the instance was built with.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.ComposableSingletons$MainActivityKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.ComposableSingletons$DockButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.ComposableSingletons$DateInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ComposableSingletons$OnBoardingCheckBoxKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ComposableSingletons$ImageModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.ComposableSingletons$MyWimbledonIdTopBarKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.ComposableSingletons$FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.login.ComposableSingletons$LoginScreenKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.ComposableSingletons$DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$EditMyDetailsScreenKt;
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScopedComposableAdapter implements Function3 {
    /**
     * Ids 0 to 28 have explicit cases, and any other value, 29 included, reaches the last catalog
     * item target.
     */
    public final int id;

    public ScopedComposableAdapter(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each branch casts its own arguments, so a wrong receiver fails with ClassCastException
        // only in the chosen branch, and a null third argument fails when it is unboxed.
        switch (this.id) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.composePreviewRow((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return ComposableSingletons$ComponentCatalogKt.renderRowDemo((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return ComposableSingletons$ComponentCatalogKt.renderColumnDemo((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                // Here the first argument is menu colors rather than a layout scope.
                return ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                // The argument order is rearranged for this target: Composer and int first, then
                // the first argument cast to a two-argument function.
                return ComposableSingletons$CoreTextFieldKt.a((Composer) p2, ((Integer) p3).intValue(), (Function2) p1);
            case 5:
                return ComposableSingletons$DateInputFieldKt.renderOkButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                return ComposableSingletons$DateInputFieldKt.renderCancelButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 7:
                return ComposableSingletons$DiagnosticsDialogKt.renderCloseButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 8:
                return ComposableSingletons$DockButtonKt.invokeDockButtonLambda((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 9:
                // This receiver is padding values, so the caller passes padding rather than a
                // scope.
                return ComposableSingletons$EditMyDetailsScreenKt.renderPaddedContent((PaddingValues) p1, (Composer) p2, ((Integer) p3).intValue());
            case 10:
                return ComposableSingletons$FollowingTabScreenKt.spacerItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 11:
                return ComposableSingletons$ImageModalKt.renderModalButtons((ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 12:
                // Ids 12 to 17 are six button bodies from the login screen, all receiving a row
                // scope.
                return ComposableSingletons$LoginScreenKt.loginWithAppleButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 13:
                return ComposableSingletons$LoginScreenKt.loginButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 14:
                return ComposableSingletons$LoginScreenKt.registerButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 15:
                return ComposableSingletons$LoginScreenKt.logoutButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 16:
                return ComposableSingletons$LoginScreenKt.facebookLoginButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 17:
                return ComposableSingletons$LoginScreenKt.googleLoginButton((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 18:
                // The receiver is a custom screen object instead of a Compose scope, and it is
                // passed straight through after the cast.
                return ComposableSingletons$MainActivityKt.renderCategoryScreen((StorytellerFollowableCategoryCustomScreen) p1, (Composer) p2, ((Integer) p3).intValue());
            case 19:
                return ComposableSingletons$MyWimbledonIdTopBarKt.topBarContent((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 20:
                // The receiver is an animated visibility scope, so it must be the content scope of
                // an animated visibility block.
                return ComposableSingletons$OnBoardingCheckBoxKt.renderCheckmarkContent((AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 21:
                // Ids 21 to 29 all target catalog item bodies. Ids 21 to 28 are explicit, and the
                // default branch supplies the ninth.
                return ComposableSingletons$PalComponentCatalogKt.previewLazyItemAmenities((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 22:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItemOne((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 23:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItemThree((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 24:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItemTwo((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 25:
                return ComposableSingletons$PalComponentCatalogKt.previewLazyItemScopeThree((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 26:
                return ComposableSingletons$PalComponentCatalogKt.previewLazyItemScopeFive((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 27:
                return ComposableSingletons$PalComponentCatalogKt.previewLazyItemScopeFour((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 28:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItemFour((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItemFive((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
