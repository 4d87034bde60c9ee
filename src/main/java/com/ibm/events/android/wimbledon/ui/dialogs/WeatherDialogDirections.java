/*
 * Exposes the app-wide navigation actions under this dialog's own class by forwarding each factory
 * call unchanged to NavGraphDirections and returning the action object it gives back. The private
 * constructor makes the class a static holder only. None of the methods adds checks, defaults or
 * state of its own, so argument order and nullability are exactly those of the matching
 * NavGraphDirections method.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalMatchInsightsActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalPhotosDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalPhotosSingleDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalPlayerDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalSlamtrackerActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalStubFragment;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalTicketsDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalVideoDetailActivity;

public class WeatherDialogDirections {
    /**
     * Never instantiated; every member is static.
     */
    private WeatherDialogDirections() {
    }
    @NonNull
    public static ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
            @Nullable String matchId, @Nullable String playerId) {
        // Either id may be null here; any rule about them is left to NavGraphDirections.
        return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, playerId);
    }
    @NonNull
    public static ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
            @Nullable String activityTitle, @Nullable String elementId,
            @Nullable ImageItemPhoto item) {
        // Arguments pass straight through in the same order: title, element id, then the photo
        // item.
        return NavGraphDirections.actionGlobalPhotosDetailActivity(activityTitle,
                elementId, item);
    }
    @NonNull
    public static ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
            @Nullable String activityTitle, @Nullable String iamgeId, @Nullable String elementId,
            @Nullable String heroTag) {
        // The parameter is named iamgeId and sits second, between activityTitle and elementId. All
        // four are strings, so the compiler cannot catch a change in their order.
        return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(activityTitle,
                iamgeId, elementId, heroTag);
    }
    @NonNull
    public static ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
            @Nullable String id, @Nullable String tourCode) {
        return NavGraphDirections.actionGlobalPlayerDetailActivity(id, tourCode);
    }
    @NonNull
    public static ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
            @Nullable String newsId) {
        return NavGraphDirections.actionGlobalSlamtrackerActivity(newsId);
    }
    @NonNull
    public static ActionGlobalStubFragment actionGlobalStubFragment() {
        // Takes nothing from the caller, so no value from this dialog reaches the returned action.
        return NavGraphDirections.actionGlobalStubFragment();
    }
    @NonNull
    public static ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
            @Nullable String activityTitle, boolean hideToolbar) {
        // hideToolbar is a primitive, so unlike every other parameter in this class it cannot be
        // null.
        return NavGraphDirections.actionGlobalTicketsDetailActivity(activityTitle, hideToolbar);
    }
    @NonNull
    public static ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
            @Nullable String id, @Nullable String title, @Nullable String date,
            @Nullable String iframe, @Nullable String facebook, @Nullable String twitter,
            @Nullable String image, @Nullable String audio, @Nullable String msm, @Nullable String url) {
        // All ten strings are forwarded by position. Because they share one type, swapping two at
        // a call site still compiles but sends the wrong values.
        return NavGraphDirections.actionGlobalVideoDetailActivity(id, title, date, iframe,
                facebook, twitter, image, audio, msm, url);
    }
}
