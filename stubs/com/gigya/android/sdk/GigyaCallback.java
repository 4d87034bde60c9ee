// Stand-in for the Gigya (SAP CDC) SDK, which no registry here serves: the callback a request
// answers on.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {
    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);

    public void onOperationCanceled() {
    }
}
