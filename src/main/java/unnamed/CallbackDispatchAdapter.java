/*
 * Bridges an AdobeCallback result to one of three static handlers and carries the extra context
 * each handler needs, since the callback itself delivers only a single result object. The fields
 * are typed as Object so that one class can hold either a QuickConnectManager with two strings or
 * a ConfigurationRulesManager with an ExtensionApi. caseId tells call which casts are valid.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.assurance.internal.QuickConnectManager;
import com.adobe.marketing.mobile.assurance.internal.Response;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationRulesManager;
import com.adobe.marketing.mobile.launch.rulesengine.download.RulesLoadResult;

public final class CallbackDispatchAdapter implements AdobeCallback {
    public final int caseId;
    public final String text;
    public final Object target;
    public final Object argument;

    /**
     * This constructor is used for cases 0 and 1; str2 is stored in argument and later cast back
     * to String.
     */
    public CallbackDispatchAdapter(QuickConnectManager quickConnectManager, String str, String str2, int i) {
        this.caseId = i;
        this.target = quickConnectManager;
        this.text = str;
        this.argument = str2;
    }

    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object obj) {
        // The result is cast to Response for cases 0 and 1 and to RulesLoadResult otherwise, so
        // the case id must match the callback's actual result type.
        switch (this.caseId) {
            case 0:
                QuickConnectManager.a((QuickConnectManager) this.target, this.text, (String) this.argument, (Response) obj);
                return;
            case 1:
                QuickConnectManager.b((QuickConnectManager) this.target, this.text, (String) this.argument, (Response) obj);
                return;
            default:
                ConfigurationRulesManager.a(this.text, (ConfigurationRulesManager) this.target, (ExtensionApi) this.argument, (RulesLoadResult) obj);
                return;
        }
    }

    /**
     * This constructor fixes caseId at 2, which reaches the default branch, and here argument
     * holds the ExtensionApi.
     */
    public CallbackDispatchAdapter(String str, ConfigurationRulesManager configurationRulesManager, ExtensionApi extensionApi) {
        this.caseId = 2;
        this.text = str;
        this.target = configurationRulesManager;
        this.argument = extensionApi;
    }
}
