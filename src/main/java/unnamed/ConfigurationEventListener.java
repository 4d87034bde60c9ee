/*
 * Forwards each Event heard by an ExtensionEventListener to a stored ConfigurationExtension
 * through one of two static methods, chosen by the selector given at construction.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension;

public final class ConfigurationEventListener implements ExtensionEventListener {
    public final int selector;
    public final ConfigurationExtension configurationExtension;

    public ConfigurationEventListener(ConfigurationExtension configurationExtension, int i) {
        this.selector = i;
        this.configurationExtension = configurationExtension;
    }

    @Override
    public final void hear(Event event) {
        switch (this.selector) {
            case 0:
                ConfigurationExtension.c(this.configurationExtension, event);
                return;
            // Any selector other than 0 takes this path, so only 0 reaches the first handler.
            default:
                ConfigurationExtension.b(this.configurationExtension, event);
                return;
        }
    }
}
