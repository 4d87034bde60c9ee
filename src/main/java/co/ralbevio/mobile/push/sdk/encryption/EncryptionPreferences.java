/*
 * Stores encryption settings and secret bytes in one SharedPreferences file named
 * "WCA_ENCRYPTION". Byte values are saved as Base64 strings through setData and read back through
 * getData. Values tied to an account use a key made of the base name, "_" and the account id.
 * Every public method catches all exceptions, so readers fall back to null, -1 or false, and
 * writers silently do nothing. A caller therefore cannot tell a missing value from a failed read
 * or write. The fixed IV is kept under one key shared by all accounts; the AES/GCM algorithm class
 * reads it and creates and saves it when it is absent.
 */
package co.ralbevio.mobile.push.sdk.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;


public class EncryptionPreferences {

    private static final String TAG = "EncryptionPreferences";

    private static final String PREFS_NAME = "WCA_ENCRYPTION";
    /**
     * These strings are the stored key names, including this one's mixed case. Renaming any of
     * them would lose values that are already saved.
     */
    private static final String ENCRYPTION_IMPL = "encryptionIMpl";
    private static final String KEY_GENERATOR_IMPL = "keyGeneratorImpl";
    private static final String KEY_ROTATION_INTERVAL = "keyRotationInterval";
    private static final String DATABASE_ENCRYPTED = "encrypted";

    /**
     * Used as a prefix with the account id appended, like DATABASE_SECRET_KEY below.
     */
    private static final String NEXT_KEY_ROTATION_TIME = "nextKeyRotationTime";

    private static final String DATABASE_SECRET_KEY = "databaseSecret";
    private static final String FIXED_IV_KEY = "fixedIv";


    /**
     * Returns null when preferences are unavailable, when the key is absent, or when the stored
     * text is not valid Base64, because the decode error is caught.
     */
    public static byte[] getData(Context context, String key) {
        try {
            SharedPreferences preferences = getSharedPref(context);
            if (preferences == null) {
                return null;
            }
            String value = preferences.getString(key, null);
            if (value == null) {
                return null;
            }
            // DEFAULT matches the flag used by encodeToString in setData, so the bytes come back
            // unchanged.
            return Base64.decode(value, Base64.DEFAULT);

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * For example, account "abc" reads the key "databaseSecret_abc".
     */
    public static byte[] getDatabaseSecretKey(Context context, String accountUuid) {
        return getData(context, DATABASE_SECRET_KEY + "_" + accountUuid);
    }

    /**
     * Returns null when preferences can't be opened, so each writer checks for null before
     * editing.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        try {
            SharedPreferences prefs = getSharedPref(context);
            if (prefs != null) {
                return prefs.edit();
            }
        } catch (Exception ex) {
            // fall through
        }
        return null;
    }

    public static String getEncryptionImpl(Context context) {
        try {
            SharedPreferences prefs = getSharedPref(context);
            if (prefs != null) {
                return prefs.getString(ENCRYPTION_IMPL, null);
            }
        } catch (Exception ex) {
            // fall through
        }
        return null;
    }

    public static byte[] getFixedIv(Context context) {
        return getData(context, FIXED_IV_KEY);
    }

    public static String getKeyGeneratorImpl(Context context) {
        try {
            SharedPreferences prefs = getSharedPref(context);
            if (prefs != null) {
                return prefs.getString(KEY_GENERATOR_IMPL, null);
            }
        } catch (Exception ex) {
            // fall through
        }
        return null;
    }

    /**
     * -1 means either that no interval is stored or that reading it failed.
     */
    public static long getKeyRotationInterval(Context context) {
        try {
            SharedPreferences prefs = getSharedPref(context);
            if (prefs != null) {
                return prefs.getLong(KEY_ROTATION_INTERVAL, -1);
            }
        } catch (Exception ex) {
            // fall through
        }
        return -1;
    }

    /**
     * Like the interval, -1 stands for no stored time or a failed read; the key is per account,
     * e.g. "nextKeyRotationTime_abc".
     */
    public static long getNextKeyRotationTime(Context context, String accountUuid) {
        try {
            SharedPreferences prefs = getSharedPref(context);
            if (prefs != null) {
                return prefs.getLong(NEXT_KEY_ROTATION_TIME + "_" + accountUuid, -1);
            }
        } catch (Exception ex) {
            // fall through
        }
        return -1;
    }

    private static SharedPreferences getSharedPref(Context context) {
        try {
            // Mode 0 is Context.MODE_PRIVATE. Any exception, such as one from a null context, is
            // turned into a null return.
            return context.getSharedPreferences(PREFS_NAME, 0);
        } catch (Exception ex) {
            return null;
        }
    }

    public static boolean isDatabaseEncrypted(Context context) {
        try {
            SharedPreferences preferences = getSharedPref(context);
            if (preferences == null) {
                return false;
            }
            // Defaults to false when the flag has never been written.
            return preferences.getBoolean(DATABASE_ENCRYPTED, false);

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Passing a null value removes the key, so setFixedIv or setDatabaseSecretKey with null clears
     * the stored bytes.
     */
    private static void setData(Context context, String key, byte[] value) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            if (editor == null) {
                return ;
            }
            if (value == null) {
                editor.remove(key);
            } else {
                String content = Base64.encodeToString(value, Base64.DEFAULT);
                editor.putString(key, content);
            }
            // commit writes to storage synchronously. Its boolean result is ignored, so a failed
            // write is not reported.
            editor.commit();

        } catch (Exception ex) {
            return ;
        }
    }

    public static void setDatabaseEncrypted(Context context, boolean value) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            if (editor != null) {
                editor.putBoolean(DATABASE_ENCRYPTED, value).commit();
            }
        } catch (Exception ex) {
            // fall through
        }
    }

    /**
     * Stored per account under "databaseSecret_" plus the account id, matching the key read by
     * getDatabaseSecretKey.
     */
    public static void setDatabaseSecretKey(Context context, String accountUuid, byte[] value) {
        setData(context, DATABASE_SECRET_KEY + "_" + accountUuid, value);
    }

    public static void setEncryptionImpl(Context context, String value) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            if (editor != null) {
                editor.putString(ENCRYPTION_IMPL, value).commit();
            }
        } catch (Exception ex) {
            // fall through
        }
    }

    /**
     * A single IV is written for the whole file, not one per account, so it replaces any value
     * already stored.
     */
    public static void setFixedIv(Context context, byte[] value) {
        setData(context, FIXED_IV_KEY, value);
    }

    public static void setKeyGeneratorImpl(Context context, String value) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            if (editor != null) {
                editor.putString(KEY_GENERATOR_IMPL, value).commit();
            }
        } catch (Exception ex) {
            // fall through
        }
    }

    public static void setKeyRotationInterval(Context context, long value) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            if (editor != null) {
                editor.putLong(KEY_ROTATION_INTERVAL, value).commit();
            }
        } catch (Exception ex) {
            // fall through
        }
    }

    /**
     * The key carries the account suffix, so each account keeps its own next rotation time.
     */
    public static void setNextKeyRotationTime(Context context, String accountUuid, long value) {
        try {
            SharedPreferences.Editor editor = getEditor(context);
            if (editor != null) {
                editor.putLong(NEXT_KEY_ROTATION_TIME + "_" + accountUuid, value).commit();
            }
        } catch (Exception ex) {
            // fall through
        }
    }
}
