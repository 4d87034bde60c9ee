/*
 * A single-argument callback that passes a shared MutableState and the incoming value to one of
 * thirty static functions, picked by the selector. The selector also fixes how the value is cast:
 * LayoutCoordinates for 0–1, List for 2, TextSubstitutionValue for 3, DpSize for 4, 5 and 8–13,
 * Integer for 6–7, String for 14, 19–22 and 28, Boolean for 15–18 and the default, and
 * ToggleableState for 23–27. A value of the wrong type throws ClassCastException at the cast,
 * before any target is reached.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.DpSize;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ValueDispatcher1 implements Function1 {
    public final int selector;
    /**
     * Every target receives this same state object; only the selector decides which function sees
     * it.
     */
    public final MutableState state;

    /**
     * The selector must agree with the type of value later passed to invoke, or the cast in the
     * matching case fails.
     */
    public ValueDispatcher1(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            // Selectors 0 and 1 both take LayoutCoordinates but go to different context menu
            // providers.
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.d(state, (LayoutCoordinates) value);
            case 1:
                return BasicTextContextMenuProviderKt.b(state, (LayoutCoordinates) value);
            case 2:
                // The List is cast as a raw type, so its element type is not checked here.
                return BasicTextKt.a(state, (List) value);
            case 3:
                return BasicTextKt.n(state, (TextAnnotatedStringNode.TextSubstitutionValue) value);
            case 4:
                // Selectors 4, 5 and 8–13 all take a DpSize but each calls a different function,
                // so mixing up two of them changes behaviour without any cast error.
                return ComposableSingletons$ComponentCatalogIIKt.updateSizeStateThree(state, (DpSize) value);
            case 5:
                return ComposableSingletons$ComponentCatalogIIKt.updateSizeStateTwo(state, (DpSize) value);
            case 6:
                // Unboxing a null Integer here or in case 7 throws NullPointerException before the
                // call.
                int intValue = (Integer) value;
                return ComposableSingletons$ComponentCatalogIIKt.describeStatesText(state, intValue);
            case 7:
                int intValue2 = (Integer) value;
                return ComposableSingletons$ComponentCatalogIIKt.formatStateLabel(state, intValue2);
            case 8:
                return ComposableSingletons$ComponentCatalogIIKt.updateSizeStateFive(state, (DpSize) value);
            case 9:
                return ComposableSingletons$ComponentCatalogIIKt.storeHeightFromSizeTwo(state, (DpSize) value);
            case 10:
                return ComposableSingletons$ComponentCatalogIIKt.updateSizeStateFour(state, (DpSize) value);
            case 11:
                return ComposableSingletons$ComponentCatalogIIKt.storeHeightFromSizeThree(state, (DpSize) value);
            case 12:
                return ComposableSingletons$ComponentCatalogIIKt.updateSizeState(state, (DpSize) value);
            case 13:
                return ComposableSingletons$ComponentCatalogIIKt.storeHeightFromSize(state, (DpSize) value);
            case 14:
                return ComposableSingletons$ComponentCatalogKt.setPreviewLabel(state, (String) value);
            case 15:
                // Boolean unboxing in 15–18 and the default branch likewise throws
                // NullPointerException on null.
                boolean booleanValue = (Boolean) value;
                return ComposableSingletons$ComponentCatalogKt.setPreviewEnabled(state, booleanValue);
            case 16:
                boolean booleanValue2 = (Boolean) value;
                return ComposableSingletons$ComponentCatalogKt.applyBooleanStateChange(state, booleanValue2);
            case 17:
                boolean booleanValue3 = (Boolean) value;
                return ComposableSingletons$ComponentCatalogKt.setPreviewFlag(state, booleanValue3);
            case 18:
                boolean booleanValue4 = (Boolean) value;
                return ComposableSingletons$ComponentCatalogKt.setPreviewToggle(state, booleanValue4);
            case 19:
                return ComposableSingletons$ComponentCatalogKt.setPreviewText(state, (String) value);
            case 20:
                return ComposableSingletons$ComponentCatalogKt.applyStringStateAction(state, (String) value);
            case 21:
                return ComposableSingletons$ComponentCatalogKt.updateStateText(state, (String) value);
            case 22:
                return ComposableSingletons$ComponentCatalogKt.applyStringStateUpdate(state, (String) value);
            case 23:
                // Selectors 23–27 all take a ToggleableState and, like the DpSize group, differ
                // only in which function they call.
                return ComposableSingletons$ComponentCatalogKt.setPreviewToggleState(state, (ToggleableState) value);
            case 24:
                return ComposableSingletons$ComponentCatalogKt.applyToggleStateChange(state, (ToggleableState) value);
            case 25:
                return ComposableSingletons$ComponentCatalogKt.applyToggleStateSwitch(state, (ToggleableState) value);
            case 26:
                return ComposableSingletons$ComponentCatalogKt.applyToggleStateAction(state, (ToggleableState) value);
            case 27:
                return ComposableSingletons$ComponentCatalogKt.applyToggleStateCheck(state, (ToggleableState) value);
            case 28:
                // This is PalComponentCatalogKt's updateStateText, not the ComponentCatalogKt one
                // used by selector 21, although the names match.
                return ComposableSingletons$PalComponentCatalogKt.updateStateText(state, (String) value);
            // Selector 29 and any value outside 0–28, including negatives, land here and need a
            // Boolean.
            default:
                boolean booleanValue5 = (Boolean) value;
                return EmbeddedSocialKt.setVimeoWebPlayerState(state, booleanValue5);
        }
    }
}
