/*
 * Captures the arguments for a system banner so it can be recomposed through Kotlin's Function2
 * once a composer and flags arrive. invoke casts the first argument to Composer, unboxes the
 * second to int and copies each captured field into a local. It then calls the SystemBannerKt
 * function the id picks: 0 info, 1 error, 2 warning, and any other value success. Every branch
 * passes the same values in the same order, so the id decides only which function is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes a system banner with the captured arguments, style chosen by id.
public final class SystemBannerLambda implements Function2 {
    public final int id;
    public final Modifier modifier;
    /**
     * firstInt and secondInt are passed after action and before the composer, firstInt first, so
     * the two must not be swapped when editing a call.
     */
    public final int firstInt;
    public final Function0 action;
    public final int secondInt;
    public final String primaryText;
    public final Function2 content;
    public final String secondaryText;
    /**
     * Takes the texts before content and action, and the two ints before the id. This matches the
     * order the calls use, minus the composer and flags.
     */
    public SystemBannerLambda (Modifier modifier, String primaryText, String secondaryText, Function2 content, Function0 action, int firstInt, int secondInt, int id) {
        super();
        this.id = id;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.content = content;
        this.action = action;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Declared once, outside the switch; each branch fills them from the fields before its
        // call. Copying to locals does not change what is passed.
        Composer composer;
        Modifier modifier;
        Function0 action;
        int firstInt;
        int secondInt;
        Function2 content;
        String secondaryText;
        Object result;
        String primaryText;
        switch (this.id) {
            case 0: {
                composer = (Composer)composerObject;
                // A null second argument throws NullPointerException here when unboxed, and the
                // same holds in every branch.
                int changed = (Integer)changedObject;
                modifier = this.modifier;
                primaryText = this.primaryText;
                secondaryText = this.secondaryText;
                content = this.content;
                action = this.action;
                firstInt  = this.firstInt;
                secondInt  = this.secondInt;
                result = SystemBannerKt.recomposeSystemBannerInfo(modifier, primaryText, secondaryText, content, action, firstInt, secondInt, composer, changed);
            	break;
            }
            case 1: {
                composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                modifier = this.modifier;
                primaryText = this.primaryText;
                secondaryText = this.secondaryText;
                content = this.content;
                action = this.action;
                firstInt  = this.firstInt;
                secondInt  = this.secondInt;
                result = SystemBannerKt.recomposeSystemBannerError(modifier, primaryText, secondaryText, content, action, firstInt, secondInt, composer, changed);
            	break;
            }
            case 2: {
                composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                modifier = this.modifier;
                primaryText = this.primaryText;
                secondaryText = this.secondaryText;
                content = this.content;
                action = this.action;
                firstInt  = this.firstInt;
                secondInt  = this.secondInt;
                result = SystemBannerKt.recomposeSystemBannerWarning(modifier, primaryText, secondaryText, content, action, firstInt, secondInt, composer, changed);
            	break;
            }
            // Also catches negative ids and any id above 2.
            default: {
                composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                modifier = this.modifier;
                primaryText = this.primaryText;
                secondaryText = this.secondaryText;
                content = this.content;
                action = this.action;
                firstInt  = this.firstInt;
                secondInt  = this.secondInt;
                result = SystemBannerKt.recomposeSystemBannerSuccess(modifier, primaryText, secondaryText, content, action, firstInt, secondInt, composer, changed);
            }
        }
        return result;
    }
}
