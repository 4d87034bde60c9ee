/*
 * Configures semantics on a receiver by passing the text and click callback captured at
 * construction, together with the receiver given to invoke, into one of thirteen helpers chosen by
 * the kind. The helpers come from app tiles, banners and links, and from material drawer, dropdown
 * menu and bottom sheet code. All share the same three-argument shape, so only the kind decides
 * which one runs.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.LinkKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageTileKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.AmenitiesServiceTileKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsActionFunction implements Function1 {
    // Selects which semantics call invoke makes.
    public final int kind;
    public final String text;
    public final Function0 onClick;

    /**
     * The argument order is text, then callback, then kind, which differs from the order in which
     * the fields are assigned.
     */
    public SemanticsActionFunction(String string, Function0 function0, int kind) {
        this.kind = kind;
        this.text = string;
        this.onClick = function0;
    }

    /**
     * The receiver is cast to SemanticsPropertyReceiver, so any other object throws
     * ClassCastException before a helper runs.
     */
    @Override
    public final Object invoke(Object receiver) {
        Object result;
        // Case 0 has its own body here, so only an unlisted kind, such as 12 or -1, reaches the
        // sticky banner helper in default.
        switch (this.kind) {
            default: {
                result = SponsoredBannerKt.applyStickyBannerSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 0: {
                result = AmenitiesServiceTileKt.applyClearedSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 1: {
                result = ContentTileKt.setMediumTileSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 2: {
                result = ContentTileKt.setLargeTileSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 3: {
                result = ContentTileKt.setMaxTileSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 4: {
                result = ContentTileKt.setSmallTileSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            // Cases 5, 6, 7 and 10 pass the text and callback to material library helpers instead
            // of app components.
            case 5: {
                result = DrawerKt.j(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 6: {
                result = DrawerKt.m(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 7: {
                result = ExposedDropdownMenu_androidKt.g(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 8: {
                result = ImageTileKt.setTileSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 9: {
                result = LinkKt.describeAndActivateLink(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 10: {
                result = ModalBottomSheetKt.g(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
            case 11: {
                result = SponsoredBannerKt.applyDefaultBannerSemantics(this.text, this.onClick, (SemanticsPropertyReceiver)receiver);
                return result;
            }
        }
    }
}
