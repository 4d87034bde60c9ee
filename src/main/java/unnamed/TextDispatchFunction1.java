/*
 * Pairs one captured string with thirty one-argument routines. These are semantics setters for
 * design-system and screen components, sign-up form updates, a WebView loader, and WorkManager
 * database and DAO calls. invoke passes the stored text first and the cast argument second to the
 * method that caseId picks, and returns that method's result. Because the argument type is set by
 * the case, the same class serves both as a Compose semantics block and as a call against a
 * WorkDatabase or SQLiteConnection.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.material.SliderKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.StatusRunnable;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagsKt;
import com.ibm.events.android.wimbledon.home.rolex.RolexClockBannerKt;
import com.ibm.events.android.wimbledon.home.ui.ServiceListViewAllDropdownKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;
import com.ibm.events.android.wimbledon.pal.components.ProfileTileKt;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.pal.components.quote.QuoteKt;

import kotlin.jvm.functions.Function1;

public final class TextDispatchFunction1 implements Function1 {
    public final int caseId;
    /**
     * The same string is passed on every invocation, whatever the argument.
     */
    public final String text;

    /**
     * The text comes first and the id second, the reverse of the field order.
     */
    public TextDispatchFunction1(String str, int i) {
        this.caseId = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types by case are as follows: SemanticsPropertyReceiver for 0 to 3, 5, 9, 10
        // and 14 to 24; WebView for 4; SignUpViewModel.FormState for 6 to 8; WorkDatabase for 11
        // and 12; and SQLiteConnection for 13 and for 25 onward.
        switch (this.caseId) {
            case 0:
                return ProfileHeroKt.applyProfileHeroSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 1:
                return ProfileTileKt.applyProfileTileSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 2:
                return QuoteKt.applyQuoteTextSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 3:
                return QuoteKt.applyQuoteSourceSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 4:
                return RolexClockBannerKt.loadClockBanner(this.text, (WebView) obj);
            case 5:
                return ServiceListViewAllDropdownKt.applyDropdownSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 6:
                // Cases 6 to 8 take the current form state together with the text. For example,
                // caseId 7 with text t and state f returns SignUpScreenKt.updateFormEmail(t, f).
                return SignUpScreenKt.updateFormName(this.text, (SignUpViewModel.FormState) obj);
            case 7:
                return SignUpScreenKt.updateFormEmail(this.text, (SignUpViewModel.FormState) obj);
            case 8:
                return SignUpScreenKt.updateFormPassword(this.text, (SignUpViewModel.FormState) obj);
            case 9:
                return SliderKt.g(this.text, (SemanticsPropertyReceiver) obj);
            case 10:
                return SliderKt.e(this.text, (SemanticsPropertyReceiver) obj);
            case 11:
                // The StatusRunnable cases receive the whole WorkDatabase, while the DAO cases
                // receive a raw SQLiteConnection, and passing one where the other is expected
                // throws ClassCastException.
                return StatusRunnable.a(this.text, (WorkDatabase) obj);
            case 12:
                return StatusRunnable.b(this.text, (WorkDatabase) obj);
            case 13:
                return SystemIdInfoDao_Impl.b(this.text, (SQLiteConnection) obj);
            case 14:
                return TagsKt.applyTagSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 15:
                return TagsKt.applyTagLabelSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 16:
                return TextFieldImplKt.c(this.text, (SemanticsPropertyReceiver) obj);
            case 17:
                return UtilityButtonKt.applyUtilityButtonSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 18:
                return VideoPlayerKt.applyVideoPlayerSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 19:
                return WimLoginScreenKt.applyLoginTitleSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 20:
                return WimLoginScreenKt.applyLoginEmailSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 21:
                return WimLoginScreenKt.applyLoginPasswordSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 22:
                return WimLoginScreenKt.applyLoginButtonSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 23:
                return WimLoginScreenKt.applyLoginErrorSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 24:
                return WimLoginScreenKt.applyLoginLinkSemantics(this.text, (SemanticsPropertyReceiver) obj);
            case 25:
                return WorkNameDao_Impl.b(this.text, (SQLiteConnection) obj);
            case 26:
                return WorkNameDao_Impl.a(this.text, (SQLiteConnection) obj);
            case 27:
                return WorkProgressDao_Impl.b(this.text, (SQLiteConnection) obj);
            case 28:
                return WorkProgressDao_Impl.a(this.text, (SQLiteConnection) obj);
            // Ids of 29 and above, and all negative ids, reach WorkSpecDao_Impl.O and need an
            // SQLiteConnection.
            default:
                return WorkSpecDao_Impl.O(this.text, (SQLiteConnection) obj);
        }
    }
}
