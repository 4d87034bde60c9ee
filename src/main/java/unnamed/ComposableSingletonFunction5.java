/*
 * Packs seven different five-argument static calls behind one Function5 type, and the index stored
 * at construction chooses which call invoke() makes. Arguments arrive as plain Objects and are
 * cast to the chosen target's parameter types, so callers must pass the types that case expects or
 * a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import com.ibm.events.android.wimbledon.onboarding.login.ComposableSingletons$WimLoginScreenKt;
import com.ibm.events.android.wimbledon.ui.ComposableSingletons$WimAppKt;
import com.ibm.events.android.wimbledon.ui.navigation.ComposableSingletons$WimNavHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/** Five-argument function that forwards to one of several targets, chosen by {@code index}. */
public final class ComposableSingletonFunction5 implements Function5 {
    /**
     * Values 0 to 5 map to explicit cases, and any other value reaches the ProcessTextApi23Impl
     * call.
     */
    public final int index;

    public ComposableSingletonFunction5(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Cases 0 to 2 share one argument shape (session, data provider, Function0, Composer,
        // Integer) and differ only in the target method. Cases 3 to 5 take two Function0 values, a
        // String, a Composer and an Integer.
        switch (this.index) {
            case 0:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, (Integer) obj5);
            case 1:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, (Integer) obj5);
            case 2:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, (Integer) obj5);
            case 3:
                return ComposableSingletons$WimAppKt.b((Function0) obj, (Function0) obj2, (String) obj3, (Composer) obj4, (Integer) obj5);
            case 4:
                return ComposableSingletons$WimLoginScreenKt.r((Function0) obj, (Function0) obj2, (String) obj3, (Composer) obj4, (Integer) obj5);
            case 5:
                return ComposableSingletons$WimNavHostKt.a((Function0) obj, (Function0) obj2, (String) obj3, (Composer) obj4, (Integer) obj5);
            // The argument shape here is Context, ResolveInfo, Boolean, CharSequence and
            // TextRange, so an index outside 0 to 5, such as 6 or -1, must be invoked with those
            // types.
            default:
                return ProcessTextApi23Impl.b((Context) obj, (ResolveInfo) obj2, (Boolean) obj3, (CharSequence) obj4, (TextRange) obj5);
        }
    }
}
