/*
 * Keeps the app's push subscription state in one SharedPreferences file and mirrors tag changes to
 * the Xtify SDK. Subscription tags (the general alert tag, its _video variant and player ids) are
 * stored as a single |-separated string, while the player-alert switch and the geo-block flag are
 * separate preference keys. The helpers read tags through PushManager.getTags, change them through
 * setTagz or removeTagz, and most that change state finish with enableOrDisablePush, which turns
 * Xtify notifications on when general alerts or the player-alert switch are on and off otherwise.
 * Changes are reported as page views to the MeasurementObject passed in.
 */
package com.ibm.events.android.core.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.ibm.events.android.core.MeasurementObject;
import com.xtify.sdk.api.XtifyLocation;
import com.xtify.sdk.api.XtifySDK;

import java.util.HashSet;
import java.util.Set;

public class PushDelegateHelper2
{
    public static final boolean ENABLED = true;
    /**
     * Preference key, not a tag: holds the overall player-alert switch as the string "true" or
     * "false".
     */
    public static final String PUSH_EVENT_PLAYER_ALERT = "event_playeralerts";
    /**
     * Tag for general alerts; with the suffix below it forms event_alerts_video, which is added
     * alongside it when not geo-blocked.
     */
    public static final String PUSH_EVENT_ALERT = "event_alerts";
    public static final String PUSH_EVENT_VIDEO_ENABLED_SUFFIX = "_video";
    /**
     * Boolean preference key; when never written it reads as true, so the video tag is withheld
     * until setIsGeoBlocked(context, false) has run.
     */
    public static final String PUSH_IS_GEOBLOCK = "is_geoblock";
    
    public static final String LOG_TAG = "PushDelegateHelper";

    /**
     * True when the general tag is stored; any failure while reading preferences reads as
     * disabled, as in the other checks below.
     */
    public static boolean isGeneralAlertsEnabled(Context context)
    {
        boolean enabled = false;
        try
        {
            enabled = PushManager.getTags(context).contains(PUSH_EVENT_ALERT);
            return enabled;
        }
        catch (Exception e)
        {
            enabled = false;
            // unhandled exception. Assume the push is not enabled.
        }
        return enabled;
    }

    public static boolean isGeneralAlertsVideoEnabled(Context context)
    {
        boolean enabled = false;
        try
        {
            enabled = PushManager.getTags(context).contains(PUSH_EVENT_ALERT+PUSH_EVENT_VIDEO_ENABLED_SUFFIX);
            return enabled;
        }
        catch (Exception e)
        {
            enabled = false;
            // unhandled exception. Assume the push is not enabled.
        }
        return enabled;
    }

    public static boolean isPlayerAlertsEnabled(Context context)
    {
        boolean enabled = false;
        try
        {
            // Only the exact string "true" enables; an absent key falls back to "false".
            enabled = PushManager.getPreferences(context).getString(PUSH_EVENT_PLAYER_ALERT, "false").equals("true");
            return enabled;
        }
        catch (Exception e)
        {
            enabled = false;
            // unhandled exception. Assume the push is not enabled.
        }
        return enabled;
    }
    
    /**
     * Writes the switch only when the request differs from what is stored: with "true" stored,
     * bEnable false disables; with anything else stored, bEnable true enables. Returns true only
     * when it wrote, and push is re-evaluated on every path.
     */
    public static boolean enableOrDisablePlayerAlerts(boolean bEnable, Context context)
    {
        try
        {
            String currEnabled = PushManager.getPreferences(context).getString(PUSH_EVENT_PLAYER_ALERT, "false");
            boolean enableTag = (currEnabled.equals("true")?false:(bEnable? true : false));
            boolean disasbleTag = (currEnabled.equals("true")?(bEnable?false: true):false);
            
            if (enableTag)
            {
                PushManager.putPreference(context, PUSH_EVENT_PLAYER_ALERT, "true");
                // Push is re-evaluated here, before returning.
                enableOrDisablePush(context);
                return true;
            }
            if (disasbleTag)
            {
                PushManager.putPreference(context, PUSH_EVENT_PLAYER_ALERT, "false");
                enableOrDisablePush(context);
                return true;
            }
        } 
        catch (Exception e)
        {
            // unhandled exception. Assume the push is not enabled.
        }

        // preference unchanged or not readable
        enableOrDisablePush(context);
        return false;
    }

