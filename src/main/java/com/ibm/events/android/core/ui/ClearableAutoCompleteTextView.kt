/*
 * An auto-complete text field that shows a search icon on the left and, while it holds text, a
 * clear icon on the right. Icons come from styled attributes when set. onTextChanged swaps the
 * right drawable in and out, and the touch listener relies on this to know whether a clear icon is
 * showing. A tap released over that icon calls the clear listener, whose default empties the text,
 * and the same listener decides whether the suggestion drop-down may be dismissed.
 */
package com.ibm.events.android.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.res.ResourcesCompat
import com.ibm.events.android.core.R

class ClearableAutoCompleteTextView : AppCompatAutoCompleteTextView {

  interface OnClearListener {
    fun onClear()
    fun shouldDismiss(): Boolean
  }

  /**
   * Clearing sets empty text, which through onTextChanged removes the clear icon, and dismissal is
   * always allowed.
   */
  private val defaultClearListener = object : OnClearListener {
    override fun onClear() {
      setText("")
    }

    override fun shouldDismiss(): Boolean {
      return true
    }
  }
  var onClearListener: OnClearListener? = this.defaultClearListener

  constructor(context: Context) : super(context) {
    init(null)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init(attrs)
  }

  /**
   * This initializer runs before each constructor body calls init, so loadResources can replace it
   * with the styled icon.
   */
  private var imgClearIcon = ResourcesCompat.getDrawable(resources, android.R.drawable.ic_menu_close_clear_cancel, null)
  private var imgSearchIcon: Drawable? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  override fun dismissDropDown() {
    // When onClearListener is null, the comparison is false and the drop-down is never dismissed.
    if (onClearListener?.shouldDismiss() == true) {
      super.dismissDropDown()
    }
  }

  fun init(attrs: AttributeSet?) {
    loadResources(attrs)
    // Touches released over the clear icon on the right clear the text
    setOnTouchListener { _, event ->
      if (compoundDrawables[2] == null) {
        false
      } else {
        if (event.action != MotionEvent.ACTION_UP) {
          false
        } else {
          // The hit area is the icon's intrinsic width inside the right padding, measured from the
          // view's right edge.
          if (event.x > width - paddingRight - (imgClearIcon?.intrinsicWidth ?: 0)) {
            onClearListener?.onClear()
            // Returning true consumes the event, so performClick is called here to keep click
            // handling.
            performClick()
            true
          } else {
            false
          }
        }
      }
    }
  }

  private fun loadResources(attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearableAutoCompleteTextView)
    val iconId = typedArray.getResourceId(R.styleable.ClearableAutoCompleteTextView_closeIcon, 0)
    // A resource id of 0 means the attribute is unset, and a null drawable keeps the current icon.
    if (iconId > 0) {
      imgClearIcon = ResourcesCompat.getDrawable(resources, iconId, null) ?: imgClearIcon
    }
    val searchIconId = typedArray.getResourceId(R.styleable.ClearableAutoCompleteTextView_searchIcon, 0)
    if (searchIconId > 0) {
      imgSearchIcon = ResourcesCompat.getDrawable(resources, searchIconId, null) ?: imgSearchIcon
    }

    // Sets the initial icons to match any text already present.
    if (text.isNullOrEmpty()) resetDrawables() else showDrawables()
    typedArray.recycle()
  }

  private fun resetDrawables() {
    // The top and bottom drawables are kept, and the right slot is emptied.
    setCompoundDrawablesWithIntrinsicBounds(imgSearchIcon,
                                            compoundDrawables.getOrNull(1),
                                            null,
                                            compoundDrawables.getOrNull(3))
  }

  private fun showDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(imgSearchIcon,
                                            compoundDrawables.getOrNull(1),
                                            imgClearIcon,
                                            compoundDrawables.getOrNull(3))
  }

  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter)
    if (text.isNullOrEmpty()) {
      resetDrawables()
    } else {
      showDrawables()
    }
  }

  override fun setOnDismissListener(dismissListener: AutoCompleteTextView.OnDismissListener?) {
    super.setOnDismissListener(dismissListener)
  }
}
