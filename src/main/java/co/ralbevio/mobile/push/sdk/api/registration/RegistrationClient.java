/*
 * Lets callers read the SDK's registration state and ids for a context and start the SDK with an
 * application and configuration.
 */
package co.ralbevio.mobile.push.sdk.api.registration;

import android.app.Application;
import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;
import co.ralbevio.mobile.push.sdk.api.SdkState;

/** Registration of this device with the push server. */
public interface RegistrationClient {
    SdkState getSdkState(Context context);

    RegistrationDetails getRegistrationDetails(Context context);

    void start(Application application, MceSdkConfiguration configuration);
}
