package com.ibm.events.android.wimbledon.webview

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class CameraWebChromeClient(
    private val context: Context,
    private val webView: WebView,
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val pendingPermissionRequest: MutableState<PermissionRequest?>,
    private val webViewPreferences: WebViewPreferences?,
    private val showWebViewPermissionDialog: MutableState<Boolean>
) : WebChromeClient() {

    companion object {

        /**
         * Launch a permission check in the coroutine scope.
         * Automatically grants permission if already allowed for the request's origin, otherwise
         * shows the dialog.
         */
        fun launchPermissionCheck(
            pendingPermissionRequest: MutableState<PermissionRequest?>,
            showWebViewPermissionDialog: MutableState<Boolean>,
            webViewPreferences: WebViewPreferences?
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                // Prefer datastore preference if available
                val persistedGranted = pendingPermissionRequest.value?.let {
                    webViewPreferences?.getCameraPermissionGranted(it.origin.toString())
                }
                val isAutoGrant = persistedGranted == true

                if (isAutoGrant) {
                    Timber.d("Auto-granting camera permission (previously granted)")
                    //set the pending permission request to grant the permission.
                    pendingPermissionRequest.value?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    pendingPermissionRequest.value = null
                } else {
                    showWebViewPermissionDialog.value = true
                }
            }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        Timber.d("onPermissionRequest: ${request.resources.joinToString()}")

        val hasVideoCapture =
            request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        if (!hasVideoCapture) {
            request.deny()
            return
        }

        // Store the request so we can grant it later after the Android Permission Dialog is accepted
        pendingPermissionRequest.value = request

        // Check if the Android camera permission is already granted
        val hasAndroidCameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (hasAndroidCameraPermission) {

            // Run on the UI thread: auto-grant if previously granted to this origin,
            // otherwise show the website camera permission dialog.
            webView.post {
                launchPermissionCheck(
                    pendingPermissionRequest,
                    showWebViewPermissionDialog,
                    webViewPreferences
                )
            }
        } else {
            // Ask the user for the Android camera permission
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        Timber.d("onPermissionRequestCanceled")
        if (pendingPermissionRequest.value == request) {
            pendingPermissionRequest.value = null
        }
    }
}
