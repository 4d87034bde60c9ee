/*
 * Captures a credential callback and a creation response so that a later run() hands both to one
 * of two controller helpers, on whatever executor receives this Runnable.
 */
package unnamed;

public final class CredentialCallbackRunner2 implements Runnable
{
	public final androidx.credentials.CredentialManagerCallback callback;
	public final androidx.credentials.CreateCredentialResponse response;
	// selects which controller run() forwards to
	public final int kind;

	public CredentialCallbackRunner2(androidx.credentials.CredentialManagerCallback c, androidx.credentials.CreateCredentialResponse r, int k)
	{
		kind = k;
		callback = c;
		response = r;
	}

	@Override public final void run()
	{
		switch (kind) {
			// Kind 0 selects the public-key controller and every other value selects the
			// restore-credential controller, so an out-of-range kind is not rejected.
			case 0: androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController.n(callback, response); break;
			default: androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController.e(callback, response);
		}
	}
}
