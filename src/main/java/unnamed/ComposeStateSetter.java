/*
 * Adapts one Compose MutableState into a one-argument Kotlin function, so a callback that receives
 * a value can write it into that state through a screen-specific helper. The value may be a flag,
 * focus state, text, layout coordinates, view, context or size. The selector fixed at construction
 * decides both which helper runs and what type the incoming value is cast to. The helper's result
 * becomes the function's result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.Dp;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageTileKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function1;

public final class ComposeStateSetter implements Function1 {
    /**
     * The same state instance is handed to the chosen helper on every call.
     */
    public final MutableState state;
    /**
     * Values 0 to 17 pick named helpers; anything else reaches the biometric toggle helper, which
     * expects a ToggleableState.
     */
    public final int kind;

    public ComposeStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // The caller must pass the type that matches the selector, or the cast throws
        // ClassCastException. For example, 6 and 7 expect a String, 4, 5, 12 and 16 a FocusState,
        // and 0 to 3, 8 and 17 a Boolean.
        return switch (kind) {
            case 0 -> EmbeddedSocialKt.setXWebEmbedState(state, (Boolean) value);
            case 1 -> EmbeddedSocialKt.setInstagramWebEmbedState(state, (Boolean) value);
            case 2 -> EmbeddedSocialKt.setTikTokWebEmbedState(state, (Boolean) value);
            case 3 -> EmbeddedSocialKt.setYouTubeWebPlayerState(state, (Boolean) value);
            case 4 -> ImageTileKt.onFocusChanged(state, (FocusState) value);
            case 5 -> InputFieldKt.updateFocusState(state, (FocusState) value);
            case 6 -> LoginScreenKt.setEmailText(state, (String) value);
            case 7 -> LoginScreenKt.setPasswordText(state, (String) value);
            case 8 -> MoreScreenKt.E(state, (Boolean) value);
            case 9 -> PlatformDefaultTextContextMenuProviders_androidKt.b(state, (LayoutCoordinates) value);
            // Unlike every other branch, this helper takes the value first and the state second.
            case 10 -> PlayerSurfaceKt.f((Context) value, state);
            case 11 -> PlayerSurfaceKt.e(state, (View) value);
            case 12 -> SearchBarKt.updateFocusState(state, (FocusState) value);
            case 13 -> SelectionContainerKt.f(state, (Selection) value);
            case 14 -> TicketsDetailScreenKt.o(state, (Dp) value);
            case 15 -> TicketsDetailScreenKt.invokeTicketsCarousel(state, (LayoutCoordinates) value);
            case 16 -> ToggleListItemKt.updateFocusState(state, (FocusState) value);
            case 17 -> WebViewWithTimeoutKt.setBooleanState(state, (Boolean) value);
            default -> WimLoginScreenKt.toggleBiometrics(state, (ToggleableState) value);
        };
    }
}
