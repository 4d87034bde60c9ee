/*
 * Binds feed data into the views of timeline cards of several kinds: content, breaking, gallery,
 * live, social, upcoming match and date. The constructor looks up every sub-view any card layout
 * might hold, and a layout that lacks an id leaves that field null, so the static populate methods
 * test for null before touching optional views. populateBreaking, populateContent,
 * populateGallery, populateLive, populateSocial and populateUpcoming each call populateCommon
 * first for title, subtitle, date, pin and loading state, then fill their own views. The
 * ContentItem overloads copy the item into a TimelineContentItem and delegate to the matching
 * method. Inline video runs in order: the ContentItem populateContent builds
 * thumbVideoMediaSource, startInlineVideoPlaying feeds it to a player, then showInlineVideoPlayer
 * or hideInlineVideoPlaying switch between the video and the card image.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.TimelineAdapter;
import com.ibm.events.android.wimbledon.adapters.TimelineArrayAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.ui.activities.MatchInsightsActivity;
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity;

/**
 * One holder type serves every card layout, so its fields are the union of all layouts' views.
 * Which fields are non-null tells which kind of card the inflated layout is, and the populate
 * methods branch on that (for example populateContent picks background over backgroundLetterbox
 * only when the layout has a background view).
 */
public class CardViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "CardViewHolder";

    /**
     * Stays -1 until startInlineVideoPlaying stores the index it is given; nothing in this class
     * sets it back to -1.
     */
    public int thumbVideoPlayerIndex = -1;

    /**
     * Set only by the ContentItem overload of populateContent, which first resets it to null on
     * every bind. A recycled holder therefore never keeps the clip of the card it showed before.
     * startInlineVideoPlaying does nothing while it is null.
     */
    public MediaSource thumbVideoMediaSource;
    /**
     * Surface the player renders the inline clip into; null for layouts without card_thumb_video,
     * in which case playback still starts but has no view to draw on.
     */
    private TextureView thumbVideoView;

    /**
     * populateCommon sets this back to true on every bind; it is public so it can be cleared from
     * outside this class.
     */
    public boolean allowClick = true;

    /**
     * Any of these can be null if the layout lacks the id, but populateCommon writes title and
     * date without a check, so every layout bound through it must contain both.
     */
    private TextView date, title, subtitle;
    private ImageView background, backgroundLetterbox;
    public TextView newIndicator;
    public ImageView pinIndicator;

    // Additional views
    private TextView description, breakingHeader;
    private ImageView icon;
    private ImageView videoIcon;
    /**
     * loadingIndicator is shown and spun by startLoadingIndicator and hidden by populateCommon and
     * stopLoadingIndicator. favoriteButton is looked up but populateContent reaches the button
     * only through getFavoriteButton.
     */
    public ImageView loadingIndicator, favoriteButton;

    // Live controls
    private TextView liveVideo_scores_label, liveVideo_video_label, liveVideo_radio_label;
    /**
     * populateLive sets text, drawables and listeners on all six of these without null checks, so
     * a live card layout must contain every one of them.
     */
    private ImageView liveVideo_scores_indicator, liveVideo_video_indicator, liveVideo_radio_indicator;

    // Galleries
    private ImageView[] gallery_images, gallery_icons;
    /**
     * Only stopLoadingIndicator touches these here; it skips null slots, so a layout may hold
     * fewer than four.
     */
    public ImageView[] gallery_loading;

    // Upcoming matches
    private TextView upcoming_court, upcoming_event, upcoming_round;
    /**
     * The "1" views belong to team1 and the "2" views to team2; "A" is the first player of a team
     * and "B" the doubles partner.
     */
    private ImageView upcoming_playerA_1_photo, upcoming_playerA_1_flag;
    private TextView upcoming_playerA_1_name;
    private ImageView upcoming_playerB_1_photo, upcoming_playerB_1_flag;
    private TextView upcoming_playerB_1_name;
    private ImageView upcoming_playerA_2_photo, upcoming_playerA_2_flag;
    private TextView upcoming_playerA_2_name;
    private ImageView upcoming_playerB_2_photo, upcoming_playerB_2_flag;
    private TextView upcoming_playerB_2_name;

    // Social media
    private ImageView social_stat_icon_1, social_stat_icon_2, social_stat_icon_3;
    /**
     * Three stat slots shared by all social networks; populateSocial chooses what each slot means
     * per network.
     */
    private TextView social_stat_1, social_stat_2, social_stat_3;

    // Timeline
    protected RecyclerView recyclerView;

    /**
     * Every id is looked up regardless of which layout was inflated, because findViewById returns
     * null for an id that is not in the tree. The lookups happen once here so binding a recycled
     * holder does no further view searches.
     */
    public CardViewHolder(View itemView) {
        super(itemView);

        date = itemView.findViewById(R.id.card_date);
        title = itemView.findViewById(R.id.card_title);
        subtitle = itemView.findViewById(R.id.card_subtitle);
        background = itemView.findViewById(R.id.card_background);
        backgroundLetterbox = itemView.findViewById(R.id.card_background_letterbox);
        newIndicator = itemView.findViewById(R.id.card_new_indicator);
        pinIndicator = itemView.findViewById(R.id.card_pin_indicator);

        // Standard
        description = itemView.findViewById(R.id.description);
        icon = itemView.findViewById(R.id.card_content_icon);
        videoIcon = itemView.findViewById(R.id.card_video_icon);

        // Breaking news
        breakingHeader = itemView.findViewById(R.id.card_breaking_header);

        // Loading indicator
        loadingIndicator = itemView.findViewById(R.id.card_loading);

        // Favorite button
        favoriteButton = itemView.findViewById(R.id.card_favorite_button);

        // Live indicator controls
        liveVideo_scores_label = itemView.findViewById(R.id.card_live_video_scores_indicator_label);
        liveVideo_scores_indicator = itemView.findViewById(R.id.card_live_video_scores_indicator_icon);
        liveVideo_video_label = itemView.findViewById(R.id.card_live_video_video_indicator_label);
        liveVideo_video_indicator = itemView.findViewById(R.id.card_live_video_video_indicator_icon);
        liveVideo_radio_label = itemView.findViewById(R.id.card_live_video_radio_indicator_label);
        liveVideo_radio_indicator = itemView.findViewById(R.id.card_live_video_radio_indicator_icon);

        // Gallery views
        gallery_images = new ImageView[4];
        // The gallery arrays always have four slots, and populateGallery loops over
        // gallery_images.length, so at most four images of an item are ever shown.
        gallery_images[0] = itemView.findViewById(R.id.card_gallery_image_0);
        gallery_images[1] = itemView.findViewById(R.id.card_gallery_image_1);
        gallery_images[2] = itemView.findViewById(R.id.card_gallery_image_2);
        gallery_images[3] = itemView.findViewById(R.id.card_gallery_image_3);
        gallery_loading = new ImageView[4];
        gallery_loading[0] = itemView.findViewById(R.id.card_loading_image_0);
        gallery_loading[1] = itemView.findViewById(R.id.card_loading_image_1);
        gallery_loading[2] = itemView.findViewById(R.id.card_loading_image_2);
        gallery_loading[3] = itemView.findViewById(R.id.card_loading_image_3);
        gallery_icons = new ImageView[4];
        gallery_icons[0] = itemView.findViewById(R.id.card_gallery_icon_0);
        gallery_icons[1] = itemView.findViewById(R.id.card_gallery_icon_1);
        gallery_icons[2] = itemView.findViewById(R.id.card_gallery_icon_2);
        gallery_icons[3] = itemView.findViewById(R.id.card_gallery_icon_3);

        // Upcoming match views
        upcoming_court = itemView.findViewById(R.id.card_upcoming_court);
        upcoming_event = itemView.findViewById(R.id.card_upcoming_event);
        upcoming_round = itemView.findViewById(R.id.card_upcoming_round);
        upcoming_playerA_1_photo = itemView.findViewById(R.id.upcoming_playerA_1_photo);
        upcoming_playerA_1_flag = itemView.findViewById(R.id.upcoming_playerA_1_flag);
        upcoming_playerA_1_name = itemView.findViewById(R.id.upcoming_playerA_1_name);
        upcoming_playerB_1_photo = itemView.findViewById(R.id.upcoming_playerB_1_photo);
        upcoming_playerB_1_flag = itemView.findViewById(R.id.upcoming_playerB_1_flag);
        upcoming_playerB_1_name = itemView.findViewById(R.id.upcoming_playerB_1_name);
        upcoming_playerA_2_photo = itemView.findViewById(R.id.upcoming_playerA_2_photo);
        upcoming_playerA_2_flag = itemView.findViewById(R.id.upcoming_playerA_2_flag);
        upcoming_playerA_2_name = itemView.findViewById(R.id.upcoming_playerA_2_name);
        upcoming_playerB_2_photo = itemView.findViewById(R.id.upcoming_playerB_2_photo);
        upcoming_playerB_2_flag = itemView.findViewById(R.id.upcoming_playerB_2_flag);
        upcoming_playerB_2_name = itemView.findViewById(R.id.upcoming_playerB_2_name);

        // Social media views
        social_stat_icon_1 = itemView.findViewById(R.id.card_social_stats_1_icon);
        social_stat_icon_2 = itemView.findViewById(R.id.card_social_stats_2_icon);
        social_stat_icon_3 = itemView.findViewById(R.id.card_social_stats_3_icon);
        social_stat_1 = itemView.findViewById(R.id.card_social_stats_1);
        social_stat_2 = itemView.findViewById(R.id.card_social_stats_2);
        social_stat_3 = itemView.findViewById(R.id.card_social_stats_3);

        // Timeline
        recyclerView = itemView.findViewById(R.id.recyclerview);

        // Inline video
        thumbVideoView = itemView.findViewById(R.id.card_thumb_video);
    }

    /**
     * Always returns null here, so populateContent's favourite-button steps run only where an
     * override returns a real view.
     */
    public ImageView getFavoriteButton() {
        return null;
    }

    /**
     * Builds a listener that opens the match insights screen for matchId, passing "draws" as the
     * third argument. The context is captured in the listener, so it lives as long as the view
     * keeps the listener.
     */
    private static View.OnClickListener getMatchInsightsClickListener(final Context context, final
    String matchId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchInsightsActivity.Companion.startMatchInsightsActivity(context, matchId, "draws");
            }
        };
    }

    /**
     * The listener opens PlayerDetailActivity with the id under the "player_id" extra.
     * populateUpcoming passes a null id when a team is missing, and the intent is still started
     * with that null extra.
     */
    private static View.OnClickListener getPlayerOnClickListener(final Context context,
                                                                 final String playerId) {
        return view -> {
            final Intent intent = new Intent(context, PlayerDetailActivity.class);
            intent.putExtra("player_id", playerId);
            context.startActivity(intent);
        };
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateBreaking(final Context context,
                                        final CardViewHolder holder,
                                        final TimelineContentItem item) {
        // Passing true lets populateCommon show the subtitle when the description has text;
        // without the flag the subtitle would be hidden.
        CardViewHolder.populateCommon(context, holder, item, true);

        // The description view is written only when both the item text and the view exist; when
        // the item has no description the view keeps the text of the previous bind.
        if (item.description != null) {
            if (holder.description != null) {
                holder.description.setText(item.description);
            }
        }

        // Use the sub type, falling back to the type
        String displayIcon = item.subType;
        // An empty or null subType falls back to type; for example subType "" with type "breaking"
        // gives "breaking", while subType "upset" wins over any type.
        if (displayIcon == null || displayIcon.length() == 0) displayIcon = item.type;
        // Returning here skips the content description and the header text, so a recycled card
        // keeps the header of its previous item.
        if (displayIcon == null) return;

        // Set the icon description to breaking news
        if (holder.icon != null) {
            holder.icon.setContentDescription(context.getString(R.string.cd_content_breaking));
        }

        // Decide if the breakingHeader text should read `Breaking` or `Upset`
        if (!displayIcon.equals("breaking")) {
            if (displayIcon.equals("upset")) {
                holder.breakingHeader.setText(context.getString(R.string.card_upset_header));
            }
        } else {
            holder.breakingHeader.setText(context.getString(R.string.card_breaking_header));
        }
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateCommon(final Context context,
                                      final CardViewHolder holder,
                                      final TimelineContentItem item,
                                      boolean... updateSubTitleVisibility) {
        // Shared first step of most populate methods; it resets the per-bind state a recycled
        // holder may carry: subtitle visibility, pin, loading spinner and allowClick.
        holder.title.setText(item.title);
        if (holder.subtitle != null) {
            holder.subtitle.setText(item.description);
            // The varargs flag is optional: it is read only when at least one value is passed.
            // With no flag, with false, or with an empty description the subtitle is GONE. For
            // example populateGallery passes nothing, so its subtitle is hidden even when a
            // description exists.
            if (updateSubTitleVisibility.length > 0 && updateSubTitleVisibility[0] && !TextUtils.isEmpty(item.description)) {
                holder.subtitle.setVisibility(View.VISIBLE);
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }
        }

        // Format the date string
        if ((System.currentTimeMillis() - item.displayDate) < 86400000L) {
            holder.date.setText(DateTimeUtils.displayLocalisedDateTime(
                    context, item.displayDate, R.string.news_date_time_epoch_short));
        } else {
            holder.date.setText(DateTimeUtils.displayLocalisedDateTime(
                    context, item.displayDate, R.string.news_date_time_epoch));
        }

        // The pin shows only when metadata exists and is marked pinned; both a missing metadata
        // object and pinned false hide it.
        if (holder.pinIndicator != null) {
            if (item.metadata != null && item.metadata.pinned) {
                holder.pinIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.pinIndicator.setVisibility(View.GONE);
            }
        }

        // Hiding the spinner here stops one started for a previous item, for example by
        // startInlineVideoPlaying, from carrying over when the holder is reused.
        if (holder.loadingIndicator != null) {
            // Clear the loading view animation and hide
            holder.loadingIndicator.clearAnimation();
            holder.loadingIndicator.setVisibility(View.GONE);
        }

        // Every bind makes the card clickable again, whatever an earlier use of the holder set.
        holder.allowClick = true;
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateContent(final Context context,
                                       final CardViewHolder holder,
                                       final TimelineContentItem item,
                                       boolean isDark,
                                       boolean... updateSubTitleVisibility) {
        // The subtitle flags are passed through unchanged, so the caller decides subtitle
        // visibility exactly as with populateCommon.
        populateCommon(context, holder, item, updateSubTitleVisibility);

        // The background view wins: the letterbox view is used only when the layout has no
        // background. Both paths use only the first image of the list.
        if (holder.background != null) {
            if (item.images != null && item.images.get(0) != null) {

                // getImageForDensity picks the image variant for the screen density from the
                // item's first image before loading it.
                ImageHelper.loadImage(AppApplication.getImageForDensity(context, item.images.get(0)), holder.background);
            }
        } else if (holder.backgroundLetterbox != null) {
            if (item.images != null && item.images.get(0) != null) {
                // The letterbox field is used directly as the image address, with no density
                // choice.
                ImageHelper.loadImage(item.images.get(0).letterbox, holder.backgroundLetterbox);
            }
        }

        // Use the sub type, falling back to the type
        String displayIcon = item.subType;
        // Same subType-then-type fallback as in populateBreaking.
        if (displayIcon == null || displayIcon.length() == 0) displayIcon = item.type;

        // With no type, or no icon view in the layout, the whole icon block is skipped and the
        // icon keeps its state from the previous bind.
        if (displayIcon != null && holder.icon != null) {
            // && binds tighter than ||, so the light-icon branch is taken when the first image has
            // a non-empty letterbox, or when the layout has no videoIcon and the type is a gallery
            // or photo kind. For example "news" with a letterbox gets ic_article_light; "news"
            // without one falls to the else branch and gets ic_article_green.
            if ((item.images != null && item.images.get(0) != null && item.images.get(0).letterbox != null && item.images.get(0).letterbox.length() > 0)
                    || holder.videoIcon == null && (displayIcon.equals("gallery") || displayIcon.equals("galleries") || displayIcon.equals("photo"))) {
                switch (displayIcon) {
                    case "feature":
                    case "interview":
                    case "news":
                        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_article_light, null));
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_news_article));
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                    // On letterboxed cards a video shows only the separate video icon and hides
                    // the small icon. The content description lands on the hidden icon, and only
                    // when the layout has a videoIcon.
                    case "video":
                        if (holder.videoIcon != null) {
                            holder.videoIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                    R.drawable.ic_video, null));
                            holder.videoIcon.setVisibility(View.VISIBLE);
                            holder.icon.setContentDescription(context.getString(R.string.cd_content_video));
                        }
                        holder.icon.setVisibility(View.GONE);
                        break;
                    case "gallery":
                    case "galleries":
                    case "photo":
                        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_gallery_light, null));
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_gallery));
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                    case "promo":
                        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_promo_light, null));
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_promo));
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                    // Types not listed hide both icons, so a recycled holder drops the icon of its
                    // previous item.
                    default:
                        holder.icon.setVisibility(View.GONE);
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                }

            } else {
                // Branch for cards without a letterbox image: darker or green icon variants, and a
                // video also keeps the small icon visible.
                switch (displayIcon) {
                    case "feature":
                    case "interview":
                    case "news":
                        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_article_green, null));
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_news_article));
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                    // With a separate video icon the small icon takes the dark video drawable;
                    // without one the small icon itself carries ic_video. Either way the small
                    // icon is visible.
                    case "video":
                        if (holder.videoIcon != null) {
                            holder.videoIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                    R.drawable.ic_video, null));
                            holder.videoIcon.setVisibility(View.VISIBLE);
                            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                    R.drawable.ic_video_dark, null));
                        } else {
                            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                    R.drawable.ic_video, null));
                        }
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_video));
                        break;
                    case "gallery":
                    case "galleries":
                    case "photo":
                        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_gallery, null));
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_gallery));
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                    case "promo":
                        // A layout without a background view gets the dark promo icon and one with
                        // a background gets the light icon.
                        if (holder.background == null) {
                            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                    R.drawable.ic_promo_dark, null));
                        } else {
                            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                                    R.drawable.ic_promo_light, null));
                        }
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setContentDescription(context.getString(R.string.cd_content_promo));
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                    default:
                        holder.icon.setVisibility(View.GONE);
                        if (holder.videoIcon != null)
                            holder.videoIcon.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // Written after the icon block, with the same rule as in populateBreaking: missing text
        // leaves the view unchanged.
        if (item.description != null) {
            if (holder.description != null) {
                holder.description.setText(item.description);
            }
        }

        // The button is first made INVISIBLE, so it stays hidden for every type other than news
        // and video. getFavoriteButton is called afresh at each step rather than stored.
        if (holder.getFavoriteButton() != null) {
            holder.getFavoriteButton().setVisibility(View.INVISIBLE);
        }
        // This test ignores case, unlike the icon switch above, so "News" shows the button while
        // its icon falls to the default case.
        if (displayIcon != null && (displayIcon.equalsIgnoreCase("news") || displayIcon.equalsIgnoreCase("video")) && holder.getFavoriteButton() != null) {
            holder.getFavoriteButton().setVisibility(View.VISIBLE);
            // The on or off drawable reflects whether the item's cmsId is saved in
            // FavoritesManager; isDark only picks between the dark and light pair.
            if (FavoritesManager.getInstance().isFavoriteContent(item.cmsId)) {
                if (isDark) {
                    holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_dark_on);
                } else {
                    holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_on);
                }
            } else {
                if (isDark) {
                    holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_dark_off);
                } else {
                    holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_readinglist_off);
                }
            }
        }
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item for which the date should be displayed
     */
    public static void populateDate(final Context context,
                                    final CardViewHolder holder,
                                    final TimelineContentItem item) {
        // Unlike the other populate methods this one skips populateCommon and writes only the
        // date, always with the full date format whatever the item's age.
        holder.date.setText(DateTimeUtils.displayLocalisedDateTime(context, item.displayDate, R.string.news_date_epoch));
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateGallery(final Context context,
                                       final CardViewHolder holder,
                                       final TimelineContentItem item,
                                       final TimelineAdapter.TimelineListener listener) {
        // No subtitle flag is passed, so gallery cards always hide the subtitle.
        populateCommon(context, holder, item);

        // Reset the constraint layout constraints
        ConstraintSet thumbnailsSet = new ConstraintSet();
        // The cast requires the gallery card's root view to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        final ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView;
        thumbnailsSet.clone(constraintLayout);

        for (int count = 0; count < holder.gallery_images.length; count++) {
            // Slots beyond the image count are hidden and lose their listener. For example an item
            // with two images shows slots 0 and 1 and hides slots 2 and 3; a null image list hides
            // all four.
            if (item.images != null && item.images.size() > count) {
                ImageHelper.loadImage(AppApplication.getImageForDensity(context, item.images.get(count)), holder.gallery_images[count]);
                thumbnailsSet.setVisibility(holder.gallery_images[count].getId(), View.VISIBLE);

                String displayIcon = item.subType;
                if (displayIcon == null || displayIcon.length() == 0) displayIcon = item.type;
                // The image is already loaded and marked visible before this check, so without a
                // type a slot still shows its picture, only without an overlay icon or listener.
                if (displayIcon == null) {
                    continue;
                }
                // index is a final copy of count so each lambda keeps its own slot number; the
                // listener gets the slot index and the contentId of that image, and does nothing
                // when the listener is null.
                if (displayIcon.equals("videogallery")) {
                    thumbnailsSet.setVisibility(holder.gallery_icons[count].getId(), View.VISIBLE);
                    final int index = count;
                    holder.gallery_images[count].setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onVideoGalleryItemClick(holder, index, item.images.get(index).contentId);
                        }
                    });
                } else if (displayIcon.equals("gallery")) {
                    thumbnailsSet.setVisibility(holder.gallery_icons[count].getId(), View.GONE);
                }

            } else {
                thumbnailsSet.setVisibility(holder.gallery_images[count].getId(), View.GONE);
                holder.gallery_images[count].setOnClickListener(null);
            }
        }
        // Nothing in the set reaches the views before this call.
        thumbnailsSet.applyTo(constraintLayout);

        if (item.description != null) {
            if (holder.description != null) {
                holder.description.setText(item.description);
            }
        }

        // The type is worked out again for the card-level icon, with the same fallback as in the
        // loop.
        String displayIcon = item.subType;
        if (displayIcon == null || displayIcon.length() == 0) displayIcon = item.type;
        if (displayIcon == null) return;

        // holder.icon is used without a null check, so gallery layouts must contain
        // card_content_icon; types other than videogallery and gallery hide it.
        if (displayIcon.equals("videogallery")) {
            holder.icon.setContentDescription(context.getString(R.string.cd_content_video_gallery));
            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.ic_video_dark, null));
            holder.icon.setVisibility(View.VISIBLE);
        } else if (displayIcon.equals("gallery")) {
            holder.icon.setContentDescription(context.getString(R.string.cd_content_gallery));
            holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.ic_gallery, null));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    /**
     * Populate the holder view with the data from the item.
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateLive(final Context context,
                                    final CardViewHolder holder,
                                    final TimelineContentItem item,
                                    final TimelineAdapter.TimelineListener listener) {
        // The listener may be null (the ContentItem overload passes null), so each click lambda
        // below checks it before calling.
        populateCommon(context, holder, item);

        // Tap to see scores
        final View.OnClickListener onMonitorClicked = view -> {
            if (listener != null) {
                listener.onSeeScoresClick();
            }
        };

        // Tap to see more results
        final View.OnClickListener onSeeMoreClicked = view -> {
            if (listener != null) {
                listener.onSeeMoreResultsClick();
            }
        };

        // Set up the scores, video and radio indicators
        if (item.metadata != null && item.metadata.channels != null) {
            if (item.metadata.channels.scores) {
                holder.liveVideo_scores_label.setTextColor(
                        context.getResources().getColor(R.color.card_live_video_indicator_label_on_air));
                holder.liveVideo_scores_label.setText(R.string.card_live_video_scores_indicator_label_on_air);
                holder.liveVideo_scores_indicator.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_scores_light_green, null));
                holder.liveVideo_scores_label.setOnClickListener(onMonitorClicked);
                holder.liveVideo_scores_indicator.setOnClickListener(onMonitorClicked);
                holder.liveVideo_scores_indicator.setContentDescription(context.getString(R.string.card_live_scores_indicator_on_air_cd));
            } else {
                holder.liveVideo_scores_label.setTextColor(
                        context.getResources().getColor(R.color.card_live_video_indicator_label_off_air));
                holder.liveVideo_scores_label.setText(R.string.card_live_video_scores_indicator_label_off_air);
                holder.liveVideo_scores_indicator.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_scores_disabled, null));
                holder.liveVideo_scores_label.setOnClickListener(onSeeMoreClicked);
                holder.liveVideo_scores_indicator.setOnClickListener(onSeeMoreClicked);
                holder.liveVideo_scores_indicator.setContentDescription(context.getString(R.string.card_live_scores_indicator_off_air_cd));
            }

            // The video views are made visible first and hidden again only when geoblocked, so a
            // holder that was geoblocked on an earlier bind shows them again once that no longer
            // holds.
            holder.liveVideo_video_label.setVisibility(View.VISIBLE);
            holder.liveVideo_video_indicator.setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.card_live_video_indicator_divider_2).setVisibility(View.VISIBLE);
            // Geoblocking overrides the channel flag entirely: the video label, icon and second
            // divider are removed whatever channels.video says.
            if (LiveChannelsRepository.isGeoblocked()) {
                holder.liveVideo_video_label.setVisibility(View.GONE);
                holder.liveVideo_video_indicator.setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.card_live_video_indicator_divider_2).setVisibility(View.GONE);
            } else {
                // Video on air gets the on-air colour, label, icon and description, and taps on
                // label or icon call onLiveClick.
                if (item.metadata.channels.video) {
                    holder.liveVideo_video_label.setTextColor(
                            context.getResources().getColor(R.color.card_live_video_indicator_label_on_air));
                    holder.liveVideo_video_label.setText(R.string.card_live_video_video_indicator_label_on_air);
                    holder.liveVideo_video_indicator.setImageDrawable(
                            ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_live_video, null));
                    holder.liveVideo_video_indicator.setContentDescription(context.getString(R.string.card_live_video_indicator_on_air_cd));
                    View.OnClickListener onVideoClicked = v -> {
                        if (listener != null) {
                            listener.onLiveClick();
                        }
                    };
                    holder.liveVideo_video_label.setOnClickListener(onVideoClicked);
                    holder.liveVideo_video_indicator.setOnClickListener(onVideoClicked);
                } else {
                    // Video off air swaps in the disabled drawable and clears both click
                    // listeners, so the on-air listener of a recycled holder cannot fire.
                    holder.liveVideo_video_indicator.setImageDrawable(
                            ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_live_video_disabled, null));
                    holder.liveVideo_video_indicator.setContentDescription(context.getString(R.string.card_live_video_indicator_off_air_cd));
                    holder.liveVideo_video_label.setTextColor(
                            context.getResources().getColor(R.color.card_live_video_indicator_label_off_air));
                    holder.liveVideo_video_label.setText(R.string.card_live_video_scores_indicator_label_off_air);
                    holder.liveVideo_video_label.setOnClickListener(null);
                    holder.liveVideo_video_indicator.setOnClickListener(null);
                }
            }

            // Radio on air also routes label and icon taps to onLiveClick, the same callback as
            // live video.
            if (item.metadata.channels.radio) {
                holder.liveVideo_radio_label.setTextColor(
                        context.getResources().getColor(R.color.card_live_video_indicator_label_on_air));
                holder.liveVideo_radio_label.setText(R.string.card_live_video_radio_indicator_label_on_air);
                holder.liveVideo_radio_indicator.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_radio, null));
                holder.liveVideo_radio_indicator.setContentDescription(context.getString(R.string.card_live_radio_indicator_on_air_cd));
                View.OnClickListener onRadioClicked = v -> {
                    if (listener != null) {
                        listener.onLiveClick();
                    }
                };
                holder.liveVideo_radio_label.setOnClickListener(onRadioClicked);
                holder.liveVideo_radio_indicator.setOnClickListener(onRadioClicked);
            } else {
                holder.liveVideo_radio_indicator.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_radio_disabled, null));
                holder.liveVideo_radio_indicator.setContentDescription(context.getString(R.string.card_live_radio_indicator_off_air_cd));
                holder.liveVideo_radio_label.setTextColor(
                        context.getResources().getColor(R.color.card_live_video_indicator_label_off_air));
                holder.liveVideo_radio_label.setText(R.string.card_live_video_radio_indicator_label_off_air);
            }
        }
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateSocial(final Context context,
                                      final CardViewHolder holder,
                                      final TimelineContentItem item) {
        // background and description are used below without null checks, so social layouts must
        // contain both views; only the first image is loaded.
        populateCommon(context, holder, item);

        // Set the article image
        if (item.images != null && item.images.get(0) != null) {
            ImageHelper.loadImage(AppApplication.getImageForDensity(context, item.images.get(0)), holder.background);
        }

        // Set description
        holder.description.setText(item.description);

        // With no type the method returns after the image and description, leaving icon and stats
        // from the previous bind.
        String displayIcon = item.subType;
        if (displayIcon == null || displayIcon.length() == 0) displayIcon = item.type;
        if (displayIcon == null) return;

        final ContentItem.MetaData metadata = item.metadata;
        switch (displayIcon) {
            // Twitter cards use all three slots: comments, retweets and favourites. Counts are
            // strings shown as given; a missing or empty one shows "0" with its icon instead of
            // hiding the slot.
            case "twitter":
                // Set the icon
                holder.icon.setImageDrawable(ResourcesCompat.getDrawable(
                        context.getResources(), R.drawable.ic_twitter, null));
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setContentDescription(context.getString(R.string.cd_content_social_twitter));

                // Set the social stats
                holder.social_stat_icon_1.setImageResource(R.drawable.ic_comments);
                holder.social_stat_icon_2.setImageResource(R.drawable.ic_retweets);
                holder.social_stat_icon_3.setImageResource(R.drawable.ic_favs);

                if (metadata != null && metadata.comments != null && metadata.comments.length() > 0) {
                    holder.social_stat_1.setText(metadata.comments);
                    holder.social_stat_icon_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setText("0");
                }

                if (metadata != null && metadata.retweets != null && metadata.retweets.length() > 0) {
                    holder.social_stat_2.setText(metadata.retweets);
                    holder.social_stat_icon_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setText("0");
                }

                if (metadata != null && metadata.favorites != null && metadata.favorites.length() > 0) {
                    holder.social_stat_3.setText(metadata.favorites);
                    holder.social_stat_icon_3.setVisibility(View.VISIBLE);
                    holder.social_stat_3.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_3.setVisibility(View.VISIBLE);
                    holder.social_stat_3.setVisibility(View.VISIBLE);
                    holder.social_stat_3.setText("0");
                }
                break;

            // Instagram cards use two slots, likes then comments, and hide the third. Each slot's
            // drawable is set only in its branch with a value.
            case "instagram":
                // Set the icon
                holder.icon.setImageDrawable(ResourcesCompat.getDrawable(
                        context.getResources(), R.drawable.ic_instagram, null));
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setContentDescription(context.getString(R.string.cd_content_social_instagram));

                // Set the social stats
                if (item.metadata != null && metadata.likes != null && metadata.likes.length() > 0) {
                    holder.social_stat_icon_1.setImageResource(R.drawable.ic_favs);
                    holder.social_stat_1.setText(metadata.likes);
                    holder.social_stat_icon_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setText("0");
                }

                if (metadata != null && metadata.comments != null && metadata.comments.length() > 0) {
                    holder.social_stat_icon_2.setImageResource(R.drawable.ic_comments);
                    holder.social_stat_2.setText(metadata.comments);
                    holder.social_stat_icon_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setText("0");
                }

                holder.social_stat_icon_3.setVisibility(View.GONE);
                holder.social_stat_3.setVisibility(View.GONE);
                break;

            // Facebook cards use all three slots: likes, comments and shares, with the same "0"
            // fallback as the other networks.
            case "facebook":
                // Set the icon
                holder.icon.setImageDrawable(ResourcesCompat.getDrawable(
                        context.getResources(), R.drawable.ic_facebook, null));
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setContentDescription(context.getString(R.string.cd_content_social_facebook));

                // Set the social stats
                if (metadata != null && metadata.likes != null && metadata.likes.length() > 0) {
                    holder.social_stat_icon_1.setImageResource(R.drawable.ic_likes);
                    holder.social_stat_1.setText(metadata.likes);
                    holder.social_stat_icon_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setVisibility(View.VISIBLE);
                    holder.social_stat_1.setText("0");
                }

                if (metadata != null && metadata.comments != null && metadata.comments.length() > 0) {
                    holder.social_stat_icon_2.setImageResource(R.drawable.ic_comments);
                    holder.social_stat_2.setText(metadata.comments);
                    holder.social_stat_icon_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setVisibility(View.VISIBLE);
                    holder.social_stat_2.setText("0");
                }

                if (metadata != null && metadata.shares != null && metadata.shares.length() > 0) {
                    holder.social_stat_icon_3.setImageResource(R.drawable.ic_shares);
                    holder.social_stat_3.setText(metadata.shares);
                    holder.social_stat_icon_3.setVisibility(View.VISIBLE);
                    holder.social_stat_3.setVisibility(View.VISIBLE);
                } else {
                    holder.social_stat_icon_3.setVisibility(View.VISIBLE);
                    holder.social_stat_3.setVisibility(View.VISIBLE);
                    holder.social_stat_3.setText("0");
                }
                break;

            // Unknown networks hide all six stat views; the network icon is not touched here.
            default:
                holder.social_stat_icon_1.setVisibility(View.GONE);
                holder.social_stat_icon_2.setVisibility(View.GONE);
                holder.social_stat_icon_3.setVisibility(View.GONE);
                holder.social_stat_1.setVisibility(View.GONE);
                holder.social_stat_2.setVisibility(View.GONE);
                holder.social_stat_3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Populate the holder view with the data from the item
     *
     * @param context - The context
     * @param holder  - The holder to populate.
     * @param item    - The item to populate the view with.
     */
    public static void populateUpcoming(final Context context,
                                        final CardViewHolder holder,
                                        final TimelineContentItem item) {
        // The title is upper-cased on the item itself before populateCommon shows it, so a
        // caller's TimelineContentItem is changed. Through the ContentItem overload only the
        // converted copy is changed.
        if (item.title != null) item.title = item.title.toUpperCase();
        populateCommon(context, holder, item);

        final TimelineContentItem.MetaData metadata = item.metadata;
        // Without metadata only the common fields are set; court, event, round and player views
        // keep the values of the previous bind.
        if (metadata == null) return;

        // Set the labels
        if (metadata.courtName != null) {
            holder.upcoming_court.setText(metadata.courtName.toUpperCase());
        }

        if (metadata.eventName != null) {
            holder.upcoming_event.setText(metadata.eventName);
        }

        if (metadata.roundName != null) {
            holder.upcoming_round.setText(metadata.roundName);
        }

        // Set the player names
        if (metadata.team1 != null) {
            // A positive team seed formats each name together with that seed using
            // card_upcoming_player_name, and both partners of a doubles team get the same seed. A
            // seed of 0 or less shows the plain upper-cased names.
            if (metadata.team1.seed > 0) {
                holder.upcoming_playerA_1_name.setText(String.format(context.getString(R.string.card_upcoming_player_name),
                        metadata.team1.displayNameA, metadata.team1.seed).toUpperCase());
                if (metadata.team1.displayNameB != null && metadata.team1.displayNameB.length() > 0) {
                    holder.upcoming_playerB_1_name.setText(String.format(context.getString(R.string.card_upcoming_player_name),
                            metadata.team1.displayNameB, metadata.team1.seed).toUpperCase());
                } else {
                    // An empty or missing partner name makes the second name view INVISIBLE rather
                    // than GONE, so it still takes its space in the layout.
                    holder.upcoming_playerB_1_name.setVisibility(View.INVISIBLE);
                }
            } else {
                if (metadata.team1.displayNameA != null) {
                    holder.upcoming_playerA_1_name.setText(metadata.team1.displayNameA.toUpperCase());
                }

                if (metadata.team1.displayNameB != null && metadata.team1.displayNameB.length() > 0) {
                    holder.upcoming_playerB_1_name.setText(metadata.team1.displayNameB.toUpperCase());
                } else {
                    holder.upcoming_playerB_1_name.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (metadata.team2 != null) {
            if (metadata.team2.seed > 0) {
                holder.upcoming_playerA_2_name.setText(String.format(context.getString(R.string.card_upcoming_player_name),
                        metadata.team2.displayNameA, metadata.team2.seed).toUpperCase());

                if (metadata.team2.displayNameB != null && metadata.team2.displayNameB.length() > 0) {
                    holder.upcoming_playerB_2_name.setText(String.format(context.getString(R.string.card_upcoming_player_name),
                            metadata.team2.displayNameB, metadata.team2.seed).toUpperCase());
                } else {
                    holder.upcoming_playerB_2_name.setVisibility(View.INVISIBLE);
                }
            } else {
                if (metadata.team2.displayNameA != null) {
                    holder.upcoming_playerA_2_name.setText(metadata.team2.displayNameA.toUpperCase());
                }

                if (metadata.team2.displayNameB != null && metadata.team2.displayNameB.length() > 0) {
                    holder.upcoming_playerB_2_name.setText(metadata.team2.displayNameB.toUpperCase());
                } else {
                    holder.upcoming_playerB_2_name.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Set the flags
        if (metadata.team1 != null && metadata.team1.nationA != null) {
            // The flag address comes from the "url_flag" setting with "%s" replaced by the nation
            // code. The view's tag remembers the last address loaded, so rebinding the same flag
            // skips a reload; for example binding the same team twice loads its flag only once.
            String url = CoreSettings.getInstance().getSetting("url_flag", "");
            url = url.replace("%s", metadata.team1.nationA);

            if (holder.upcoming_playerA_1_flag != null && !url.equals(holder.upcoming_playerA_1_flag.getTag())) {
                ImageHelper.loadImage(url, holder.upcoming_playerA_1_flag);
                holder.upcoming_playerA_1_flag.setTag(url);
            }
        }
        if (metadata.team2 != null && metadata.team2.nationA != null) {
            String url = CoreSettings.getInstance().getSetting("url_flag", "");
            url = url.replace("%s", metadata.team2.nationA);

            if (holder.upcoming_playerA_2_flag != null && !url.equals(holder.upcoming_playerA_2_flag.getTag())) {
                ImageHelper.loadImage(url, holder.upcoming_playerA_2_flag);
                holder.upcoming_playerA_2_flag.setTag(url);
            }
        }


        // Set the player images
        if (metadata.team1 != null && metadata.team1.idA != null && metadata.team1.idA.length() > 0) {
            // The photo address comes from the "url_player_photo" setting with "%s" replaced by
            // the player id; a missing or empty id makes the photo INVISIBLE.
            final String imageSetting = CoreSettings.getInstance().getSetting("url_player_photo", "").replace("%s", metadata.team1.idA);
            ImageUtils.loadImageRounded(imageSetting, holder.upcoming_playerA_1_photo);
        } else {
            holder.upcoming_playerA_1_photo.setVisibility(View.INVISIBLE);
        }
        if (metadata.team2 != null && metadata.team2.idA != null && metadata.team2.idA.length() > 0) {
            final String imageSetting = CoreSettings.getInstance().getSetting("url_player_photo", "").replace("%s", metadata.team2.idA);
            ImageUtils.loadImageRounded(imageSetting, holder.upcoming_playerA_2_photo);
        } else {
            holder.upcoming_playerA_2_photo.setVisibility(View.INVISIBLE);
        }

        // Player B
        if (metadata.team1 != null && !TextUtils.isEmpty(metadata.team1.idB) && !TextUtils.isEmpty(metadata.team1.nationB)) {
            final String imageSetting = CoreSettings.getInstance().getSetting("url_player_photo", "").replace("%s", metadata.team1.idB);
            ImageUtils.loadImageRounded(imageSetting, holder.upcoming_playerB_1_photo);
            holder.upcoming_playerB_1_photo.setVisibility(View.VISIBLE);
            holder.upcoming_playerB_1_flag.setVisibility(View.VISIBLE);
            // The partner photo is never resized, so its size is the doubles size.
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    holder.upcoming_playerA_1_photo.getLayoutParams();
            // The existing params object is edited and then set back with setLayoutParams, which
            // asks the view to lay itself out again with the new size.
            layoutParams.height = holder.upcoming_playerB_1_photo.getLayoutParams().height;
            layoutParams.width = holder.upcoming_playerB_1_photo.getLayoutParams().width;
            holder.upcoming_playerA_1_photo.setLayoutParams(layoutParams);

            String url = CoreSettings.getInstance().getSetting("url_flag", "");
            url = url.replace("%s", metadata.team1.nationB);
            if (holder.upcoming_playerB_1_flag != null && !url.equals(holder.upcoming_playerB_1_flag.getTag())) {
                ImageHelper.loadImage(url, holder.upcoming_playerB_1_flag);
                holder.upcoming_playerB_1_flag.setTag(url);
            }
        } else {
            holder.upcoming_playerB_1_photo.setVisibility(View.GONE);
            holder.upcoming_playerB_1_flag.setVisibility(View.INVISIBLE);
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    holder.upcoming_playerA_1_photo.getLayoutParams();
            // getDimension returns pixels as a float; Math.round turns them into the int size the
            // layout params need.
            layoutParams.height = Math.round(context.getResources().getDimension(R.dimen.card_upcoming_player_photo_size_singles));
            layoutParams.width = Math.round(context.getResources().getDimension(R.dimen.card_upcoming_player_photo_size_singles));
            holder.upcoming_playerA_1_photo.setLayoutParams(layoutParams);
        }

        // Same doubles test and resizing as for team1, applied to team2's views.
        if (metadata.team2 != null && !TextUtils.isEmpty(metadata.team2.idB) && !TextUtils.isEmpty(metadata.team2.nationB)) {
            final String imageSetting = CoreSettings.getInstance().getSetting("url_player_photo", "").replace("%s", metadata.team2.idB);
            ImageUtils.loadImageRounded(imageSetting, holder.upcoming_playerB_2_photo);
            holder.upcoming_playerB_2_photo.setVisibility(View.VISIBLE);
            holder.upcoming_playerB_2_flag.setVisibility(View.VISIBLE);
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    holder.upcoming_playerA_2_photo.getLayoutParams();
            layoutParams.height = holder.upcoming_playerB_2_photo.getLayoutParams().height;
            layoutParams.width = holder.upcoming_playerB_2_photo.getLayoutParams().width;
            holder.upcoming_playerA_2_photo.setLayoutParams(layoutParams);
            String url = CoreSettings.getInstance().getSetting("url_flag", "");
            url = url.replace("%s", metadata.team2.nationB);

            if (holder.upcoming_playerB_2_flag != null && !url.equals(holder.upcoming_playerB_2_flag.getTag())) {
                ImageHelper.loadImage(url, holder.upcoming_playerB_2_flag);
                holder.upcoming_playerB_2_flag.setTag(url);
            }
        } else {
            holder.upcoming_playerB_2_photo.setVisibility(View.GONE);
            holder.upcoming_playerB_2_flag.setVisibility(View.INVISIBLE);
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    holder.upcoming_playerA_2_photo.getLayoutParams();
            layoutParams.height = Math.round(context.getResources().getDimension(R.dimen.card_upcoming_player_photo_size_singles));
            layoutParams.width = Math.round(context.getResources().getDimension(R.dimen.card_upcoming_player_photo_size_singles));
            holder.upcoming_playerA_2_photo.setLayoutParams(layoutParams);
        }

        // Set player click listeners
        holder.upcoming_playerA_1_photo.setOnClickListener(getPlayerOnClickListener(context, metadata.team1 == null ? null : metadata.team1.idA));
        holder.upcoming_playerA_2_photo.setOnClickListener(getPlayerOnClickListener(context, metadata.team2 == null ? null : metadata.team2.idA));
        holder.upcoming_playerB_1_photo.setOnClickListener(getPlayerOnClickListener(context, metadata.team1 == null ? null : metadata.team1.idB));
        holder.upcoming_playerB_2_photo.setOnClickListener(getPlayerOnClickListener(context, metadata.team2 == null ? null : metadata.team2.idB));
        holder.upcoming_playerA_1_name.setOnClickListener(getPlayerOnClickListener(context, metadata.team1 == null ? null : metadata.team1.idA));
        holder.upcoming_playerA_2_name.setOnClickListener(getPlayerOnClickListener(context, metadata.team2 == null ? null : metadata.team2.idA));
        holder.upcoming_playerB_1_name.setOnClickListener(getPlayerOnClickListener(context, metadata.team1 == null ? null : metadata.team1.idB));
        holder.upcoming_playerB_2_name.setOnClickListener(getPlayerOnClickListener(context, metadata.team2 == null ? null : metadata.team2.idB));
    }

    /**
     * Start the loading indicator animation.
     *
     * @param context - The context.
     * @param holder  - The holder to set the indicator animation on.
     */
    public static void startLoadingIndicator(final Context context, final CardViewHolder holder) {
        // Does nothing when the layout has no loading view. The animation is loaded fresh from
        // R.anim.rotator on each call and replaces any running one.
        if (holder.loadingIndicator != null) {
            // Start showing the loading indicator
            holder.loadingIndicator.setVisibility(View.VISIBLE);

            // Create the animation
            final Animation animator = AnimationUtils.loadAnimation(context, R.anim.rotator);
            holder.loadingIndicator.startAnimation(animator);
        }
    }

    /**
     * Stop the loading indicator animation.
     *
     * @param holder - The holder to set the indicator animation on.
     */
    public static void stopLoadingIndicator(final CardViewHolder holder) {
        // Stops the card spinner and every gallery spinner slot, skipping null slots, so it is
        // safe on any layout held by this class.
        if (holder.loadingIndicator != null) {
            // Clear the loading view animation and hide
            holder.loadingIndicator.clearAnimation();
            holder.loadingIndicator.setVisibility(View.GONE);
        }

        // Clear the loading view animations and hide
        for (final ImageView image : holder.gallery_loading) {
            if (image != null) {
                image.clearAnimation();
                image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Start the loading indicator animation.
     *
     * @param context - The context.
     * @param view    - The view to set the indicator animation on.
     */
    public static void startLoadingIndicator(final Context context, final View view) {
        // Same as the holder overload but for any view; a null view is ignored.
        if (view != null) {
            // Start showing the loading indicator
            view.setVisibility(View.VISIBLE);

            // Create the animation
            final Animation animator = AnimationUtils.loadAnimation(context, R.anim.rotator);
            view.startAnimation(animator);
        }
    }

    /**
     * The feed's content item as a timeline item: both are read from the same feed JSON, so the
     * fields, metadata included, carry over by name.
     */
    private static TimelineContentItem toTimelineItem(final ContentItem item) {
        final Gson gson = new Gson();
        // Each call serialises and parses the item, so every bind through a ContentItem overload
        // builds a fresh copy; fields with no matching name in TimelineContentItem are dropped by
        // Gson.
        return gson.fromJson(gson.toJson(item), TimelineContentItem.class);
    }

    /**
     * Populate the holder view with a feed content item; a looping clip in its media becomes the
     * holder's inline video source, built with the given data source factory.
     */
    public static void populateContent(final Context context,
                                       final CardViewHolder holder,
                                       final ContentItem item,
                                       final DataSource.Factory dataSourceFactory,
                                       boolean isDark,
                                       boolean... updateSubTitleVisibility) {
        // Delegating first means every view is filled as for a TimelineContentItem; only the
        // inline video source is added here.
        populateContent(context, holder, toTimelineItem(item), isDark, updateSubTitleVisibility);

        holder.thumbVideoMediaSource = null;
        // A source is built only with a factory and a non-empty loop address, for example a card
        // whose media has a loop clip; a null factory or media leaves it null, so
        // startInlineVideoPlaying will do nothing for that card.
        if (dataSourceFactory != null && item.media != null && !TextUtils.isEmpty(item.media.loop)) {
            holder.thumbVideoMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(item.media.loop));
        }
    }

    /**
     * populateDate, populateBreaking and populateSocial below only convert the item and delegate,
     * with the same results as the TimelineContentItem versions.
     */
    public static void populateDate(final Context context, final CardViewHolder holder, final ContentItem item) {
        populateDate(context, holder, toTimelineItem(item));
    }

    public static void populateBreaking(final Context context, final CardViewHolder holder, final ContentItem item) {
        populateBreaking(context, holder, toTimelineItem(item));
    }

    public static void populateSocial(final Context context, final CardViewHolder holder, final ContentItem item) {
        populateSocial(context, holder, toTimelineItem(item));
    }

    public static void populateResults(final Context context, final CardViewHolder holder, final ContentItem item) {
        // Results cards are filled by the Kotlin helper populateResults with the converted item
        // and a null third argument.
        CardViewUtilsKt.populateResults(holder, toTimelineItem(item), null);
    }

    public static void populateLive(final Context context, final CardViewHolder holder, final ContentItem item) {
        // No listener is passed, so the live indicators' taps call nothing on cards bound this
        // way.
        populateLive(context, holder, toTimelineItem(item), null);
    }

    /**
     * Populate an upcoming match; a match with insights opens them on a tap.
     */
    public static void populateUpcoming(final Context context, final CardViewHolder holder,
                                        final ContentItem item, boolean isInInsights) {
        populateUpcoming(context, holder, toTimelineItem(item));
        // The item click is set or cleared on every bind, so a recycled holder never keeps the
        // insights tap of a previous match; the match id is the item's cmsId.
        holder.itemView.setOnClickListener(isInInsights ? getMatchInsightsClickListener(context, item.cmsId) : null);
    }

    /**
     * Populate a gallery; taps on the thumbnails of a video gallery go to the listener.
     */
    public static void populateGallery(final Context context, final CardViewHolder holder,
                                       final ContentItem item, final TimelineArrayAdapter.TimelineListener listener) {
        // The inner call gets a null listener, so its video gallery taps do nothing; the loop
        // below replaces them with taps that go to this overload's listener.
        populateGallery(context, holder, toTimelineItem(item), (TimelineAdapter.TimelineListener) null);
        String displayIcon = TextUtils.isEmpty(item.subType) ? item.type : item.subType;
        // No listener, a type other than videogallery, or no images leaves the inert listeners
        // from the inner call in place.
        if (listener == null || !"videogallery".equals(displayIcon) || item.images == null) return;
        // Bounded by both the four slots and the image count; for example six images still give
        // only four listeners.
        for (int count = 0; count < holder.gallery_images.length && count < item.images.size(); count++) {
            final int index = count;
            holder.gallery_images[count].setOnClickListener(view ->
                    listener.onVideoGalleryItemClick(holder, index, item.images.get(index).contentId));
        }
    }

    /**
     * Start playing the holder's inline video source on the given player; the video shows once
     * the player is ready (showInlineVideoPlayer).
     *
     * @param holder - The holder whose thumbVideoMediaSource is played.
     * @param player - The player.
     * @param index  - The player's index, kept in the holder until it is recycled.
     */
    public static void startInlineVideoPlaying(final CardViewHolder holder, final ExoPlayer player, int index) {
        // Any missing piece makes the call a silent no-op; a card without a loop clip never
        // touches the player.
        if (holder == null || player == null || holder.thumbVideoMediaSource == null) return;
        // The index is stored before anything else so the holder records which player it was given
        // even while the clip is still loading.
        holder.thumbVideoPlayerIndex = index;
        // The spinner stays up until showInlineVideoPlayer or hideInlineVideoPlaying stops it, or
        // a new bind clears it in populateCommon.
        startLoadingIndicator(holder.itemView.getContext(), holder);
        if (holder.thumbVideoView != null) {
            // The texture view is attached before the source is set and prepared, so the first
            // decoded frames already have a surface to draw on.
            player.setVideoTextureView(holder.thumbVideoView);
        }
        player.setMediaSource(holder.thumbVideoMediaSource);
        player.prepare();
        // Play starts on its own once the player has buffered enough; the texture view stays
        // hidden until showInlineVideoPlayer is called.
        player.setPlayWhenReady(true);
    }

    /**
     * Show the playing inline video over the card image.
     *
     * @param holder - The holder to show the video in.
     */
    public static void showInlineVideoPlayer(final CardViewHolder holder) {
        if (holder == null) return;
        // Stops every spinner of the holder, then swaps the video icon for the playing video.
        stopLoadingIndicator(holder);
        if (holder.thumbVideoView != null) holder.thumbVideoView.setVisibility(View.VISIBLE);
        if (holder.videoIcon != null) holder.videoIcon.setVisibility(View.GONE);
    }

    /**
     * Hide the inline video and show the card image again.
     *
     * @param holder - The holder to hide the video in.
     */
    public static void hideInlineVideoPlaying(final CardViewHolder holder) {
        if (holder == null) return;
        // The reverse of showInlineVideoPlayer: spinners stopped, video view GONE and video icon
        // VISIBLE again; the player itself is not stopped here.
        stopLoadingIndicator(holder);
        if (holder.thumbVideoView != null) holder.thumbVideoView.setVisibility(View.GONE);
        if (holder.videoIcon != null) holder.videoIcon.setVisibility(View.VISIBLE);
    }
}
