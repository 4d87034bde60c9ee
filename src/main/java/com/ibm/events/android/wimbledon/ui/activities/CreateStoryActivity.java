/*
 * Builds a story video from a drag-sortable list of visit items, each with a caption and an
 * optional camera or gallery photo; captions, order and photo paths persist in shared preferences
 * under a key prefix plus the item id. constructVisitItems reloads items from the view model and
 * overlays those saved values, and each list callback writes its change back. The preview button
 * gets write access and starts EncodingTask, which hands the ordered items and an input video to
 * ExtractDecodeEditEncodeMux off the main thread. Encoder callbacks drive a progress dialog and
 * open the result in StoryPlayerActivity, and the encoding flag blocks overlapping runs.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.StoryListArrayAdapter;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.dialogs.PermissionsReasonDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.StoryErrorDialog;
import com.ibm.events.android.wimbledon.ui.dialogs.StoryProgressDialog;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;
import com.ibm.events.android.wimbledon.util.ImagePicker;
import com.ibm.events.android.wimbledon.util.cms.EncodingEventListener;
import com.ibm.events.android.wimbledon.util.cms.ExtractDecodeEditEncodeMux;
import com.ibm.events.android.wimbledon.viewmodel.PlanVisitViewModel;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is itself the adapter's action listener, the drag-sort drop listener, the encoder's
 * event listener and the progress dialog's cancel listener, so each of those components calls
 * straight back into this activity's state.
 */
