/*
 * Wraps a single no-argument callback for thirty different call sites across screens and
 * components, with kind selecting which static helper receives it. Each invoke passes the stored
 * callback to that helper and returns its result, so the instance can stand in wherever a
 * Function0 is expected. Instances share no state; each holds only its own callback and kind.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.navigation.internal.NavControllerImpl;

import com.apollographql.apollo.network.websocket.JvmWebSocketEngine;
import com.ibm.events.android.wimbledon.designsystem.components.InPageMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.LinkKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldTrailingIconKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimbledonIdTopBarKt;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.more.ui.HelpScreenKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageTileKt;
import com.ibm.events.android.wimbledon.pal.components.live.NowPlayingBarKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class ScreenFunction0 implements Function0 {
    public final int kind;
    /**
     * The callback handed to whichever helper kind selects. It is not checked for null here, so a
     * null callback is left to each helper to handle.
     */
    public final Function0 callback;

    /**
     * kind is the last parameter. Values 0 to 28 pick an explicit case, and any other value,
     * including 29, reaches the now playing bar helper.
     */
    public ScreenFunction0(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenu_androidKt.h(this.callback);
            case 1:
                // Cases 1 to 3 all reach the onboarding dialog, each through a different helper,
                // so the chosen kind fixes which helper the callback is tied to.
                return GlobalOnboardingDialogKt.invokeCallback(this.callback);
            case 2:
                return GlobalOnboardingDialogKt.invokeCallbackForPlayers(this.callback);
            case 3:
                return GlobalOnboardingDialogKt.invokeCallbackFromPlayers(this.callback);
            case 4:
                // Cases 0, 4, 14, 22 and 26 forward to library-level helpers rather than screen
                // code, and only their return value passes back through here.
                return Handshake.a(this.callback);
            case 5:
                return HelpScreenKt.invokeBackPressed(this.callback);
            case 6:
                return ImageGalleryViewerKt.invokeCallback(this.callback);
            case 7:
                return ImageGalleryViewerKt.invokeClose(this.callback);
            case 8:
                return ImageModalKt.invokeOverlayDismiss(this.callback);
            case 9:
                return ImageModalKt.invokeCloseAction(this.callback);
            case 10:
                return ImageTileKt.invokeClick(this.callback);
            case 11:
                return InPageMessageKt.invokeOptionalClick(this.callback);
            case 12:
                return InputFieldKt.invokeFieldFooterAction(this.callback);
            case 13:
                return InputFieldTrailingIconKt.invokeCallback(this.callback);
            case 14:
                return JvmWebSocketEngine.b(this.callback);
            case 15:
                return LinkKt.invokeAndReturnTrue(this.callback);
            case 16:
                return LinkKt.invokeLinkClick(this.callback);
            case 17:
                // Kinds 17 and 18 both take the same callback shape. Passing the wrong one would
                // call the other login helper rather than fail, because kind is never
                // range-checked.
                return LoginScreenKt.invokeVoidAction(this.callback);
            case 18:
                return LoginScreenKt.invokeBackAction(this.callback);
            case 19:
                return ManageEmailConsentsScreenKt.invokeBackPressed(this.callback);
            case 20:
                return MapScreenKt.invokeTrayHeaderAction(this.callback);
            case 21:
                return MapScreenKt.invokeTrayAction(this.callback);
            case 22:
                return ModalBottomSheetKt.c(this.callback);
            case 23:
                return MoreScreenKt.invokeDebugFoundationAction(this.callback);
            case 24:
                return MoreScreenKt.invokePalComponentsAction(this.callback);
            case 25:
                return MyWimbledonIdTopBarKt.invokeOnClick(this.callback);
            case 26:
                return NavControllerImpl.h(this.callback);
            case 27:
                return NavigationTileKt.invokeClickAction(this.callback);
            case 28:
                return NewsScreenKt.invokeBackCallback(this.callback);
            default:
                // Default branch, covering kind 29 and any value outside 0 to 28.
                return NowPlayingBarKt.invokeAction(this.callback);
        }
    }
}
