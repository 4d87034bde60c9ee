/*
 * Base fragment for one card in a card pager: it reads a SimpleItem and a label from its
 * arguments, picks a layout by card type and orientation, and fills in the shared views.
 * onViewCreated runs the steps in a fixed order: click targets, favorite button, standard texts,
 * then doTypeSpecificRender, which subclasses override for their own content. Taps are routed to
 * either the favorite toggle or onCardButtonClick, which opens a screen or performs an action
 * chosen by card type. Favorite state is stored through LikesController, keyed by the item's type
 * and id. The host activity must be a CardActivity for image loading, navigation and metrics.
 */
package com.ibm.events.android.wimbledon.cards;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.BlogActivity;
import com.ibm.events.android.wimbledon.activity.CMatchActivity;
import com.ibm.events.android.wimbledon.activity.CardActivity;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.activity.NewsActivity;
import com.ibm.events.android.wimbledon.activity.PhotoGalleryActivity;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.activity.PreferencesActivityNew;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtremelabs.imageutils.ImageLoader;

public class CardFragment extends Fragment implements View.OnClickListener
{
	/**
	 * Set from the arguments in onCreate and read by every other method, so it must be present
	 * before the view is built.
	 */
	SimpleItem item;
	/**
	 * Replaced by the title string from the arguments and later shown in the card's type label.
	 */
	private String typename = "x";

