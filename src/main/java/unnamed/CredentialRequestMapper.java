/*
 * Acts as a one-argument Kotlin function that converts a credential object through a Companion
 * helper of the credential provider utilities. The object can be a CreateEntry, Action,
 * CredentialEntry or CredentialOption. The integer fixed at construction selects which helper runs
 * and so which argument type the caller must supply.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.service.credentials.Action;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import kotlin.jvm.functions.Function1;

public final class CredentialRequestMapper implements Function1 {
    public final int switchId;

    public CredentialRequestMapper(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the cast of the chosen case, or the cast throws
        // ClassCastException. Cases 1 and 3 both take an Action but call different helpers, o and
        // l.
        switch (switchId) {
            case 0:
                return ((BeginCreateCredentialUtil.Companion) null).b((CreateEntry) obj);
            case 1:
                return ((BeginGetCredentialUtil.Companion) null).o((Action) obj);
            case 2:
                return ((BeginGetCredentialUtil.Companion) null).k((CredentialEntry) obj);
            case 3:
                return ((BeginGetCredentialUtil.Companion) null).l((Action) obj);
            default:
                // Every switchId outside 0 to 3 selects this CredentialOption branch.
                return ((PendingIntentHandler.Api34Impl.Companion) null).b((CredentialOption) obj);
        }
    }
}
