/*
 * Wraps a single Function0 and, on invoke, hands it to one of thirty static functions chosen by
 * classId. The targets span screen files, design-system components, a drawer, a web-socket engine
 * and a diagnostics dialog. Each target receives only the stored action, and its return value is
 * passed back unchanged.
 */
package unnamed;

import androidx.compose.material.DrawerKt;

import com.apollographql.apollo.network.ws.DefaultWebSocketEngine;
import com.ibm.events.android.wimbledon.designpreview.ComponentPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.DesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.AppWebviewScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.AmenitiesServiceTileKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenActionLambda implements Function0 {
    public final int classId;
    /**
     * The callback handed to the chosen target. This class never invokes it directly; it only
     * passes it on.
     */
    public final Function0 action;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 through 4 reach a service tile, a verify screen and three different top-bar
            // functions, one per id.
            case 0:
                return AmenitiesServiceTileKt.invokeClickAction(this.action);
            case 1:
                return AmexVerifyScreenKt.runAmexBannerClick(this.action);
            case 2:
                return AppTopBarKt.invokeNavigationAction(this.action);
            case 3:
                return AppTopBarKt.invokeTrailingAction(this.action);
            case 4:
                return AppTopBarKt.invokeSecondaryAction(this.action);
            case 5:
                // Cases 5 and 7 call functions that share the name invokeBackPressed but sit in
                // different files, so the id, not the name, decides which runs.
                return AppWebviewScreenKt.invokeBackPressed(this.action);
            case 6:
                return ChipKt.invokeChipAction(this.action);
            case 7:
                return ComponentPreviewScreenKt.invokeBackPressed(this.action);
            case 8:
                return ContentCarouselKt.invokeMaxCarouselAction(this.action);
            case 9:
                return ContentCarouselKt.invokeStandardCarouselAction(this.action);
            case 10:
                return ContentHeroKt.invokeDefaultAction(this.action);
            case 11:
                return ContentHeroKt.invokeHeroMaxAction(this.action);
            case 12:
                return ContentListKt.invokeLinkCallback(this.action);
            case 13:
                // Ids 13 through 17 all go to ContentTileKt, each to a different function.
                return ContentTileKt.invokeSmallActivate(this.action);
            case 14:
                return ContentTileKt.invokeMaxActivate(this.action);
            case 15:
                return ContentTileKt.invokeMediumActivate(this.action);
            case 16:
                return ContentTileKt.invokeLargeActivate(this.action);
            case 17:
                return ContentTileKt.invokeImageAction(this.action);
            case 18:
                return DataTileKt.invokeInformationCardAction(this.action);
            case 19:
                return DataTileKt.invokeStatCardAction(this.action);
            case 20:
                // Case 20 calls into the Apollo web-socket engine rather than a screen or
                // component file.
                return DefaultWebSocketEngine.c(this.action);
            case 21:
                return DesignPreviewScreenKt.runCallback(this.action);
            case 22:
                // Ids 22 to 24 all pass the action to the diagnostics dialog file through three
                // distinct functions.
                return DiagnosticsDialogKt.invokeDismissAction(this.action);
            case 23:
                return DiagnosticsDialogKt.invokeDismissButton(this.action);
            case 24:
                return DiagnosticsDialogKt.invokeOnDismissCallback(this.action);
            case 25:
                // Cases 25 and 26 go to two helpers of Compose material's DrawerKt.
                return DrawerKt.h(this.action);
            case 26:
                return DrawerKt.l(this.action);
            case 27:
                // Whatever the dropdown function returns is passed straight back to the caller.
                return DropdownKt.invokeDismissAndReturnTrue(this.action);
            case 28:
                return EditMyDetailsScreenKt.invokeCallback(this.action);
            default:
                // Case 28 and the default branch both call a function named invokeCallback, but in
                // different files. The default also receives every id outside 0 to 28, negatives
                // included.
                return EnterDetailsScreenKt.invokeCallback(this.action);
        }
    }

    /**
     * The action comes first and the id second, and an id the switch does not list routes to
     * EnterDetailsScreenKt.
     */
    public ScreenActionLambda(Function0 function0, int i) {
        this.classId = i;
        this.action = function0;
    }
}
