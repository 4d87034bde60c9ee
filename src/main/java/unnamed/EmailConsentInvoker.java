/*
 * Wraps a view model as a no-argument Kotlin function that forwards it to one of two static
 * email-consent screen calls and returns that call's result.
 */
package unnamed;

public final class EmailConsentInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel viewModel;

    public EmailConsentInvoker(com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks g; any other value, not only 1, picks j.
        switch (this.kind) {
            case 0:
                return com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt.g(this.viewModel);
            default:
                return com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt.j(this.viewModel);
        }
    }
}
