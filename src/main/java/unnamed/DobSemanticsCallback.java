/*
 * A one-argument function that holds two strings and applies them to a SemanticsPropertyReceiver
 * through one of ten semantics helpers, chosen by a kind code. These helpers cover design-system
 * components and the top bar. The receiver is the only call-time input. Both strings are fixed at
 * construction and passed in the same order to every helper, so each helper decides what role each
 * string plays.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.BaseButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleSwitchKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;

import kotlin.jvm.functions.Function1;

public final class DobSemanticsCallback implements Function1 {
    public final int kind;
    public final String first;
    public final String second;

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 to 8 have their own branches; any other value, for example 9, applies the toggle
        // switch semantics.
        switch (this.kind) {
            default: {
                return ToggleSwitchKt.applyToggleSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 8: {
                return ToggleButtonKt.applyToggleButtonSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 7: {
                return SearchBarKt.setSearchContentDescription(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 6: {
                return ScoreChipKt.applyScoreChipSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 5: {
                return PlayerProfileHeroKt.playerNameSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 4: {
                // Kind 4 is the date-of-birth picker case, only one of the ten branches.
                return DobPickerFieldKt.setDobDescriptions(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 3: {
                return ContentTagKt.contentTagSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 2: {
                return BaseButtonKt.clearAndSetBaseButtonSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            // Kinds 0 and 1 both go to top bar helpers, one for an action and one for the title.
            case 1: {
                return AppTopBarKt.topBarActionSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
            case 0: {
                return AppTopBarKt.topBarTitleSemantics(this.first, this.second, (SemanticsPropertyReceiver)o);
            }
        }
    }

    /**
     * The strings are stored as given, with no null check in this class.
     */
    public DobSemanticsCallback(final String first, final String second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
