/*
 * Wraps one of three credential-controller calls as a no-argument function, fixing the branch
 * through `$switch_field` and handing on the captured executor, callback and result holder on
 * invoke. SwitchRunnable picks among the same three classes by the same numbers, but without the
 * executor.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController

import java.util.concurrent.Executor

/**
 * Shared no-argument lambda whose body is chosen by `$switch_field`, passing the executor, callback and result on.
 */
class ExecutorSwitchFunction0(
    val `$executor`: Executor,
    val `$callback`: CredentialManagerCallback<*, *>,
    val `$result`: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val `$switch_field`: Int,
) : () -> Any? {
    /**
     * Any value other than 0 or 1, negatives included, takes the else branch, and the chosen
     * call's return value is returned as is.
     */
    override fun invoke() = when (`$switch_field`) {
        0 -> CredentialProviderCreateRestoreCredentialController.f(
            `$executor`,
            `$callback`,
            `$result`,
        )
        // Cases 0 and 1 pass identical arguments; only the target class differs.
        1 -> CredentialProviderGetRestoreCredentialController.g(
            `$executor`,
            `$callback`,
            `$result`,
        )
        else -> CredentialProviderPlayServicesImpl.`$r8$lambda$Jp6F_38VqvEs6gDaslAQ8y_YdwY`(
            `$executor`,
            `$callback`,
            `$result`,
        )
    }
}
