/*
 * Supplies a comparator that orders these video items by numeric round, then by numeric hole, and
 * otherwise by numeric sort date. Items without a sort date go last, and round and hole only count
 * when both items have a round.
 */
package com.ibm.events.android.core.feed.json;

import android.text.TextUtils;

import com.ibm.events.android.core.util.Utils;

import java.util.Comparator;

public class PlayerMomentsRelatedContentItem extends VideoContentItem {

	public static Comparator<PlayerMomentsRelatedContentItem> getSortDateOldestFirstThenShotComparator() {
		return new Comparator<PlayerMomentsRelatedContentItem>() {

			@Override
			public int compare(PlayerMomentsRelatedContentItem item1, PlayerMomentsRelatedContentItem item2) {
				// Items that are null or have no sort date sort after all others, and two such
				// items count as equal; a missing date against 20 returns 1, so the missing one
				// moves back.
				boolean invalid1 = item1 == null || TextUtils.isEmpty(item1.sortDate);
				boolean invalid2 = item2 == null || TextUtils.isEmpty(item2.sortDate);
				if (invalid1 || invalid2) {
					return invalid1 == invalid2 ? 0 : (invalid1 ? 1 : -1);
				}

				int result = 0;
				// Sort dates are parsed as longs so that 9 sorts before 10, which a plain string
				// comparison would get wrong.
				Long long1 = Long.valueOf(item1.sortDate);
				Long long2 = Long.valueOf(item2.sortDate);
				result = long1.compareTo(long2);

				// Round and hole take precedence; the sort date only breaks ties
				if (item1.metadata.round != null && item2.metadata.round != null) {
					Integer integer1 = Integer.valueOf(item1.metadata.round);
					Integer integer2 = Integer.valueOf(item2.metadata.round);
					int roundResult = integer1.compareTo(integer2);

					if (roundResult != 0) {
						return roundResult;
					}

					// If either hole fails to parse, the error is logged and the order falls back
					// to the sort date result.
					try {
						Integer integer3 = Integer.valueOf(item1.metadata.hole);
						Integer integer4 = Integer.valueOf(item2.metadata.hole);
						int holeResult = integer3.compareTo(integer4);

						if (holeResult != 0) {
							return holeResult;
						}
					} catch (Exception e) {
						e.printStackTrace();
						Utils.log("PlayerMomentRelatedContent", e);
					}
				}

				return result;
			}
		};
	}

}
