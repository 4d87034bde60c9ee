/*
 * Navigation helpers for the schedule screen. Each static method passes its arguments unchanged,
 * in the same order, to the same-named method on NavGraphDirections and returns the action object
 * it builds, so the schedule screen can start the graph's global actions. No state is kept.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class ScheduleFragmentDirections
{
    /**
     * Private so the class is used only through its static methods.
     */
    private ScheduleFragmentDirections()
    {
    }

    /**
     * Both strings may be null and are handed to the player detail action unchanged.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(@Nullable String ref,
                                                                                                       @Nullable String fullname)
    {
        return NavGraphDirections.actionGlobalPlayerDetailActivity(ref, fullname);
    }

    /**
     * The ref and match strings are forwarded to the match insights action unchanged.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(@Nullable String ref,
                                                                                                         @Nullable String match)
    {
        return NavGraphDirections.actionGlobalMatchInsightsActivity(ref, match);
    }

    /**
     * Ten String arguments are forwarded by position, so two swapped arguments would still compile
     * and pass wrong values; keep the order aligned with NavGraphDirections.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
            @Nullable String id, @Nullable String title, @Nullable String description,
            @Nullable String url, @Nullable String image, @Nullable String duration, @Nullable String date,
            @Nullable String cmsId, @Nullable String pageTitle, @Nullable String media)
    {
        return NavGraphDirections.actionGlobalVideoDetailActivity(id, title, description, url, image, duration,
                date, cmsId, pageTitle, media);
    }

    /**
     * Single nullable cmsId forwarded to the slamtracker action.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
            @Nullable String cmsId)
    {
        return NavGraphDirections.actionGlobalSlamtrackerActivity(cmsId);
    }

    /**
     * Takes a single photo's id, title, date and url as separate strings.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
            @Nullable String id, @Nullable String title, @Nullable String date, @Nullable String url)
    {
        return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(id, title, date, url);
    }

    /**
     * Takes a whole ImageItemPhoto rather than separate fields, unlike the single-photo action.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
            @Nullable String id, @Nullable String title, @Nullable ImageItemPhoto photos)
    {
        return NavGraphDirections.actionGlobalPhotosDetailActivity(id, title, photos);
    }

    /**
     * isWebview is a primitive boolean, so unlike the name string it cannot be null.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
            @Nullable String name, boolean isWebview)
    {
        return NavGraphDirections.actionGlobalTicketsDetailActivity(name, isWebview);
    }

    /**
     * Takes no arguments; the stub action carries no data.
     */
    @NonNull
    public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment()
    {
        return NavGraphDirections.actionGlobalStubFragment();
    }
}
