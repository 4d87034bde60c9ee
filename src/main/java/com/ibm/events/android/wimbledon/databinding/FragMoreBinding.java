/*
 * Holds typed references to the views of the frag_more layout that bind requires, so callers can
 * reach them without doing their own id lookups. Callers start with an inflate method, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root that is
 * already inflated. bind finds each required child by id and wraps the entry rows and the toolbar
 * in their own binding objects. It then hands everything to the private constructor, which only
 * stores the references. If any required id is absent, bind stops at the first missing one and
 * throws a NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * Every field is final and set once in the constructor, so a view tree that is inflated again
 * needs a new binding rather than reuse of this one.
 */
public final class FragMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so a frag_more root of any other type makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Entry rows like this one are held as ItemMoreEntryBinding rather than as bare views, so a
   * row's own children are reached through this nested binding, which bind builds from the view
   * found under more_azguide.
   */
  @NonNull
  public final ItemMoreEntryBinding moreAzguide;

  /**
   * Separator lines are held as plain View, but bind still treats each one as required, so taking
   * one out of the layout makes bind throw.
   */
  @NonNull
  public final View moreAzguideSeparator;

  /**
   * A text view, not an entry row, so it has no nested binding and is stored exactly as the lookup
   * returns it.
   */
  @NonNull
  public final AppCompatTextView moreButtonAccount;

  @NonNull
  public final ItemMoreEntryBinding moreCatchup;

  @NonNull
  public final View moreCatchupSeparator;

  /**
   * A heading text view that is stored directly, like moreButtonAccount, rather than through a
   * nested binding.
   */
  @NonNull
  public final AppCompatTextView moreListHeadingForYou;

  @NonNull
  public final ItemMoreEntryBinding moreLive;

  @NonNull
  public final View moreLiveSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreMap;

  @NonNull
  public final ItemMoreEntryBinding moreMatchInsights;

  @NonNull
  public final View moreMatchInsightsSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreMembersHome;

  @NonNull
  public final View moreMembersHomeSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreMyW;

  @NonNull
  public final ItemMoreEntryBinding moreNews;

  @NonNull
  public final ItemMoreEntryBinding morePlayerHome;

  @NonNull
  public final View morePlayerHomeSeparator;

  @NonNull
  public final ItemMoreEntryBinding morePlayers;

  @NonNull
  public final ItemMoreEntryBinding morePowerIndex;

  @NonNull
  public final View morePowerIndexSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreQueueStatus;

  @NonNull
  public final View moreQueueStatusSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreResults;

  @NonNull
  public final ItemMoreEntryBinding moreShop;

  @NonNull
  public final View moreShopSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreTicketResale;

  @NonNull
  public final ItemMoreEntryBinding moreTickets;

  @NonNull
  public final View moreTicketsResaleSeparator;

  @NonNull
  public final View moreTicketsSeparator;

  @NonNull
  public final ItemMoreEntryBinding moreVideo;

  @NonNull
  public final ItemMoreEntryBinding moreYourFavorites;

  /**
   * Unlike the entry rows, this container is stored as the view itself, found under
   * secondary_list, with no nested binding.
   */
  @NonNull
  public final LinearLayoutCompat secondaryList;

  /**
   * Nested binding for the toolbar, built by ToolbarComponentTitleBinding.bind on the view with id
   * toolbar; FragNewsDetailBinding uses the same type and id.
   */
  @NonNull
  public final ToolbarComponentTitleBinding toolbar;

  /**
   * Only assigns. All lookup and null checking happens in bind, which is the sole caller, so every
   * argument arrives already checked for null.
   */
  private FragMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ItemMoreEntryBinding moreAzguide,
      @NonNull View moreAzguideSeparator, @NonNull AppCompatTextView moreButtonAccount,
      @NonNull ItemMoreEntryBinding moreCatchup, @NonNull View moreCatchupSeparator,
      @NonNull AppCompatTextView moreListHeadingForYou, @NonNull ItemMoreEntryBinding moreLive,
      @NonNull View moreLiveSeparator, @NonNull ItemMoreEntryBinding moreMap,
      @NonNull ItemMoreEntryBinding moreMatchInsights, @NonNull View moreMatchInsightsSeparator,
      @NonNull ItemMoreEntryBinding moreMembersHome, @NonNull View moreMembersHomeSeparator,
      @NonNull ItemMoreEntryBinding moreMyW, @NonNull ItemMoreEntryBinding moreNews,
      @NonNull ItemMoreEntryBinding morePlayerHome, @NonNull View morePlayerHomeSeparator,
      @NonNull ItemMoreEntryBinding morePlayers, @NonNull ItemMoreEntryBinding morePowerIndex,
      @NonNull View morePowerIndexSeparator, @NonNull ItemMoreEntryBinding moreQueueStatus,
      @NonNull View moreQueueStatusSeparator, @NonNull ItemMoreEntryBinding moreResults,
      @NonNull ItemMoreEntryBinding moreShop, @NonNull View moreShopSeparator,
      @NonNull ItemMoreEntryBinding moreTicketResale, @NonNull ItemMoreEntryBinding moreTickets,
      @NonNull View moreTicketsResaleSeparator, @NonNull View moreTicketsSeparator,
      @NonNull ItemMoreEntryBinding moreVideo, @NonNull ItemMoreEntryBinding moreYourFavorites,
      @NonNull LinearLayoutCompat secondaryList, @NonNull ToolbarComponentTitleBinding toolbar) {
    this.rootView = rootView;
    this.moreAzguide = moreAzguide;
    this.moreAzguideSeparator = moreAzguideSeparator;
    this.moreButtonAccount = moreButtonAccount;
    this.moreCatchup = moreCatchup;
    this.moreCatchupSeparator = moreCatchupSeparator;
    this.moreListHeadingForYou = moreListHeadingForYou;
    this.moreLive = moreLive;
    this.moreLiveSeparator = moreLiveSeparator;
    this.moreMap = moreMap;
    this.moreMatchInsights = moreMatchInsights;
    this.moreMatchInsightsSeparator = moreMatchInsightsSeparator;
    this.moreMembersHome = moreMembersHome;
    this.moreMembersHomeSeparator = moreMembersHomeSeparator;
    this.moreMyW = moreMyW;
    this.moreNews = moreNews;
    this.morePlayerHome = morePlayerHome;
    this.morePlayerHomeSeparator = morePlayerHomeSeparator;
    this.morePlayers = morePlayers;
    this.morePowerIndex = morePowerIndex;
    this.morePowerIndexSeparator = morePowerIndexSeparator;
    this.moreQueueStatus = moreQueueStatus;
    this.moreQueueStatusSeparator = moreQueueStatusSeparator;
    this.moreResults = moreResults;
    this.moreShop = moreShop;
    this.moreShopSeparator = moreShopSeparator;
    this.moreTicketResale = moreTicketResale;
    this.moreTickets = moreTickets;
    this.moreTicketsResaleSeparator = moreTicketsResaleSeparator;
    this.moreTicketsSeparator = moreTicketsSeparator;
    this.moreVideo = moreVideo;
    this.moreYourFavorites = moreYourFavorites;
    this.secondaryList = secondaryList;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build the root's layout
   * params, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for the root. Attaching by hand below means root stays the layout's own root, which
    // bind expects, rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.frag_more, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it and a
      // null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a frag_more root that is already inflated. Lookups run in a fixed order, and
   * the first one that returns null leaves the labeled block with id still holding the id that was
   * just searched.
   */
  @NonNull
  public static FragMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Falling out of this block without returning means some lookup broke out, and the code after
    // it runs only in that case.
    missingId: {
      id = R.id.more_azguide;
      View moreAzguide = ViewBindings.findChildViewById(rootView, id);
      if (moreAzguide == null) {
        break missingId;
      }
      // Each row is wrapped right after it is found and before the next lookup, so any exception
      // from ItemMoreEntryBinding.bind surfaces here, ahead of later missing-view checks.
      ItemMoreEntryBinding binding_moreAzguide = ItemMoreEntryBinding.bind(moreAzguide);

      // Worked case: if more_azguide is present but more_azguide_separator is not, id holds
      // R.id.more_azguide_separator when the null check breaks out, so the message names the
      // separator and not the row.
      id = R.id.more_azguide_separator;
      View moreAzguideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreAzguideSeparator == null) {
        break missingId;
      }

      id = R.id.more_button_account;
      // The generic lookup is assigned as AppCompatTextView, so if the view under this id has
      // another type, the implicit cast throws ClassCastException instead of the missing-view
      // exception.
      AppCompatTextView moreButtonAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonAccount == null) {
        break missingId;
      }

      id = R.id.more_catchup;
      View moreCatchup = ViewBindings.findChildViewById(rootView, id);
      if (moreCatchup == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreCatchup = ItemMoreEntryBinding.bind(moreCatchup);

      id = R.id.more_catchup_separator;
      View moreCatchupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreCatchupSeparator == null) {
        break missingId;
      }

      id = R.id.more_list_heading_for_you;
      AppCompatTextView moreListHeadingForYou = ViewBindings.findChildViewById(rootView, id);
      if (moreListHeadingForYou == null) {
        break missingId;
      }

      id = R.id.more_live;
      View moreLive = ViewBindings.findChildViewById(rootView, id);
      if (moreLive == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreLive = ItemMoreEntryBinding.bind(moreLive);

      id = R.id.more_live_separator;
      View moreLiveSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveSeparator == null) {
        break missingId;
      }

      id = R.id.more_map;
      View moreMap = ViewBindings.findChildViewById(rootView, id);
      if (moreMap == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreMap = ItemMoreEntryBinding.bind(moreMap);

      id = R.id.more_match_insights;
      View moreMatchInsights = ViewBindings.findChildViewById(rootView, id);
      if (moreMatchInsights == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreMatchInsights = ItemMoreEntryBinding.bind(moreMatchInsights);

      id = R.id.more_match_insights_separator;
      View moreMatchInsightsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreMatchInsightsSeparator == null) {
        break missingId;
      }

      id = R.id.more_members_home;
      View moreMembersHome = ViewBindings.findChildViewById(rootView, id);
      if (moreMembersHome == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreMembersHome = ItemMoreEntryBinding.bind(moreMembersHome);

      id = R.id.more_members_home_separator;
      View moreMembersHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreMembersHomeSeparator == null) {
        break missingId;
      }

      id = R.id.more_my_w;
      View moreMyW = ViewBindings.findChildViewById(rootView, id);
      if (moreMyW == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreMyW = ItemMoreEntryBinding.bind(moreMyW);

      id = R.id.more_news;
      View moreNews = ViewBindings.findChildViewById(rootView, id);
      if (moreNews == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreNews = ItemMoreEntryBinding.bind(moreNews);

      id = R.id.more_player_home;
      View morePlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (morePlayerHome == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_morePlayerHome = ItemMoreEntryBinding.bind(morePlayerHome);

      id = R.id.more_player_home_separator;
      View morePlayerHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (morePlayerHomeSeparator == null) {
        break missingId;
      }

      id = R.id.more_players;
      View morePlayers = ViewBindings.findChildViewById(rootView, id);
      if (morePlayers == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_morePlayers = ItemMoreEntryBinding.bind(morePlayers);

      id = R.id.more_power_index;
      View morePowerIndex = ViewBindings.findChildViewById(rootView, id);
      if (morePowerIndex == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_morePowerIndex = ItemMoreEntryBinding.bind(morePowerIndex);

      id = R.id.more_power_index_separator;
      View morePowerIndexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (morePowerIndexSeparator == null) {
        break missingId;
      }

      id = R.id.more_queue_status;
      View moreQueueStatus = ViewBindings.findChildViewById(rootView, id);
      if (moreQueueStatus == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreQueueStatus = ItemMoreEntryBinding.bind(moreQueueStatus);

      id = R.id.more_queue_status_separator;
      View moreQueueStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreQueueStatusSeparator == null) {
        break missingId;
      }

      id = R.id.more_results;
      View moreResults = ViewBindings.findChildViewById(rootView, id);
      if (moreResults == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreResults = ItemMoreEntryBinding.bind(moreResults);

      id = R.id.more_shop;
      View moreShop = ViewBindings.findChildViewById(rootView, id);
      if (moreShop == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreShop = ItemMoreEntryBinding.bind(moreShop);

      id = R.id.more_shop_separator;
      View moreShopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreShopSeparator == null) {
        break missingId;
      }

      id = R.id.more_ticketResale;
      View moreTicketResale = ViewBindings.findChildViewById(rootView, id);
      if (moreTicketResale == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreTicketResale = ItemMoreEntryBinding.bind(moreTicketResale);

      id = R.id.more_tickets;
      View moreTickets = ViewBindings.findChildViewById(rootView, id);
      if (moreTickets == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreTickets = ItemMoreEntryBinding.bind(moreTickets);

      id = R.id.more_tickets_resale_separator;
      View moreTicketsResaleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreTicketsResaleSeparator == null) {
        break missingId;
      }

      id = R.id.more_tickets_separator;
      View moreTicketsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreTicketsSeparator == null) {
        break missingId;
      }

      id = R.id.more_video;
      View moreVideo = ViewBindings.findChildViewById(rootView, id);
      if (moreVideo == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreVideo = ItemMoreEntryBinding.bind(moreVideo);

      id = R.id.more_your_favorites;
      View moreYourFavorites = ViewBindings.findChildViewById(rootView, id);
      if (moreYourFavorites == null) {
        break missingId;
      }
      ItemMoreEntryBinding binding_moreYourFavorites = ItemMoreEntryBinding.bind(moreYourFavorites);

      id = R.id.secondary_list;
      // Typed assignment again: a view of another type under secondary_list fails with
      // ClassCastException here.
      LinearLayoutCompat secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped last, after every other child has been found, so a missing toolbar
      // is reported only once all earlier ids have been checked.
      ToolbarComponentTitleBinding binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);

      // Reached only after every lookup has succeeded. The cast of rootView to ConstraintLayout
      // happens only now, so a missing child is reported before a root of the wrong type.
      return new FragMoreBinding((ConstraintLayout) rootView, binding_moreAzguide,
          moreAzguideSeparator, moreButtonAccount, binding_moreCatchup, moreCatchupSeparator,
          moreListHeadingForYou, binding_moreLive, moreLiveSeparator, binding_moreMap,
          binding_moreMatchInsights, moreMatchInsightsSeparator, binding_moreMembersHome,
          moreMembersHomeSeparator, binding_moreMyW, binding_moreNews, binding_morePlayerHome,
          morePlayerHomeSeparator, binding_morePlayers, binding_morePowerIndex,
          morePowerIndexSeparator, binding_moreQueueStatus, moreQueueStatusSeparator,
          binding_moreResults, binding_moreShop, moreShopSeparator, binding_moreTicketResale,
          binding_moreTickets, moreTicketsResaleSeparator, moreTicketsSeparator, binding_moreVideo,
          binding_moreYourFavorites, secondaryList, binding_toolbar);
    }
    // getResourceName turns the integer id into its resource name so the message is readable; when
    // several views are missing, only the first in lookup order is named, because the block exits
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
