/*
 * Holds one String and, when invoked with a single value, forwards the String and that value to
 * one of thirty helpers chosen by variant. The String is always the first argument. The helpers
 * fall into four groups by the type the value is cast to: a semantics property receiver, a form
 * state, a plain String argument, or a SQLite connection. Values 0 through 28 have their own case,
 * and any other value, negative or above 28, goes to ProfileHeroKt.f.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.IconKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.internal.NavControllerImpl;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PaginationKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;
import com.ibm.events.android.wimbledon.pal.components.EmbeddedVideoKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.update.ForceUpdateDialogKt;

import kotlin.jvm.functions.Function1;

public final class StringArgDispatchFunction implements Function1 {
    /**
     * Picks the target helper; since the caller sets it freely, it must match the runtime type of
     * the value later passed to invoke, or the cast in that branch throws ClassCastException.
     */
    public final int variant;
    /**
     * Forwarded unchanged as the first argument in every branch; it is never read or altered here.
     */
    public final String text;

    public StringArgDispatchFunction(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        // Value types by variant: 1 to 3 expect an EnterDetailsViewModel.FormState, 18 and 19 a
        // String, 25 and 26 a SQLiteConnection, and every other variant, including the default
        // branch, a SemanticsPropertyReceiver.
        switch (this.variant) {
            case 0:
                 String text = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) value;
                 return EmbeddedVideoKt.b(text, semanticsPropertyReceiver);
            // Variants 1, 2 and 3 share the FormState cast and differ only in the helper called:
            // c, b and m in that order.
            case 1:
                 String text2 = this.text;
                 EnterDetailsViewModel.FormState formState = (EnterDetailsViewModel.FormState) value;
                 return EnterDetailsScreenKt.c(text2, formState);
            case 2:
                 String text3 = this.text;
                 EnterDetailsViewModel.FormState formState2 = (EnterDetailsViewModel.FormState) value;
                 return EnterDetailsScreenKt.b(text3, formState2);
            case 3:
                 String text4 = this.text;
                 EnterDetailsViewModel.FormState formState3 = (EnterDetailsViewModel.FormState) value;
                 return EnterDetailsScreenKt.m(text4, formState3);
            // Variants 4 through 7 all call ForceUpdateDialogKt, through d, a, c and f in that
            // order, each with a semantics receiver.
            case 4:
                 String text5 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) value;
                 return ForceUpdateDialogKt.d(text5, semanticsPropertyReceiver2);
            case 5:
                 String text6 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) value;
                 return ForceUpdateDialogKt.a(text6, semanticsPropertyReceiver3);
            case 6:
                 String text7 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) value;
                 return ForceUpdateDialogKt.c(text7, semanticsPropertyReceiver4);
            case 7:
                 String text8 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) value;
                 return ForceUpdateDialogKt.f(text8, semanticsPropertyReceiver5);
            case 8:
                 String text9 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver6 = (SemanticsPropertyReceiver) value;
                 // Variants 8 and 9 call helpers in the Compose material and foundation libraries
                 // rather than the app's own screens; the argument shape is the same as in the
                 // other semantics cases.
                 return IconKt.b(text9, semanticsPropertyReceiver6);
            case 9:
                 String text10 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver7 = (SemanticsPropertyReceiver) value;
                 return ImageKt.b(text10, semanticsPropertyReceiver7);
            case 10:
                 String text11 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver8 = (SemanticsPropertyReceiver) value;
                 return InputFieldKt.r(text11, semanticsPropertyReceiver8);
            // Variants 11 through 15 call ManageAccountScreenKt through i, r, k, y and q; these
            // letters do not follow the variant order, so the mapping must be read case by case.
            case 11:
                 String text12 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver9 = (SemanticsPropertyReceiver) value;
                 return ManageAccountScreenKt.i(text12, semanticsPropertyReceiver9);
            case 12:
                 String text13 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver10 = (SemanticsPropertyReceiver) value;
                 return ManageAccountScreenKt.r(text13, semanticsPropertyReceiver10);
            case 13:
                 String text14 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver11 = (SemanticsPropertyReceiver) value;
                 return ManageAccountScreenKt.k(text14, semanticsPropertyReceiver11);
            case 14:
                 String text15 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver12 = (SemanticsPropertyReceiver) value;
                 return ManageAccountScreenKt.y(text15, semanticsPropertyReceiver12);
            case 15:
                 String text16 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver13 = (SemanticsPropertyReceiver) value;
                 return ManageAccountScreenKt.q(text16, semanticsPropertyReceiver13);
            case 16:
                 String text17 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver14 = (SemanticsPropertyReceiver) value;
                 return MapControlsKt.d(text17, semanticsPropertyReceiver14);
            case 17:
                 String text18 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver15 = (SemanticsPropertyReceiver) value;
                 return MediaIndicatorButtonKt.e(text18, semanticsPropertyReceiver15);
            // Variants 18 and 19 take a plain String as the invoke argument, so here both
            // arguments forwarded to NavControllerImpl are Strings.
            case 18:
                 String text19 = this.text;
                 String argument = (String) value;
                 return NavControllerImpl.a(text19, argument);
            case 19:
                 String text20 = this.text;
                 String argument2 = (String) value;
                 return NavControllerImpl.c(text20, argument2);
            case 20:
                 String text21 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver16 = (SemanticsPropertyReceiver) value;
                 return PaginationKt.c(text21, semanticsPropertyReceiver16);
            case 21:
                 String text22 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver17 = (SemanticsPropertyReceiver) value;
                 return PlayerNameKt.k(text22, semanticsPropertyReceiver17);
            case 22:
                 String text23 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver18 = (SemanticsPropertyReceiver) value;
                 return PlayerNameKt.c(text23, semanticsPropertyReceiver18);
            case 23:
                 String text24 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver19 = (SemanticsPropertyReceiver) value;
                 return PlayerProfileHeroKt.a(text24, semanticsPropertyReceiver19);
            case 24:
                 String text25 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver20 = (SemanticsPropertyReceiver) value;
                 return PlayersScreenKt.l(text25, semanticsPropertyReceiver20);
            // Variants 25 and 26 hand the text and a SQLiteConnection to PreferenceDao_Impl,
            // calling b and then a.
            case 25:
                 String text26 = this.text;
                 SQLiteConnection connection = (SQLiteConnection) value;
                 return PreferenceDao_Impl.b(text26, connection);
            case 26:
                 String text27 = this.text;
                 SQLiteConnection connection2 = (SQLiteConnection) value;
                 return PreferenceDao_Impl.a(text27, connection2);
            case 27:
                 String text28 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver21 = (SemanticsPropertyReceiver) value;
                 return ProfileHeroKt.b(text28, semanticsPropertyReceiver21);
            case 28:
                 String text29 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver22 = (SemanticsPropertyReceiver) value;
                 return ProfileHeroKt.a(text29, semanticsPropertyReceiver22);
            // Example: variant 29, or any value outside 0 to 28 such as 35 or -1, lands here,
            // casts the value to SemanticsPropertyReceiver and calls ProfileHeroKt.f.
            default:
                 String text30 = this.text;
                 SemanticsPropertyReceiver semanticsPropertyReceiver23 = (SemanticsPropertyReceiver) value;
                 return ProfileHeroKt.f(text30, semanticsPropertyReceiver23);
        }
    }
}
