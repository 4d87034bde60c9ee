// Stands in for the push SDK's inbox plugin fragment (not carried in the tree, not served): it shows the
// app's inbox layout, whose message list stays empty as no inbox messages are fetched here.
package co.ralbevio.mobile.push.sdk.plugin.inbox

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ibm.events.android.wimbledon.R

@Suppress("DEPRECATION")
open class RichInboxFragment : Fragment() {

    @Deprecated("Deprecated in Java")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rich_inbox_fragment, container, false)
}
