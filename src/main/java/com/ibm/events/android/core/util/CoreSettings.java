package com.ibm.events.android.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ibm.events.android.core.feed.json.SettingsEntityItem;
import com.ibm.events.android.core.repository.SettingsRepository;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's settings as key/value strings: the defaults of assets/defaultproperties.xml, then the
 * rows of the settings feed as SettingsRepository stores them. getSettings() publishes the whole
 * map after each change; getSetting gives null for a key that no source has.
 */
@Singleton
public class CoreSettings {

    private static final String TAG = "CoreSettings";

    /**
     * The injected instance; until injection has made one, an instance holding only the values
     * put into it, which the injected one takes over.
     */
    public static CoreSettings instance = new CoreSettings(null);

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final MutableLiveData<Map<String, String>> settings = new MutableLiveData<>();

    private CoreSettings(Context appContext) {
        if (appContext != null) {
            loadDefaults(appContext);
        }
        emit();
    }

    @Inject
    public CoreSettings(Context appContext, CoroutineScope applicationScope, SettingsRepository settingsRepository) {
        this(appContext);
        values.putAll(instance.values);
        emit();
        instance = this;
        final LiveData<List<SettingsEntityItem>> rows = FlowLiveDataConversions.asLiveData(
                settingsRepository.getAllFlow(), applicationScope.getCoroutineContext());
        new Handler(Looper.getMainLooper()).post(() -> rows.observeForever(this::putRows));
    }

    public static CoreSettings getInstance() {
        return instance;
    }

    /**
     * Named so for the callers that reach the instance as CoreSettings.Companion.getInstance().
     */
    public static final class Companion {
        public static CoreSettings getInstance() {
            return instance;
        }
    }

    private void loadDefaults(Context context) {
        try (InputStream in = context.getAssets().open("defaultproperties.xml")) {
            Properties properties = new Properties();
            properties.loadFromXML(in);
            for (String key : properties.stringPropertyNames()) {
                values.put(key, properties.getProperty(key));
            }
        } catch (Exception e) {
            Utils.log(TAG, "no default settings: " + e.getMessage());
        }
    }

    private void putRows(List<SettingsEntityItem> rows) {
        for (SettingsEntityItem row : rows) {
            if (row.getKey() != null) {
                putSetting(row.getKey(), row.getValue(), true);
            }
        }
        emit();
    }

    public LiveData<Map<String, String>> getSettings() {
        return settings;
    }

    public String getSetting(String key) {
        return values.get(key);
    }

    public String getSetting(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public void putSetting(String key, String value) {
        putSetting(key, value, false);
    }

    /**
     * A null value removes the key. With deferEmit the change is published by the next emit(), so
     * a batch of puts reaches observers once.
     */
    public void putSetting(String key, String value, boolean deferEmit) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        if (!deferEmit) {
            emit();
        }
    }

    public void emit() {
        Map<String, String> snapshot = new HashMap<>(values);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            settings.setValue(snapshot);
        } else {
            settings.postValue(snapshot);
        }
    }

    /**
     * Replaces the language token ("lang_replacement_token", default %lang%) with the language of
     * the feeds: "lang_alt_replacement" on a device whose language is "lang_alt_locale_lang", else
     * "lang_default_replacement" (default en).
     */
    public String getLocalisedUrl(CharSequence url) {
        if (url == null) {
            return null;
        }
        String altLanguage = getSetting(CoreSettingsKeys.LANG_ALT_LOCALE_LANG);
        String language;
        if (altLanguage != null && altLanguage.length() > 0
                && Locale.getDefault().getLanguage().equalsIgnoreCase(altLanguage)) {
            language = getSetting(CoreSettingsKeys.LANG_ALT_REPLACEMENT, altLanguage);
        } else {
            language = getSetting(CoreSettingsKeys.LANG_DEFAULT_REPLACEMENT, "en");
        }
        return url.toString().replace(getSetting(CoreSettingsKeys.LANG_REPLACEMENT_TOKEN, "%lang%"), language);
    }

    public static String getLocalisedUrl(String url) {
        return instance.getLocalisedUrl((CharSequence) url);
    }

    public String getLocalisedSetting(String key) {
        return getLocalisedUrl((CharSequence) getSetting(key));
    }
}