    public static boolean isGeoBLocked(Context context)
    {
        boolean bGeoBlocked = false;
        try
        {
            // Defaults to true when the flag was never stored; only an exception yields false.
            bGeoBlocked = PushManager.getPreferences(context).getBoolean(PUSH_IS_GEOBLOCK, true);
            
            return bGeoBlocked;
        }
        catch (Exception e)
        {
            bGeoBlocked = false;
            // unhandled exception. Assume the push is not enabled.
        }
        
        return bGeoBlocked;
    }

    
    /**
     * A player alert is a stored tag equal to the player id itself.
     */
    public static boolean isPlayerAlertEnabled(Context context, final String player_id)
    {
        boolean enabled = false;
        try
        {
            enabled = PushManager.getTags(context).contains(player_id);
            return enabled;
        }
        catch (Exception e)
        {
            enabled = false;
            // unhandled exception. Assume the push is not enabled.
        }
        return enabled;
    }

    /**
     * Flips the general tag by its current presence and returns true when it took the enabling
     * branch, false when it disabled. The page view is sent only when the tag actually changed.
     */
    public static boolean toggleGeneralAlerts(Context context, MeasurementObject measure)
    {
        boolean bResult = false;
        
        if (isGeneralAlertsEnabled(context))
        {
            if (addOrRemoveGeneralTag(context, false))
            {
                saveTagsToPersistentStorage();
                if (measure != null) measure.doTrackPageView("Preferences:General Alerts:Remove");
            }
            enableOrDisablePush(context);
        }
        else
        {
            if (addOrRemoveGeneralTag(context, true))
            {
                saveTagsToPersistentStorage();
                if (measure != null) measure.doTrackPageView("Preferences:General Alerts:On");
            }
            enableOrDisablePush(context);
            bResult = true;
        }
        
        return bResult;
    }

    /**
     * Set if worker should change GEO settings to block.
     * If geo should be later unblocked, use this call again, to ensure current preference for general alerts is properly set.
     * @param bIsGeoBlocked
     */
    public static void setIsGeoBlocked(Context context, boolean bIsGeoBlocked)
    {
        try
        {
            PushManager.putPreference(context, PUSH_IS_GEOBLOCK, bIsGeoBlocked);
            // On unblocking with general alerts on, the video tag is added through setTagz; on
            // blocking, an existing video tag is removed while the general tag stays.
            if (!bIsGeoBlocked && isGeneralAlertsEnabled(context))
            {
                if (addOrRemoveGeneralTag(context, true))
                {
                    saveTagsToPersistentStorage();
                }
                PushManager.setTagz(context, new String[] {PUSH_EVENT_ALERT+PUSH_EVENT_VIDEO_ENABLED_SUFFIX});
            }
            else if (bIsGeoBlocked && isGeneralAlertsVideoEnabled(context))
            {
                PushManager.removeTagz(context, new String[] {PUSH_EVENT_ALERT+PUSH_EVENT_VIDEO_ENABLED_SUFFIX});
            }
        } 
        catch (Exception e)
        {
        }
    }

    /**
     * Sets an explicit state; a repeated call leaves tags alone and sends no page view, but push
     * is still re-evaluated.
     */
    public static void disableGeneralAlerts(Context context, MeasurementObject measure)
    {
        if (addOrRemoveGeneralTag(context, false))
        {
            saveTagsToPersistentStorage();
            if (measure != null) measure.doTrackPageView(PushDelegateHelper2.class.getSimpleName(), "GeneralAlerts:enable=false");
        }
        enableOrDisablePush(context);
    }

    /**
     * Adding also adds the video tag unless geo-blocked, through addOrRemoveGeneralTag.
     */
    public static void enableGeneralAlerts(Context context, MeasurementObject measure)
    {
        if (addOrRemoveGeneralTag(context, true))
        {
            saveTagsToPersistentStorage();
            if (measure != null) measure.doTrackPageView(PushDelegateHelper2.class.getSimpleName(), "GeneralAlerts:enable=true");
        }
        enableOrDisablePush(context);
    }
    
