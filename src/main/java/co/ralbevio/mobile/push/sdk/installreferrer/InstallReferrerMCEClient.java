package co.ralbevio.mobile.push.sdk.installreferrer;

import android.content.Context;

/** Checks once for the referrer the app was installed with. */
public interface InstallReferrerMCEClient {

    void enableInstallReferrer(Context context);
}
