package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Closes the soft keyboard that [view]'s window shows; does nothing once the fragment is detached.
 */
fun hideKeyboard(fragment: Fragment, view: View) {
    val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
