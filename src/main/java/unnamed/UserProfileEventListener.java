/*
 * Routes each heard Event to one of three handlers on the stored UserProfileExtension. This lets a
 * single listener class be registered for several event kinds, with a different variant each time.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.userprofile.UserProfileExtension;

public final class UserProfileEventListener implements ExtensionEventListener {
    public final int variant;

    public final UserProfileExtension profileExtension;

    public UserProfileEventListener(final UserProfileExtension userProfileExtension, final int n) {
        this.variant = n;
        this.profileExtension = userProfileExtension;
    }

    @Override
    public final void hear(final Event e) {
        // 0 handles profile requests and 1 handles profile resets. Any other value, such as 2,
        // handles rules events.
        switch (this.variant) {
            case 0: {
                this.profileExtension.handleProfileRequestEvent(e);
                return;
            }
            case 1: {
                this.profileExtension.handleProfileResetEvent(e);
                return;
            }
            default: {
                this.profileExtension.handleRulesEvent(e);
                return;
            }
        }
    }
}
