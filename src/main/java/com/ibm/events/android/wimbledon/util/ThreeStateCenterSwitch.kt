package com.ibm.events.android.wimbledon.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.databinding.ThreeStateCenterSwitchBinding

@StabilityInferred(parameters = 0)
open class ThreeStateCenterSwitch : LinearLayoutCompat {
	/**
	 * Enum to be able to internally manage the value of the boolean set
	 */
	enum class ThreeStateValue(val value: Boolean?) {
		/**
		 * UNSET carries null, so value gives a nullable Boolean when no side has been chosen.
		 */
		UNSET(null), ON(true), OFF(false)
	}

	/**
	 * Interface to send back any changings to the external source
	 */
	interface OnValueChangeListener {
		fun onValueChange(currentValue: ThreeStateValue)
	}

	// members
	private val context: Context
	private val attrs: AttributeSet?
	private val defStyle: Int
	private var binding: ThreeStateCenterSwitchBinding

	// accessors / listeners
	var listener: OnValueChangeListener? = null

	// variables holding the value of the set
	var currentValue: ThreeStateValue
		/**
		 * After construction only setCurrentValue assigns this, which keeps the drawables and
		 * listener in step with it.
		 */
		private set

	/**
	 * Default constructor
	 * @param context: Context
	 * @param attrs: AttributeSet
	 * @param defStyle: Int
	 */
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		// Kept because configureAttrs reads context and attrs after the superclass constructor has
		// run.
		this.context = context
		this.attrs = attrs
		this.defStyle = defStyle

		// inflate the layout
		binding = ThreeStateCenterSwitchBinding.inflate(LayoutInflater.from(context), this, true)

		// set default value
		currentValue = ThreeStateValue.UNSET

		// set composites
		orientation = HORIZONTAL
		gravity = Gravity.CENTER_VERTICAL

		// set the click listeners
		binding.on.setOnClickListener { setCurrentValue(ThreeStateValue.ON) }
		// No tap leads back to UNSET; once a side is chosen only setCurrentValue can clear it.
		binding.off.setOnClickListener { setCurrentValue(ThreeStateValue.OFF) }

		// configure specific attributes
		configureAttrs()
	}

	/**
	 * Constructor. This will NOT be tied to a style.
	 * @param context: Context
	 * @param attrs: AttributeSet
	 */
	constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

	/**
	 * Constructor. This will NOT be tied to a style.
	 * @param context: Context
	 */
	constructor(context: Context) : this(context, null, 0)

	/**
	 * This method will configure custom attributes set to this composite
	 */
	private fun configureAttrs() {
		// check for any additional attributes set to the composite
		val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ThreeStateSwitch, 0, 0)
		// Indices follow the attribute order of the ThreeStateSwitch styleable: 2 labels the on
		// side, 1 the off side, 0 the caption. A missing attribute yields null text.
		try {
			binding.on.text = array.getString(2)
			binding.off.text = array.getString(1)
			binding.text.text = array.getString(0)
		} finally {
			// Recycled in finally so the array is released even if a label assignment throws.
			array.recycle()
		}
	}

	/**
	 * Method to set the value and hint the caller that a change has occurred
	 * @param value: ThreeStateValue
	 */
	open fun setCurrentValue(value: ThreeStateValue) {
		// The listener fires on every call, even when value equals currentValue. The constructor
		// sets UNSET directly, so no drawables or callback apply before the first call.
		when(value) {
			ThreeStateValue.ON -> {
				currentValue = ThreeStateValue.ON
				binding.on.setBackgroundResource(R.drawable.background_three_state_on)
				binding.on.setTextColor(ContextCompat.getColor(context, R.color.wim_white))
				binding.off.setBackgroundResource(R.drawable.background_three_state_unset)
				binding.off.setTextColor(ContextCompat.getColor(context, R.color.wim_grey_very_dark))
				if (listener != null) {
					listener!!.onValueChange(currentValue)
				}
			}
			ThreeStateValue.OFF -> {
				currentValue = ThreeStateValue.OFF
				binding.on.setBackgroundResource(R.drawable.background_three_state_unset)
				binding.on.setTextColor(ContextCompat.getColor(context, R.color.wim_grey_very_dark))
				binding.off.setBackgroundResource(R.drawable.background_three_state_off)
				binding.off.setTextColor(ContextCompat.getColor(context, R.color.wim_white))
				if (listener != null) {
					listener!!.onValueChange(currentValue)
				}
			}
			ThreeStateValue.UNSET -> {
				currentValue = ThreeStateValue.UNSET
				binding.on.setBackgroundResource(R.drawable.background_three_state_unset)
				binding.on.setTextColor(ContextCompat.getColor(context, R.color.wim_grey_very_dark))
				binding.off.setBackgroundResource(R.drawable.background_three_state_unset)
				binding.off.setTextColor(ContextCompat.getColor(context, R.color.wim_grey_very_dark))
				if (listener != null) {
					listener!!.onValueChange(currentValue)
				}
			}
		}
	}
}
