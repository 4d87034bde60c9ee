/*
 * Shows one gallery as swipeable pages. The view model, built from the intent extras, publishes
 * the gallery as a Resource; each successful value sets the title and share URL, replaces the
 * photo list and rebuilds the pager. The inner PhotosAdapter reads the activity's photos list
 * directly, and page changes update shareUrl, which the share button sends. Each resume reports
 * the screen to analytics along with the login and favourites state.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.PhotosDetailActBinding
import com.ibm.events.android.wimbledon.databinding.PhotosDetailPagerFragBinding
import com.ibm.events.android.wimbledon.viewmodel.PhotosDetailViewModel
import javax.inject.Inject

/**
 * Full-screen gallery: the photos of one gallery ("id" extra) or the photos passed in, one page
 * each with its caption and credit.
 */
class PhotosDetailActivity : AppActivity(), NoToolbarIconActivity, NoToolbarTitleActivity {

    private val TAG = PhotosDetailActivity::class.java.simpleName

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Created lazily on the first read, in onCreate, after injection has set the factory.
     */
    private val viewModel: PhotosDetailViewModel by viewModels { abstractViewModelFactory.create(this, intent.extras) }

    private lateinit var binding: PhotosDetailActBinding
    /**
     * Shared with PhotosAdapter, which reads it for the count and for each page.
     */
    private var photos: List<ImageItemPhoto> = emptyList()
    /**
     * Null until content arrives; share does nothing while it is null.
     */
    private var shareUrl: String? = null

    override fun getActivityLayoutResource() = R.layout.photos_detail_act

    /**
     * Injection runs before super.onCreate so abstractViewModelFactory is set before viewModel is
     * first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The layout comes from getActivityLayoutResource through the base class, so the binding
        // is attached to the existing content view rather than inflated here.
        binding = PhotosDetailActBinding.bind(findViewById<View>(R.id.content)!!)
        binding.photosClose.setOnClickListener { finish() }
        binding.photosShare.setOnClickListener { share() }
        binding.pager.adapter = PhotosAdapter()
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the last known URL when the photo has none or the position is outside the
                // list: with a gallery URL set and a page without its own, the gallery URL stays.
                shareUrl = photos.getOrNull(position)?.shareUrl ?: shareUrl
            }
        })

        // Loading and error resources are skipped, so the screen keeps whatever it showed before.
        viewModel.contentItem.observe(this) { resource ->
            if (resource.status != Resource.Status.SUCCESS) return@observe
            val item = resource.data ?: return@observe
            binding.photosTitle.text = item.title
            // Resets to the gallery's URL on every new value, replacing any per-photo URL picked
            // up from page changes.
            shareUrl = item.shareUrl
            photos = item.images.orEmpty()
            // Needed because the adapter holds no copy of photos; together with POSITION_NONE it
            // rebuilds every page.
            binding.pager.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Copies the shared context variables, so adding the login and favourites keys changes
            // only this copy.
            val ctx = HashMap<String, String>(AnalyticsWrapper.getContextVariables())
            ctx[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn().toString()
            ctx[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            // The gallery id, or an empty string when the intent carries none.
            AnalyticsWrapper.changeActivityState(ctx, getString(R.string.metrics_photo_gallery), intent.getStringExtra("id") ?: "")
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    private fun share() {
        val url = shareUrl ?: return
        // The subject is the title on screen, which is blank until content has loaded.
        startActivity(Intent.createChooser(getShareIntent(binding.photosTitle.text.toString(), url), null))
    }

    private inner class PhotosAdapter : PagerAdapter() {
        override fun getCount() = photos.size

        /**
         * The page key is the root view that instantiateItem returns.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        /**
         * Every page counts as changed, so notifyDataSetChanged destroys and re-creates all pages
         * instead of keeping stale ones.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = PhotosDetailPagerFragBinding.inflate(LayoutInflater.from(container.context), container, false)
            val photo = photos[position]
            // AppApplication.getImageForDensity picks the image source for this photo using the
            // container's context.
            ImageHelper.loadImage(AppApplication.getImageForDensity(container.context, photo), page.image)
            page.caption.text = photo.caption
            page.credit.text = photo.credit
            // A 1-based page label: the first of 5 photos shows with arguments 1 and 5.
            page.pagination.text = getString(R.string.photos_detail_pagination, position + 1, photos.size)
            // The page has to be added to the container by hand, since inflate was told not to
            // attach it.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }
    }
}
