/*
 * Shows a single photo from intent string extras, reusing the gallery page layout with credit and
 * pagination hidden. The share button shows only when a share link was passed, and each resume
 * reports the photo URL to analytics along with the login and favourites state.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.databinding.PhotosDetailPagerFragBinding
import com.ibm.events.android.wimbledon.databinding.PhotosSingleDetailActBinding

/**
 * Full-screen single photo from the "photo" URL extra, with its caption, title and share link.
 */
class PhotosSingleDetailActivity : AppActivity(), NoToolbarIconActivity, NoToolbarTitleActivity {

    private val TAG = PhotosSingleDetailActivity::class.java.simpleName

    private lateinit var binding: PhotosSingleDetailActBinding

    override fun getActivityLayoutResource() = R.layout.photos_single_detail_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity view comes from getActivityLayoutResource through the base class; this
        // binds to it.
        binding = PhotosSingleDetailActBinding.bind(findViewById<View>(R.id.content)!!)
        // Any of these four extras may be missing and read as null.
        val photo = intent.getStringExtra("photo")
        val caption = intent.getStringExtra("caption")
        val title = intent.getStringExtra("title")
        val share = intent.getStringExtra("share")

        val page = PhotosDetailPagerFragBinding.inflate(layoutInflater, binding.content, false)
        // Inserted at index 0, ahead of the children content already holds.
        binding.content.addView(page.root, 0)
        // The photo URL goes straight to ImageHelper, with no density choice as in the gallery.
        ImageHelper.loadImage(photo, page.image)
        page.caption.text = caption
        // A lone photo has no credit or page count, so both views are hidden instead of left
        // empty.
        page.credit.visibility = View.GONE
        page.pagination.visibility = View.GONE
        binding.photosTitle.text = title

        binding.photosClose.setOnClickListener { finish() }
        // Hidden when there is no share value or it is empty, so the listener below only runs with
        // a non-empty link.
        binding.photosShare.visibility = if (share.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.photosShare.setOnClickListener {
            // The share subject is the title if present, else the caption, else an empty string.
            startActivity(Intent.createChooser(getShareIntent(title ?: caption ?: "", share), null))
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // A copy, so the added login and favourites keys stay out of the shared map.
            val ctx = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            ctx[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            ctx[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            // Analytics identifies this screen by the photo URL, or an empty string when there is
            // none.
            AnalyticsWrapper.changeActivityState(ctx, getString(R.string.metrics_photo), intent.getStringExtra("photo") ?: "")
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }
}
