/*
 * Base fragment for identity screens that can flatten the host's app bar while its view exists and
 * offers camera-guarded card scanning via card.io. Subclasses set customizeToolbar before
 * onViewCreated; the elevation saved there is restored in onDestroyView. startCardIOScan either
 * starts the scan activity or requests the camera permission, and onRequestPermissionsResult then
 * shows a retry dialog, starts the scan, or shows a snackbar leading to app settings. Scan results
 * come back under the public SCAN_CARD_REQUEST_CODE.
 */
package com.pritario.feature.identity.screens

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.pritario.appsdk.FeatureFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.extension.confirmAlert
import io.card.payment.CardIOActivity

open class IdentityFeatureFragment : FeatureFragment() {

    /**
     * Read in both onViewCreated and onDestroyView, so it must not change between them.
     */
    protected var customizeToolbar: Boolean = false
    /**
     * Holds the app bar elevation from before this view zeroed it; written only when the flag is
     * set and an app bar is found.
     */
    private var previousAppBarElevation: Float = 0f

    private fun getAppBarLayout(): AppBarLayout? = with(requireActivity()) {
        // There is no way to grab the AppBarLayout except by going through the toolbar id (which we
        // do expose as R.id.toolbar). We expect the parent of the toolbar to be an AppBarLayout,
        // but if it is ever not we fail gracefully (getAppBarLayout() will return null).
        findViewById<Toolbar>(com.pritario.appsdk.R.id.toolbar)?.parent as? AppBarLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (customizeToolbar) {
            getAppBarLayout()?.apply {
                // Saved before zeroing so onDestroyView can put back the host's original value.
                previousAppBarElevation = elevation
                elevation = 0f
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (customizeToolbar) {
            getAppBarLayout()?.apply {
                elevation = previousAppBarElevation
            }
        }
    }

    /**
     * Builds a fresh Intent on each access; requireContext throws if the fragment is not attached.
     * Manual entry, confirmation and logo are turned off, and the guide frame is white.
     */
    protected val scanCardIntent: Intent
        get() {
            return Intent(activity, CardIOActivity::class.java).putExtras(
                bundleOf(
                    CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY to true,
                    CardIOActivity.EXTRA_HIDE_CARDIO_LOGO to true,
                    CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION to true,
                    CardIOActivity.EXTRA_GUIDE_COLOR to Color.WHITE,
                    CardIOActivity.EXTRA_SCAN_INSTRUCTIONS to requireContext().getString(R.string.ll_scan_card_message)
                )
            )
        }

    /**
     * This calls Camera permission to enable card.io for scanning
     */
    protected fun startCardIOScan() {
        with(requireContext()) {
            // The request below is the fragment's own, so the answer is delivered to this
            // fragment's onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED) {
                // 1200: camera permission request, 1100: card.io scan request
                requestPermissions(arrayOf(Manifest.permission.CAMERA),
                        PERMISSIONS_REQUEST_CAMERA)
            } else {
                startActivityForResult(scanCardIntent, SCAN_CARD_REQUEST_CODE)
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> {
                with(requireContext()) {
                    // Rationale is checked first: after a plain denial the dialog offers a
                    // re-request, a grant starts the scan, and a permanent denial or an empty
                    // result (cancelled request) falls to the snackbar.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        confirmAlert(R.string.ll_permission_denied,
                                R.string.ll_permission_camera_denied,
                                R.string.ll_allow,
                                R.string.ll_deny,
                                positiveListener = { _, _ ->
                                    requestPermissions(arrayOf(Manifest.permission.CAMERA),
                                            PERMISSIONS_REQUEST_CAMERA)
                                })
                    } else if (grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(scanCardIntent, SCAN_CARD_REQUEST_CODE)
                    } else {
                        // requireView throws if the view has already been destroyed.
                        showPermissionSnackBar(requireView(), R.string.ll_camera_permission_snackbar)
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Shows a snackbar whose action opens this app's settings screen
     */
    private fun showPermissionSnackBar(view: View, @StringRes msg: Int) {
        // setDuration(5000) overrides LENGTH_LONG, so the snackbar stays for five seconds.
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
            .setDuration(5000)
            .setAction(
                R.string.ll_settings
            ) {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addCategory(
                        Intent.CATEGORY_DEFAULT
                    )
                    // The package URI makes the settings screen open on this app's details page.
                    data = Uri.parse(
                        "package:${view.context.packageName}"
                    )
                    // The settings screen is kept out of history and recents; NEW_TASK allows
                    // starting it from a non-activity context.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                }.also { startIntent -> view.context.startActivity(startIntent) }
            }.also {
                // The message view is looked up by the Material library's id to override its text
                // colour.
                it.view.findViewById<TextView>(
                    com.google.android.material.R.id.snackbar_text
                ).setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.ll_white
                    )
                )
            }.setActionTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.ll_button_blue
                )
            ).show()
    }

}

/**
 * Request code for the camera permission, used only in this file.
 */
private const val PERMISSIONS_REQUEST_CAMERA = 1200
/**
 * Top-level and public, unlike the permission code.
 */
const val SCAN_CARD_REQUEST_CODE = 1100
