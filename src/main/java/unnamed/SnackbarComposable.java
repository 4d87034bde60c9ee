/*
 * Adapts a SnackbarHostState into a composable lambda that renders one of four host contents: the
 * component catalog preview, the email consent screen, the player detail screen or the toast
 * preview.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    // Selects which snackbar host content this composable forwards to.
    public final int variant;
    public final SnackbarHostState snackbarHostState;

    public SnackbarComposable(SnackbarHostState snackbarHostState, int i) {
        this.variant = i;
        this.snackbarHostState = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are converted before the switch, so a null or non-Integer second argument
        // throws before any branch is chosen. Every branch then uses the same composer and int.
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.invokeSnackbarPreviewL(this.snackbarHostState, composer, changed);
            case 1:
                return EmailConsentScreenKt.emailConsentSnackbarHost(this.snackbarHostState, composer, changed);
            case 2:
                return PlayerDetailScreenKt.showToastHost(this.snackbarHostState, composer, changed);
            default:
                return ToastKt.previewHostContent(this.snackbarHostState, composer, changed);
        }
    }
}
