/*
 * Turns one preference choice into a no-argument action. It captures the chosen string, a
 * MutableState and an onSelect callback. On invocation it calls one of six AppPreferencesScreenKt
 * select helpers, chosen by the variant, always with those same three values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreferenceEntryAction implements Function0 {
    public final int variant;
    public final String value;
    public final MutableState selection;
    public final Function1 onSelect;

    /**
     * Constructor order is onSelect, value, selection, but every helper takes onSelect, selection,
     * value, so the branches reorder the fields when passing them.
     */
    public PreferenceEntryAction(Function1 onSelect, String value, MutableState selection, int i) {
        this.variant = i;
        this.value = value;
        this.selection = selection;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 to 4 map to the kph, Celsius, Fahrenheit, GMT time and local time
            // helpers. The locals only copy fields and change nothing.
            case 0: {
                String value = this.value;
                MutableState selection = this.selection;
                Function1 onSelect = this.onSelect;
                return AppPreferencesScreenKt.selectKph(onSelect, selection, value);
            }
            case 1: {
                String value = this.value;
                MutableState selection = this.selection;
                Function1 onSelect = this.onSelect;
                return AppPreferencesScreenKt.selectCelsius(onSelect, selection, value);
            }
            case 2: {
                String value = this.value;
                MutableState selection = this.selection;
                Function1 onSelect = this.onSelect;
                return AppPreferencesScreenKt.selectFahrenheit(onSelect, selection, value);
            }
            case 3: {
                String value = this.value;
                MutableState selection = this.selection;
                Function1 onSelect = this.onSelect;
                return AppPreferencesScreenKt.selectGmtTime(onSelect, selection, value);
            }
            case 4: {
                String value = this.value;
                MutableState selection = this.selection;
                Function1 onSelect = this.onSelect;
                return AppPreferencesScreenKt.selectLocalTime(onSelect, selection, value);
            }
            // Variant 5 and any unmatched value call the mph helper, so a variant outside 0 to 5
            // still selects a unit rather than failing.
            default: {
                String value = this.value;
                MutableState selection = this.selection;
                Function1 onSelect = this.onSelect;
                return AppPreferencesScreenKt.selectMph(onSelect, selection, value);
            }
        }
    }
}
