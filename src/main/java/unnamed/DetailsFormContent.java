/*
 * Holds every value the edit-details or enter-details form body needs, and forwards them to the
 * matching scaffold content function when invoked with padding, a Composer and an int. Each
 * constructor fixes kind: 0 for edit and 1 for enter. Several Object-typed fields hold different
 * things depending on kind, so invoke must cast each slot to match the constructor that filled it.
 * Fields with a concrete type, such as the text field and button lists and most focus requesters,
 * mean the same in both variants and are passed straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsLegalConfig;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DetailsFormContent implements Function3 {
    /**
     * Set only by the constructors, to 0 for edit-details or 1 for enter-details. invoke routes
     * any value other than 0 to enter-details.
     */
    public final int kind;
    // Edit-details form state, or the enter-details modifier
    public final Object stateOrModifier;
    public final FocusRequester firstNameFocus;
    // Edit-details heading message, or the enter-details form state
    public final Object headingOrState;
    public final List textFields;
    public final Function1 onChange;
    public final FocusRequester lastNameFocus;
    public final FocusRequester mobileFocus;
    public final FocusRequester postcodeFocus;
    public final List buttons;
    public final FocusRequester countryFocus;
    // Edit-details suggestion callback, or the enter-details legal config
    public final Object suggestionOrLegalConfig;
    public final boolean shouldUpdate;
    /**
     * Holds the button focus requester for edit-details but the privacy focus requester for
     * enter-details. In enter-details, button focus lives in dismissOrButtonFocus instead.
     */
    public final FocusRequester secondaryFocus;
    // Edit-details dismiss callback, or the enter-details button focus
    public final Object dismissOrButtonFocus;
    public final int currentAddressOverlay;
    // Edit-details date picker toggle, or the enter-details notifications focus
    public final Object datePickerOrNotifications;

    /**
     * Edit-details variant. headingMessage goes into headingOrState, and the three Function0
     * callbacks go into suggestionOrLegalConfig, dismissOrButtonFocus and
     * datePickerOrNotifications. buttonFocus goes into secondaryFocus.
     */
    public DetailsFormContent(EditMyDetailsViewModel.FormState state, FocusRequester firstNameFocus, List textFields, boolean shouldUpdate, Function1 onChange, FocusRequester lastNameFocus, FocusRequester mobileFocus, FocusRequester postcodeFocus, List buttons, String headingMessage, Function0 onSuggestionSelected, Function0 onDismissAddresses, Function0 toggleDatePicker, FocusRequester countryFocus, int currentAddressOverlay, FocusRequester buttonFocus) {
        this.kind = 0;
        this.stateOrModifier = state;
        this.firstNameFocus = firstNameFocus;
        this.textFields = textFields;
        this.shouldUpdate = shouldUpdate;
        this.onChange = onChange;
        this.lastNameFocus = lastNameFocus;
        this.mobileFocus = mobileFocus;
        this.postcodeFocus = postcodeFocus;
        this.buttons = buttons;
        this.headingOrState = headingMessage;
        this.suggestionOrLegalConfig = onSuggestionSelected;
        this.dismissOrButtonFocus = onDismissAddresses;
        this.datePickerOrNotifications = toggleDatePicker;
        this.countryFocus = countryFocus;
        this.currentAddressOverlay = currentAddressOverlay;
        this.secondaryFocus = buttonFocus;
    }

    /**
     * Enter-details variant. The modifier goes into stateOrModifier and the form state into
     * headingOrState, so the two variants disagree on which field carries the form state.
     * privacyFocus goes into secondaryFocus and buttonFocus into dismissOrButtonFocus.
     */
    public DetailsFormContent(Modifier modifier, FocusRequester firstNameFocus, EnterDetailsViewModel.FormState state, List textFields, Function1 onChange, FocusRequester lastNameFocus, FocusRequester mobileFocus, FocusRequester postcodeFocus, List buttons, FocusRequester countryFocus, EnterDetailsLegalConfig legalConfig, boolean shouldUpdate, FocusRequester privacyFocus, FocusRequester buttonFocus, int currentAddressOverlay, FocusRequester updateNotifications) {
        this.kind = 1;
        this.stateOrModifier = modifier;
        this.firstNameFocus = firstNameFocus;
        this.headingOrState = state;
        this.textFields = textFields;
        this.onChange = onChange;
        this.lastNameFocus = lastNameFocus;
        this.mobileFocus = mobileFocus;
        this.postcodeFocus = postcodeFocus;
        this.buttons = buttons;
        this.countryFocus = countryFocus;
        this.suggestionOrLegalConfig = legalConfig;
        this.shouldUpdate = shouldUpdate;
        this.secondaryFocus = privacyFocus;
        this.dismissOrButtonFocus = buttonFocus;
        this.currentAddressOverlay = currentAddressOverlay;
        this.datePickerOrNotifications = updateNotifications;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // Arguments follow the edit-details function's order: the heading String comes
                // after buttons, and the three callbacks precede countryFocus. p1 arrives as the
                // scaffold padding.
                return EditMyDetailsScreenKt.editMyDetailsScaffoldContent((EditMyDetailsViewModel.FormState) this.stateOrModifier, this.firstNameFocus, this.textFields, this.shouldUpdate, this.onChange, this.lastNameFocus, this.mobileFocus, this.postcodeFocus, this.buttons, (String) this.headingOrState, (Function0) this.suggestionOrLegalConfig, (Function0) this.dismissOrButtonFocus, (Function0) this.datePickerOrNotifications, this.countryFocus, this.currentAddressOverlay, this.secondaryFocus, (PaddingValues) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                // The enter-details order differs: modifier first, form state third, and legal
                // config after countryFocus. The two extra focus requesters are cast back from
                // Object, so an instance built by the other constructor would fail these casts
                // with ClassCastException.
                return EnterDetailsScreenKt.enterDetailsScaffoldContent((Modifier) this.stateOrModifier, this.firstNameFocus, (EnterDetailsViewModel.FormState) this.headingOrState, this.textFields, this.onChange, this.lastNameFocus, this.mobileFocus, this.postcodeFocus, this.buttons, this.countryFocus, (EnterDetailsLegalConfig) this.suggestionOrLegalConfig, this.shouldUpdate, this.secondaryFocus, (FocusRequester) this.dismissOrButtonFocus, this.currentAddressOverlay, (FocusRequester) this.datePickerOrNotifications, (PaddingValues) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