	public ImageLoader getImageLoader()
	{
		return ((CardActivity) getActivity()).mImageLoader;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		Bundle args = this.getArguments();
		// Arguments are keyed by the SimpleItem class's simple name and by the title field's name.
		item = (SimpleItem) args.getParcelable(SimpleItem.class.getSimpleName());
		typename = args.getString(SimpleItem.Fields.title.name());

		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		Resources r = this.getActivity().getResources();
		boolean islandscape = r.getBoolean(R.bool.islandscape);
		boolean istablet = r.getBoolean(R.bool.istablet);
		// Only phones in landscape get the landscape layouts; tablets use the portrait set in both
		// orientations.
		if (islandscape && !istablet)
		{
			int lid = getCardLayoutForItemLandscape(item);
			return inflater.inflate(lid, container, false);
		}
		else
		{
			int lid = getCardLayoutForItem(item);
			return inflater.inflate(lid, container, false);
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		try
		{
			TextView typ = (TextView) ((ViewGroup) view).findViewById(R.id.card_item_type);
			// If the layout has no card_item_type view, the null dereference lands in the catch
			// and the dialog title shows the type instead.
			typ.setText(item.getField(SimpleItem.Fields.type));
		}
		catch (Exception e)
		{
			TextView title = (TextView) ((ViewGroup) view).findViewById(R.id.dialog_title);
			if (title != null)
			{
				title.setText(item.getField(SimpleItem.Fields.type));
			}
		}
		registerButtonClick();
		initFavoriteButton();
		// writeStandardTexts then writes typename into card_item_type, replacing the type just set
		// there.
		writeStandardTexts();
		// Type-specific rendering runs last, so it can overwrite or hide what the standard texts
		// wrote.
		doTypeSpecificRender();
	}

	protected void doTypeSpecificRender()
	{
		CardsAdapter.CardType t = CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type));
		switch (t)
		{
		// ARTICLE has no break, so after making the title tappable it goes on to write the article
		// text as MESSAGE does.
		case ARTICLE:
			try
			{
				getView().findViewById(R.id.card_item_title).setOnClickListener(this);
			}
			catch (Exception e)
			{
			}

		case MESSAGE:
			writeArticleText();
			break;
		case LINK:
		case SHOP:
		case GALLERY:
			loadThumbnail();
			break;
		case MATCH:
			item.getExtra("doubles", false);
			break;
		}
	}

	private void writeArticleText()
	{
		// When the abstract is empty (so its view is hidden), the item's media text is written
		// into the abstract view instead.
		if (!writeToTextView(R.id.card_item_abstract, SimpleItem.Fields.abstr))
		{

			writeToTextView(R.id.card_item_abstract, item.getMedia(getActivity()));
		}
	}

	protected void loadThumbnail()
	{
		try
		{
			Resources res = getActivity().getResources();
			// Thumbnail size comes from dimension resources, and the URL is requested for exactly
			// that width and height.
			int w = (int) res.getDimension(R.dimen.cards_thumb_width);
			int h = (int) res.getDimension(R.dimen.cards_thumb_height);
			String thumburl = item.getThumb(getActivity(), w, h);
			Utils.log("CardFragment", "thumburl=" + thumburl);
			if (thumburl.length() >= 1)
			{
				View thumb = getView().findViewById(R.id.card_item_button);
				// The image goes into the button view when it is an ImageView, otherwise into the
				// card background.
				if (thumb == null || !(thumb instanceof ImageView))
				{
					thumb = getView().findViewById(R.id.card_item_background);
				}

				getImageLoader().loadImage((ImageView) thumb, thumburl);
			}
		}
		catch (Exception e)
		{
		}

	}

	protected void writeStandardTexts()
	{
		writeToTextView(R.id.card_item_type, typename);
		writeToTextView(R.id.card_item_date, SimpleItem.Fields.date);
		writeToTextView(R.id.card_item_time, SimpleItem.Fields.time);
		writeToTextView(R.id.card_item_title, SimpleItem.Fields.title);
		writeToTextView(R.id.card_item_abstract, SimpleItem.Fields.abstr);
	}

	protected boolean writeToTextView(final int tvresource, final SimpleItem.Fields itemfield)
	{
		String fieldtext = item.getField(itemfield);
		return writeToTextView(tvresource, fieldtext);
	}

	protected boolean writeToTextView(final int tvresource, final String fieldtext)
	{
		TextView tv = (TextView) getView().findViewById(tvresource);
		if (tv != null)
		{
			// An empty value hides the view, so layouts collapse fields the item lacks; text is
			// parsed as HTML, so tags and entities render.
			if (fieldtext.length() > 0)
			{
				tv.setText(Html.fromHtml(fieldtext));
				tv.setVisibility(View.VISIBLE);
				return true;
			}
			else
				tv.setVisibility(View.GONE);
		}
		// Returns true only when the view exists and received non-empty text; callers use false as
		// the cue for a fallback.
		return false;
	}

	public final static int getCardLayoutForItem(final SimpleItem item)
	{
		// Types not listed below keep this default dialog layout.
		int lid = R.layout.ibm_dlg_frag;
		CardsAdapter.CardType t = CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type));
		switch (t)
		{
		case ARTICLE:
			lid = R.layout.card_item_news;
			break;
		case LINK:
		case SHOP:
		case ACTIVITY:
			lid = R.layout.card_item_genericwiththumb;
			break;
		case GALLERY:
			lid = R.layout.card_item_gallery;
			break;
		case PLAYER:
		case OOP:
			lid = R.layout.card_item_oop;
			break;
		case MESSAGE:
			lid = R.layout.card_item_genericwithabstract;
			break;
		case MATCH:
			// Match cards choose the doubles or singles layout from the "doubles" extra, which
			// defaults to singles.
			if (item.getExtra("doubles", false))
				lid = R.layout.card_item_match_doubles;
			else
				lid = R.layout.card_item_match_singles;
			break;
		case LIVE:
			lid = R.layout.card_item_live;
			break;
		case WEATHER:
			lid = R.layout.card_item_weather;
			break;
		case BLOG:
			lid = R.layout.card_item_blog;
			break;
		case PREFERENCES:
			lid = R.layout.card_item_preferences;
			break;
		case VIDEO:
			lid = R.layout.card_item_video;
			break;
		case AUDIO:
			lid = R.layout.card_item_audio;
			break;
		case END:
			lid = R.layout.card_item_end;
			break;

		}
		return lid;
	}

	public final static int getCardLayoutForItemLandscape(final SimpleItem item)
	{
		int lid = R.layout.ibm_dlg_frag;
		CardsAdapter.CardType t = CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type));
		switch (t)
		{
		case ARTICLE:
			lid = R.layout.card_item_land_news;
			break;
		case LINK:
		case SHOP:
		case ACTIVITY:
			lid = R.layout.card_item_land_genericwiththumb;
			break;
		case GALLERY:
			lid = R.layout.card_item_land_gallery;
			break;
		case PLAYER:
		case OOP:
			lid = R.layout.card_item_land_oop;
			break;

		case MESSAGE:
			lid = R.layout.card_item_land_genericwithabstract;
			break;
		case MATCH:
			// In landscape both singles and doubles matches share one layout.
			lid = R.layout.card_item_land_match;
			break;

		case LIVE:
			lid = R.layout.card_item_land_live;
			break;
		case WEATHER:
			lid = R.layout.card_item_land_weather;
			break;
		case BLOG:
			lid = R.layout.card_item_land_blog;
			break;
		case PREFERENCES:
			lid = R.layout.card_item_land_preferences;
			break;
		case VIDEO:
			lid = R.layout.card_item_land_video;
			break;
		case AUDIO:
			lid = R.layout.card_item_land_audio;
			break;
		case END:
			// The end card uses the same layout in both orientations.
			lid = R.layout.card_item_end;
			break;

		}
		return lid;
	}

	protected void registerButtonClick()
	{
		try
		{
			// If card_item_taptarget is absent, the exception also skips card_item_taptarget2.
			getView().findViewById(R.id.card_item_taptarget).setOnClickListener(this);
			getView().findViewById(R.id.card_item_taptarget2).setOnClickListener(this);
		}
		catch (Exception e)
		{
		}

	}

	protected void initFavoriteButton()
	{
		try
		{
			View v = getView().findViewById(R.id.card_item_favbutton);
			v.setOnClickListener(this);
			Checkable ch = (Checkable) v;
			TextView tv = (TextView) getView().findViewById(R.id.card_item_favcount);
			// The shown count adds one for the user's own like, e.g. a stored count of 41 shows
			// "42" when liked and "41" when not.
			int favcount = getFavoriteCount();
			if (!getFavoriteState())
			{
				ch.setChecked(false);

				tv.setText(Integer.toString(favcount));
				// The state just read is written back, leaving storage unchanged.
				saveFavoriteState(false);
			}
			else
			{
				ch.setChecked(true);
				tv.setText(Integer.toString(favcount + 1));
				saveFavoriteState(true);
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public void onClick(final View v)
	{
		// The favorite button is the only view handled separately; the title and both tap targets
		// all go to onCardButtonClick.
		if (v.getId() == R.id.card_item_favbutton) {
			onFavButtonClick(v);
		} else {
			onCardButtonClick(v);
		}
	}

	protected void onCardButtonClick(final View v)
	{
		Intent i = null;
		CardActivity activity = (CardActivity) getActivity();

		CardsAdapter.CardType t = CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type));
		switch (t)
		{
		case LINK:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getMedia(activity)));
			break;

		case SHOP:
			i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getMedia(activity)));
			((PersistApplication) getActivity().getApplication()).getMeasurementObject().doTrackPageView("Card", "Shop");
			break;
		case GALLERY:
			try
			{
				// Turned off before leaving, as in the other branches that open a screen.
				activity.shouldTrackResume = false;
				item.putExtra("source_metric", "Card View:Gallery");
			}
			catch (Exception e)
			{
			}
			PhotoGalleryActivity.launchDetailActivity(item, activity);
			item.getField(SimpleItem.Fields.title);
			break;
		case ARTICLE:
			try
			{
				activity.shouldTrackResume = false;
				item.putExtra("source_metric", "Card View:News");
			}
			catch (Exception e)
			{
			}

			NewsActivity.launchDetailActivity(item, activity, MyNamingUtility.getActionTitle(getActivity()));
			((PersistApplication) getActivity().getApplication()).getMeasurementObject().doTrackPageView(

					"Card:News:Article", item.getField(SimpleItem.Fields.title),
					item.getField(SimpleItem.Fields.title), 5);

			break;
		case MATCH:
			activity.shouldTrackResume = false;
			i = new Intent(activity, CMatchActivity.class);

			break;
		case PLAYER:
			activity.shouldTrackResume = false;
			PlayersActivity.loadPlayerDetail(activity, item);
			break;

		case LIVE:
			activity.shouldTrackResume = false;
			i = new Intent(activity, LiveActivity.class);

			((PersistApplication) getActivity().getApplication()).getMeasurementObject().doTrackPageView("Card", "Live");

			break;
		case WEATHER:

			// Weather cards open no screen; they switch the host pager to position 1.
			activity.setPagerSelectionPosition(1, true);
			break;
		case BLOG:
			activity.shouldTrackResume = false;
			i = new Intent(activity, BlogActivity.class);

			break;
		case PREFERENCES:
			i = new Intent(activity, PreferencesActivityNew.class);
			((PersistApplication) getActivity().getApplication()).getMeasurementObject()
			.doTrackPageView("Preferences");
			break;
		case VIDEO:
			activity.shouldTrackResume = false;
			i = VideoDetailActivity.createIntent(getActivity(), item);

			((PersistApplication) getActivity().getApplication()).getMeasurementObject().doTrackPageView(
							"Card:Video:Play", item.getField(SimpleItem.Fields.title),
							item.getField(SimpleItem.Fields.title), 56);
			break;
		case AUDIO:
			activity.shouldTrackResume = false;
			i = VideoDetailActivity.createIntent(getActivity(), item);

			((PersistApplication) getActivity().getApplication()).getMeasurementObject().doTrackPageView(
							"Card:Audio:Play", item.getField(SimpleItem.Fields.title));
			break;
		case END:
			// The end card reloads the pager and returns before any Intent is started.
			activity.refreshViewPager();

			return;
		}

		if (i != null)
		{
			try
			{
				// CLEAR_TOP brings back an existing instance of the target activity, removing the
				// activities above it, rather than stacking a new copy.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
			catch (Exception e)
			{
				// A failure to start the activity is ignored, so the tap has no effect.
				return;

			}
		}
	}

	protected void trackFavorite(final CardActivity a)
	{
		// Types that report ids for metrics get the item id added to both the page and the "Card
		// Like" label, e.g. "Card Like:<type>:<id>"; other types are tracked by type alone.
		if (getIdForMetrics(item))
		{

			MyNamingUtility.trackPageViewAndDataManual(
					a,
					CardFragment.class,
					CardsAdapter.CardType.measureString(item.getField(SimpleItem.Fields.type)),
					item.getField(SimpleItem.Fields.id),

					"Card Like:"
							+ CardsAdapter.CardType.measureString(item.getField(SimpleItem.Fields.type))
							+ ":"
							+ item.getField(SimpleItem.Fields.id));
		}
		else
		{
			MyNamingUtility.trackPageViewAndDataManual(
					a,
					CardFragment.class,
					CardsAdapter.CardType.measureString(item.getField(SimpleItem.Fields.type)),
					"Card Like:"
							+ CardsAdapter.CardType.measureString(item.getField(SimpleItem.Fields.type)));

		}
	}

	protected void onFavButtonClick(final View v)
	{

		boolean isCheckedNow = ((Checkable) v).isChecked();

		saveFavoriteState(!isCheckedNow);
		boolean cardisnowliked = ((Checkable) v).isChecked();
		if (!cardisnowliked)
		{
			trackFavorite((CardActivity) getActivity());
		}

		// Rebuilds the checked state and count from storage so the button matches what was just
		// saved.
		initFavoriteButton();
	}

	/**
	 * Marks this card permanently as favorite.
	 * 
	 * @param fav
	 *            false if we want to remove this card from favorites, true if we want to mark it as favorite
	 */
	protected void saveFavoriteState(final boolean fav)
	{
		// Favorites are stored per type and id pair, so the same id under two card types counts as
		// two entries.
		LikesController.setFavorite(this.getActivity(), item.getField(SimpleItem.Fields.type),
				item.getField(SimpleItem.Fields.id), fav);
	}

	protected boolean getFavoriteState()
	{
		return LikesController.isFavorite(this.getActivity(), item.getField(SimpleItem.Fields.type),
				item.getField(SimpleItem.Fields.id));
	}

	/**
	 * Example: an id whose hash code is -123456 gives 123456 % 1000 = 456, so that card shows 456
	 * likes; the fallback is always below 1000 and the same for a given id.
	 */
	protected int getFavoriteCount()
	{
		// Falls back to a count derived from the item id when no "likes" extra is present
		return item.getExtra("likes", Math.abs(item.getField(SimpleItem.Fields.id).hashCode()) % 1000);
	}

	public final static boolean getIdForMetrics(final SimpleItem item)
	{
		// True only for card types whose items carry an id used in metric labels; every other
		// type, including LINK, SHOP, LIVE and WEATHER, returns false.
		CardsAdapter.CardType t = CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type));
		switch (t)
		{
		case ARTICLE:
		case MESSAGE:
		case MATCH:
		case GALLERY:
		case OOP:
		case PLAYER:
		case BLOG:
		case VIDEO:
		case AUDIO:
			return true;

		default:
			return false;
		}
	}
}
