/*
 * Builds the app's styled AlertDialogs from an inflated AlertDialogBinding layout rather than from
 * the builder's own title and buttons. getAlertDialog does all the work. getAlertSystemDialog and
 * both getErrorDialog overloads only choose titles and button labels, falling back to string
 * resources, before calling it. Every button dismisses the dialog and then runs its listener.
 * getMyWText is separate: it joins two strings into one Spannable, each with its own font span.
 */
package com.ibm.events.android.wimbledon.util

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.databinding.AlertDialogBinding

@StabilityInferred(parameters = 0)
object AlertDialogUtils {

	/**
	 * A null or blank title or text hides its view; otherwise it is parsed as HTML. The positive
	 * and negative buttons appear only with a non-blank label, even if a listener is given, while
	 * the close button appears only when closeListener is non-null. The dialog is not cancelable,
	 * so back presses and outside taps do not close it.
	 */
	@JvmStatic
	@JvmOverloads
	fun getAlertDialog(
		context: Context,
		title: String?,
		text: String?,
		positiveTitle: String? = null,
		positiveListener: View.OnClickListener? = null,
		closeListener: View.OnClickListener? = null,
		negativeTitle: String? = null,
		negativeListener: View.OnClickListener? = null
	): AlertDialog {

		var result: AlertDialog? = null

		val binding = AlertDialogBinding.inflate(LayoutInflater.from(context), null, false)

		val builder: AlertDialog.Builder = AlertDialog.Builder(context)
		builder.setView(binding.root)

		// title
		if (title != null && !title.isBlank()) {
			binding.alertDialogTitle.text = Html.fromHtml(title)
		} else {
			binding.alertDialogTitle.visibility = View.GONE
		}

		// text
		if (text != null && !text.isBlank()) {
			binding.alertDialogText.text = Html.fromHtml(text)
		} else {
			binding.alertDialogText.visibility = View.GONE
		}

		// Click handlers are set inside also because they need the created dialog in order to
		// dismiss it; the binding is the same view passed to setView, so these changes reach the
		// shown layout.
		val dialog = builder.setCancelable(false).create().also { alertDialog ->

			// positive button
			if (positiveTitle != null && !positiveTitle.isBlank()) {
				binding.alertDialogButtonPositive.text = positiveTitle
				binding.alertDialogButtonPositive.setOnClickListener {
					alertDialog.dismiss()
					positiveListener?.onClick(it)
				}
			} else {
				binding.alertDialogButtonPositive.visibility = View.GONE
			}

			// negative button
			if (negativeTitle != null && !negativeTitle.isBlank()) {
				binding.alertDialogButtonNegative.text = negativeTitle
				binding.alertDialogButtonNegative.setOnClickListener {
					alertDialog.dismiss()
					negativeListener?.onClick(it)
				}
			} else {
				binding.alertDialogButtonNegative.visibility = View.GONE
			}

			// close button
			if (closeListener != null) {
				binding.alertDialogButtonClose.visibility = View.VISIBLE
				binding.alertDialogButtonClose.setOnClickListener {
					alertDialog.dismiss()
					closeListener.onClick(it)
				}
			} else {
				binding.alertDialogButtonClose.visibility = View.GONE
			}
		}

		result = dialog

		return result
	}

	/**
	 * A two-button question about a system setting, such as notifications; each button runs its
	 * listener and closes the dialog.
	 */
	@JvmStatic
	fun getAlertSystemDialog(
		context: Context,
		title: String?,
		text: String?,
		negativeTitle: String?,
		positiveTitle: String?,
		negativeListener: View.OnClickListener?,
		positiveListener: View.OnClickListener?
	): AlertDialog = getAlertDialog(context, title, text, positiveTitle, positiveListener, null, negativeTitle, negativeListener)

	/**
	 * Returns null when context is null. Any case of "nonce" in the text becomes "num once", and a
	 * null or blank title falls back to the default error title. The single button uses the
	 * default error label and has no listener, so it only closes the dialog.
	 */
	@JvmStatic
	@JvmOverloads
	fun getErrorDialog(context: Context?, text: String?, title: String? = null): AlertDialog? {
		if (context == null) {
			return null
		}

		var mText = text
		if (mText != null && mText.contains("nonce", true)) {
			mText = mText.replace("nonce", "num once", true)
		}

		// title
		val errorTitleDefault = context.getString(R.string.alert_dialog_error_title)
		val internalTitle = if (!title.isNullOrBlank()) {
			title
		} else {
			errorTitleDefault
		}

		// button
		val buttonText = context.getString(R.string.alert_dialog_error_button)

		val dialog: AlertDialog = getAlertDialog(
			context,
			internalTitle,
			mText,
			buttonText
		)

		return dialog
	}

	/**
	 * Unlike the other overload this one has no JvmStatic and leaves title and text as given. It
	 * swaps in the default label only for a null or empty buttonTitle; a blank one passes through,
	 * and getAlertDialog then hides the button.
	 */
	fun getErrorDialog(context: Context?, title: String?, text: String?, buttonTitle: String?): AlertDialog? {
		if (context == null) {
			return null
		}

		// button
		var buttonText = buttonTitle
		if (TextUtils.isEmpty(buttonText)) {
			buttonText = context.getString(R.string.alert_dialog_error_button)
		}

		val dialog: AlertDialog = getAlertDialog(
			context,
			title,
			text,
			buttonText
		)

		return dialog
	}

	/**
	 * For example "My" and "W" give "MyW", with the first font spanned over 0 to 2 and the second
	 * over 2 to 3; b records where the second text starts.
	 */
	@JvmStatic
	fun getMyWText(firstFont: String, firstText: String, secondFont: String, secondText: String): Spannable {
		val text = SpannableStringBuilder().apply {
			clear()
			append(firstText)
			val p = CustomFontSpan(firstFont)
			setSpan(p, 0, firstText.length, 0)
			val b = this.length
			append(secondText)
			val q = CustomFontSpan(secondFont)
			setSpan(q, b, b + secondText.length, 0)
		}
		return text
	}
}
