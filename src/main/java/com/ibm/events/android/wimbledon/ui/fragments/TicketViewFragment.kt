/*
 * Shows one ticket that newInstance packs into the fragment arguments and that onCreate reads
 * back. Once the view exists, configureTicket fills the fields, colours and header from that item.
 * It also picks which fields show for the ticket's day type and starts the barcode area in the
 * not-yet-active state. subscribe then lets the view model's barcodeStatus and showClock values
 * drive the QR code, the bouncing-ball animation and a seconds clock. onPause, onResume and onStop
 * pause, restart or cancel the animation and the clock, and terms-link clicks go to the host,
 * which must implement TicketViewListener.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.Utils.log
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.databinding.FragTicketViewBinding
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.viewmodel.BarcodeStatus
import com.ibm.events.android.wimbledon.viewmodel.TicketViewModel
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Injection in onAttach must happen before viewModel is first read, because the view model factory
 * is a lateinit injected field.
 */
class TicketViewFragment : Fragment() {
    /**
     * Callbacks the host must implement; each receives the terms URL straight from the ticket
     * item, which may be null when the item has none.
     */
    interface TicketViewListener {
        fun onEntryTermsClick(url: String?)
        fun onSalesTermsClick(url: String?)
    }

    companion object {
        /**
         * Bundle key that newInstance writes and onCreate reads; both must use the same key.
         */
        const val EXTRA_TICKET_DISPLAY_ITEM = "ticketDisplayItem"

        /**
         * A helper method to create instances of the ticket view fragment
         *
         * @param item the ticket item with tickets related data to visualize in this fragment
         */
        fun newInstance(item: TicketItem): TicketViewFragment {
            // Passing the ticket through arguments rather than a constructor lets the framework
            // recreate the fragment with the same ticket after a configuration change.
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_TICKET_DISPLAY_ITEM, item)
            val fragment = TicketViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val TAG: String = TicketViewFragment::class.java.simpleName
    /**
     * Handle of the running clock coroutine, kept so startClock can cancel an earlier loop before
     * launching another and stopClock can end it on pause.
     */
    private var clockJob: Job? = null

    /**
     * Set in onAttach and cleared in onDetach; the click handlers call it through a safe call, so
     * clicks while detached do nothing.
     */
    private var listener: TicketViewListener? = null

    /**
     * Assigned in onCreateView, and every configure, reveal and animation method reads it, so they
     * may only run while the view exists.
     */
    private lateinit var binding: FragTicketViewBinding

    /**
     * Null when the arguments lack the key; every reader goes through safe calls.
     */
    private var item: TicketItem? = null

    /**
     * Created lazily on first access from the injected factory and the fragment arguments, so
     * first access must come after onAttach has injected the factory.
     */
    private val viewModel: TicketViewModel by viewModels { abstractViewModelFactory.create(this, arguments) }
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Pattern for the ticket start time: a date and time with a numeric zone offset after the
     * seconds.
     */
    private val inputDtf = "yyyy-MM-dd'T'HH:mm:ssZ" // input time string
    /**
     * Abbreviated weekday, two-digit day and short month name for the visible date label.
     */
    private val groupTicketDtf = "EEE dd MMM" // to visible label
    /**
     * Full weekday and month names, used as the date's content description so screen readers speak
     * whole words.
     */
    private val accessibilityDate = "EEEE dd MMMM" // to be read out

    /**
     * Parses the time into a LocalDate with inputFormat and prints only the date part with
     * outputFormat; a bad pattern is logged and yields null, which leaves the field empty.
     */
    private fun calculateDisplayDate(inputFormat: String, outputFormat: String, time: String?): String? {
        return try {
            val date = convertToLocalDate(inputFormat, time)
            DateTimeFormat.forPattern(outputFormat).print(date)
        } catch (ex: IllegalArgumentException) {
            log(TAG, ex)
            null
        }
    }

    /**
     * Loops the bouncing-ball animation forever at normal speed; the image folder is set before
     * the animation loads so its image assets resolve from there.
     */
    private fun configureAnimation() {
        binding.ticketViewInfoAnimationContainer.imageAssetsFolder = "animation_images/"
        binding.ticketViewInfoAnimationContainer.setAnimation(R.raw.animation_bouncing_ball)
        binding.ticketViewInfoAnimationContainer.repeatCount = LottieDrawable.INFINITE
        binding.ticketViewInfoAnimationContainer.speed = 1f
        binding.ticketViewInfoAnimationContainer.playAnimation()
    }

    /**
     * Fills the ticket views with the data of the ticket item
     */
    private fun configureTicket() {
        // set up the test ticket header if required
        binding.ticketViewTestHeader.visibility = if (item?.testTicket == true) VISIBLE else INVISIBLE

        // getHeaderImage returns 0 for an unknown drawable name, so 0 becomes a NotFoundException
        // and shares the fallback path below.
        try {
            log(TAG, "[configureTicket] header: ${item?.header}")
            val headerImage = getHeaderImage(item?.header)
            if (headerImage == 0) throw Resources.NotFoundException()
            binding.ticketHeaderImage.setImageResource(headerImage)
        } catch (ex: Exception) {
            log(TAG, ex)
            // Fallback header chosen by day type, ignoring case: "QUALS" gets the quals image,
            // while "ugp", any other value or null gets gen. Any other exception type is rethrown.
            when (ex) {
                is Resources.NotFoundException, is NullPointerException -> {
                    when (item?.dayNumber?.lowercase(Locale.getDefault())) {
                        "ugp" -> binding.ticketHeaderImage.setImageResource(R.drawable.gen)
                        "quals" -> binding.ticketHeaderImage.setImageResource(R.drawable.quals)
                        else -> binding.ticketHeaderImage.setImageResource(R.drawable.gen)
                    }
                }
                else -> throw ex // if it's a strange exception, throw it and let it crash
            }
        }

        // configure the color on the bottom color bar - it may be omitted
        if (item?.typeColorBar.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so the layout closes the gap left by the omitted bar.
            binding.ticketViewHeaderBar.visibility = GONE
        } else {
            binding.ticketViewHeaderBar.visibility = VISIBLE
            binding.ticketViewHeaderBar.text = item?.typeLabel
            // An unparsable colour leaves the bar with its layout background, but the label still
            // shows.
            getColor(item?.typeColorBar)?.let { binding.ticketViewHeaderBar.setBackgroundColor(it)
            }
        }

        // set the labels text color
        getColor(item?.typeColorTxt)?.let {
            // One parsed colour goes to every field label and both terms links; a missing or
            // invalid colour leaves the layout colours unchanged.
            binding.ticketDateLabel.setTextColor(it)
            binding.ticketCourtLabel.setTextColor(it)
            binding.ticketTypeLabel.setTextColor(it)
            binding.ticketGangwayLabel.setTextColor(it)
            binding.ticketRowLabel.setTextColor(it)
            binding.ticketSeatLabel.setTextColor(it)
            binding.ticketVenueLabel.setTextColor(it)
            binding.ticketHolderLabel.setTextColor(it)
            binding.ticketStandLabel.setTextColor(it)
            binding.ticketPriceLabel.setTextColor(it)
            binding.ticketTypeLabelRight.setTextColor(it)
            binding.ticketTypeLabelLeft.setTextColor(it)
            binding.ticketBarcodeNumberLabel.setTextColor(it)
            binding.ticketViewTermsEntry.setTextColor(it)
            binding.ticketViewTermsSale.setTextColor(it)
        }

        // set the background color of certain views
        getColor(item?.typeColorBg)?.let {
            binding.ticketViewInfoExtraContainer.setBackgroundColor(it)
            binding.ticketViewInfoTnc.setBackgroundColor(it)
        }

        // get the court from the view model mapping
        binding.ticketCourt.text = viewModel.getCourtDisplay(item?.court)

        // The content description is built from the text just set, so screen readers hear the
        // field name before its value.
        binding.ticketGangway.apply {
            text = item?.gangway
            contentDescription = String.format("Gangway: %s", text)
        }

        // the seat may hold both row and seat as "row-seat"
        val seat = item?.seat
        if (seat != null && seat.contains("-")) {
            // Example: "12-34" gives row "12" and seat "34"; with "12-34-5" the third part is
            // dropped.
            val list = seat.split("-")
            binding.ticketSeat.text = list.getOrNull(1)
            binding.ticketRow.text = list.getOrNull(0)
        } else {
            // A seat value without a dash, or null, is used as it stands, and the row comes from
            // the separate row field.
            binding.ticketSeat.text = seat
            binding.ticketRow.text = item?.row
        }
        binding.ticketSeat.contentDescription = String.format("Seat: %s", binding.ticketSeat.text)
        binding.ticketRow.contentDescription = String.format("Row: %s", binding.ticketRow.text)

        binding.ticketDate.apply {
            // Both values come from the same start time: the visible text is abbreviated and the
            // spoken one uses full names.
            text = calculateDisplayDate(inputDtf, groupTicketDtf, item?.startTime)
            contentDescription = calculateDisplayDate(inputDtf,accessibilityDate,  item?.startTime)
        }

        binding.ticketHolder.apply {
            text = item?.ticketholder
            contentDescription = String.format("Ticket holder: %s", text)
        }

        binding.ticketStand.text = item?.stand
        binding.ticketCourtMessage.text = item?.typeMessage

        binding.ticketType.apply {
            text = item?.type
            contentDescription = String.format("Ticket type: %s", text)
        }

        binding.ticketTypeRight.apply {
            text = item?.type
            contentDescription = String.format("Ticket type: %s", text)
        }

        binding.ticketTypeLeft.apply {
            text = item?.type
            contentDescription = String.format("Ticket type: %s", text)
        }

        // set up the visibility of ticket fields based on the ticket type
        configureTicketView(item)

        binding.ticketPrice.apply {
            text = item?.price
            contentDescription = String.format("Ticket price: %s", text)
        }

        // set up the terms and conditions' links
        binding.ticketViewTermsEntry.setOnClickListener {
            // The fragment only forwards the URL; opening it is left to the host.
            listener?.onEntryTermsClick(item?.entryTerms)
        }
        binding.ticketViewTermsSale.setOnClickListener {
            listener?.onSalesTermsClick(item?.salesTerms)
        }

        // Every newly built view starts as not yet active, until the barcodeStatus observer
        // registered in subscribe delivers a value.
        revealBarcode(BarcodeStatus.UPCOMING)
    }

    /**
     * Day type compared in lower case; "ugp" and "quals" get their own layouts and anything else,
     * null included, counts as a regular day. Each branch sets the same set of views, so a later
     * call with another type leaves no stale visibility behind.
     */
    private fun configureTicketView(item: TicketItem?) {
        when (item?.dayNumber?.lowercase(Locale.getDefault())) {
            "ugp" -> {
                binding.groupInfoRegular.visibility = GONE

                binding.ticketDateLabel.visibility = GONE
                binding.ticketDate.visibility = GONE
                binding.ticketVenueLabel.visibility = GONE
                binding.ticketVenue.visibility = GONE
                binding.ticketTypeLabel.visibility = GONE
                binding.ticketType.visibility = GONE

                binding.ticketCourtLabel.visibility = VISIBLE
                binding.ticketCourt.visibility = VISIBLE
                binding.ticketCourtMessage.visibility = VISIBLE

                binding.ticketStandLabel.visibility = GONE
                binding.ticketStand.visibility = GONE
                binding.ticketPriceLabel.visibility = GONE
                binding.ticketPrice.visibility = GONE

                // Type shown in the left column; the right column is INVISIBLE, so it keeps its
                // space while the left one is used.
                binding.ticketTypeLabelLeft.visibility = VISIBLE
                binding.ticketTypeLeft.visibility = VISIBLE
                binding.ticketTypeLabelRight.visibility = INVISIBLE
                binding.ticketTypeRight.visibility = INVISIBLE
            }
            "quals" -> {
                binding.groupInfoRegular.visibility = GONE

                binding.ticketDateLabel.visibility = VISIBLE
                binding.ticketDate.visibility = VISIBLE
                binding.ticketVenueLabel.visibility = VISIBLE
                binding.ticketVenue.visibility = VISIBLE
                // Only this branch overwrites the venue text, with a fixed string resource.
                binding.ticketVenue.text = getString(R.string.tickets_quals_venue)
                binding.ticketTypeLabel.visibility = VISIBLE
                binding.ticketType.visibility = VISIBLE

                binding.ticketCourtLabel.visibility = GONE
                binding.ticketCourt.visibility = GONE
                binding.ticketCourtMessage.visibility = GONE

                binding.ticketStandLabel.visibility = GONE
                binding.ticketStand.visibility = GONE

                // Price appears only when it has non-whitespace content, so " " hides it just like
                // null.
                if (item?.price.isNullOrBlank()) {
                    binding.ticketPriceLabel.visibility = GONE
                    binding.ticketPrice.visibility = GONE
                } else {
                    binding.ticketPriceLabel.visibility = VISIBLE
                    binding.ticketPrice.visibility = VISIBLE
                }

                binding.ticketTypeLabelLeft.visibility = GONE
                binding.ticketTypeLeft.visibility = GONE
                binding.ticketTypeLabelRight.visibility = INVISIBLE
                binding.ticketTypeRight.visibility = INVISIBLE
            }
            else -> { // other regular days
                binding.groupInfoRegular.visibility = VISIBLE

                binding.ticketDateLabel.visibility = VISIBLE
                binding.ticketDate.visibility = VISIBLE
                binding.ticketVenueLabel.visibility = GONE
                binding.ticketVenue.visibility = GONE
                binding.ticketTypeLabel.visibility = GONE
                binding.ticketType.visibility = GONE

                binding.ticketCourtLabel.visibility = VISIBLE
                binding.ticketCourt.visibility = VISIBLE
                binding.ticketCourtMessage.visibility = GONE

                binding.ticketStandLabel.visibility = VISIBLE
                binding.ticketStand.visibility = VISIBLE

                // With a price, the type moves to the right column beside it. Without one, for
                // example an empty string, the type shows on the left and the right column stays
                // reserved but blank.
                if (item?.price.isNullOrBlank()) {
                    binding.ticketPriceLabel.visibility = GONE
                    binding.ticketPrice.visibility = GONE
                    binding.ticketTypeLabelRight.visibility = INVISIBLE
                    binding.ticketTypeRight.visibility = INVISIBLE
                    binding.ticketTypeLabelLeft.visibility = VISIBLE
                    binding.ticketTypeLeft.visibility = VISIBLE
                } else {
                    binding.ticketPriceLabel.visibility = VISIBLE
                    binding.ticketPrice.visibility = VISIBLE
                    binding.ticketTypeLabelRight.visibility = VISIBLE
                    binding.ticketTypeRight.visibility = VISIBLE
                    binding.ticketTypeLabelLeft.visibility = GONE
                    binding.ticketTypeLeft.visibility = GONE
                }
            }
        }
    }

    /**
     * Returns null, after logging, when the text does not match the pattern or the formatter
     * cannot parse.
     */
    private fun convertToLocalDate(format: String, string: String?): LocalDate? {
        try {
            return DateTimeFormat.forPattern(format).parseLocalDate(string)
        } catch (ex: IllegalArgumentException) {
            log(TAG, ex)
        } catch (ex: UnsupportedOperationException) {
            log(TAG, ex)
        }
        return null
    }

    @ColorInt
    private fun getColor(colorString: String?): Int? {
        return try {
            Color.parseColor("#$colorString")
        } catch (ex: IllegalArgumentException) {
            log(TAG, "[configureTicket] ${ex.localizedMessage}")
            null
        }
    }

    @SuppressLint("DiscouragedApi", "We need to use reflection on this one")
    @DrawableRes
    private fun getHeaderImage(imageName: String?): Int {
        // Looks the drawable up by name at runtime in this app's package and returns 0 when none
        // matches.
        return resources.getIdentifier(imageName, "drawable", context?.packageName)
    }

    private fun pauseAnimation() {
        // isShown is true only when the view and all its ancestors are visible, so a hidden
        // animation is left alone; the pause runs 100 ms later on the lifecycle scope.
        if (binding.ticketViewInfoAnimationContainer.isShown) {
            lifecycleScope.launch {
                delay(100L)
                binding.ticketViewInfoAnimationContainer.pauseAnimation()
            }
        }
    }

    private fun resumeAnimation() {
        // Unlike pause, this runs whether or not the animation is shown, again after 100 ms.
        lifecycleScope.launch {
            delay(100L)
            binding.ticketViewInfoAnimationContainer.resumeAnimation()
        }
    }

    private fun revealBarcode(status: BarcodeStatus) {
        when (status) {
            // Runs in a coroutine after 150 ms. An empty or null barcode gives a null bitmap,
            // which clears the image while the QR view is still made visible.
            BarcodeStatus.ACTIVE -> lifecycleScope.launch {
                log(TAG, "barcode [revealBarcode] showing")
                delay(150)

                val bitmap = if (item?.barcode.isNullOrEmpty()) null else viewModel.createQR(item?.barcode)
                binding.ticketViewInfoQr.setImageBitmap(bitmap)
                binding.ticketViewInfoQr.visibility = VISIBLE
                binding.ticketViewInfoQr.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.ticketViewInfoQrMessage.visibility = GONE

                binding.ticketBarcodeNumber.apply {
                    text = item?.barcode
                    contentDescription = String.format("Barcode number: %s", text)
                }

                // play the animation
                binding.ticketViewInfoAnimationContainer.visibility = VISIBLE
                configureAnimation()
            }
            BarcodeStatus.UPCOMING -> {
                log(TAG, "barcode [revealBarcode] not yet active")
                // QR code is not yet active
                SpannableStringBuilder().apply {
                    append(getString(R.string.ticket_view_qr_message_upcoming_1))
                        .append("\n")
                    // The span covers only what has been appended so far, the first message and
                    // the newline; the second message added after it keeps the default text
                    // colour.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.wim_purple)),
                        0,
                        length,
                        0)
                    append(
                        getString(R.string.ticket_view_qr_message_upcoming_2))
                    binding.ticketViewInfoQrMessage.text = this
                }
                // INVISIBLE keeps the QR area's space, and screen readers skip the blank image.
                binding.ticketViewInfoQr.visibility = INVISIBLE
                binding.ticketViewInfoQr.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.ticketViewInfoQrMessage.visibility = VISIBLE

                binding.ticketBarcodeNumber.apply {
                    text = getString(R.string.ticket_view_not_yet_active)
                    contentDescription = String.format("Barcode number: %s", text)
                }

                binding.ticketViewInfoAnimationContainer.visibility = INVISIBLE
            }
            BarcodeStatus.EXPIRED -> {
                log(TAG, "barcode [revealBarcode] expired")
                // QR code has expired
                SpannableStringBuilder().apply {
                    append(getString(R.string.ticket_view_expired))
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.wim_purple)),
                        0,
                        length,
                        0)
                    binding.ticketViewInfoQrMessage.text = this
                }
                binding.ticketViewInfoQr.visibility = INVISIBLE
                binding.ticketViewInfoQr.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.ticketViewInfoQrMessage.visibility = VISIBLE

