/*
 * Lets one class stand in for eight two-argument lambdas that each capture a single Function2.
 * invoke() passes the captured content and both call arguments to the helper that kind selects.
 * Kinds 0, 1, 4, 6 and every unmatched kind treat the arguments as a Composer and a boxed int.
 * Kinds 2 and 3 treat them as a SaverScope and a value, and kind 5 treats them as two Strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.ibm.events.android.wimbledon.designsystem.components.BackgroundKt;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import kotlin.jvm.functions.Function2;

public final class ContentLambdaAdapter implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * The wrapped lambda is forwarded unchanged: it goes last to the Compose helpers and first to
     * the saver and Storyteller helpers.
     */
    public final Function2 content;

    /**
     * The argument order is content first, then kind, which is the reverse of the field order;
     * both fields are final, so the branch is fixed for the object's lifetime.
     */
    public ContentLambdaAdapter(Function2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 7 and any value outside 0 to 6, such as -1 or 99, fall through to the default
        // branch and run consentDialogBody.
        switch (kind) {
            case 0: {
                // (int)o2 casts to Integer and unboxes, so a null second argument throws
                // NullPointerException here and a non-Integer throws ClassCastException.
                return BackgroundKt.backgroundLayerContent((Composer)o, (int)o2, this.content);
            }
            case 1: {
                return BackgroundKt.backgroundBoxContent((Composer)o, (int)o2, this.content);
            }
            case 2: {
                return ListSaverKt.a(this.content, (SaverScope)o, o2);
            }
            case 3: {
                return MapSaverKt.b(this.content, (SaverScope)o, o2);
            }
            case 4: {
                return NavigationKt.wimNavigationSuiteScaffoldInner((Composer)o, (int)o2, this.content);
            }
            case 5: {
                return StorytellerViewKt.invokeStorytellerCallback(this.content, (String)o, (String)o2);
            }
            case 6: {
                return WimAppKt.consentDialogContent((Composer)o, (int)o2, this.content);
            }
            default: {
                return WimAppKt.consentDialogBody((Composer)o, (int)o2, this.content);
            }
        }
    }
}
