/*
 * Builds the NavDirections for the graph's global actions. Each static factory creates one
 * subclass of GlobalAction, whose constructor passes up the action id and fills the inherited
 * arguments map under fixed keys. When navigating with these directions, the navigation library
 * reads getActionId and getArguments, and getArguments converts the map into a Bundle according to
 * each value's runtime type. Every action constructor is private, so the factories are the only
 * way to build actions. The stub action alone starts with defaults that its chained setters then
 * replace.
 */
package com.ibm.events.android.wimbledon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;

import java.util.HashMap;
import java.util.Map;

/**
 * The global actions of the navigation graph (res/navigation/nav_graph.xml): every destination
 * can open these. Each action carries its arguments under the keys its destination reads.
 */
public class NavGraphDirections {
    /**
     * Private, so the class is never instantiated and serves only as a holder of factories.
     */
    private NavGraphDirections() {
    }

    /**
     * All ten arguments are strings and any of them may be null. A null reaches the Bundle as a
     * null string under its key.
     */
    @NonNull
    public static ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
            @Nullable String id, @Nullable String title, @Nullable String url,
            @Nullable String preroll, @Nullable String thumb, @Nullable String share,
            @Nullable String type, @Nullable String location, @Nullable String code,
            @Nullable String category) {
        return new ActionGlobalVideoDetailActivity(id, title, url, preroll, thumb, share, type,
                location, code, category);
    }

    /**
     * photo is the only Parcelable among the factory arguments. When non-null it goes through
     * putParcelable; when null it falls to the string branch instead.
     */
    @NonNull
    public static ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
            @Nullable String id, @Nullable String title, @Nullable ImageItemPhoto photo) {
        return new ActionGlobalPhotosDetailActivity(id, title, photo);
    }

    /**
     * Here "photo" holds a string, unlike the photos-detail action, which stores an ImageItemPhoto
     * under the same key.
     */
    @NonNull
    public static ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
            @Nullable String photo, @Nullable String caption, @Nullable String share,
            @Nullable String title) {
        return new ActionGlobalPhotosSingleDetailActivity(photo, caption, share, title);
    }

    /**
     * The player id is stored under "player_id", not under the parameter's own name.
     */
    @NonNull
    public static ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
            @Nullable String playerId, @Nullable String metricsCall) {
        return new ActionGlobalPlayerDetailActivity(playerId, metricsCall);
    }

    /**
     * Carries only the match id, under "matchId".
     */
    @NonNull
    public static ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
            @Nullable String matchId) {
        return new ActionGlobalSlamtrackerActivity(matchId);
    }

    /**
     * Takes no arguments. The returned action holds defaults that its setters can replace before
     * navigating.
     */
    @NonNull
    public static ActionGlobalStubFragment actionGlobalStubFragment() {
        return new ActionGlobalStubFragment();
    }

    /**
     * The boolean is boxed into the map and comes back out through putBoolean.
     */
    @NonNull
    public static ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
            @Nullable String selectedTicketId, boolean showPoorConnectionMessage) {
        return new ActionGlobalTicketsDetailActivity(selectedTicketId, showPoorConnectionMessage);
    }

    /**
     * Uses the same "matchId" key as the slamtracker action and the same "metricsCall" key as the
     * player action.
     */
    @NonNull
    public static ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
            @Nullable String matchId, @Nullable String metricsCall) {
        return new ActionGlobalMatchInsightsActivity(matchId, metricsCall);
    }

    /** An action id with its arguments, put into the Bundle by the type of each value. */
    public abstract static class GlobalAction implements NavDirections {
        private final int actionId;
        /**
         * Subclasses write to this directly, including the stub's setters. Being a HashMap, it
         * fills the Bundle in no fixed order, and a key put twice keeps only its last value.
         */
        protected final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Package-private, so only classes in this package can define new actions.
         */
        GlobalAction(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing it does not touch the stored
            // arguments.
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> argument : arguments.entrySet()) {
                Object value = argument.getValue();
                // Types are checked in order: Boolean, Integer, then Parcelable. Example: the
                // tickets action's true goes to putBoolean, the stub's 0 to putInt, and an
                // ImageItemPhoto to putParcelable.
                if (value instanceof Boolean) {
                    bundle.putBoolean(argument.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(argument.getKey(), (Integer) value);
                } else if (value instanceof Parcelable) {
                    bundle.putParcelable(argument.getKey(), (Parcelable) value);
                } else {
                    // Everything else is cast to String, null included, so a null becomes a null
                    // string entry. A value of any other type would throw ClassCastException here.
                    bundle.putString(argument.getKey(), (String) value);
                }
            }
            return bundle;
        }
    }

    /**
     * Stores each of the ten arguments under a key equal to its parameter name.
     */
    public static class ActionGlobalVideoDetailActivity extends GlobalAction {
        private ActionGlobalVideoDetailActivity(String id, String title, String url, String preroll,
                String thumb, String share, String type, String location, String code,
                String category) {
            super(R.id.action_global_videoDetailActivity);
            arguments.put("id", id);
            arguments.put("title", title);
            arguments.put("url", url);
            arguments.put("preroll", preroll);
            arguments.put("thumb", thumb);
            arguments.put("share", share);
            arguments.put("type", type);
            arguments.put("location", location);
            arguments.put("code", code);
            arguments.put("category", category);
        }
    }

    /**
     * Stores three arguments. Only photo can take the Parcelable branch of getArguments.
     */
    public static class ActionGlobalPhotosDetailActivity extends GlobalAction {
        private ActionGlobalPhotosDetailActivity(String id, String title, ImageItemPhoto photo) {
            super(R.id.action_global_photosDetailActivity);
            arguments.put("id", id);
            arguments.put("title", title);
            arguments.put("photo", photo);
        }
    }

    public static class ActionGlobalPhotosSingleDetailActivity extends GlobalAction {
        private ActionGlobalPhotosSingleDetailActivity(String photo, String caption, String share,
                String title) {
            super(R.id.action_global_photosSingleDetailActivity);
            arguments.put("photo", photo);
            arguments.put("caption", caption);
            arguments.put("share", share);
            arguments.put("title", title);
        }
    }

    public static class ActionGlobalPlayerDetailActivity extends GlobalAction {
        private ActionGlobalPlayerDetailActivity(String playerId, String metricsCall) {
            super(R.id.action_global_playerDetailActivity);
            arguments.put("player_id", playerId);
            arguments.put("metricsCall", metricsCall);
        }
    }

    public static class ActionGlobalSlamtrackerActivity extends GlobalAction {
        private ActionGlobalSlamtrackerActivity(String matchId) {
            super(R.id.action_global_slamtrackerActivity);
            arguments.put("matchId", matchId);
        }
    }

    /**
     * showPoorConnectionMessage is the only boolean carried by these actions apart from the stub's
     * back-button flag.
     */
    public static class ActionGlobalTicketsDetailActivity extends GlobalAction {
        private ActionGlobalTicketsDetailActivity(String selectedTicketId,
                boolean showPoorConnectionMessage) {
            super(R.id.action_global_ticketsDetailActivity);
            arguments.put("selectedTicketId", selectedTicketId);
            arguments.put("showPoorConnectionMessage", showPoorConnectionMessage);
        }
    }

    public static class ActionGlobalMatchInsightsActivity extends GlobalAction {
        private ActionGlobalMatchInsightsActivity(String matchId, String metricsCall) {
            super(R.id.action_global_matchInsightsActivity);
            arguments.put("matchId", matchId);
            arguments.put("metricsCall", metricsCall);
        }
    }

    /** Opens the stub page; its item, title and back button are set after creation. */
    public static class ActionGlobalStubFragment extends GlobalAction {
        private ActionGlobalStubFragment() {
            super(R.id.action_global_stubFragment);
            // Until setStubItem is called, this null reaches the Bundle as a null string under
            // "stub_item".
            arguments.put("stub_item", null);
            // Android never assigns resource id 0, so this default names no page-name resource. It
            // still goes to the Bundle through putInt.
            arguments.put("stub_page_name_res_id", 0);
            arguments.put("stub_show_back_button", false);
        }

        /** The page's StubItem. */
        @Nullable
        public Parcelable getStubItem() {
            // Casts the stored value back. It returns whatever setStubItem put, or null for the
            // default.
            return (Parcelable) arguments.get("stub_item");
        }

        @NonNull
        public ActionGlobalStubFragment setStubItem(@Nullable Parcelable stubItem) {
            arguments.put("stub_item", stubItem);
            return this;
        }

        public int getStubPageNameResId() {
            // The constructor and the setter store only ints under this key, so the unboxing has a
            // value to read.
            return (int) arguments.get("stub_page_name_res_id");
        }

        @NonNull
        public ActionGlobalStubFragment setStubPageNameResId(int stubPageNameResId) {
            arguments.put("stub_page_name_res_id", stubPageNameResId);
            return this;
        }

        public boolean getStubShowBackButton() {
            // Like the page-name getter, this key always holds a Boolean from the constructor or
            // the setter.
            return (boolean) arguments.get("stub_show_back_button");
        }

        @NonNull
        public ActionGlobalStubFragment setStubShowBackButton(boolean stubShowBackButton) {
            arguments.put("stub_show_back_button", stubShowBackButton);
            return this;
        }
    }
}
