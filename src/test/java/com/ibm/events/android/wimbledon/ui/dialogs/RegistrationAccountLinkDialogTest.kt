package com.ibm.events.android.wimbledon.ui.dialogs

import androidx.fragment.app.FragmentFactory
import com.ibm.events.android.wimbledon.model.UserAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account-link dialog brought back by the fragment manager after a rotation or a restored process. */
@RunWith(RobolectricTestRunner::class)
class RegistrationAccountLinkDialogTest {
    @Test
    fun theFragmentManagerRecreatesItWithItsAccount() {
        val shown = RegistrationAccountLinkDialog(UserAccount("link@example.org"))
        // As the fragment manager restores it: its class by name, then its saved arguments.
        val restored = FragmentFactory().instantiate(javaClass.classLoader!!, RegistrationAccountLinkDialog::class.java.name)
        restored.arguments = shown.arguments
        assertEquals("link@example.org", restored.requireArguments().getParcelable<UserAccount>("user")?.email)
    }
}
