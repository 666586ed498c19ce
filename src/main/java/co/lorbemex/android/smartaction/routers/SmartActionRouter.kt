/*
 * Shows the dialog for a requested smart action type, starts biometric verification, routes
 * quarara taps by session state, and ends an ongoing smart action. showSmartAction is the core. It
 * refuses when a media dialog is already up. Otherwise it maps the type to a dialog fragment and
 * tag and adds it to the given FragmentManager, or for VERIFY starts biometrics instead.
 * openVerification only forwards to it. clearOngoingSmartAction closes the host activity when it
 * is one, then clears the stored smart action.
 */
package co.lorbemex.android.smartaction.routers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.host.SmartActionActivity
import co.lorbemex.android.smartaction.ui.photo.selected.PhotoSelectedDialogFragment
import co.lorbemex.android.smartaction.ui.photo.source.PhotoSourceDialogFragment
import co.lorbemex.android.smartaction.ui.screenshot.confirm.ScreenshotConfirmDialogFragment
import co.lorbemex.android.smartaction.ui.screenshot.preview.ScreenshotPreviewDialogFragment
import co.lorbemex.android.smartaction.ui.text.TextRequestDialogFragment
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import co.lorbemex.android.smartaction.ui.video.preview.VideoPreviewDialogFragment
import co.lorbemex.android.smartaction.ui.video.source.VideoSourceDialogFragment

/**
 * Opens smart action dialogs, quarara callbacks and screenshot confirmation, and ends ongoing
 * smart actions.
 */
object SmartActionRouter {

    fun showSmartAction(
        biometricsVerification: BiometricsVerification,
        fragmentManager: FragmentManager,
        type: SmartActionType,
        isTextRequestEnabled: Boolean
    ) {
        // hasMediaDialogShowing is an extension on FragmentManager declared inside
        // SmartActionManager, so with brings it into scope; a dialog already showing stops a
        // second one being stacked on top.
        if (with(SmartActionManager) { fragmentManager.hasMediaDialogShowing() }) {
            Logger.error("Already the smart action is showing")
            return
        }
        // The flag is set before the type is examined, so it is set even for VERIFY and for types
        // that add no dialog.
        AccessibilityUtil.isPsaActionClicked = true
        // Each branch yields a dialog and its tag. Other types and VERIFY return early, so no transaction
        // runs for them.
        val dialogFragment: Pair<Fragment, String> = when (type) {
            SmartActionType.PHOTO -> {
                val fragment = PhotoSourceDialogFragment()
                Pair(fragment, "PhotoSourceDialogFragment")
            }
            // TAKE_PHOTO and SELECT_PHOTO_FROM_LIBRARY reuse PHOTO's fragment and tag and differ
            // only by the type string in the arguments; PHOTO passes no arguments.
            SmartActionType.TAKE_PHOTO -> {
                val fragment = PhotoSourceDialogFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("ujet_smart_action_type", "TAKE_PHOTO")
                    }
                }
                Pair(fragment, "PhotoSourceDialogFragment")
            }
            SmartActionType.SELECT_PHOTO_FROM_LIBRARY -> {
                val fragment = PhotoSourceDialogFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("ujet_smart_action_type", "SELECT_PHOTO_FROM_LIBRARY")
                    }
                }
                Pair(fragment, "PhotoSourceDialogFragment")
            }
            SmartActionType.PHOTO_PREVIEW -> {
                val fragment = PhotoSelectedDialogFragment()
                Pair(fragment, "PhotoSelectedDialogFragment")
            }
            SmartActionType.SCREENSHOT_PREVIEW -> {
                val fragment = ScreenshotPreviewDialogFragment()
                Pair(fragment, "ScreenshotPreviewDialogFragment")
            }
            SmartActionType.TEXT -> {
                val fragment = TextRequestDialogFragment().apply {
                    this.arguments = Bundle().apply {
                        putBoolean("TextRequestDialogFragmentKey", isTextRequestEnabled)
                    }
                }
                Pair(
                    fragment,
                    "TextRequestDialogFragment"
                )
            }
            SmartActionType.VIDEO -> {
                val dialogFragment = VideoSourceDialogFragment()
                Pair(dialogFragment, "VideoSourceDialogFragment")
            }
            SmartActionType.VIDEO_PREVIEW -> {
                val dialogFragment = VideoPreviewDialogFragment()
                Pair(dialogFragment, "VideoPreviewDialogFragment")
            }
            SmartActionType.VERIFY -> {
                // The in-progress check keeps a repeated VERIFY request from starting biometrics
                // twice.
                if (biometricsVerification.verificationInProgress) {
                    Logger.error("Already the verify smart action is showing")
                    return
                }
                biometricsVerification.startBiometrics()
                return
            }
            else -> return
        }

        // Adding with a tag and no container id is how a DialogFragment is shown as a dialog;
        // commitAllowingStateLoss lets it be added even after the activity's state is saved.
        fragmentManager.beginTransaction()
            .add(dialogFragment.first, dialogFragment.second).commitAllowingStateLoss()
    }

    /**
     * Opens the smart action that the host activity was started for.
     */
    fun openVerification(
        biometricsVerification: BiometricsVerification,
        fragmentManager: FragmentManager,
        type: SmartActionType,
        isChat: Boolean
    ) {
        // isChat is passed as isTextRequestEnabled, so the TEXT dialog receives true only for
        // chat.
        showSmartAction(biometricsVerification, fragmentManager, type, isChat)
    }

    fun handleQuaraRa(agentInitiated: Boolean, quaraRaUI: QuaraRaUI) {
        // For agent-initiated quarara the session state is not checked at all.
        if (agentInitiated) {
            quaraRaUI.startAgentInitiatedAction()
            return
        }
        val quaraRaHandler = quaraRaUI.quaraRaHandler
        val sessionState = Quarara.sessionState
        // An active session asks to stop it and an inactive one asks to start it; any other state
        // does nothing.
        if (sessionState == Quarara.State.ACTIVE) {
            quaraRaUI.showStopConfirmation()
            return
        }
        if (sessionState == Quarara.State.INACTIVE) {
            quaraRaUI.showQuaraRaConfirmation()
        }
    }

    fun showScreenshotConfirm(manager: FragmentManager?) {
        // A null manager skips the dialog without error.
        manager?.beginTransaction()?.add(
            ScreenshotConfirmDialogFragment(),
            "ScreenshotConfirmDialogFragment"
        )?.commitAllowingStateLoss()
    }

    fun clearOngoingSmartAction(activity: FragmentActivity) {
        // Only the smart action host activity is finished; the stored ongoing smart action is
        // cleared for any activity.
        if (activity is SmartActionActivity) {
            ActivityHelper.finishActivity((activity))
        }

        val localRepository = Injection.provideLocalRepository(activity.applicationContext)
        localRepository.clearOngoingSmartAction()
    }
}
