/*
 * Routes a failed task's exception to one of four credential controller handlers, together with
 * the cancellation signal, executor and callback captured when the listener was built. The kind
 * picks the handler. All four handlers receive the same four arguments in the same order, so the
 * listener holds no logic beyond the switch.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class CredentialFailureListener implements OnFailureListener {
   // Selects which controller handles the failure.
   public final int kind;
   public final CancellationSignal signal;
   public final Executor executor;
   public final CredentialManagerCallback callback;

   /**
    * The arguments are stored as given and nothing here checks them for null, so the chosen
    * handler sees whatever was passed in.
    */
   public CredentialFailureListener(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, int kind) {
      this.kind = kind;
      this.signal = signal;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final void onFailure(Exception e) {
      switch(kind) {
            case 0:
               CreateDigitalCredentialController.f(signal, executor, callback, e);
               return;
            case 1:
               CredentialProviderCreateRestoreCredentialController.c(signal, executor, callback, e);
               return;
            case 2:
               CredentialProviderGetRestoreCredentialController.h(signal, executor, callback, e);
               return;
            // Any kind other than 0, 1 or 2 reaches the provider implementation's handler.
            default:
               CredentialProviderPlayServicesImpl.$r8$lambda$tIQ_94nlPLWxMFpmDORzVOSqrss(signal, executor, callback, e);
               return;
      }
   }
}
