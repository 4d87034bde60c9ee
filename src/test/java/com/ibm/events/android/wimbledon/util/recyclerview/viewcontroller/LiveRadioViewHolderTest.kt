package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.ibm.events.android.wimbledon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveRadioViewHolderTest {

    @Test
    fun loadingOnAPhoneHidesTheRadioIcon() {
        val context = RuntimeEnvironment.getApplication()
        val icon = LottieAnimationView(context).apply { id = R.id.radio_icon }
        LiveRadioViewHolder(FrameLayout(context).apply { addView(icon) }).showLoading(true)
        assertEquals(View.INVISIBLE, icon.visibility)
    }
}
