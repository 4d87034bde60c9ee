/*
 * Kotlin function object that routes one RoleItem to one of four static helpers on
 * MoreViewModel$moreMenuUiState$1, chosen by the kind fixed at construction.
 */
package com.ibm.events.android.wimbledon.more.viewmodel;

import com.ibm.events.android.core.dataservices.model.RoleItem;

import kotlin.jvm.functions.Function1;

/**
 * Applies one of the role item functions of the more menu state, chosen by {@code kind}.
 */
public final class MoreMenuItemSelector implements Function1 {
  public final int kind;

  public MoreMenuItemSelector(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    int kind = this.kind;
    // Any argument that is not a RoleItem makes this cast throw a ClassCastException.
    RoleItem item = (RoleItem) p1;
    boolean result;
    switch (kind) {
      case 0:
        result = MoreViewModel$moreMenuUiState$1.acceptsRoleItem(item);
        break;
      case 1:
        result = MoreViewModel$moreMenuUiState$1.matchesRoleItem(item);
        break;
      case 2:
        result = MoreViewModel$moreMenuUiState$1.includesRoleItem(item);
        break;
      default:
        // Any kind outside 0 to 2, such as 3 or -1, lands here and returns the mapped value rather
        // than a boolean.
        return MoreViewModel$moreMenuUiState$1.mapRoleItem(item);
    }
    return result;
  }
}
