/*
 * Binds two values and a selector so that one Runnable can later make one of thirty static calls,
 * each taking the two values in stored order. Selectors 0 to 28 map one to one onto their
 * branches. Every other value, negative ones included, falls to the SDK helper that takes a
 * Context and a String. The targets cover crash reporting, credential controllers, media playback
 * and download helpers, fragment effects, a lifecycle dispatch queue, an event hub, window split
 * listeners and a UI helper. The stored values stay untyped until run() casts them.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.DispatchQueue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.test.utils.DecodeOneFrameUtil
import androidx.window.embedding.ExtensionEmbeddingBackend
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.facebook.FacebookSdk
import com.getstoryteller.media3.exoplayer.audio.AudioSink
import com.getstoryteller.media3.exoplayer.audio.DefaultAudioSink
import com.getstoryteller.media3.exoplayer.offline.DownloadHelper
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.config.DeviceCacheManager
import com.torsano.ui.util.F
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Runnable that forwards two stored arguments to one of several static callbacks,
 * selected by [i].
 */
public class StaticCallRunnable(
    val first: Any?,
    val second: Any?,
    val i: Int
) : Runnable {
    /**
     * Casts happen only here, so a value of the wrong type for the chosen branch throws
     * ClassCastException when the runnable runs, not when it is built.
     */
    override fun run() {
        when(this.i) {
            0 -> { CrashlyticsCore.d(first as CrashlyticsCore, second as String) }
            // Selectors 1 to 14 hand a credential controller its response, exception or shared
            // reference; for 3 and 8, a credential manager callback takes the controller's place.
            1 -> { CreateDigitalCredentialController.n(first as CreateDigitalCredentialController, second as CreateCredentialResponse) }
            2 -> { CreatePasswordCredentialController.h(first as CreatePasswordCredentialController, second as CreateCredentialResponse) }
            3 -> { CreatePublicKeyCredentialController.m(first as CredentialManagerCallback<*, *>, second as CreateCredentialException) }
            4 -> { CreatePublicKeyCredentialController.q(first as CreatePublicKeyCredentialController, second as CreateCredentialResponse) }
            5 -> { CredentialProviderBeginSignInController.q(first as CredentialProviderBeginSignInController, second as Ref.ObjectRef<*>) }
            6 -> { CredentialProviderBeginSignInController.s(first as CredentialProviderBeginSignInController, second as GetCredentialUnknownException) }
            7 -> { CredentialProviderBeginSignInController.p(first as CredentialProviderBeginSignInController, second as GetCredentialResponse) }
            // Second is passed uncast, so this branch accepts a value of any type.
            8 -> { CredentialProviderController.a(first as CredentialManagerCallback<*, *>, second) }
            9 -> { CredentialProviderCreatePasswordController.k(first as CredentialProviderCreatePasswordController, second as CreateCredentialResponse) }
            10 -> { CredentialProviderCreatePublicKeyCredentialController.d(first as CredentialProviderCreatePublicKeyCredentialController, second as CreateCredentialResponse) }
            11 -> { CredentialProviderGetSignInIntentController.g(first as CredentialProviderGetSignInIntentController, second as GetCredentialResponse) }
            12 -> { CredentialProviderGetSignInIntentController.h(first as CredentialProviderGetSignInIntentController, second as Ref.ObjectRef<*>) }
            13 -> { CredentialProviderGetSignInIntentController.k(first as CredentialProviderGetSignInIntentController, second as GetCredentialUnknownException) }
            14 -> { CredentialProviderGetSignInIntentController.u(first as CredentialProviderGetSignInIntentController, second as GetCredentialUnsupportedException) }
            // 15 passes a player with a frame listener, and 16 passes an audio sink listener with
            // a track config.
            15 -> { DecodeOneFrameUtil.a(first as ExoPlayer, second as DecodeOneFrameUtil.Listener) }
            16 -> { DefaultAudioSink.a(first as AudioSink.Listener, second as AudioSink.AudioTrackConfig) }
            // 17 and 18 pass the owning effects controller or cache manager, together with an
            // operation or a Context.
            17 -> { DefaultSpecialEffectsController.c(first as DefaultSpecialEffectsController, second as SpecialEffectsController.Operation) }
            18 -> { DeviceCacheManager.a(first as DeviceCacheManager, second as Context) }
            // The stored runnable is handed to the dispatch queue helper rather than run here.
            19 -> { DispatchQueue.a(first as DispatchQueue, second as Runnable) }
            20 -> { DownloadHelper.b(first as DownloadHelper, second as IOException) }
            // 21 and 22 name the androidx.media3 download helper in full because the short name
            // refers to the same-named class under the other package imported at the top, which 20
            // and 23 use.
            21 -> {
                androidx.media3.exoplayer.offline.DownloadHelper.b(
                    first as androidx.media3.exoplayer.offline.DownloadHelper,
                    second as IOException
                )
            }
            22 -> {
                androidx.media3.exoplayer.offline.DownloadHelper.e(
                    first as androidx.media3.exoplayer.offline.DownloadHelper,
                    second as androidx.media3.exoplayer.offline.DownloadHelper.Callback
                )
            }
            23 -> { DownloadHelper.c(first as DownloadHelper, second as DownloadHelper.Callback) }
            // 24 to 26 go to event hub classes: 24 passes a callback with an error, 25 an event
            // with the hub, and 26 a function with an extension container.
            24 -> { EventHub.k(first as Function1<*, *>, second as EventHubError) }
            25 -> { EventHub.t(first as EventHub, second as Event) }
            26 -> { ExtensionContainer.a(first as ExtensionContainer, second as Function1<*, *>) }
            // The split listener wrapper receives an ArrayList, so any other list type fails the
            // cast.
            27 -> {
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    first as ExtensionEmbeddingBackend.SplitListenerWrapper,
                    second as ArrayList<*>
                )
            }
            28 -> { F.a(first as F, second as ViewGroup) }
            else -> { FacebookSdk.i(first as Context, second as String) }
        }
    }
}
