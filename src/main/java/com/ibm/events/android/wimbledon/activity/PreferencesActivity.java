/*
 * Builds a preferences screen by hand: a LinearLayout is filled, in fixed order, with section
 * headers and rows. Favourite rows hide their switch and open another screen when tapped. Every
 * other row shows a MySwitch whose state is read from, and written to, a SharedPreferences file
 * that has the same name as the key stored in it. On first run a marker flag in
 * "preferences_class" is absent, so a set of keys is written true before any row reads its value.
 * Rows are tagged with int ids, and onClick and onCheckedChanged switch on those tags to choose
 * the screen to open or the key to write.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.MySwitch;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;

public class PreferencesActivity extends  SlideMenuTopActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Container that setupListContentAdapter empties and refills with header and row views.
	 */
	private LinearLayout mListView;

	/**
	 * Tag ids for the alert switch rows; onCheckedChanged maps each one to its preference key.
	 */
	private static final int PLAYER_ALERTS=1013,
							GENERAL_ALERTS=1014,
							LOCATION_ALERTS=1015;
	
	/**
	 * Tag ids for the favourite rows and the reading switches. All fifteen ids, 1001 to 1015, are
	 * distinct, so a tag always identifies exactly one row kind.
	 */
	private static final int FAVOURITE_PLAYER=1001,
			FAVOURITE_EVENTS=1002,
			FAVOURITE_COUNTRIES=1003,
			MATCH_RESULTS=1004,
			MATCH_STATUS=1005,
			NEWS=1006,
			VIDEO_CLIPS=1007,
			PODCASTS=1008,
			ORDER_OF_PLAY=1009,
			WIMBLEDON_TWEETS=1010,
			PLAYER_INFO=1011,
			GALLERIES=1012;

	/**
	 * Each switch field points at the switch of the most recently built row of that kind and is
	 * reassigned whenever the rows are rebuilt.
	 */
	private MySwitch matchResultsToggle;
	private MySwitch matchStatusToggle;
	private MySwitch newsToggle;
	private MySwitch videoClipsToggle;
	private MySwitch orderOfPlayToggle;
	private MySwitch wimbledonTweetsToggle;
	private MySwitch playerInfoToggle;
	private MySwitch galleriesToggle;
	private MySwitch playerAlertsToggle;
	private MySwitch generalAlertsToggle;
	private MySwitch locationAlertsToggle;
	
	private MySwitch podcastsToggle;

	
	
	@Override
	public void onDetailFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout from getActivityLayoutResource must already be in place before setContent
		// looks up R.id.list.
		super.onCreate(savedInstanceState);
		((MyApplication)getApplication()).cleanCache(this);	

		setContent();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.preference_act;
	}

	private void setContent(){
		// Needs R.id.list in preference_act to be a LinearLayout, or the cast fails.
		mListView = (LinearLayout) findViewById(R.id.list);
		setupListContentAdapter();
	}


	private void setupListContentAdapter(){	

		// Clears old rows so that a rebuild does not append duplicates.
		mListView.removeAllViews();

		// Must run before any row is built. configureCheckBoxStatus defaults to false, so without
		// this step every switch would show off on first launch.
		if(!hasStoredSharepreferencesBefore())initiliazeAllToggles();
		
		// Rows appear in the order added: the favouriting header and three favourite rows, the
		// reading header and six switches, then the alerts header and three alert switches.
		mListView.addView(getSectionHeaderRow(R.string.preference_favouriting));
		mListView.addView(getFavouritePlayerRow());
		mListView.addView(getFavouriteEventsRow());
		mListView.addView(getFavouriteCountriesRow());

		mListView.addView(getSectionHeaderRow(R.string.preference_reading));
		mListView.addView(getMatchResultsRow());
		mListView.addView(getNewsRow());
		mListView.addView(getVideoClipsRow());
		mListView.addView(getPodcastsRow());
		mListView.addView(getPlayerInfoRow());
		mListView.addView(getGalleriesRow());
		
		mListView.addView(getSectionHeaderRow(R.string.preferences_alerts));
		mListView.addView(getPlayerAlertsRow());
		mListView.addView(getGeneralAlertsRow());
		mListView.addView(getLocationAlertsRow());


	}


	// First run: mark preferences as stored and switch every toggle on
	private void initiliazeAllToggles(){

		// The marker is written so hasStoredSharepreferencesBefore returns true on later launches;
		// after that, user choices are never overwritten by these defaults.
		SharedPreferences storedPreferences = getSharedPreferences("preferences_class", 0);		
		storedPreferences.edit().putBoolean("preferences_class", true).commit();

		// Each setting lives in its own private preferences file (mode 0) under a key with the
		// same name; commit writes it synchronously before the next step.
		storedPreferences = getSharedPreferences("preferences_match_results", 0);
		storedPreferences.edit().putBoolean("preferences_match_results", true).commit();

		storedPreferences = getSharedPreferences("preferences_match_status", 0);
		storedPreferences.edit().putBoolean("preferences_match_status", true).commit();

		storedPreferences = getSharedPreferences("preferences_news", 0);
		storedPreferences.edit().putBoolean("preferences_news", true).commit();
		
		storedPreferences = getSharedPreferences("preferences_video_clips", 0);
		storedPreferences.edit().putBoolean("preferences_video_clips", true).commit();

		storedPreferences = getSharedPreferences("preferences_podcasts", 0);
		storedPreferences.edit().putBoolean("preferences_podcasts", true).commit();
		
		storedPreferences = getSharedPreferences("preferences_wimbledon_tweets", 0);
		storedPreferences.edit().putBoolean("preferences_wimbledon_tweets", true).commit();

		storedPreferences = getSharedPreferences("preferences_player", 0);
		storedPreferences.edit().putBoolean("preferences_player", true).commit();
		
		storedPreferences = getSharedPreferences("preferences_galleries", 0);
		storedPreferences.edit().putBoolean("preferences_galleries", true).commit();
		
		storedPreferences = getSharedPreferences("preferences_player_alerts", 0);
		storedPreferences.edit().putBoolean("preferences_player_alerts", true).commit();
		
		storedPreferences = getSharedPreferences("preferences_general_alerts", 0);
		storedPreferences.edit().putBoolean("preferences_general_alerts", true).commit();
		
		storedPreferences = getSharedPreferences("preferences_location_alerts", 0);
		storedPreferences.edit().putBoolean("preferences_location_alerts", true).commit();

	}
	
	/**
	 * Returns false until initiliazeAllToggles has stored the marker, because the read defaults to
	 * false.
	 */
	private boolean hasStoredSharepreferencesBefore(){
		SharedPreferences isPreviouslyStored = getSharedPreferences("preferences_class", 0);
		boolean isStored = isPreviouslyStored.getBoolean("preferences_class", false);
		return isStored;
	}
	
	/**
	 * Favourite rows hide the switch and make the whole caption layout clickable. The tag lets
	 * onClick pass FAVOURITE_PLAYER to onButtonClick, which opens the players screen.
	 */
	private View getFavouritePlayerRow(){
		View row = createRow(R.string.preference_favourite_player);
		View capLayout = row.findViewById(R.id.caption_layout);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.GONE);
		capLayout.setOnClickListener(this);
		capLayout.setTag(FAVOURITE_PLAYER);
		return row;
	}

	/**
	 * Same shape as the favourite player row; the FAVOURITE_EVENTS tag routes the tap to the
	 * events screen.
	 */
	private View getFavouriteEventsRow(){
		View row = createRow(R.string.preference_favourite_events);
		View capLayout = row.findViewById(R.id.caption_layout);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.GONE);
		capLayout.setOnClickListener(this);
		capLayout.setTag(FAVOURITE_EVENTS);
		return row;
	}

	/**
	 * Same shape again; the FAVOURITE_COUNTRIES tag routes the tap to the countries screen.
	 */
	private View getFavouriteCountriesRow(){
		View row = createRow(R.string.preference_favourite_countries);
		View capLayout = row.findViewById(R.id.caption_layout);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.GONE);
		capLayout.setOnClickListener(this);
		capLayout.setTag(FAVOURITE_COUNTRIES);
		return row;
	}

	private View getSectionHeaderRow(int preferenceValue){

		// The header layout is inflated with no parent; its root must be a TextView for the cast
		// to hold.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		TextView capiton = (TextView) inflater.inflate(R.layout.preferences_section_header_item, null);

		// Takes a string resource id, not text, so callers pass R.string values.
		capiton.setText(preferenceValue);

		return capiton;
	}

	private View getMatchResultsRow(){
		// Switch rows hide the arrow and show the switch. The listener is attached before
		// configureCheckBoxStatus, so loading the stored value may itself call onCheckedChanged,
		// which writes that same value back.
		View row = createRow(R.string.preference_match_results);
		// This key is the file name and the key inside it. It must match the MATCH_RESULTS case in
		// onCheckedChanged and the first-run write.
		String checkBoxType = "preferences_match_results";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		matchResultsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		matchResultsToggle.setTag(MATCH_RESULTS);
		matchResultsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, matchResultsToggle);
		return row;
	}

	private View getMatchStatusRow(){
		// Built the same way as the other switch rows with key "preferences_match_status" and tag
		// MATCH_STATUS.
		View row = createRow(R.string.preference_match_status);
		String checkBoxType = "preferences_match_status";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		matchStatusToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		matchStatusToggle.setTag(MATCH_STATUS);
		matchStatusToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, matchStatusToggle);
		return row;
	}

	private View getNewsRow(){
		// Switch row for "preferences_news", tagged NEWS; onCheckedChanged writes the same key.
		View row = createRow(R.string.preference_news);
		String checkBoxType = "preferences_news";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		newsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		newsToggle.setTag(NEWS);
		newsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, newsToggle);
		return row;
	}

	private View getVideoClipsRow(){
		// Switch row for "preferences_video_clips", tagged VIDEO_CLIPS.
		View row = createRow(R.string.preference_video_clips);
		String checkBoxType = "preferences_video_clips";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		videoClipsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		videoClipsToggle.setTag(VIDEO_CLIPS);
		videoClipsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, videoClipsToggle);
		return row;
	}

	private View getPodcastsRow(){
		// Switch row for "preferences_podcasts", tagged PODCASTS.
		View row = createRow(R.string.preference_podcasts);
		String checkBoxType = "preferences_podcasts";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		podcastsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		podcastsToggle.setTag(PODCASTS);
		podcastsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, podcastsToggle);
		return row;
	}

	private View getOrderOfPlayRow(){
		// Switch row for "preferences_order_of_play", tagged ORDER_OF_PLAY; this key is not among
		// those set true on first run, so it reads false until the switch is changed.
		View row = createRow(R.string.preference_order_of_play);
		String checkBoxType = "preferences_order_of_play";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		orderOfPlayToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		orderOfPlayToggle.setTag(ORDER_OF_PLAY);
		orderOfPlayToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, orderOfPlayToggle);
		return row;
	}

	private View getWimbledonTweetsRow(){
		// Switch row for "preferences_wimbledon_tweets", tagged WIMBLEDON_TWEETS.
		View row = createRow(R.string.preference_wimbledon_tweets);
		String checkBoxType = "preferences_wimbledon_tweets";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		wimbledonTweetsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		wimbledonTweetsToggle.setTag(WIMBLEDON_TWEETS);
		wimbledonTweetsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, wimbledonTweetsToggle);
		return row;
	}

	private View getPlayerInfoRow(){
		View row = createRow(R.string.preference_player_info);
		// The player info switch uses the key "preferences_player"; the PLAYER_INFO case and the
		// first-run write use the same key.
		String checkBoxType = "preferences_player";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		playerInfoToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		playerInfoToggle.setTag(PLAYER_INFO);
		playerInfoToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, playerInfoToggle);
		return row;
	}

	private View getGalleriesRow(){
		View row = createRow(R.string.preferences_galleries);
		// Switch row for "preferences_galleries", tagged GALLERIES.
		String checkBoxType ="preferences_galleries";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		galleriesToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		galleriesToggle.setTag(GALLERIES);
		galleriesToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType, galleriesToggle);
		return row;
	}

	private View getPlayerAlertsRow(){
		// Alert switch for "preferences_player_alerts", tagged PLAYER_ALERTS.
		View row = createRow(R.string.preferences_player_alerts);
		String checkBoxType = "preferences_player_alerts";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		playerAlertsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		playerAlertsToggle.setTag(PLAYER_ALERTS);
		playerAlertsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType,playerAlertsToggle);
		return row;
	}
	
	private View getGeneralAlertsRow(){
		// Alert switch for "preferences_general_alerts", tagged GENERAL_ALERTS.
		View row = createRow(R.string.preferences_general_alerts);
		String checkBoxType = "preferences_general_alerts";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		generalAlertsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		generalAlertsToggle.setTag(GENERAL_ALERTS);
		generalAlertsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType,generalAlertsToggle);
		return row;
	}
	
	private View getLocationAlertsRow(){
		// Alert switch for "preferences_location_alerts", tagged LOCATION_ALERTS.
		View row = createRow(R.string.preferences_location_alerts);
		String checkBoxType = "preferences_location_alerts";
		View capLayout = row.findViewById(R.id.caption_layout);
		View arrow = capLayout.findViewById(R.id.arrow_image);
		arrow.setVisibility(View.GONE);
		View toggle = capLayout.findViewById(R.id.switchonoff);
		toggle.setVisibility(View.VISIBLE);
		locationAlertsToggle=(MySwitch)row.findViewById(R.id.switchonoff);
		locationAlertsToggle.setTag(LOCATION_ALERTS);
		locationAlertsToggle.setOnCheckedChangeListener(this);
		configureCheckBoxStatus(checkBoxType,locationAlertsToggle);
		return row;
	}

	
	
	private void configureCheckBoxStatus(String checkBoxType, MySwitch toggle){
		// Opens the file named by checkBoxType and reads the key of the same name. An absent key
		// gives false, so the switch shows off.
		SharedPreferences storedPreferences = getSharedPreferences(checkBoxType, 0);		
		boolean  checkBoxValue = storedPreferences.getBoolean(checkBoxType, false);
		toggle.setChecked(checkBoxValue);
	}
	
	private View createRow(int captionTextId) {
		// Each row is a new inflation of preferences_list_item with no parent; the caller adds it
		// to mListView.
		View view = LayoutInflater.from(this).inflate(R.layout.preferences_list_item, null);

		TextView minuteUsageText = (TextView) view.findViewById(R.id.caption_text);
		// The caption is set from a string resource id; the caption_layout, arrow and switch ids
		// are looked up by the row builders.
		minuteUsageText.setText(captionTextId);
		return view;
	}




	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment fragment) {
	}






	@Override
	public void detailActivityLoad(GenericStringsItem item) {
	}





	public static void launchDetailActivity(GenericStringsItem item, Activity activity) {
	}






	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}






	@Override
	public Class<?> getListFragmentClass() {
		return String.class;
	}




	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}




	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	@Override
	public void onUnhandledFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage fragmentMessage) {

	}


	@Override
	public String getStubName() {
		// Name returned to the base class for this screen.
		return "stub_preferences";
	}

	// Opens the favourites screen that belongs to the tapped row
	@Override
	public void onButtonClick(int buttonid) {
		Intent nextScreen;
		// Only the three favourite ids open a screen; any other id falls through the switch and
		// does nothing. Each case records a page view after starting the activity.
		switch(buttonid) {
		case FAVOURITE_PLAYER:
			
			//intent to favourite player's activity
			nextScreen=new Intent(this, PreferencesPlayersActivity.class);
			startActivity(nextScreen);
			trackPageView("PreferencesPlayersActivity", "PreferencesPlayersActivity:");
			
			break;
			
		case FAVOURITE_EVENTS:
			
			//intent to favourite events activity
			nextScreen=new Intent(this, PreferencesEventsActivity.class);
			startActivity(nextScreen);
			trackPageView("PreferencesEventsActivity", "PreferencesEventsActivity:");
			
			
			break;
		case FAVOURITE_COUNTRIES:
			//intent to favourite countries activity
			nextScreen=new Intent(this, PreferencesCountriesActivity.class);
			startActivity(nextScreen);
			trackPageView("PreferencesCountriesActivity", "PreferencesCountriesActivity:");
		
			break;

		}
	}
	
	@Override
	public void onClick(View view) {

		// Only the favourite caption layouts get this listener, and each carries an Integer tag; a
		// view without one would fail here on unboxing.
		int button_id = (Integer) view.getTag();

		onButtonClick(button_id);

	}

	// Stores the new state of the toggled switch
	@Override
	public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {

		// The tag set by the row builder picks the case. Each case writes isChecked under the same
		// key that the row read in configureCheckBoxStatus, so a changed key must be changed in
		// both places.
		int toggle_id = (Integer) toggleButton.getTag() ;
		SharedPreferences storedPreferences;

		switch(toggle_id) {
		case MATCH_RESULTS:

			storedPreferences = getSharedPreferences("preferences_match_results", 0);		
			// Stored at once with commit, so the value is already on disk the next time
			// configureCheckBoxStatus reads it.
			storedPreferences.edit().putBoolean("preferences_match_results", isChecked).commit();

			break;
		case MATCH_STATUS:	

			storedPreferences = getSharedPreferences("preferences_match_status", 0);		
			storedPreferences.edit().putBoolean("preferences_match_status", isChecked).commit();

			break;
		case NEWS:

			storedPreferences = getSharedPreferences("preferences_news", 0);		
			storedPreferences.edit().putBoolean("preferences_news", isChecked).commit();

			break;
		case VIDEO_CLIPS:

			storedPreferences = getSharedPreferences("preferences_video_clips", 0);		
			storedPreferences.edit().putBoolean("preferences_video_clips", isChecked).commit();

			break;

		case PODCASTS:

			storedPreferences = getSharedPreferences("preferences_podcasts", 0);		
			storedPreferences.edit().putBoolean("preferences_podcasts", isChecked).commit();

			break;
		case ORDER_OF_PLAY:

			storedPreferences = getSharedPreferences("preferences_order_of_play", 0);		
			storedPreferences.edit().putBoolean("preferences_order_of_play", isChecked).commit();

			break;
		case WIMBLEDON_TWEETS:

			storedPreferences = getSharedPreferences("preferences_wimbledon_tweets", 0);		
			storedPreferences.edit().putBoolean("preferences_wimbledon_tweets", isChecked).commit();

			break;
		case PLAYER_INFO:

			storedPreferences = getSharedPreferences("preferences_player", 0);		
			storedPreferences.edit().putBoolean("preferences_player", isChecked).commit();

			break;
		case GALLERIES:
			
			storedPreferences = getSharedPreferences("preferences_galleries", 0);		
			storedPreferences.edit().putBoolean("preferences_galleries", isChecked).commit();

			break;
		case PLAYER_ALERTS:
			
			storedPreferences = getSharedPreferences("preferences_player_alerts", 0);		
			storedPreferences.edit().putBoolean("preferences_player_alerts", isChecked).commit();

			break;
			
		case GENERAL_ALERTS:	
		
			storedPreferences = getSharedPreferences("preferences_general_alerts", 0);		
			storedPreferences.edit().putBoolean("preferences_general_alerts", isChecked).commit();

			break;
		case LOCATION_ALERTS:
			
			storedPreferences = getSharedPreferences("preferences_location_alerts", 0);		
			storedPreferences.edit().putBoolean("preferences_location_alerts", isChecked).commit();

			break;
		
		
		}

	}




}
