/*
 * Helps a screen obtain a photo. It builds a chooser intent over gallery apps and, optionally,
 * camera apps, resolves a content URI to a file path, and asks the media scanner to index a saved
 * image. For the camera, getPickImageIntent creates an empty file in a public Pictures subfolder,
 * stores its path in the given preferences and hands a FileProvider URI to the camera, so the
 * caller must read that preference back to locate the photo. Failures are reported through
 * StoryErrorDialog on the given FragmentManager.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.dialogs.StoryErrorDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * Picture selection.
 */
public class ImagePicker {
    private static final String TAG = ImagePicker.class.getCanonicalName();

    private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        // Appends one copy of the intent for each matching activity, each pinned to that app's
        // package, so the chooser lists them as separate targets. The passed list is modified and
        // also returned.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
            String log = "Intent: " + intent.getAction() + " package: " + packageName;
        }
        return list;
    }

    /**
     * Add an image to the gallery.
     *
     * @param context the application context.
     * @param imagePath the location of the image on filesystem.
     */
    public static void addPicToGallery(Context context, String imagePath) {

        // The scan runs in the background, so this returns before the image is indexed.
        MediaScannerConnection.scanFile(
                context,
                new String[]{imagePath},
                null,
                (path, uri) -> {
                    String msg = "Scanned " + path + ":";
                    msg = msg + "-> uri=" + uri;
                });
    }

    public static   String getPath(Context context, Uri uri, FragmentManager fm) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        // A NullPointerException from the query becomes an error dialog, after which the cursor
        // stays null and null is returned.
        try {
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
        } catch (NullPointerException e) {
            StoryErrorDialog dlg = new StoryErrorDialog();
            Bundle args = new Bundle();
            args.putString("extra_msg", context.getString(R.string.story_photo_error_generic));
            dlg.setArguments(args);
            dlg.show(fm, "story_error");
        }
        if (cursor != null) {
            try {
                // Only the first row is read. An empty cursor or missing column is caught and
                // leaves the result null, and the cursor is closed either way.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
            return result;
        }
        if (cursor == null) {
            result = null;
        }
        return result;
    }

    private static File getPhotoDirectory(Context context) {
        File photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        // mkdirs leaves an existing folder as it is.
        photoDir.mkdirs();
        return photoDir;
    }

    /**
     * Launch the standard android image picker and/or camera app.
     *
     * @param context The application context.
     * @param prefs the preferences in which the camera photo filename is saved.
     * @param withCamera Whether to include the camera app option.
     *
     * @return the image picker intent.
     */
        public static Intent getPickImageIntent(Context context, FragmentManager fm, SharedPreferences prefs, boolean withCamera) {
        Intent returnIntent = null;

        List<Intent> intentList = new ArrayList<>();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        intentList = addIntentsToList(context, intentList, pickIntent);
        if (withCamera) {
            // Create the filename and file for the photo
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
            // The date is formatted to 14 digits, from year down to seconds, and placed into the
            // story_image_filename pattern.
            String photoFileName = String.format(context.getString(R.string.story_image_filename), dateFormatter.format(new Date()));
            File photoFile = new File(getPhotoDirectory(context), photoFileName);
            try {
                // The empty file is created up front. If that fails, the dialog is shown, but the
                // path is still saved and the camera intent is still built for it.
                photoFile.createNewFile();
            } catch (IOException e) {
                StoryErrorDialog dlg = new StoryErrorDialog();
                dlg.show(fm, "story_error");
            }
            // Save the filename in the preferences
            prefs.edit().putString(context.getString(R.string.pref_plan_story_camera_filename), photoFile.getAbsolutePath()).apply();

            // The camera receives a content URI through FileProvider with this authority instead
            // of a raw file path. The authority must match a provider declared for the app.
            Uri uriFile = FileProvider.getUriForFile(context, "com.ibm.events.android.wimbledon.provider", photoFile);

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriFile);
            intentList = addIntentsToList(context, intentList, cameraIntent);
        }

        // The last intent becomes the chooser's main target, and the rest are added as initial
        // intents. Example: two gallery apps and one camera app give three intents, so the camera
        // intent is removed as the target and the two gallery intents go in EXTRA_INITIAL_INTENTS.
        // With no matching apps, returnIntent stays null.
        if (intentList.size() > 0) {

            // If we have found Gallery intents or a Camera intent then add it as an extra option.
            returnIntent = Intent.createChooser(intentList.remove(intentList.size() - 1), context.getString(R.string.story_choose_photo));
            returnIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }

        return returnIntent;
    }
}
