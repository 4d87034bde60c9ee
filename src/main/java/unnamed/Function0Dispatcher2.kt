/*
 * Defers a call into CredentialProviderController.Companion until invoke. Kind 0 selects b and
 * every other kind selects a, and each receives the stored function and ref unchanged.
 */
package unnamed

import androidx.credentials.playservices.controllers.CredentialProviderController
import kotlin.jvm.internal.Ref

class Function0Dispatcher2(
    val function: Function1<*, *>,
    val ref: Ref.ObjectRef<*>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> CredentialProviderController.Companion.b(
                function,
                ref
            )
            else -> CredentialProviderController.Companion.a(
                function,
                ref
            )
        }
    }
}
