/*
 * Adapts three-argument static helpers to the one-argument Function1 shape: two values are
 * captured at construction and the third arrives through invoke. The variant fixed at construction
 * picks the helper and decides how first, second and the argument are cast, so all three must be
 * built to match. Targets include LiveData transformations, Compose transition and disposable
 * effects, typeface caching, view model stores, a list builder, a login field update and
 * WorkManager DAO calls over an SQLiteConnection.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BoundPairFunction implements Function1 {
    /**
     * Its type must match the cast in the chosen branch, for example a MediatorLiveData for
     * variant 0 or a WorkNameDao_Impl for variant 14.
     */
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 17 have their own branch. 18 and any other value reach the WorkTagDao_Impl
     * branch, which throws ClassCastException unless first and second are a WorkTagDao_Impl and a
     * WorkTag.
     */
    public final int variant;

    public BoundPairFunction(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return Transformations.c((MediatorLiveData)this.first, (Function)this.second, argument);
            case 1:
                return Transition.b((CoroutineScope)this.first, (Transition)this.second, (DisposableEffectScope)argument);
            case 2:
                return TransitionKt.c((SeekableTransitionState)this.first, (CoroutineScope)this.second, (DisposableEffectScope)argument);
            case 3:
                return TransitionKt.f((Transition)this.first, (Transition)this.second, (DisposableEffectScope)argument);
            case 4:
                return TransitionKt.i((Transition)this.first, (Transition.DeferredAnimation)this.second, (DisposableEffectScope)argument);
            case 5:
                // This is the only branch that passes first uncast. It pairs first with a
                // CoroutineScope and a Function0 rather than an effect scope.
                return TransitionKt.b(this.first, (CoroutineScope)this.second, (Function0)argument);
            case 6:
                return TransitionKt.h((Transition)this.first, (Transition.TransitionAnimationState)this.second, (DisposableEffectScope)argument);
            case 7:
                return TypefaceRequestCache.a((TypefaceRequestCache)this.first, (TypefaceRequest)this.second, (TypefaceResult)argument);
            case 8:
                return UpdatableAnimationState.a((UpdatableAnimationState)this.first, (Function1)this.second, (Long)argument);
            case 9:
                return VideoPlayerKt.disposePlayerEffect((Context)this.first, (ExoPlayer)this.second, (DisposableEffectScope)argument);
            case 10:
                return VideosListScreenKt.videoListItems((VideosViewModel.VideosListUiState.Success)this.first, (Function2)this.second, (LazyListScope)argument);
            case 11:
                return ViewModelStoreNavEntryDecorator.d((Function0)this.first, (ViewModelStore)this.second, argument);
            case 12:
                return WimLoginScreenKt.onLoginFieldChanged((WimLoginViewModel)this.first, (String)this.second, (String)argument);
            case 13:
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder)this.first, (View)this.second, (DisposableEffectScope)argument);
            case 14:
                return WorkNameDao_Impl.c((WorkNameDao_Impl)this.first, (WorkName)this.second, (SQLiteConnection)argument);
            case 15:
                return WorkProgressDao_Impl.d((WorkProgressDao_Impl)this.first, (WorkProgress)this.second, (SQLiteConnection)argument);
            case 16:
                // Variants 16 and 17 capture a value and a String instead of a DAO instance. In
                // 14, 15 and the default branch, first is the DAO itself.
                return WorkSpecDao_Impl.R((Data)this.first, (String)this.second, (SQLiteConnection)argument);
            case 17:
                return WorkSpecDao_Impl.d((WorkInfo.State)this.first, (String)this.second, (SQLiteConnection)argument);
            default:
                return WorkTagDao_Impl.a((WorkTagDao_Impl)this.first, (WorkTag)this.second, (SQLiteConnection)argument);
        }
    }
}
