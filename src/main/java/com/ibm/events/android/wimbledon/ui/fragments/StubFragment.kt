/*
 * Shows a placeholder page with a message, an optional link and a scaled-down background image,
 * taking its title, back-button, toolbar and background settings from the fragment arguments.
 * Settings are read in onCreate, which also starts observing the view model's stub item.
 * onViewCreated draws the default background and applies any stub item passed as a navigation
 * argument. A later item from the view model is applied the same way. A link tap is forwarded to
 * the host activity through OnStubClickListener.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.util.RequiresNetworkConnection
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledFragment
import com.ibm.events.android.wimbledon.databinding.StubFragBinding
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface
import com.ibm.events.android.wimbledon.viewmodel.StubViewModel
import javax.inject.Inject

class StubFragment : AppFragment(), IBMSponsorInterface, RequiresNetworkConnection, View.OnClickListener, FavsOnlyEnabledFragment {

    private var listener: OnStubClickListener? = null
    private var showBackButton = false
    private var titleResId = 0
    private var showBackground = true
    private val safeArgs: StubFragmentArgs by navArgs()
    /**
     * Built lazily with the factory injected in onAttach, so it must not be touched before attach;
     * the factory also receives the whole arguments bundle.
     */
    private val viewModel: StubViewModel by viewModels { abstractViewModelFactory.create(this, arguments) }
    private lateinit var binding: StubFragBinding

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    override fun getBackButtonResId(): Int {
        // A result of 0 means no back button is shown.
        return if (showBackButton) super.getBackButtonResId() else 0
    }

    override fun getTitleResource(): Int {
        return titleResId
    }

    private fun applyStubItem(stubItem: StubItem?) {
        if (stubItem != null) {
            // A zero or negative resource id keeps the current background, including the default
            // drawn in onViewCreated.
            if (showBackground && stubItem.backgroundResId > 0) {
                updateBackground(stubItem.backgroundResId)
            }
            binding.stubText.setText(stubItem.text)
            val link = stubItem.link
            if (link != null) {
                binding.stubLink.setText(link.text)
                // The URL rides on the view's tag so onClick can read it back without extra state.
                binding.stubLink.setTag(link.url)
                binding.stubLink.setOnClickListener(this)
            }
        }
    }

    private fun subscribe() {
        // Observing with the fragment's lifecycle delivers values only once it is started, after
        // onCreateView has set binding.
        viewModel.stubItem.observe(this, Observer { stubItem: StubItem? -> applyStubItem(stubItem) })
    }

    private fun updateBackground(backgroundResId: Int) {
        // Let's get the width/height of the image without loading it
        val opt = BitmapFactory.Options()
        // With bounds-only decoding, only outWidth and outHeight are filled and no pixels are
        // allocated.
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, backgroundResId, opt)
        // Calculate the sample size (scale) we need for that image, if any
        val scale = Utils.calculateInSampleSizeForWidth(opt, Utils.getScreenWidth(activity))
        // And load this image with the target screen width of the device
        val options = BitmapFactory.Options()
        // A sample size of 2 halves each side, for example 2000x1000 becomes 1000x500, a quarter
        // of the pixels.
        options.inSampleSize = scale
        // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        try {
            val bitmap = BitmapFactory.decodeResource(resources, backgroundResId, options)
            binding.stubBackgroundIv.setImageBitmap(bitmap)
        } catch (e: OutOfMemoryError) {
            // If memory runs out, the background is left as it was and the page still shows.
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is OnStubClickListener) {
            listener = activity
        }
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }
    /**
     * Injection must happen here, before onCreate first reads viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStubClickListener) {
            listener = context
        }
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onClick(v: View) {
        val `val` = v.tag
        // Only String tags count, so a view without a link tag does nothing.
        if (listener != null && `val` != null && `val` is String) {
            listener?.onLinkClicked(`val`)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safeArgs fallback applies only when there is no arguments bundle; a bundle without
        // the key gives 0.
        titleResId = arguments?.getInt(EXTRA_STUB_PAGE_NAME_RES_ID) ?: this.safeArgs.stubPageNameResId
        showBackButton = arguments?.getBoolean(EXTRA_STUB_SHOW_BACK_BUTTON) ?: this.safeArgs.stubShowBackButton
        // The background is on unless explicitly switched off.
        showBackground = arguments?.getBoolean(EXTRA_SHOW_BACKGROUND, true) ?: true
        subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StubFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so clicks after detach never reach a departed activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.getBoolean(EXTRA_HIDE_TOOLBAR)) {
                binding.toolbar.root.visibility = View.GONE
            }
        }
        if (showBackground) {
            // The default background is drawn first; a stub item's own background may replace it.
            updateBackground(R.drawable.stub_background)
        }
        val stubItem = this.safeArgs.stubItem
        // The navigation-argument item is applied at once, without waiting for the view model.
        stubItem?.let { applyStubItem(it) }

        val  favsOnlyImageView = view.findViewById<ImageView>(R.id.toolbar_favs_only)
        // The icon is optional in the layout, so a missing view is ignored.
        favsOnlyImageView?.visibility = View.VISIBLE
    }

    /**
     * Nothing here depends on the favourites-only filter.
     */
    override fun filterFavsOnly(fav: Boolean) {
    }

    interface OnStubClickListener {
        fun onLinkClicked(url: String?)
    }

    companion object {
        const val EXTRA_STUB_ITEM_ID = "stub_item_id"
        const val EXTRA_STUB_PAGE_NAME_RES_ID = "stub_page_name_res_id"
        const val EXTRA_STUB_SHOW_BACK_BUTTON = "stub_show_back_button"
        const val EXTRA_HIDE_TOOLBAR = "hide_toolbar"
        const val EXTRA_SHOW_BACKGROUND = "show_background"
        /**
         * Keys written here are read back in onCreate and onViewCreated; the item id reaches the
         * view model only through the bundle given to its factory.
         */
        fun newInstance(stubItemId: String,
                        stubPageNameResId: Int,
                        showBackButton: Boolean,
                        hideToolbar: Boolean,
                        showBackground: Boolean): StubFragment {
            val args = Bundle()
            args.putString(EXTRA_STUB_ITEM_ID, stubItemId)
            args.putInt(EXTRA_STUB_PAGE_NAME_RES_ID, stubPageNameResId)
            args.putBoolean(EXTRA_STUB_SHOW_BACK_BUTTON, showBackButton)
            args.putBoolean(EXTRA_HIDE_TOOLBAR, hideToolbar)
            args.putBoolean(EXTRA_SHOW_BACKGROUND, showBackground)
            val fragment = StubFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
