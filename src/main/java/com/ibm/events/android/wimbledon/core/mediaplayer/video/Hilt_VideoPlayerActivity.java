/*
 * Base activity that wires Hilt injection into VideoPlayerActivity. Each constructor registers a
 * context-available listener, so inject runs when the activity gets its context, before onCreate.
 * The component manager is built lazily on first use and shared by generatedComponent, inject and
 * the saved-state setup. onCreate fetches the saved-state holder after super.onCreate, and
 * onDestroy clears it.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings(value = {"rawtypes", "unchecked"})
public abstract class Hilt_VideoPlayerActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {
  // volatile so a manager published by one thread is fully visible to others reading it outside
  // the lock.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Guards inject so the injector runs at most once, even if inject is called again after the
  // listener has fired.
  private boolean injected = false;

  public Hilt_VideoPlayerActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_VideoPlayerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
  });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Creation extras are supplied only when the holder reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once a manager exists; the inner check, under the lock, stops
    // two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built through the component, while other
    // view models fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) generatedComponent()).injectVideoPlayerActivity(UnsafeCasts.<VideoPlayerActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager is already in use when the holder is
    // read.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against a null holder, which is the case if onCreate did not reach
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