public class CreateStoryActivity extends AppActivity implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity,
        IBMSponsorInterface, RequiresNetworkConnection, TopLevelActivity, StoryListArrayAdapter.OnActionListener,
        EncodingEventListener, DragSortListView.DropListener, DialogInterface.OnCancelListener  {

    /**
     * Instance-state key under which currentActiveId survives recreation, so a photo result that
     * arrives after the activity is rebuilt still knows which item it belongs to.
     */
    public static final String EXTRA_ITEM_ID = "item_id";
    /**
     * Request code for the picker started by showImagePicker; it is the only request code
     * onActivityResult handles itself.
     */
    private static final int ACTION_PICK_IMAGE = 234;
    /**
     * The permission request codes are distinct so onRequestPermissionsResult can resume the flow
     * that asked: camera for a thumbnail photo, read for list thumbnails, write for saving a
     * photo, and write for the output video.
     */
    private static final int PERMISSIONS_CAMERA = 100;
    private static final int PERMISSIONS_READ_IMAGES = 200;
    private static final int PERMISSIONS_WRITE_IMAGES = 300;
    private static final int PERMISSIONS_WRITE_VIDEO = 400;

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Shared by the adapter and the encoder task: the adapter is built on this list, so its remove
     * and insert in drop reorder it in place, and EncodingTask reads it in display order.
     */
    private List<VisitItem> items = new ArrayList<>();
    private ArrayAdapter mArrayAdapter;
    private DragSortListView mListView;
    private DragSortController mController;
    /**
     * Set on the first API 23+ resume so read access is asked for at most once per activity
     * instance.
     */
    private boolean thumbCheckDone = false;
    /**
     * Last thumbnail flag passed to constructVisitItems and reused by onCaptionEdit; the adapter
     * receives a value only when it is first created.
     */
    private boolean showThumbs = false;
    /**
     * Id of the item whose thumbnail was tapped, read when the picker result comes back.
     */
    private String currentActiveId;
    /**
     * Read only when buildController runs in onCreate, so changing it later does not affect the
     * existing controller.
     */
    public int dragStartMode = 0;
    /**
     * True from encodeVideo until completion, error or cancellation; it gates the preview button,
     * encodeVideo, the cancel paths and the completion handler.
     */
    private boolean encoding = false;
    private EncodingTask encodingTask;
    @Inject
    public InjectingViewModelFactory abstractViewModelFactory;
    private PlanVisitViewModel viewModel;
    private SharedPreferences prefs;
    /**
     * Resolved at construction to the public Downloads directory; onCreate appends outputFileName,
     * so every run writes to the same file.
     */
    private String outputDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    private String outputFileName = "MyWimbledon.mp4";
    private String outputFullPath;
    /**
     * Input video paths; EncodingTask picks one according to isVisiting.
     */
    private String inputFileNameVisiting = "videos/2018Visitorv1.mp4";
    private String inputFileNameNotVisiting = "videos/2018Internationalv1.mp4";
    /**
     * Written by EncodingTask.onPreExecute and read by onFrameEncodeStateChanged to turn a frame
     * index into a percentage.
     */
    private int outputVideoTotalFrames;
    /**
     * Read once in onCreate and used to choose the settings keys and input video;
     * constructVisitItems and onPreExecute re-read the preference for the item lists.
     */
    private boolean isVisiting = false;
    /**
     * Created in onEncodingStart; progress callbacks skip their updates while it is still null.
     */
    private StoryProgressDialog storyProgressDialog;

    @Override
    public int getActivityLayoutResource() {
        return R.layout.story_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_story;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ((AppApplication) getApplication()).getAppComponent().inject(this);

        // The injection above runs before super.onCreate, so abstractViewModelFactory is already
        // set when any base-class setup runs.
        super.onCreate(savedInstanceState);

        // The provider is keyed to this activity, so the same PlanVisitViewModel is returned
        // across configuration changes.
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        this.viewModel = new ViewModelProvider(this, factory).get(PlanVisitViewModel.class);

        AppPushNotificationHelper.setAttributeCreateMyStory(this, true);

        // Restores the tapped item id when the activity is recreated while the picker is open.
        if (savedInstanceState != null) {
            currentActiveId = savedInstanceState.getString(EXTRA_ITEM_ID);
        }

        final TextView storyInfoText = findViewById(R.id.story_info_text_2);
        // The null check lets layouts without this view skip it; when present, its string resource
        // is rendered as HTML.
        if (storyInfoText != null) {

            storyInfoText.setText(Html.fromHtml(getString(R.string.story_info_text_2)));

        }

        // Drag sorting needs the controller both as float-view manager and as touch listener;
        // completed drops are reported to drop().
        mListView = (DragSortListView) findViewById(R.id.story_list);
        mController = buildController(mListView);
        mListView.setFloatViewManager(mController);
        mListView.setOnTouchListener(mController);
        mListView.setDragEnabled(true);
        mListView.setDropListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        isVisiting = prefs.getBoolean(getString(R.string.pref_visiting), false);

        outputFullPath = outputDirectory + "/" + outputFileName;

        final TextView previewStoryButton = findViewById(R.id.preview_story);
        previewStoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selected colour stays until onResume resets it, for example on returning
                // from the player.
                previewStoryButton.setTextColor(getResources().getColor(R.color.story_preview_text_selected));

                // Clicks during a run only change the colour. Without write access, the request's
                // result arrives under PERMISSIONS_WRITE_VIDEO, which calls encodeVideo when
                // access is granted.
                if (!encoding) {

                    if(ContextCompat.checkSelfPermission(CreateStoryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {
                        ActivityCompat.requestPermissions(CreateStoryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_VIDEO);
                    }
                    else
                    {
                        encodeVideo();
                    }
                }
            }
        });
    }

    /**
     * Reloads items from the view model for the current visiting preference, overlays each id's
     * saved caption and order (falling back to the item's own values), then sorts with VisitItem's
     * comparator. The adapter is created on the first call only; later calls just notify it about
     * the refilled list, so the showThumbs argument reaches the adapter once.
     */
    private void constructVisitItems(boolean showThumbs) {

        this.showThumbs = showThumbs;

        final boolean isVisiting = prefs.getBoolean(getString(R.string.pref_visiting), false);

        // The adapter keeps the list it was built with, so each build refills that same list.
        items.clear();
        items.addAll(viewModel.getVisitItemsStory(isVisiting));

        for (VisitItem item : items) {

            // For an item with id 7, the caption key is the caption prefix followed by 7; a
            // missing key keeps the value that came from the view model.
            item.setVideoText(prefs.getString(getString(R.string.pref_story_item_caption) + item.getId(), item.getVideoText()));
            item.setVideoOrder(prefs.getInt(getString(R.string.pref_story_item_order) + item.getId(), item.getVideoOrder()));
        }

        Collections.sort(items, VisitItem.getComparator());

        if (mArrayAdapter == null)
        {
            mArrayAdapter = new StoryListArrayAdapter(this, 0, items, this, showThumbs);

            ListView storyList = findViewById(R.id.story_list);
            storyList.setAdapter(mArrayAdapter);
        } else {


            mArrayAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onCaptionEdit(VisitItem item) {

        // The adapter has already put the edited text into the item; it is saved first because the
        // rebuild replaces items from the view model and re-reads captions from preferences.
        prefs.edit().putString(getString(R.string.pref_story_item_caption) + item.getId(), item.getVideoText()).apply();
        constructVisitItems(showThumbs);
    }

    @Override
    public void drop(int from, int to) {

        // The adapter moves the item, which reorders items itself, and then 1-based positions are
        // stored for every item. Example: A,B,C with drop(0, 2) gives B,C after the remove and
        // B,C,A after the insert, saving B=1, C=2, A=3. A drop onto the same slot writes nothing.
        if (from != to) {

            VisitItem item = (VisitItem) mArrayAdapter.getItem(from);
            mArrayAdapter.remove(item);
            mArrayAdapter.insert(item, to);

            for (int i = 0; i < items.size(); i++) {
                prefs.edit().putInt(getString(R.string.pref_story_item_order) + items.get(i).getId(), i + 1).apply();
            }
        }
    }

    @Override
    public void onThumbClick(VisitItem item) {

        // Remembered so that onActivityResult can attach the photo to this item.
        currentActiveId = item.getId();

        // On API 23+ each check requests a missing permission and returns false, and the flow
        // resumes in onRequestPermissionsResult; camera is checked first, so write access is only
        // checked once the camera is granted. Below 23 the picker opens directly with the camera.
        if (Build.VERSION.SDK_INT >= 23)
        {
            if (checkCameraPermissions()){
                if (checkWritePermissions()){

                    showImagePicker(this, true);
                }
            }
        }
        else
        {
            showImagePicker(this, true);
        }
    }

    @Override
    public void onDelete(VisitItem item) {

        // A null value removes the key in SharedPreferences, so no photo path stays stored for
        // this item; the list is then rebuilt with thumbnails.
        prefs.edit().putString(getString(R.string.pref_story_item_filename) + item.getId(), null).apply();
        constructVisitItems(true);
        // An analytics failure is only logged and never interrupts the delete.
        try {

            AnalyticsWrapper.trackAction(getString(R.string.act_story), getString(R.string.metrics_remove_photo));

        } catch (Exception e) {

            Utils.log(TAG, e);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, including a cancelled picker, are dropped without reaching
        // the superclass.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode) {
                case ACTION_PICK_IMAGE:

                    String filename = null;

                    // A gallery pick returns a content Uri that ImagePicker resolves to a path. A
                    // camera capture returns no data, so the path comes from the camera-filename
                    // preference, and that file must exist before it is added to the gallery.
                    if (data != null && data.getData() != null) {

                        filename = ImagePicker.getPath(this, data.getData(), getSupportFragmentManager());

                    } else {

                        filename = prefs.getString(getString(R.string.pref_plan_story_camera_filename), null);

                        if (filename != null && new File(filename).exists()) {

                            ImagePicker.addPicToGallery(this, filename);
                        } else {

                            filename = null;
                        }

                        // The saved camera path is removed whether or not it was used, so a later
                        // result cannot pick up a stale file.
                        prefs.edit().remove(getString(R.string.pref_plan_story_camera_filename)).apply();
                    }

                    // Both an item id and a path are needed; if either is missing, the generic
                    // photo error dialog is shown instead.
                    if (currentActiveId != null && filename != null) {

                        // The list is rebuilt after the new path is stored under this item's id.
                        prefs.edit().putString(getString(R.string.pref_story_item_filename) + currentActiveId, filename).apply();
                        constructVisitItems(true);
                    } else {
                        StoryErrorDialog errFragment = new StoryErrorDialog();
                        Bundle errBundle = new Bundle();
                        errBundle.putString("extra_msg", getString(R.string.story_photo_error_generic));
                        errFragment.setArguments(errBundle);
                        errFragment.show(getSupportFragmentManager(), "story_error");
                    }

                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * isCamera and prefs are passed through to ImagePicker; the result always comes back under
     * ACTION_PICK_IMAGE.
     */
    private void showImagePicker(Context context, boolean isCamera) {

        Intent intent = ImagePicker.getPickImageIntent(context, getSupportFragmentManager(), prefs, isCamera);
        startActivityForResult(intent, ACTION_PICK_IMAGE);

        try {

            AnalyticsWrapper.changeActivityState(getString(R.string.act_story), getString(R.string.metrics_add_photo));

        } catch (Exception e) {

            Utils.log(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, and onCancelled
        // clears the flag and deletes the partial output.
        if (encoding && encodingTask != null)
            encodingTask.cancel(true);
    }

    @Override
    public void onDestroy(){

        super.onDestroy();
        // The task is also cancelled when the activity is destroyed, because the encoder reports
        // back into this activity.
        if (encoding && encodingTask != null)
            encodingTask.cancel(true);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

        // This listener is registered on the progress dialog in onEncodingStart, so cancelling
        // that dialog stops the run.
        if (encoding && encodingTask != null)
            encodingTask.cancel(true);
    }

    /**
     * Asks the media scanner to index the file so it appears in gallery apps; the scan runs
     * asynchronously.
     */
    public static void addVideoToGallery(Context context, String path) {

        MediaScannerConnection.scanFile(context, new String[] { path }, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                String scannedMessage = "Scanned " + path + ":";
                String uriMessage = "-> uri=" + uri;
            }
        });
    }

    @Override
    public void onEncodingStart() {


        // The dialog is created before the show is posted, so progress callbacks that follow find
        // it non-null even before it is on screen.
        storyProgressDialog = new StoryProgressDialog();

        runOnUiThread(new Runnable() {
            @Override public void run() {

                // Each listener callback passes its own message code to updateMessage; this code
                // is used only at start.
                storyProgressDialog.updateMessage(5);
                storyProgressDialog.setOnCancelListener(CreateStoryActivity.this);
                storyProgressDialog.show(getSupportFragmentManager(), "story_error");

            }
        });
    }

    @Override
    public void onVideoPrepareStateChanged(final int progress) {

        if (storyProgressDialog != null) {

            // Callbacks can arrive from the encoder's background thread, so dialog updates are
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override public void run() {

                    storyProgressDialog.updateMessage(1);
                    storyProgressDialog.updateProgress(progress);

                }
            });
        }
    }

    @Override
    public void onTextureCreateStateChanged(final int progress) {

        if (storyProgressDialog != null) {

            runOnUiThread(new Runnable() {
                @Override public void run() {

                    storyProgressDialog.updateMessage(2);
                    storyProgressDialog.updateProgress(progress);

                }
            });
        }
    }

    @Override
    public void onFrameEncodeStateChanged(final int frame) {

        // Percentage of the configured total frames, e.g. frame 45 of 180 gives 0.25 and so 25;
        // the work is done in doubles and the int cast truncates, so 99.9 shows as 99.
        final int progress = (int)(((double)frame / (double)(outputVideoTotalFrames)) * 100);

        if (storyProgressDialog != null) {

            runOnUiThread(new Runnable() {
                @Override public void run() {

                    storyProgressDialog.updateMessage(3);
                    storyProgressDialog.updateProgress(progress);

                }
            });
        }
    }

    @Override
    public void onEncodingComplete() {

        runOnUiThread(new Runnable() {
            @Override public void run() {

                // Skips everything once an error or cancellation has cleared the flag, so a late
                // completion neither opens the player nor shows an error.
                if (encoding != false) {

                    if (storyProgressDialog != null) {

                        storyProgressDialog.updateProgress(100);
                        storyProgressDialog.updateMessage(4);
                    }

                    encoding = false;

                    // Only an existing output file is scanned into the gallery and passed to
                    // StoryPlayerActivity as the url extra; otherwise the preview error dialog
                    // appears.
                    if (outputFullPath != null && new File(outputFullPath).exists()) {
                        addVideoToGallery(CreateStoryActivity.this, outputFullPath);
                        Intent intent = new Intent(getApplicationContext(), StoryPlayerActivity.class);
                        intent.putExtra("url", outputFullPath);
                        startActivity(intent);
                    } else {

                        StoryErrorDialog errFragment = new StoryErrorDialog();
                        Bundle errBundle = new Bundle();
                        errBundle.putString("extra_msg", getString(R.string.story_video_error_preview));
                        errFragment.setArguments(errBundle);
                        errFragment.show(getSupportFragmentManager(), "story_error");
                    }

                    // dismissAllowingStateLoss does not throw if the activity has already saved
                    // its state.
                    if (storyProgressDialog != null)
                        storyProgressDialog.dismissAllowingStateLoss();

                }

            }
        });
    }

    @Override
    public void onEncodingError(final String msg) {

        runOnUiThread(new Runnable() {
            @Override public void run() {

                // Also called from the write-permission path before any task has run, so there may
                // be no progress dialog and no output file.
                encoding = false;

                final String errorMsg;

                // A null message falls back to the generic video error text.
                if (msg == null)
                    errorMsg = getString(R.string.story_video_error_generic);
                else
                    errorMsg = msg;

                // Removes any partial output so that a failed run leaves no file behind.
                File existingFile = new File(outputFullPath);
                if (existingFile.exists()) {
                    existingFile.delete();
                }

                // The progress dialog is dismissed even if its show is still pending. The error
                // dialog is shown either way.
                if (storyProgressDialog != null)
                    storyProgressDialog.dismissAllowingStateLoss();

                StoryErrorDialog errFragment = new StoryErrorDialog();
                Bundle errBundle = new Bundle();
                errBundle.putString("extra_msg", errorMsg);
                errFragment.setArguments(errBundle);
                errFragment.show(getSupportFragmentManager(), "story_error");

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Each case resumes the flow behind its request code, and an empty result array means the
        // request was cancelled, which takes the final else branch. On denial,
        // shouldShowRequestPermissionRationale chooses between a reason dialog that asks again
        // when dismissed and a different message whose dismissal carries on without the
        // permission.
        switch (requestCode) {
            case PERMISSIONS_CAMERA: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Camera granted: the picker opens with the camera if write access is held;
                    // otherwise checkWritePermissions has just requested it, and the picker opens
                    // at once without the camera.
                    if (checkWritePermissions()) {
                        showImagePicker(CreateStoryActivity.this, true);
                    } else {
                        showImagePicker(CreateStoryActivity.this, false);
                    }

                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(CreateStoryActivity.this, Manifest.permission.CAMERA)){

                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_camera)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                ActivityCompat.requestPermissions(CreateStoryActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_CAMERA);
                            }
                        });

                    } else {
                        // The camera is not requested again here; dismissing the message still
                        // opens the picker, with isCamera true only if write access is held.
                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_camera_dnaa)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                                if (checkWritePermissions()) {
                                    showImagePicker(CreateStoryActivity.this, true);
                                } else {
                                    showImagePicker(CreateStoryActivity.this, false);
                                }
                            }
                            });
                    }

                } else {

                    // A cancelled request opens the picker without the camera.
                    showImagePicker(CreateStoryActivity.this, false);
                }
                return;
            }

            case PERMISSIONS_WRITE_IMAGES: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Write access granted: the picker opens with isCamera true.
                    showImagePicker(CreateStoryActivity.this, true);

                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {


                    if (ActivityCompat.shouldShowRequestPermissionRationale(CreateStoryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_write_images)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                ActivityCompat.requestPermissions(CreateStoryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_IMAGES);
                            }
                        });
                    }
                    else {
                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_write_images_dnaa)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Without write access the picker opens with isCamera false, as it
                                // does for a cancelled request below.
                                showImagePicker(CreateStoryActivity.this, false);
                            }
                        });
                    }

                } else {
                    showImagePicker(CreateStoryActivity.this, false);
                }
                return;
            }

            case PERMISSIONS_READ_IMAGES: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Read access granted after the request made in onResume: the list is built
                    // with thumbnails, and every other outcome builds it without them.
                    constructVisitItems(true);

                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(CreateStoryActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)){

                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_thumbs)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                ActivityCompat.requestPermissions(CreateStoryActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_READ_IMAGES);
                            }
                        });

                    } else{

                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_thumbs_dnaa)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                constructVisitItems(false);
                            }
                        });
                    }

                } else {

                    constructVisitItems(false);
                }
                return;
            }

            case PERMISSIONS_WRITE_VIDEO: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Write access granted: the video run starts as if the preview button had been
                    // pressed again.
                    encodeVideo();

                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(CreateStoryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_write_video)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                                ActivityCompat.requestPermissions(CreateStoryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_VIDEO);
                            }
                        });

                    } else{

                        PermissionsReasonDialog.showPermissionReasonDialog(CreateStoryActivity.this, getSupportFragmentManager(), R.string.story_permissions_write_video_dnaa)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Here and on a cancelled request, onEncodingError shows the
                                // permission message, although no task has started.
                                onEncodingError(getString(R.string.story_video_error_permissions));
                            }
                        });
                    }

                }  else {

                    onEncodingError(getString(R.string.story_video_error_permissions));
                }
                return;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Returns true when the permission is already granted; otherwise it requests it under its own
     * code and returns false, so the caller stops and the result handler continues the flow.
     */
    public boolean checkCameraPermissions()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_CAMERA);

            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Same pattern for read access, continued by the PERMISSIONS_READ_IMAGES case.
     */
    public boolean checkThumbPermissions()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_READ_IMAGES);

            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Same pattern for write access under PERMISSIONS_WRITE_IMAGES; the camera result handler also
     * calls it, so a write request can follow the camera request.
     */
    public boolean checkWritePermissions()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_IMAGES);

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // The first API 23+ resume builds the list only if read access is already held and leaves
        // it to the permission result otherwise; every later resume, and every resume below API
        // 23, rebuilds the list with thumbnails.
        if (Build.VERSION.SDK_INT >= 23 && !thumbCheckDone)
        {
            thumbCheckDone = true;

            if (checkThumbPermissions()) {

                constructVisitItems(true);
            }
        }
        else
        {
            constructVisitItems(true);
        }

        TextView previewStoryButton = (TextView) findViewById(R.id.preview_story);
        // Resets the colour that the preview click set to selected.
        previewStoryButton.setTextColor(getResources().getColor(R.color.story_preview_text));

        try {

            AnalyticsWrapper.changeActivityState(getString(R.string.act_story));

        } catch (Exception e) {

            Utils.log(TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_ITEM_ID, currentActiveId);
    }

    /**
     * Drags start only from the row view with id move; removal is off and sorting is on, and
     * dragStartMode supplies the init mode.
     */
    public DragSortController buildController(DragSortListView dslv) {

        DragSortController controller = new DragSortController(dslv);
        controller.setDragHandleId(R.id.move);
        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        controller.setDragInitMode(dragStartMode);
        return controller;
    }

    private void encodeVideo() {

        // The flag is set before the task starts, so repeated clicks or permission results cannot
        // launch a second run; the thread-pool executor runs the task alongside other AsyncTasks
        // instead of queuing it on the serial executor.
        if (!encoding) {

            encoding = true;
            encodingTask = new EncodingTask();
            encodingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * onPreExecute reads the encoding settings and snapshots the items on the UI thread,
     * doInBackground runs the encoder, and onPostExecute releases the orientation lock; as an
     * inner class the task reads and writes the activity's fields directly.
     */
    public class EncodingTask extends AsyncTask<Void, Void, Void> {

        /**
         * Maps each 1-based video order to its item; filled in onPreExecute and passed whole to
         * the encoder.
         */
        private HashMap<Integer, VisitItem> storyItemsHashMap = new HashMap<>();
        private int outputVideoHeight;
        private int outputVideoWidth;
        private String outputVideoMimeType;
        private int outputVideoBitRate;
        private int outputVideoFrameRate;
        private int outputVideoIframeInterval;
        private String inputFileName;
        private String outputAudioMimeType;
        private int outputAudioChannelCount;
        private int outputAudioBitRate;
        private int outputAudioSampleRate;

        private EncodingTask() {}

        @Override
        public void onCancelled() {
            super.onCancelled();
            encoding = false;
            File existingFile = new File(outputFullPath);
            if (existingFile.exists()) {
                existingFile.delete();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Lock the current orientation while encoding.
            int currentOrientation = getResources().getConfiguration().orientation;
            // Locking stops a rotation from recreating the activity while the encoder is still
            // reporting into it; onPostExecute returns orientation to the sensor.
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            // Both branches read the same settings under different keys. Height and width have no
            // default, so Integer.parseInt needs those settings present, and total frames defaults
            // to 0.
            if ( isVisiting ) {

                outputVideoHeight = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_height"));
                outputVideoWidth = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_width"));
                outputVideoMimeType = CoreSettings.getInstance().getSetting("story_video_mime_type", "video/avc");
                outputVideoBitRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_bit_rate", Integer.toString(2000000)));
                outputVideoFrameRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_frame_rate", Integer.toString(15)));
                outputVideoIframeInterval = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_iframe_interval", Integer.toString(10)));
                outputVideoTotalFrames = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_total_frames", Integer.toString(0)));
                outputAudioMimeType = CoreSettings.getInstance().getSetting("story_audio_mime_type", "audio/mp4a-latm");
                outputAudioChannelCount = Integer.parseInt(CoreSettings.getInstance().getSetting("story_audio_channel_count", Integer.toString(2)));
                outputAudioBitRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_audio_bit_rate", Integer.toString(128 * 1024)));
                outputAudioSampleRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_audio_sample_rate", Integer.toString(44100)));
                inputFileName = inputFileNameVisiting;

            } else {

                outputVideoHeight = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_not_visiting_height"));
                outputVideoWidth = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_not_visiting_width"));
                outputVideoMimeType = CoreSettings.getInstance().getSetting("story_video_not_visiting_mime_type", "video/avc");
                outputVideoBitRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_not_visiting_bit_rate", Integer.toString(2000000)));
                outputVideoFrameRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_not_visiting_frame_rate", Integer.toString(15)));
                outputVideoIframeInterval = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_not_visiting_iframe_interval", Integer.toString(10)));
                outputVideoTotalFrames = Integer.parseInt(CoreSettings.getInstance().getSetting("story_video_not_visiting_total_frames", Integer.toString(0)));
                outputAudioMimeType = CoreSettings.getInstance().getSetting("story_audio_not_visiting_mime_type", "audio/mp4a-latm");
                outputAudioChannelCount = Integer.parseInt(CoreSettings.getInstance().getSetting("story_audio_not_visiting_channel_count", Integer.toString(2)));
                outputAudioBitRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_audio_not_visiting_bit_rate", Integer.toString(128 * 1024)));
                outputAudioSampleRate = Integer.parseInt(CoreSettings.getInstance().getSetting("story_audio_not_visiting_sample_rate", Integer.toString(44100)));
                inputFileName = inputFileNameNotVisiting;
            }

            // Delete existing file if it exists.
            File existingFile = new File(outputFullPath);
            if (existingFile.exists()) {
                existingFile.delete();
            }

            final boolean isVisiting = prefs.getBoolean(getString(R.string.pref_visiting), false);

            // A fresh list in the view model's own order; its entries supply start and end times
            // by index.
            List<VisitItem> inVisitItems = viewModel.getVisitItemsStory(isVisiting);

            // Walks items in display order. It attaches the saved photo path when one exists,
            // renumbers the order from 1, copies start and end times from the same index of the
            // fresh list, and keys the map by the new order. Example: display order B,A gives the
            // map 1→B and 2→A, and B takes the times of the fresh list's first entry.
            for (int i=0; i < items.size(); i++) {

                String filename = prefs.getString(getString(R.string.pref_story_item_filename) + (items.get(i).getId()), null);

                if (filename != null)
                    items.get(i).setImage(filename);

                items.get(i).setVideoOrder(i + 1);
                items.get(i).setVideoStartTime(inVisitItems.get(i).getVideoStartTime());
                items.get(i).setVideoEndTime(inVisitItems.get(i).getVideoEndTime());

                storyItemsHashMap.put(items.get(i).getVideoOrder(), items.get(i));
            }
        }

        @Override
        public Void doInBackground(Void... voids) {

            // The activity is both context and listener, so progress arrives through the
            // EncodingEventListener methods above.
            ExtractDecodeEditEncodeMux edee = new ExtractDecodeEditEncodeMux();
            edee.setContext(CreateStoryActivity.this);
            edee.setListener(CreateStoryActivity.this);
            edee.setOutputFilePath(outputFullPath);
            edee.setOutputVideoConfig(outputVideoMimeType, outputVideoBitRate, outputVideoFrameRate, outputVideoIframeInterval);

            edee.setOutputAudioConfig(outputAudioMimeType, outputAudioChannelCount, outputAudioBitRate, outputAudioSampleRate);

            // Anything thrown here is printed and otherwise ignored; the screen learns about
            // progress, completion and errors only through the listener callbacks.
            try {
                edee.extractDecodeEditEncodeMuxAudioVideo(inputFileName, outputVideoHeight, outputVideoWidth, storyItemsHashMap);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            super.onPostExecute(result);
            // Releases the orientation lock set in onPreExecute.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

}