                // The barcode number field shows the same expired text as the message.
                binding.ticketBarcodeNumber.text = getString(R.string.ticket_view_expired)
                binding.ticketViewInfoAnimationContainer.visibility = INVISIBLE
            }
            else -> { }
        }
    }

    /**
     * The clock's visibility also records state: onResume reads it to decide whether to restart
     * the clock.
     */
    private fun showRefreshClock(shouldShow: Boolean) {
        if (shouldShow) {
            binding.ticketsViewRefreshClock.visibility = VISIBLE
            startClock()
        } else {
            binding.ticketsViewRefreshClock.visibility = INVISIBLE
        }
    }

    /**
     * Cancels any earlier loop so only one clock updates the view. After 150 ms it writes the time
     * every second, for example "14:05:09", until cancelled. A cancellation during the delay is
     * caught and logged, and other failures go to the handler.
     */
    private fun startClock() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            log(TAG, "[startClock] ${throwable.localizedMessage}")
        }
        clockJob?.cancel()
        clockJob = lifecycleScope.launch(exceptionHandler) {
            delay(150)
            try {
                log(TAG, "[startClock] clock started")
                while (isActive) {
                    binding.ticketsViewRefreshClock.text = DateTime.now().toString("HH:mm:ss")
                    delay(1000)
                }
            } catch (ex: CancellationException) {
                log(TAG, "[startClock] was canceled")
            }
        }
    }

    /**
     * Called from onStop; it cancels the animation only when it is on screen.
     */
    private fun stopAnimation() {
        if (binding.ticketViewInfoAnimationContainer.isShown) {
            binding.ticketViewInfoAnimationContainer.cancelAnimation()
        }
    }

    private fun stopClock() {
        clockJob?.cancel()
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed. The
     * ticketItem observer only logs, while barcodeStatus and showClock drive the barcode area and
     * the clock.
     */
    private fun subscribe() {
        viewModel.getTicketItem().observe(viewLifecycleOwner) { _ ->
            log(TAG, "subscribe [ticketItem]")
        }

        viewModel.barcodeStatus.observe(viewLifecycleOwner) { status ->
            log(TAG, "subscribe [barcodeStatus]")
            revealBarcode(status)
        }

        viewModel.showClock.observe(viewLifecycleOwner) {
            log(TAG, "subscribe [showClock]")
            showRefreshClock(it)
        }
    }

    /**
     * Injection comes first so the view model factory is ready. The `as?` cast gives null for a
     * host that is not a listener, and the elvis then throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
        // does the container implement the expected callback?
        listener = context as? TicketViewListener
            ?: throw ClassCastException() // fail firmly
    }

    /**
     * Activity-based attach used on older framework paths; it repeats the same injection and
     * listener check.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
        // does the container implement the expected callback?
        listener = activity as? TicketViewListener
            ?: throw ClassCastException() // fail firmly
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ticket is read once here and kept for the fragment's lifetime.
        item = arguments?.getParcelable<TicketItem>(EXTRA_TICKET_DISPLAY_ITEM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragTicketViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference after detach means clicks are ignored instead of reaching a
        // stale host.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        pauseAnimation()
        // The clock stops ticking while paused; onResume restarts it if it was visible.
        stopClock()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimation()
        // Restarts only when showClock last made the clock visible.
        if (binding.ticketsViewRefreshClock.visibility == VISIBLE) {
            startClock()
        }
    }

    override fun onStop() {
        super.onStop()
        stopAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configureTicket runs before subscribe, so its initial UPCOMING state is replaced by the
        // first barcodeStatus value the observer delivers.
        configureTicket()
        subscribe()
    }
}
