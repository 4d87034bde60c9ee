/*
 * Static factories that each wrap one navigation action id and its arguments in a private Action.
 * Each factory fills the Action's bundle before returning it as NavDirections, and getArguments
 * hands out a copy of that bundle.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ibm.events.android.wimbledon.R;

/**
 * The navigation actions from the home screen, each with its arguments under the keys its
 * destination's Args class reads.
 */
public class HomeFragmentDirections {
  /**
   * Private, because the class only holds static factories.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToStorytellerFragment(@Nullable String title,
      @NonNull String collectionId) {
    Action action = new Action(R.id.action_homeFragment_to_storytellerFragment);
    // A null title is stored under the key as null, so the destination reads null rather than
    // finding the key missing.
    action.arguments.putString("title", title);
    action.arguments.putString("collectionId", collectionId);
    return action;
  }

  @NonNull
  public static NavDirections actionHomeFragmentToAmexBenefitsFragment(@Nullable String url) {
    Action action = new Action(R.id.action_homeFragment_to_amexBenefitsFragment);
    action.arguments.putString("url", url);
    return action;
  }

  @NonNull
  public static NavDirections actionHomeFragmentToNewsDetailFragment(@Nullable String url,
      @Nullable String title, @Nullable String share, @Nullable String id) {
    Action action = new Action(R.id.action_homeFragment_to_newsDetailFragment);
    action.arguments.putString("url", url);
    action.arguments.putString("title", title);
    action.arguments.putString("share", share);
    action.arguments.putString("id", id);
    return action;
  }

  @NonNull
  public static NavDirections actionHomeFragmentToCatchupFragment(@Nullable String url) {
    Action action = new Action(R.id.action_homeFragment_to_catchupFragment);
    action.arguments.putString("url", url);
    return action;
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLiveFragment() {
    // Takes no arguments, so getArguments returns an empty bundle.
    return new Action(R.id.action_homeFragment_to_liveFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToVirtualQueueWebviewFragment(@Nullable String url,
      @Nullable String title) {
    // The virtual queue and ticket resale factories put the same two keys; only the action id
    // differs.
    Action action = new Action(R.id.action_homeFragment_to_virtualQueueWebviewFragment);
    action.arguments.putString("url", url);
    action.arguments.putString("title", title);
    return action;
  }

  @NonNull
  public static NavDirections actionHomeFragmentToTicketResaleWebviewFragment(@Nullable String url,
      @Nullable String title) {
    Action action = new Action(R.id.action_homeFragment_to_ticketResaleWebviewFragment);
    action.arguments.putString("url", url);
    action.arguments.putString("title", title);
    return action;
  }

  /**
   * The outer class writes into the private arguments field directly, and that is the only way the
   * field gets filled.
   */
  private static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments = new Bundle();

    private Action(int actionId) {
      this.actionId = actionId;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns a new copy on each call, so a caller that changes the returned bundle leaves the
      // stored arguments as they were. The copy is shallow, but every value here is a String.
      return new Bundle(arguments);
    }
  }
}
