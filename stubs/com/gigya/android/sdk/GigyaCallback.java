// Stand-in for the Gigya (SAP CDC) sign-in SDK, which no registry serves: the callback of an API call.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {
    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
