package com.ibm.events.android.core;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class string {
    public static int pref_app_device_id = 2131902464;

    public static int pref_orientation_landscape = 2131894311;

    public static int pref_session = 2131902465;

    public static int pref_user_prefs_last_updated = 2131902466;

    public static int pref_video_captions_english = 2131902467;

    public static int pref_video_captions_spanish = 2131902468;

    public static int pref_video_commentary_on = 2131902469;

    public static int pref_video_language_english = 2131902470;

    public static int pref_video_language_spanish = 2131902471;

    public static int pref_video_natural_sound_on = 2131902472;

    public static int pref_video_no_captions = 2131902473;

    private string() {}
  }
}