    /**
     * Player tags change independently of the player-alert switch; since enableOrDisablePush looks
     * only at the general tag and that switch, adding a player tag alone does not turn push on.
     */
    public static void setPlayerAlert(Context context, final String player_id, boolean bEnableAlert, MeasurementObject measure)
    {
        boolean bTagUpdated = false;
        
        if (bEnableAlert)
        {
            bTagUpdated = enablePlayerAlert(context, player_id);
        }
        else
        {
            // disablePlayerAlert returns true only when the player tag was present.
            bTagUpdated = disablePlayerAlert(context, player_id);
        }
        if (bTagUpdated)
        {
            saveTagsToPersistentStorage();
            // For example player 123 enabled is reported as PlayerAlert-123-enable=true.
            if (measure != null) measure.doTrackPageView(PushDelegateHelper2.class.getSimpleName(), "PlayerAlert-"+player_id+"-enable="+bEnableAlert);
        }
        
        enableOrDisablePush(context);
    }

    
    /**
     * The page view re-reads the tag after the change, so it reports the new state.
     */
    public static void switchPlayerAlertx(Context context, final String player_id, MeasurementObject measure)
    {
        // the player tag is only toggled while player alerts are enabled
        if (isPlayerAlertsEnabled(context))
        {
            boolean bTagUpdated = false;
            
            if (isPlayerAlertEnabled(context, player_id))
            {
                // disable the player alert
                bTagUpdated = disablePlayerAlert(context, player_id);
            }
            else
            {
                // enable player alert
                bTagUpdated = enablePlayerAlert(context, player_id);
            }
    
            if (bTagUpdated)
            {
                saveTagsToPersistentStorage();
                if (measure != null) measure.doTrackPageView(PushDelegateHelper2.class.getSimpleName(), "PlayerAlert-"+player_id+"-enable="+isPlayerAlertEnabled(context, player_id));
            }
        }
        enableOrDisablePush(context);
    }

    /**
     * Removes every stored tag except the general tag and its video variant, from storage and from
     * Xtify. The player-alert switch is left unchanged, so push may stay enabled.
     */
    public static void removeAllPlayerAlerts(Context context, MeasurementObject measure)
    {
        try
        {
            Set<String> tags = PushManager.getTags(context);
            // getTags returns a new set, so these removals only decide what is passed to
            // removeTagz.
            tags.remove(PUSH_EVENT_ALERT);
            tags.remove(PUSH_EVENT_ALERT+PUSH_EVENT_VIDEO_ENABLED_SUFFIX);
            PushManager.removeTagz(context, tags.toArray(new String[tags.size()]));
            
            measure.doTrackPageView(PushDelegateHelper2.class.getSimpleName(), "disableAllPlayerAlerts");
        }    
        catch (Exception e)
        {
            // unhandled exception. Assume the push is not enabled.
        }
        enableOrDisablePush(context);
        saveTagsToPersistentStorage();
    }
    
    /**
     * Xtify is called only when its state differs from the wanted one; for example, general tag
     * present, switch "false" and notifications off leads to enablePush.
     */
    protected static void enableOrDisablePush(Context context)
    {
        boolean generalAlerts = isGeneralAlertsEnabled(context);
        boolean playerAlerts = isPlayerAlertsEnabled(context);
        
        boolean isPushEnabled = PushManager.isPushEnabled(context);
        
        if ((!generalAlerts) && (!playerAlerts))
        {
            // disable
            if (isPushEnabled)
            {
                PushManager.disablePush(context);
            }
        }
        else
        {
            // enable
            if (!isPushEnabled)
            {
                PushManager.enablePush(context);
            }
        }
    }
        
    protected static void saveTagsToPersistentStorage()
    {
        // tags are already stored by PushManager
    }
    
    protected static boolean enablePlayerAlert(Context context, String player_id)
    {
        return enableMultiplePlayersAlerts(context, new String[] {player_id});
    }

    /**
     * Returns true when at least one id was not already stored; the local set also makes an id
     * repeated in player_ids count once. All ids then go to setTagz, which registers with Xtify
     * only those not yet stored.
     */
    protected static boolean enableMultiplePlayersAlerts(Context context, String[] player_ids)
    {
        boolean bUpdate = false;
        
        try
        {
            Set<String> tags = PushManager.getTags(context);
            for (String id : player_ids)
            {
                if (tags.contains(id))
                {
                    // already exists
                    continue;
                }
                
                tags.add(id);
                bUpdate = true;
            }

            Set<String> newTags = new HashSet<String>();
            
            for (String id : player_ids)
            {
                newTags.add(id);
                if (!PushDelegateHelper2.isGeoBLocked(context))
                {
                }
            }
            
            // We assume the following line always saves the tags
            PushManager.setTagz(context, newTags.toArray(new String[newTags.size()]));
            
        } 
        catch (Exception e)
        {
        }

        return bUpdate;
    }
    
