package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.feed.json.MapItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.tennis.shared.feed.json.TennisScoreItem;
import com.ibm.events.android.tennis.shared.feed.json.TennisSetItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.fragments.VenueMapFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for two-sided map tiles; a tile whose court has a current match shows the court name,
 * teams and set scores.
 */
public class MapCategoryTilesAdapter extends RecyclerView.Adapter<MapCategoryTilesAdapter.MapItemTileViewHolder> {

	/** List of map items shown as tiles */
	private List<MapItem> tileItems;
	/** String containing the Category image resource URL for fall back */
	private String categoryImage;
	/** MapItemTile on click listener */
	private MapTileClickListener mapTileClickListener;
	/** Context of the adapter */
	private Context context;
	/** Parent Venue Map Fragment */
	private VenueMapFragment parentFrag;
	/** Current matches, used to show the score on the tile of their court */
	private List<MatchItem> currentMatches;

	/**
	 * currentMatches starts null, so no scores appear until setCurrentLiveMatches is called.
	 */
	public MapCategoryTilesAdapter(Context context, VenueMapFragment parentFrag,
								   ArrayList<MapItem> tileItems, String categoryImage,
								   final MapTileClickListener mapTileClickListener) {
		this.context = context;
		this.tileItems =tileItems;
		this.categoryImage = categoryImage;
		this.parentFrag = parentFrag;
		this.mapTileClickListener = mapTileClickListener;
	}

	/**
	 * The tie-break is raised with a superscript tag before HTML parsing, e.g. "7" with tie-break
	 * "5" shows 7 with a small raised 5; without one, only the score is parsed.
	 */
	private static Spanned getScoreString(String scoreDisplay, String tieBreakDisplay) {
		if(tieBreakDisplay != null) {
			String scores = scoreDisplay + "<sup>" + tieBreakDisplay + "</sup>";
			Utils.log("VenueFrag", "[getScoreString] score=" + scoreDisplay + " tiebreak=" + tieBreakDisplay);
			return Html.fromHtml(scores);
		} else {
			return Html.fromHtml(scoreDisplay);
		}
	}

	@Override
	public int getItemCount() {
		return tileItems.size();
	}

	@Override
	public void onBindViewHolder(@NonNull MapItemTileViewHolder holder, int position) {
		// Keeps this holder out of the recycled pool, so visibility set here is never carried to
		// another tile.
		holder.setIsRecyclable(false);
		MapItem item = tileItems.get(position);

		// Default court image in case image not returned in the data
		String defaultCourtImgUrl = categoryImage;
		holder.mapItem = item;

		String tileImageUrl = item.tileImageUrl;
		// The fall back should put always something on the tile
		ImageHelper.loadImage(tileImageUrl != null && !tileImageUrl.isEmpty() ?
				              item.tileImageUrl : defaultCourtImgUrl, holder.tileImage);

		holder.tileTitle.setText(item.title);

		boolean isCardLive = false;
		// If we have current matches then we need to iterate through them
		// and skip all that do not have a associated court
		if(currentMatches != null && currentMatches.size() > 0) {
			// Every match whose courtId equals the tile's is applied in turn; with several, the
			// last one's names and court title are shown.
			for(MatchItem matchItem : currentMatches) {

				// Check if current courtId matches current item
				if(matchItem.courtId != null && matchItem.courtId.equals(item.courtId)) {

					// Set the MatchItem into our ViewHolder
					holder.matchItem = matchItem;
					// Now display the Court LIVE status on front of card by default
					holder.courtStatusFront.setVisibility(View.VISIBLE);
					isCardLive = true;

					holder.courtTitle.setText(matchItem.courtName);
					// Hide the tile title while a match is shown
					holder.tileTitle.setVisibility(View.GONE);

					// Names are joined with a comma, e.g. "X" and "Y" give "X, Y"; a missing or
					// empty part is left out.
					if(matchItem.getTeamOne() != null) {

						StringBuffer sbT1 = new StringBuffer();

						if(matchItem.getTeamOne().displayNameA != null && !matchItem.getTeamOne().displayNameA.isEmpty()) {
							sbT1.append(matchItem.getTeamOne().displayNameA);
						}

						if(matchItem.getTeamOne().displayNameB != null && !matchItem.getTeamOne().displayNameB.isEmpty()) {
							sbT1.append(", ").append(matchItem.getTeamOne().displayNameB);
						}
						holder.team1.setText(sbT1);
					}

					if(matchItem.getTeamTwo() != null) {

						StringBuffer sbT2 = new StringBuffer();

						if(matchItem.getTeamTwo().displayNameA != null && !matchItem.getTeamTwo().displayNameA.isEmpty()) {
							sbT2.append(matchItem.getTeamTwo().displayNameA);
						}

						if(matchItem.getTeamTwo().displayNameB != null && !matchItem.getTeamTwo().displayNameB.isEmpty()) {
							sbT2.append(", ").append(matchItem.getTeamTwo().displayNameB);
						}
						holder.team2.setText(sbT2);
					}

					TennisScoreItem matchScores = matchItem.scores;
					holder.scores.setText("");
					if(matchScores != null) {
						TennisSetItem[][] set = matchScores.sets;
						// count trails x so ", " is written once before each set after the first;
						// games within a set are joined by "-". Example: sets [[6,4],[7,6]] give
						// "6-4, 7-6".
						int count = 0;
						// Only the first five set rows are read; any further rows are ignored.
						for (int x = 0; x < 5; x++) {
							if (set.length > x && set[x] != null) {
								for (int y = 0; y < set[x].length; y++) {
									if (x != count) {
										holder.scores.append(", ");
										count++;
									}
									if (y != 0) {
										holder.scores.append("-");
									}
									holder.scores.append(getScoreString(set[x][y].scoreDisplay, set[x][y].tiebreakDisplay));
								}
							}
						}
					}
				}
			}
		}

		// Unflipped tiles skip this block and keep the constructor's visibility, apart from the
		// live changes made above.
		if(item.flipped) {
			// Hide the back of the card
			holder.cardBack.setVisibility(View.INVISIBLE);

			// IF Card is live we need to hide the tile title to avoid showing
			// card title and court SCORE
			if(isCardLive) {
				holder.tileTitle.setVisibility(View.INVISIBLE);
				holder.scoreLayout.setVisibility(View.VISIBLE);
				// NOTE: Back display  of the status is inverted to have differnet behaviour from front & back
				// Make the status tile always visible
				holder.courtStatusBack.setVisibility(View.VISIBLE);
			} else {
				// Card is not live so show tile title
				holder.tileTitle.setVisibility(View.VISIBLE);
				holder.scoreLayout.setVisibility(View.INVISIBLE);
				// NOTE: Back display  of the status is inverted to have differnet behaviour from front & back
				// Make the status tile to always to hidden on the back
				holder.courtStatusBack.setVisibility(View.INVISIBLE);
			}

			// Set the front of the card to be visible
			holder.cardFront.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Constructs a new ViewHolder and instantiates its view references
	 */
	@NonNull
	@Override
	public MapItemTileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_map_item_tile, parent, false);
		return new MapItemTileViewHolder(rootView);
	}

