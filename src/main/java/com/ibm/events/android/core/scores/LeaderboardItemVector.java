/*
 * Deprecated PVector of LeaderboardItem entries that adds nothing beyond its parent.
 */
package com.ibm.events.android.core.scores;

import com.ibm.events.android.core.PVector;

/**
 * Deprecated.
 */
@Deprecated
public class LeaderboardItemVector extends PVector<LeaderboardItem> {
	private static final long serialVersionUID = 1L;
	public LeaderboardItemVector() {
		super();
	}
}