    /**
     * Returns whether the tag was stored beforehand; removeTagz unregisters it from Xtify either
     * way.
     */
    protected static boolean disablePlayerAlert(Context context, String player_id)
    {
        boolean bUpdate = false;
        try {
            bUpdate = PushManager.getTags(context).contains(player_id);
            PushManager.removeTagz(context, new String[] {player_id});
        }
        catch (Exception e){
        }
        return bUpdate;
    }
    
    /**
     * Always reports no change and touches no tags.
     */
    @Deprecated
    protected static boolean addGeneralVideoTag(Context context)
    {
        boolean bUpdate = false;
        
        return bUpdate;
    }

    /**
     * Always reports no change and touches no tags.
     */
    @Deprecated
    protected static boolean removeGeneralVideoTag(Context context)
    {
        boolean bUpdate = false;

        return bUpdate;
    }
    
    /**
     * A player's video alert is the tag player_id plus _video, for example 123_video.
     */
    protected static boolean isPlayerVideoAlertEnabled(Context context, String player_id)
    {
        boolean enabled = false;
        try
        {
            enabled = PushManager.getTags(context).contains(player_id+PUSH_EVENT_VIDEO_ENABLED_SUFFIX);
            return enabled;
        }
        catch (Exception e)
        {
            enabled = false;
            // unhandled exception. Assume the push is not enabled.
        }
        return enabled;
    }

    
    
    /**
     * Returns true only when a change was made: adding while the general tag is absent, or
     * removing while it is present. A request matching the current state returns false and touches
     * nothing.
     */
    protected static boolean addOrRemoveGeneralTag(Context context, boolean bAdd)
    {
        boolean retval = false;
        try
        {
            Set<String> tags = PushManager.getTags(context);
            boolean addTag = ((!tags.contains(PUSH_EVENT_ALERT)) && (bAdd)) ? true : false;
            boolean deletetag = (tags.contains(PUSH_EVENT_ALERT) && (!bAdd)) ? true : false;

            if (addTag)
            {
                // Changes only the local copy; storage is updated through setTagz below.
                tags.add(PUSH_EVENT_ALERT);

                // Since the geo-block flag defaults to true, the video tag is added only after
                // unblocking has been stored.
                if (!PushDelegateHelper2.isGeoBLocked(context))
                {
                    {
                        // add the premium tag too
                        PushManager.setTagz(context, new String[] {PUSH_EVENT_ALERT, PUSH_EVENT_ALERT+PUSH_EVENT_VIDEO_ENABLED_SUFFIX});
                    }
                }
                else
                {
                    PushManager.setTagz(context, new String[] {PUSH_EVENT_ALERT});
                }
                        
                retval = true;
            }
            else if (deletetag)
            {
                tags.remove(PUSH_EVENT_ALERT);
                // remove the premium tag as well
                PushManager.removeTagz(context, new String[] {PUSH_EVENT_ALERT, PUSH_EVENT_ALERT+PUSH_EVENT_VIDEO_ENABLED_SUFFIX});
                retval = true;
            }
            else
            {
                retval = false;
            }
        }
        catch (Exception e)
        {
            retval = false;
        }

        return retval;
  
    }
    
    /**
     * Owns storage: the TAGS key holds the tag set, the helpers' other keys live in the same
     * preferences file, and every write is a synchronous commit.
     */
    public static class PushManager
    {
        private static final String TAGS = "PushManager.TAGS";
        public static final String EXTRA_ALERT = "com.ibm.events.android.core.notifications.ALERT";
        public static final String EXTRA_ALERT_URL = "com.ibm.events.android.core.notifications.ALERT_URL";
        
        public static void Loge(String tag, String log)
        {
        }
        
        public static SharedPreferences getPreferences(Context context)
        {
            // The file is named after this nested class's canonical name; MODE_MULTI_PROCESS makes
            // Android check for changes from other processes of the app when the preferences are
            // fetched.
            return context.getSharedPreferences(PushManager.class.getCanonicalName(), Context.MODE_MULTI_PROCESS);
        }
    
        public static Set<String> getTags(Context context)
        {
            SharedPreferences preferences = getPreferences(context);
    
            // split drops trailing empty strings, so a stored "a|b|" gives {a, b}. The returned
            // set is a new copy; changing it leaves storage untouched.
            String[] vals = preferences.getString(TAGS, "").split("\\|");
            Set<String> ret = new HashSet<String>(vals.length);
            for(String val : vals)
                ret.add(val);
    
            return ret;
        }
    
