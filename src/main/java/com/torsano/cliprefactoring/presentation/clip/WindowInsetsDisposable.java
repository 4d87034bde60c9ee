/*
 * DisposableEffectResult that puts back a status bar colour and a light-status-bar setting when
 * its Compose effect is disposed. Both values are captured at construction. Every dispose call
 * applies them in order, the colour first and then the status bar appearance, through the given
 * WindowInsetsControllerCompat.
 */
package com.torsano.cliprefactoring.presentation.clip;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowInsetsDisposable implements DisposableEffectResult {

    public final Window window;
    /**
     * Colour int passed to Window.setStatusBarColor on dispose.
     */
    public final int statusBarColor;
    public final WindowInsetsControllerCompat insetsController;
    public final boolean lightStatusBars;

    public WindowInsetsDisposable(Window window, int statusBarColor, WindowInsetsControllerCompat insetsController, boolean lightStatusBars) {
        this.window = window;
        this.statusBarColor = statusBarColor;
        this.insetsController = insetsController;
        this.lightStatusBars = lightStatusBars;
    }

    @Override
    public final void dispose() {
        window.setStatusBarColor(statusBarColor);
        insetsController.setAppearanceLightStatusBars(lightStatusBars);
    }

}
