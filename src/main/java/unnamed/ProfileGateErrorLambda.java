/*
 * Stores a ProfileGateUiState.Error and acts as a three-argument Compose lambda that draws that
 * error with the given padding, through one of two ProfileGateScreenKt functions.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState;

import kotlin.jvm.functions.Function3;

public final class ProfileGateErrorLambda implements Function3 {
    public final int variant;
    public final ProfileGateUiState.Error error;

    public ProfileGateErrorLambda(
            ProfileGateUiState.Error e, int v) {
        variant = v; error = e;
    }
    @Override
    public final Object invoke(Object p, Object c, Object i) {
        // Variant 0 draws the gate error content, and any other value draws the error screen
        // content. Both cast the first argument to PaddingValues and unbox the third.
        switch (variant) {
        case 0: return ProfileGateScreenKt.invokeGateErrorContent(error, (PaddingValues) p, (Composer) c, ((Integer) i).intValue());
        default: return ProfileGateScreenKt.invokeErrorScreenContent(error, (PaddingValues) p, (Composer) c, ((Integer) i).intValue());
        }
    }
}
