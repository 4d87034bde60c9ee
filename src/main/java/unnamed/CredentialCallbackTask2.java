/*
 * Wraps an exception, an executor and a credential callback so that a controller's failure
 * handling can run later as a no-argument function. invoke passes the three stored values, in the
 * order exception, executor, callback, to one of four static targets picked by variant. The
 * targets are the digital credential creation controller, the restore credential creation and
 * retrieval controllers, and the Play Services provider. The three-argument constructor always
 * selects the Play Services provider.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CredentialCallbackTask2 implements Function0 {
   public final int variant;
   public final Exception exception;
   public final Executor executor;
   public final CredentialManagerCallback callback;

   public CredentialCallbackTask2(Exception exception, Executor executor, CredentialManagerCallback callback) {
      // No case matches 3, so this instance always reaches the default branch.
      this.variant = 3;
      this.exception = exception;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      CredentialManagerCallback managerCallback;
      Exception error;
      // Each branch returns the target's result directly, and nothing here catches what a target
      // throws.
      switch(this.variant) {
      case 0:
         managerCallback = this.callback;
         return CreateDigitalCredentialController.j(this.exception, this.executor, managerCallback);
      case 1:
         managerCallback = this.callback;
         return CredentialProviderCreateRestoreCredentialController.k(this.exception, this.executor, managerCallback);
      case 2:
         managerCallback = this.callback;
         return CredentialProviderGetRestoreCredentialController.e(this.exception, this.executor, managerCallback);
      default:
         error = this.exception;
         Executor callbackExecutor = this.executor;
         managerCallback = this.callback;
         return CredentialProviderPlayServicesImpl.$r8$lambda$ZTOmcSIYlhRw0U7DeRTc4rOhVj0(error, callbackExecutor, managerCallback);
      }
   }

   /**
    * The parameters come in a different order from the other constructor, but invoke still passes
    * the exception first.
    */
   public CredentialCallbackTask2(Executor executor, CredentialManagerCallback callback, Exception exception, int variant) {
      this.variant = variant;
      this.executor = executor;
      this.callback = callback;
      this.exception = exception;
   }
}