	/**
	 * Sets the current matches whose scores are shown on the court tiles
	 * @param currentMatches List of the current matches
	 */
	public void setCurrentLiveMatches(List<MatchItem> currentMatches) {
		// Does not notify the adapter; tiles show new scores only after the caller refreshes it.
		this.currentMatches = currentMatches;
	}

	/**
	 * Holds one tile; cardFront and cardBack, like the two status views, are bound to the opposite
	 * layout ids.
	 */
	public class MapItemTileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

		public MapItem mapItem;
		public MatchItem matchItem;

		ImageView tileImage;
		public RelativeLayout cardFront;
		public RelativeLayout cardBack;
		public TextView tileTitle;
		public TextView courtStatusFront, courtStatusBack;
		public ViewGroup scoreLayout;
		public TextView team1, team2, courtTitle, scores;

		public MapItemTileViewHolder(@NonNull View itemView) {
			super(itemView);

			tileImage = itemView.findViewById(R.id.map_item_image);
			cardFront = itemView.findViewById(R.id.card_back);
			cardBack = itemView.findViewById(R.id.card_front);
			tileTitle = itemView.findViewById(R.id.tile_title);
			// Reversed Front
			courtStatusFront = itemView.findViewById(R.id.statusLiveBack);
			// Reversed Back
			courtStatusBack = itemView.findViewById(R.id.statusLiveFront);

			// Start state for a new tile: title shown, back and both live badges hidden; binding
			// changes these only for live or flipped tiles.
			tileTitle.setVisibility(View.VISIBLE);
			cardBack.setVisibility(View.INVISIBLE);
			courtStatusFront.setVisibility(View.INVISIBLE);
			courtStatusBack.setVisibility(View.INVISIBLE);

			itemView.setTag(this);
			itemView.setOnClickListener(this);

			scoreLayout = itemView.findViewById(R.id.court_score);
			team1 = itemView.findViewById(R.id.team1);
			team2 = itemView.findViewById(R.id.team2);
			courtTitle = itemView.findViewById(R.id.courtTitle);
			scores = itemView.findViewById(R.id.scores);
		}

		@Override
		public void onClick(View v) {
			int itemPositon = getAdapterPosition();
			// Taps are ignored while the adapter position is unknown
			if (itemPositon == RecyclerView.NO_POSITION) {
				return;
			}
			// Passes the position, not the MapItem, so the listener must index the same list this
			// adapter shows.
			mapTileClickListener.mapTileClicked(v, itemPositon);
		}
	}

	public interface MapTileClickListener {
		/***
		 * Called when a map tile is clicked
		 *
		 * @param view View clicked
		 * @param position Position of the View clicked
		 */
		void mapTileClicked(View view, int position);

	}
}
