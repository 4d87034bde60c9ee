/*
 * Wraps a match list and a selector value as a Kotlin one-argument function. Each call tests a
 * single MatchListFragment.Match against the stored list with whichever static helper the selector
 * picks.
 */
package com.ibm.events.android.core.dataservices.repository;

import com.ibm.events.android.wimbledon.fragment.MatchListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MatchPredicate implements Function1 {
   public final int kind;
   public final List matches;

   public MatchPredicate(List matches, int kind) {
      this.kind = kind;
      this.matches = matches;
   }

   @Override
   public final Object invoke(Object match) {
      boolean result;
      // kind selects which match-list check to apply
      switch (this.kind) {
         case 0:
            result = LiveScoresRepository$subscribeOnMIP$2.listHasMatchId(this.matches, (MatchListFragment.Match)match);
            break;
         // Every kind other than 0, including negative values, lands here. Because invoke casts
         // without checking, an argument that is not a Match throws ClassCastException in either
         // branch.
         default:
            result = LiveScoresRepository$subscribeOnMIP$2.listContainsMatchId(this.matches, (MatchListFragment.Match)match);
      }

      return result;
   }
}
