/*
 * A stateless one-argument function that casts its argument according to the kind set at
 * construction and passes it to one of thirty static helpers, returning whatever that helper
 * returns. The targets include text layout results, secure text input, backdrop scaffold values, a
 * Room auto-closing database, and semantics for the top bar, auth and settings screens. Datastore
 * corruption fallbacks and Apollo interceptors are also covered. An instance serves just one
 * target, and since kind is its only field, instances with the same kind behave identically.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.datastore.core.CorruptionException;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil3.compose.AsyncImagePainter;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.exception.ApolloExceptionHandlerKt;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.network.http.HttpInterceptor;
import com.ibm.events.android.wimbledon.di.AppModule;
import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.AppWebviewScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaFactory implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 to 28 each have their own branch. Any other value, such as 29 or a negative
        // number, falls to BasicTextFieldKt.o instead of throwing.
        switch (this.kind) {
            default: {
                return BasicTextFieldKt.o((TextLayoutResult)o);
            }
            // Kinds 27, 28 and the default all expect a TextLayoutResult and differ only in which
            // BasicTextFieldKt helper receives it.
            case 28: {
                return BasicTextFieldKt.y((TextLayoutResult)o);
            }
            case 27: {
                return BasicTextFieldKt.t((TextLayoutResult)o);
            }
            // This is the only branch that casts its argument to a Context.
            case 26: {
                return BasicSecureTextField_androidKt.b((Context)o);
            }
            case 25: {
                return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver)o);
            }
            // Kinds 22 to 24 take a BackdropValue; the other two scaffold kinds call
            // BackdropScaffoldKt, while kind 24 calls BackdropScaffoldState.a.
            case 24: {
                return BackdropScaffoldState.a((BackdropValue)o);
            }
            case 23: {
                return BackdropScaffoldKt.g((BackdropValue)o);
            }
            case 22: {
                return BackdropScaffoldKt.r((BackdropValue)o);
            }
            case 21: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase)o);
            }
            case 20: {
                return AuthTabScreenKt.bodyKey((PageFragment.Body)o);
            }
            // Kinds 17 to 20 serve the auth tab: two semantics receivers, a Boolean for the no-op
            // callback and a page body for the key.
            case 19: {
                return AuthTabScreenKt.noOpBooleanCallback((Boolean)o);
            }
            case 18: {
                return AuthTabScreenKt.markProfileTraversal((SemanticsPropertyReceiver)o);
            }
            case 17: {
                return AuthTabScreenKt.markTraversalGroup((SemanticsPropertyReceiver)o);
            }
            case 16: {
                return AsyncImagePainter.a((AsyncImagePainter.State)o);
            }
            case 15: {
                return AppWebviewScreenKt.ignoreUrlChange((String)o);
            }
            case 14: {
                return AppTopBarKt.onTopBarTextChange((String)o);
            }
            // Kinds 7 to 13 all take a SemanticsPropertyReceiver and apply a top bar semantics
            // helper, the kind fixing which part is described, for example 9 for the back button.
            case 13: {
                return AppTopBarKt.topBarSearchSemantics((SemanticsPropertyReceiver)o);
            }
            case 12: {
                return AppTopBarKt.topBarProfileSemantics((SemanticsPropertyReceiver)o);
            }
            case 11: {
                return AppTopBarKt.topBarMenuSemantics((SemanticsPropertyReceiver)o);
            }
            case 10: {
                return AppTopBarKt.topBarLogoSemantics((SemanticsPropertyReceiver)o);
            }
            case 9: {
                return AppTopBarKt.topBarBackButtonSemantics((SemanticsPropertyReceiver)o);
            }
            case 8: {
                return AppTopBarKt.topBarHeadingSemantics((SemanticsPropertyReceiver)o);
            }
            case 7: {
                return AppTopBarKt.clearTopBarSemantics((SemanticsPropertyReceiver)o);
            }
            case 6: {
                return AppPreferencesScreenKt.applyLiveRegionSemantics((SemanticsPropertyReceiver)o);
            }
            case 5: {
                return AppNotificationsScreenKt.markAsHeading((SemanticsPropertyReceiver)o);
            }
            // Kinds 3 and 4 both take a CorruptionException and return the AppModule fallback for
            // ratings and update data, respectively.
            case 4: {
                return AppModule.updateCorruptionFallback((CorruptionException)o);
            }
            case 3: {
                return AppModule.ratingsCorruptionFallback((CorruptionException)o);
            }
            case 2: {
                return ApolloExceptionHandlerKt.a((Throwable)o);
            }
            // Kinds 0 and 1 take interceptors of different types, HTTP for 0 and Apollo for 1, and
            // forward them to Builder.a and Builder.b.
            case 1: {
                return ApolloClient.Builder.b((ApolloInterceptor)o);
            }
            case 0: {
                return ApolloClient.Builder.a((HttpInterceptor)o);
            }
        }
    }

    /**
     * Only the kind is stored; passing invoke an argument of the wrong type for that kind throws
     * ClassCastException.
     */
    public ComposeLambdaFactory(final int kind) {
        super();
        this.kind = kind;
    }
}
