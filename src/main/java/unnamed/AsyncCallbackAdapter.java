/*
 * Holds five untyped captured values and a selector id, and forwards each callback it receives to
 * a static helper, casting the captured values to the types that helper expects. One object can
 * act as a future resolver, a task failure listener or a task continuation, depending on which
 * interface the caller uses. Only onFailure reads id; attachCompleter and then call the same
 * target whatever the id is. The values are final and set once, so the order they are passed in
 * must match the cast order of the method that will fire.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class AsyncCallbackAdapter implements Continuation, OnFailureListener, CallbackToFutureAdapter.Resolver {
    /**
     * Selects the failure target in onFailure. Ids 1 and 2 pick their own targets, and any other
     * value, including 0, falls to the default branch.
     */
    public final int id;
    /**
     * The five slots have no fixed type, and each method casts them by position, so a mismatched
     * construction shows up only as a ClassCastException when the callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five values come first and the id comes last, which is the reverse of the field order.
     */
    public AsyncCallbackAdapter(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer is passed through as the last argument. CallbackToFutureAdapter uses the
        // returned object only to describe the future it builds.
        return OperationKt.a((Executor) this.first, (Tracer) this.second, (String) this.third, (Function0) this.fourth, (MutableLiveData) this.fifth, completer);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        // Slot order differs by branch. In case 1 the controller is first and the request second.
        // The default branch swaps those two. Case 2 puts the cancellation signal third and the
        // callback fifth.
        switch (this.id) {
            case 1:
                CreatePasswordCredentialController.j((CreatePasswordCredentialController) this.first, (CreatePasswordRequest) this.second, (CredentialManagerCallback) this.third, (Executor) this.fourth, (CancellationSignal) this.fifth, e);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$xkC7fgGfodJKtmFaQIa3aFn5f5k((CredentialProviderPlayServicesImpl) this.first, (ClearCredentialStateRequest) this.second, (CancellationSignal) this.third, (Executor) this.fourth, (CredentialManagerCallback) this.fifth, e);
                return;
            default:
                GetCredentialController.e((GetCredentialRequest) this.first, (GetCredentialController) this.second, (CredentialManagerCallback) this.third, (Executor) this.fourth, (CancellationSignal) this.fifth, e);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The incoming task is appended after the five captured values. Whatever this returns
        // becomes the result of the task that Task.continueWith or continueWithTask produces.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.first, (Task) this.second, (Task) this.third, (Date) this.fourth, (Map) this.fifth, task);
    }
}
