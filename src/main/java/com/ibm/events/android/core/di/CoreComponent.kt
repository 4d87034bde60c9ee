/*
 * Dagger subcomponent over CoreModule and CoreViewModelModule that also sees its parent's
 * bindings. The parent creates it through Factory.create(), and then each listed activity,
 * fragment or service passes itself to its inject overload to have its @Inject members filled.
 */
package com.ibm.events.android.core.di

import com.ibm.events.android.core.services.FeedDownloadService
import com.ibm.events.android.core.ui.GenericActivity
import com.ibm.events.android.core.ui.TVActivity
import com.ibm.events.android.core.util.debuginfo.DebugInfoDialogFragment
import com.ibm.events.android.core.videoplayer.VideoPlayerFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CoreModule::class,
        CoreViewModelModule::class
    ]
)
interface CoreComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): CoreComponent
    }

    fun inject(activity: TVActivity)

    fun inject(activity: GenericActivity)

    fun inject(fragment: DebugInfoDialogFragment)

    fun inject(fragment: VideoPlayerFragment)

    fun inject(service: FeedDownloadService)
}