        public static void putPreference(Context context, String value, String data)
        {
            SharedPreferences preferences = getPreferences(context);
            // commit writes synchronously, so a getTags right after sees the new value.
            preferences.edit().putString(value, data).commit();
        }

        public static void putPreference(Context context, String value, boolean data)
        {
            SharedPreferences preferences = getPreferences(context);
            preferences.edit().putBoolean(value, data).commit();
        }
        
        /**
         * Traced: event_alerts_video splits into three parts and video is not a number, so it is
         * valid; event_alerts_5 parses and is rejected; event_alerts_a_b has four parts and is
         * rejected without parsing.
         */
        public static boolean isValidTag(String id)
        {
            try 
            {
                if (id == null) return false;
                if (id.length() < 1) return false;
                if (id.startsWith("_")) return false;
                if (id.startsWith(PUSH_EVENT_ALERT+"_"))
                {
                    // tags of four parts, or whose third part is a number, are rejected
                    String[] suffixSplit = id.split("_");
                    
                    if (suffixSplit.length != 4)
                    {
                        Integer.parseInt(suffixSplit[2]);
                    }
                    return false;
                }
            }
            catch (Exception e)
            {
                // third part missing or not a number: the tag is valid
            }
            return true;
        }
        
        /**
         * Replaces the whole set: each valid given tag is registered with Xtify, each valid stored
         * tag not given is unregistered, and only valid given tags are written.
         */
        @Deprecated
        public static void setTags(Context context, Set<String> tags)
        {
            Set<String> setTagz = PushManager.getTags(context);
            
            String stringTags = "";
            for(String tag : tags)
            {
                if (isValidTag(tag))
                {
                    stringTags += tag + "|";
                    XtifySDK.addTag(context, tag); Loge("XtifySDK", "addTag "+tag);
                    setTagz.remove(tag);
                }
            }
            
            // clear the remaining tags, that are not going to be part of the final set anymore.
            for (String remainingTag : setTagz)
            {
                if (isValidTag(remainingTag))
                {
                    XtifySDK.unTag(context, remainingTag); Loge("XtifySDK", "unTag "+remainingTag);
                }
            }
            
            putPreference(context, TAGS, stringTags);
        }
        
        /**
         * Adds to the stored set: Xtify is called only for tags not yet stored, then the union is
         * written back keeping only valid tags, so a tag isValidTag rejects reaches Xtify but is
         * left out of storage.
         */
        public static void setTagz(Context context, String [] tags)
        {
            Set<String> setTagz = PushManager.getTags(context);

            for(String tag : tags)
            {
                if (!setTagz.contains(tag))
                {
                    XtifySDK.addTag(context, tag); Loge("XtifySDK", "addTag "+tag);
                    setTagz.add(tag);
                }
            }
            
            String stringTags = "";
            for(String tag : setTagz)
            {
                if (isValidTag(tag))
                {
                    stringTags += tag + "|";
                }
            }
            
            putPreference(context, TAGS, stringTags);
        }

        /**
         * Every given tag is unregistered from Xtify whether stored or not; the remaining valid
         * tags are then written back.
         */
        public static void removeTagz(Context context, String [] tags)
        {
            Set<String> setTagz = PushManager.getTags(context);
            
            for(String tag : tags)
            {
                XtifySDK.unTag(context, tag); Loge("XtifySDK", "unTag "+tag);
                if (setTagz.contains(tag))
                {
                    setTagz.remove(tag);
                }
            }
            
            String stringTags = "";
            for(String tag : setTagz)
            {
                if (isValidTag(tag))
                {
                    stringTags += tag + "|";
                }
            }
            
            putPreference(context, TAGS, stringTags);
        }
        
        public static boolean isPushEnabled(Context context)
        {
            // Notification on/off state lives in the Xtify SDK, not in these preferences.
            return XtifySDK.isNotificationEnabled(context);
        }
    
        public static void disablePush(Context context)
        {
            XtifySDK.disableNotification(context);
        }
    
        public static void enablePush(Context context)
        {
            XtifySDK.enableNotification(context);
        }
    
        public static String getAPID(Context context)
        {
            return XtifySDK.getXidKey(context);
        }
        
        public static void enableLocation(Context context)
        {
            XtifyLocation.enableRepetitiveLocUpdate(context);
        }
        
        public static void disableLocation(Context context)
        {
            XtifyLocation.disableRepetitiveLocUpdate(context);
        }
    }

    
}
