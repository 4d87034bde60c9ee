/*
 * Runs one of three credential callback deliveries as a plain Runnable, the branch fixed by
 * `$switch_field`. It holds the same callback and result holder as ExecutorSwitchFunction0 and
 * targets the same three classes under the same numbers, without the executor.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController

/**
 * Shared runnable whose body is chosen by `$switch_field`, delivering the result to the callback.
 */
class SwitchRunnable(
    val `$callback`: CredentialManagerCallback<*, *>,
    val `$result`: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val `$switch_field`: Int,
) : Runnable {
    /**
     * run discards the called function's return value, since Runnable.run returns nothing; values
     * other than 0 and 1 take the else branch.
     */
    override fun run() {
        when (`$switch_field`) {
            0 -> CredentialProviderCreateRestoreCredentialController.j(
                `$callback`,
                `$result`,
            )
            1 -> CredentialProviderGetRestoreCredentialController.c(
                `$callback`,
                `$result`,
            )
            else -> CredentialProviderPlayServicesImpl.`$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(
                `$callback`,
                `$result`,
            )
        }
    }
}
