/*
 * Captures five values for one of four two-argument lambdas. Kind 0 is an auth-tab callback that
 * takes a String and a List; the other kinds are Compose content bodies that take a Composer and
 * an int. invoke() picks the target by kind and casts the loosely typed fields back to the types
 * that target needs. The two constructors assign the same fields and both take kind explicitly;
 * they differ only in the parameter order and typing of second and obj4.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambdaAdapter implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object first;
    /**
     * The only field typed as MutableState. It is passed third to the auth callback, the account
     * content and the login content, and second to the context menu helper.
     */
    public final MutableState obj4;
    public final Object second;
    /**
     * obj5 and obj6 are MutableState for kinds 0, 2 and 3, but for kind 1 they are a
     * BasicTextContextMenuProvider and a Function0.
     */
    public final Object obj5;
    public final Object obj6;

    public ScreenLambdaAdapter(Object first, MutableState obj4, Object second, Object obj5, Object obj6, int kind) {
        this.kind = kind;
        this.first = first;
        this.obj4 = obj4;
        this.second = second;
        this.obj5 = obj5;
        this.obj6 = obj6;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                // Only kind 0 reads the call arguments as a String and a List instead of a
                // Composer and an int.
                return AuthTabScreenKt.authTabCallback((HomeTab)first, (AnalyticsManager)second, obj4, (MutableState)obj5, (MutableState)obj6, (String)o, (List)o2);
            }
            case 1: {
                return PlatformDefaultTextContextMenuProviders_androidKt.e((Modifier)first, obj4, (Function2)second, (BasicTextContextMenuProvider)obj5, (Function0)obj6, (Composer)o, (int)o2);
            }
            case 2: {
                return WimAppKt.wimAppAccountContent((CoroutineScope)first, (UserAccountRepository)second, obj4, (MutableState)obj5, (MutableState)obj6, (Composer)o, (int)o2);
            }
            default: {
                // Kind 3 and any value outside 0 to 2 end up here, which needs first to be a
                // Function5 and second to be a WimLoginViewModel.
                return WimLoginScreenKt.wimLoginScreenContent((Function5)first, obj4, (WimLoginViewModel)second, (MutableState)obj5, (MutableState)obj6, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * Takes second before obj4, the reverse of the first constructor, and requires obj4, obj5 and
     * obj6 to be MutableState at compile time.
     */
    public ScreenLambdaAdapter(Object first, Object second, MutableState obj4, MutableState obj5, MutableState obj6, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.obj4 = obj4;
        this.obj5 = obj5;
        this.obj6 = obj6;
    }
}
