/*
 * Gathers thirty unrelated one-argument bodies into a single Function1 class that captures only
 * its opcode, so instances with the same opcode behave identically. The invoke method casts the
 * argument to the type the selected body expects and returns whatever the static helper returns.
 * The bodies work on semantics receivers, regex matches, navigation builders, typeface results and
 * files.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.FileStorage;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.test.utils.FakePlayer;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.window.embedding.EmbeddingBackend;

import app.cash.sqldelight.db.SqlCursor;

import com.apollographql.cache.normalized.sql.internal.FactoryHelpersKt;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.galleries.navigation.GalleriesNavigationKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;
import com.ibm.events.android.wimbledon.pal.extention.ExtentionKt;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// Single-argument function whose body is chosen by the opcode given at construction.
public final class SwitchFunction1 implements Function1 {
    public final int opcode;
    /**
     * Because the class holds only an int, one instance per opcode can be shared across callers;
     * invoke reads no mutable state.
     */
    public SwitchFunction1(int opcode) { this.opcode = opcode; }

    @Override
    public final Object invoke(Object argument) {
        // The argument must match the opcode's cast. For example, opcode 8 expects a
        // kotlin.text.MatchResult, and a String passed there throws ClassCastException before the
        // helper runs.
        switch (opcode) {
            case 0: return EmailConsentScreenKt.yesConsentSemantics$lambda$4((SemanticsPropertyReceiver) argument);
            case 1: return EmailConsentScreenKt.declineConsentSemantics$lambda$5((SemanticsPropertyReceiver) argument);
            // Opcode 2 casts to Boolean; a null argument passes the cast and reaches the helper as
            // null.
            case 2: return EmbeddedSocialKt.EmbeddedSocial$lambda$27$lambda$26((Boolean) argument);
            case 3: return EmbeddingBackend.Companion.b((EmbeddingBackend) argument);
            case 4: return EmbeddingBackend.Companion.a((EmbeddingBackend) argument);
            // Opcode 5 is the only case that passes the argument on without a cast.
            case 5: return EntryProviderScope.b(argument);
            case 6: return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) argument);
            case 7: return ExposedDropdownMenuDefaults.b((SemanticsPropertyReceiver) argument);
            // Opcodes 8 to 11 all take a regex match result and differ only in the helper they
            // call.
            case 8: return ExtentionKt.describeHours((MatchResult) argument);
            case 9: return ExtentionKt.describeMinutes((MatchResult) argument);
            case 10: return ExtentionKt.describeSeconds((MatchResult) argument);
            case 11: return ExtentionKt.describeMinutesAndSeconds((MatchResult) argument);
            case 12: return (FactoryHelpersKt.a((SqlCursor) argument));
            // Opcodes 13 and 14 both take a SimpleBasePlayer state builder and pass it to two
            // different FakePlayer helpers.
            case 13: return FakePlayer.A0((SimpleBasePlayer.State.Builder) argument);
            case 14: return FakePlayer.x0((SimpleBasePlayer.State.Builder) argument);
            case 15: return FileStorage.b((File) argument);
            case 16: return (FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) argument));
            case 17: return FloatingActionButtonKt.c((SemanticsPropertyReceiver) argument);
            case 18: return FollowingTabScreenKt.contentKeyOf((ContentSummaryFragment) argument);
            case 19: return FontFamilyResolverImpl.a((TypefaceResult.Immutable) argument);
            case 20: return FontFamilyResolverImpl.e((TypefaceResult.Immutable) argument);
            case 21: return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) argument);
            // Opcodes 22 to 28 and the default take navigation builders: one graph builder case,
            // three NavOptionsBuilder cases (23 to 25) and four PopUpToBuilder cases (26 to 28 and
            // the default).
            case 22: return GalleriesNavigationKt.galleriesSectionBuilder$lambda$0((NavGraphBuilder) argument);
            case 23: return GlobalOnboardingDialogKt.navigateToWimReAuth$lambda$14((NavOptionsBuilder) argument);
            case 24: return GlobalOnboardingDialogKt.navigateToWimReAuth$lambda$10((NavOptionsBuilder) argument);
            case 25: return GlobalOnboardingDialogKt.navigateToWimReAuth$lambda$6((NavOptionsBuilder) argument);
            case 26: return GlobalOnboardingDialogKt.navigateToWimReAuth$lambda$2((PopUpToBuilder) argument);
            case 27: return GlobalOnboardingDialogKt.navigateToWimReAuth$lambda$18((PopUpToBuilder) argument);
            case 28: return GlobalOnboardingDialogKt.navigateToWimSignupForEmail$lambda$32((PopUpToBuilder) argument);
            // The default covers opcode 29 and all unlisted values, negatives included, so any
            // opcode outside 0 to 28 runs this PopUpToBuilder body.
            default: return GlobalOnboardingDialogKt.navigateToWimReAuth$lambda$22((PopUpToBuilder) argument);
        }
    }
}
