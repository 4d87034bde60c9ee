/*
 * Runs a paged promo screen. A ViewPager2 shows image URLs that the view model publishes, and a
 * single action button under the pages moves to the next page or, on the last one, closes. The
 * button label is worked out from the current position and the image count. Closing through the
 * close button, through the action on the last page, or through back all save the seen promo
 * version before the activity ends. newInstance builds the launching intent, whose extras also
 * reach the view model factory.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.ActOnboardingPromoBinding
import com.ibm.events.android.wimbledon.databinding.ItemOnboardingPromoBinding
import com.ibm.events.android.wimbledon.viewmodel.OnboardingPromoViewModel
import javax.inject.Inject

/**
 * Full-screen promo of one feature: pages through the promo's images and records the promo's
 * version as seen when it is closed or its last page is passed.
 */
class OnboardingPromoActivity : AppCompatActivity() {

    private val TAG = OnboardingPromoActivity::class.java.simpleName

    /**
     * Its name() string is put into the intent, so renaming a constant changes the page name that
     * the view model and analytics receive.
     */
    enum class PromoPage {
        CATCHUP,
        STORYTELLER,
        PLAYER_PROFILE
    }

    /**
     * Set by appComponent.inject at the start of onCreate; reading viewModel before that would
     * fail because this is still uninitialised.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * The lambda runs lazily, on first access to viewModel (the observe call in onCreate), and
     * passes the intent extras so the view model can read the promo page name.
     */
    private val viewModel: OnboardingPromoViewModel by viewModels { abstractViewModelFactory.create(this, intent.extras) }

    private lateinit var binding: ActOnboardingPromoBinding
    /**
     * Created with the activity and empty until the first promoImages value arrives, so itemCount
     * starts at 0.
     */
    private val adapter = PromoImagesAdapter()

    /**
     * Injection comes before super.onCreate so the factory is ready by the time the view model is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActOnboardingPromoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = adapter
        // Relabels the action button each time the user swipes or the code changes pages.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateAction(position)
            }
        })
        binding.close.setOnClickListener { closePromo() }
        binding.actionContainer.setOnClickListener {
            // Example with 3 images: on index 1, next is 2 and the pager moves; on index 2, next
            // is 3, which is not below 3, so the promo closes.
            val next = binding.viewPager.currentItem + 1
            if (next < adapter.itemCount) binding.viewPager.currentItem = next else closePromo()
        }
        // A null list is treated as empty, which leaves the pager blank and the button reading
        // done.
        viewModel.promoImages.observe(this) { images ->
            adapter.submit(images.orEmpty())
            // The label depends on itemCount, which has just changed, so it is recomputed for the
            // page already showing.
            updateAction(binding.viewPager.currentItem)
        }

        // Analytics are sent only when the caller set the flag; the default is false.
        if (intent.getBooleanExtra(EXTRA_SHOW_ANALYTICS, false)) {
            try {
                // Any exception is logged and swallowed, so an analytics failure never stops the
                // promo from showing.
                AnalyticsWrapper.changeActivityState(viewModel.stateContextVars, getString(R.string.metrics_promo),
                    intent.getStringExtra(EXTRA_PROMO_PAGE_NAME))
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Saved before super, which ends the activity, so leaving with back counts as seen just as
        // the close button does.
        viewModel.saveSeenPromoVersion()
        super.onBackPressed()
    }

    private fun closePromo() {
        viewModel.saveSeenPromoVersion()
        finish()
    }

    private fun updateAction(position: Int) {
        // With 3 images, positions 0 and 1 read next and position 2 reads done; with 0 images the
        // limit is -1, so position 0 reads done.
        binding.action.setText(if (position >= adapter.itemCount - 1) R.string.promo_done else R.string.promo_next)
    }

    private class PromoImageHolder(val binding: ItemOnboardingPromoBinding) : RecyclerView.ViewHolder(binding.root)

    private class PromoImagesAdapter : RecyclerView.Adapter<PromoImageHolder>() {
        /**
         * Holds the image URLs, one page per entry.
         */
        private var images: List<String> = emptyList()

        fun submit(list: List<String>) {
            images = list
            // Redraws every page, because the whole list is replaced at once with no diff.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PromoImageHolder(ItemOnboardingPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PromoImageHolder, position: Int) {
            ImageHelper.loadImage(images[position], holder.binding.imageView)
            // The page number is 1-based: position 0 of 3 images passes 1 and 3 to the pagination
            // string.
            holder.binding.message.text =
                holder.itemView.context.getString(R.string.photos_detail_pagination, position + 1, images.size)
        }

        /**
         * This is the count that the action click and updateAction test against.
         */
        override fun getItemCount() = images.size
    }

    companion object {
        /** Read by OnboardingPromoViewModel from its saved state. */
        const val EXTRA_PROMO_PAGE_NAME = "promo_page_name"
        /**
         * Boolean extra; when it is absent, onCreate reads false and sends no analytics.
         */
        const val EXTRA_SHOW_ANALYTICS = "show_analytics"

        /**
         * Stores the page as its enum name, e.g. "CATCHUP", under EXTRA_PROMO_PAGE_NAME.
         */
        @JvmStatic
        fun newInstance(context: Context, page: PromoPage, showAnalytics: Boolean): Intent =
            Intent(context, OnboardingPromoActivity::class.java).apply {
                putExtra(EXTRA_PROMO_PAGE_NAME, page.name)
                putExtra(EXTRA_SHOW_ANALYTICS, showAnalytics)
            }
    }
}
