/*
 * Full-screen host that builds its view binding by hand, picks a clip state from the intent
 * through a lazy initializer, and adds a single StorytellerClipsFragment created by the companion
 * helper. onCreate postpones the enter transition, and onDestroy releases it. On API 26+,
 * transient media audio focus is requested on each resume and abandoned on destroy. Player
 * visibility follows onStart and onStop. The animate flag comes from the saved state or the intent
 * and is pushed into a state flow on every resume.
 */
package com.torsano.ui.pager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.torsano.R
import com.torsano.Storyteller
import com.torsano.common.ActivityUiHelper
import com.torsano.common.DeviceFeatures
import com.torsano.common.StorytellerBaseActivity
import com.torsano.compat.AudioFocusRequestBuilderFactory
import com.torsano.data.CategoryState
import com.torsano.data.ClipState
import com.torsano.data.EmptyState
import com.torsano.databinding.ClipPagerBinding
import com.torsano.di.AppComponent2
import com.torsano.di.ComponentHolder
import com.torsano.model.ClipSource
import com.torsano.pager.ClipPagerStateInitializer
import com.torsano.pager.SharedElementTransitionListener
import com.torsano.pager.SharedTransitionCallback
import com.torsano.transition.SharedElementTransition

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hosts a [StorytellerClipsFragment] for the clip passed in the intent.
 */
open class ClipPagerActivity : StorytellerBaseActivity() {

    /**
     * Built only when DeviceFeatures reports API 26 support; otherwise null, and the ?.let blocks
     * in onResume and onDestroy do nothing.
     */
    private val audioFocusRequest: AudioFocusRequest? =
        if (DeviceFeatures.isApi26Supported) AudioFocusRequestBuilderFactory.create(
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        ).apply {
            setAudioAttributes(AudioAttributes.Builder().run {
                setUsage(AudioAttributes.USAGE_MEDIA)
                setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                build()
            })
        }.build() else null
    private var audioManager: AudioManager? = null
    private var animated = false
    private lateinit var storytellerClipsFragment: StorytellerClipsFragment
    private val clipStateLazy = lazy(ClipPagerStateInitializer(this))
    override fun onCreate(savedInstanceState: Bundle?) {
        // Services and the binding are set before super.onCreate, so they already exist while the
        // base class's onCreate runs.
        val appComponent = ComponentHolder.getAppComponent() as AppComponent2
        loggingService = appComponent.loggingServiceProvider.get()
        storytellerSessionStore = appComponent.storytellerSessionStoreProvider.get()
        val storytellerClipsControllerManager =
            appComponent.storytellerClipsControllerManagerProvider.get()
        window.setTransitionBackgroundFadeDuration(180)
        val attachToRoot = false
        // Inflated with no parent; the root is cast to ConstraintLayout below, which throws if the
        // layout's root is another type.
        val view = layoutInflater.inflate(R.layout.storyteller_clip_pager_host, null, attachToRoot)
        val containerId = R.id.storyteller_storyPager_container
        // A missing container fails fast with a NullPointerException naming the resource.
        val container = ViewBindings.findChildViewById<FrameLayout>(view, containerId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(containerId)
            )
        binding = ClipPagerBinding(view as ConstraintLayout, container)

        super.onCreate(savedInstanceState)
        // A restored instance reuses the flag it saved under the same key in onSaveInstanceState;
        // a fresh launch reads the intent and defaults to false.
        animated = if (savedInstanceState != null) {
            savedInstanceState.getBoolean("SAVED_STATE_WILL_ANIMATE")
        } else intent.getBooleanExtra("ARG_IS_ANIMATED", false)
        // The result is set before the finishing check, so it is set even when setup is skipped.
        setResult(Activity.RESULT_OK)

        // Nothing to set up if the activity is already finishing
        if (isFinishing) return
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        supportPostponeEnterTransition()
        val embeddedCategoryId = intent.getStringExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID")
        val containerView = binding.root
        ActivityUiHelper.setUpRootView(this, containerView)
        // All branches pass the embedded category id. CategoryState passes its categoryId,
        // ClipState passes its clipSource with categoryId left at "", and EmptyState uses "" and a
        // null source.
        when (val clipState = clipStateLazy.value) {
            is CategoryState -> {
                attachClipsFragment(this, clipState.categoryId, embeddedCategoryId = embeddedCategoryId)
            }

            is ClipState -> {
                attachClipsFragment(this, clipSource = clipState.clipSource, embeddedCategoryId = embeddedCategoryId)
            }

            is EmptyState -> {
                attachClipsFragment(this, embeddedCategoryId = embeddedCategoryId)
            }
        }
        // The helper above must already have assigned storytellerClipsFragment. The commit is
        // asynchronous, so the fragment is attached after onCreate returns.
        supportFragmentManager.beginTransaction().let { fragmentTransaction ->
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.add(
                binding.storytellerStoryPagerContainer.id,
                storytellerClipsFragment
            )
            fragmentTransaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Republishes the flag on each resume.
        animatedFlow.value = animated
        this.loggingService.log("${javaClass.simpleName}: Lifecycle onResume", "Storyteller")
        audioFocusRequest?.let { request ->
            audioManager?.requestAudioFocus(request)
        }

        // Reapplied on every resume.
        binding.root.setBackgroundColor(Color.BLACK)
    }

    override fun onStop() {
        super.onStop()
        this.loggingService.log("${javaClass.simpleName}: Lifecycle onStop", "Storyteller")
        Storyteller.setPlayerVisible(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val callback = SharedTransitionCallback(this)
        val decorView = window.decorView

        // Only the enter transition animates shared elements; exit and return are set to null.
        val sharedElementEnterTransition = SharedElementTransition(decorView, callback)
        sharedElementEnterTransition.addListener(SharedElementTransitionListener(this))
        window.sharedElementEnterTransition = sharedElementEnterTransition
        window.sharedElementExitTransition = null

        window.sharedElementReturnTransition = null
    }

    override fun onBackPressed() {
        // Back handling goes entirely to the fragment; super is not called, so the activity does
        // not finish from here by itself.
        storytellerClipsFragment.onClipNavBackPressed()
    }

    override fun onDestroy() {
        // Starts any transition still postponed from onCreate, before audio focus is released and
        // super runs.
        supportStartPostponedEnterTransition()
        audioFocusRequest?.let { request ->
            audioManager?.abandonAudioFocusRequest(request)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("SAVED_STATE_WILL_ANIMATE", animated)
    }

    override fun onStart() {
        super.onStart()
        Storyteller.setPlayerVisible(true)
    }

    private val animatedFlow = MutableStateFlow(false)

    companion object {

        // Reads ARG_CLIP_ID from the activity's intent; requireNotNull throws
        // IllegalArgumentException with the given message when it is absent. The created fragment
        // is stored on the activity's lateinit field and not added to it here.
        internal fun attachClipsFragment(
            activity: ClipPagerActivity,
            categoryId: String? = "",
            clipSource: ClipSource? = null,
            embeddedCategoryId: String? = null,
        ) {
            val intent: Intent = activity.intent
            val clipId = requireNotNull(intent.getStringExtra("ARG_CLIP_ID")) {
                "Intent missing required extra:[clipId] ARG_CLIP_ID"
            }
            activity.storytellerClipsFragment = StorytellerClipsFragment.create(
                storyCategoryId = categoryId,
                embeddedClipCategoryId = embeddedCategoryId,
                clipSource = clipSource,
                clipId = clipId,
                true,
                withDarkBackgroundSurrounds = false,
                activityStarted = true
            )
        }
    }

    lateinit var binding: ClipPagerBinding
}
