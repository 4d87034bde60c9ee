/*
 * Static factory methods that each call one Android framework constructor with their arguments
 * unchanged and return the new object. They create an ad-selection impression request, three
 * credential exception types, a clear-credential request, credential-service request and option
 * objects, calling-app info and a BackEvent. Nine further static methods have empty bodies. The
 * class is abstract, so it cannot be instantiated directly and is used only through its static
 * members.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.content.pm.SigningInfo;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CallingAppInfo;
import android.window.BackEvent;

public abstract class PlatformObjectFactory {
    /**
     * No factory adds checks of its own, so any argument validation is done by the framework
     * constructor it calls.
     */
    public static ReportImpressionRequest newReportImpressionRequest(
            long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    /**
     * The three exception factories take the type string first and the message second, and return
     * the exception without throwing it.
     */
    public static ClearCredentialStateException newClearCredentialStateException(
            String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static ClearCredentialStateRequest newClearCredentialStateRequest(
            Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    public static CreateCredentialException newCreateCredentialException(
            String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static GetCredentialException newGetCredentialException(
            String type, String message) {
        return new GetCredentialException(type, message);
    }

    /**
     * The calling package string, the Bundle and the CallingAppInfo are passed positionally in
     * that order.
     */
    public static BeginCreateCredentialRequest newBeginCreateCredentialRequest(
            String callingPackage,
            Bundle data,
            CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(callingPackage, data, callingAppInfo);
    }

    public static BeginGetCredentialOption newBeginGetCredentialOption(
            String id, String type, Bundle data) {
        return new BeginGetCredentialOption(id, type, data);
    }

    public static CallingAppInfo newCallingAppInfo(
            String packageName,
            SigningInfo signingInfo,
            String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    /**
     * The four floats and int reach the BackEvent constructor in the same order, touch position
     * first, then progress, then swipe edge.
     */
    public static BackEvent newBackEvent(
            float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    /**
     * This method and the eight after it have empty bodies, so calling any of them has no effect.
     */
    public static void noOpFirst() {}

    public static void noOpSecond() {}

    public static void noOpThird() {}

    public static void noOpFourth() {}

    public static void noOpFifth() {}

    public static void noOpSixth() {}

    public static void noOpSeventh() {}

    public static void noOpEighth() {}

    public static void noOpNinth() {}
}
