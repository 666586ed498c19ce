/*
 * Shows a centered dialog that asks for confirmation before a screenshot smart action and routes
 * its two button choices. Taking the screenshot marks the ongoing smart action as a screenshot
 * preview, dismisses the dialog, finishes the host activity and then asks the manager to return.
 * Cancelling reports a "photo" cancel, dismisses the dialog and clears the ongoing smart action.
 * The presenter is created in onCreate and only holds this fragment back as its view, so every
 * path calls into this fragment through presenter.view.
 */
package co.lorbemex.android.smartaction.ui.screenshot.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * A dialog that asks to confirm whether to take a screenshot or not
 */
class ScreenshotConfirmDialogFragment @Keep constructor() : BaseDialogFragment(), ScreenshotConfirmContract.View {

    private var presenter: ScreenshotConfirmPresenter? = null

    /**
     * Takes the same path as the cancel button: it reports a photo cancel, then, while the view is
     * still active, dismisses the dialog and clears the ongoing smart action.
     */
    override fun dismissFragment() {
        presenter?.let {
            SmartActionManager.handleSmartActionCancel("photo")
            if (it.view.isActive()) {
                it.view.setConfirmEnabled(true)
            }
        }
    }

    /**
     * Despite its name, this always dismisses the dialog. Only a true argument also clears the
     * ongoing smart action, and that step is skipped when the fragment has no activity.
     */
    override fun setConfirmEnabled(confirmEnabled: Boolean) {
        dismiss()
        if (confirmEnabled) {
            activity?.applicationContext?.let {
                val localRepository = LocalRepository.getInstance(it, Configuration.getInstance())
                localRepository.clearOngoingSmartAction()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_screenshot_confirm_full
        builder.title = builder.context.resources.getString(R.string.ujet_screenshot_title)
        builder.message = builder.context.resources.getString(R.string.ujet_screenshot_description)
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.CENTER
        val dialog = builder
            .setExitVisible(false)
            .applyDisplayMetrics(requireContext())
            .create()

        // Setups
        // Icons
        val icon = dialog.findViewById<ImageView>(R.id.icon)
        icon.setColorFilter(ujetStyle.colorPrimary)

        // Setup buttons
        val screenshotButton = dialog.findViewById<FancyButton>(R.id.take_screenshot_button)
        if (screenshotButton != null) {
            UjetViewStyler.stylePrimaryButton(ujetStyle, screenshotButton)
        }

        // A tap before the presenter exists does nothing.
        screenshotButton.setOnClickListener {
            // The current ongoing action id is kept and only its type changes to
            // SCREENSHOT_PREVIEW. Passing false then dismisses the dialog without clearing that
            // state, unlike the cancel path.
            presenter?.let { presenter ->
                SmartActionManager.localRepository.setOngoingSmartAction(
                    SmartActionManager.localRepository.ongoingSmartActionId,
                    SmartActionType.SCREENSHOT_PREVIEW,
                    true
                )
                if (presenter.view.isActive()) {
                    presenter.view.setConfirmEnabled(false)
                    presenter.view.finishScreen()
                }
                // Runs even when the view is no longer active, so the return is requested after
                // every tap that reaches a presenter.
                SmartActionManager.delayReturnToUjet()
            }
        }

        val cancelButton = dialog.findViewById<FancyButton>(R.id.cancel_button)
        if (cancelButton != null) {
            UjetViewStyler.styleInvertedButton(ujetStyle, cancelButton)
        }

        // A cancel passes true, so the ongoing smart action is cleared after the photo cancel has
        // been reported.
        cancelButton.setOnClickListener {
            presenter?.let {
                SmartActionManager.handleSmartActionCancel("photo")
                if (it.view.isActive()) {
                    it.view.setConfirmEnabled(true)
                }
            }
        }

        // The listener is attached to the cancel button's view tree and removes itself on its
        // first global layout, so it copies a measured height between the two buttons only once.
        cancelButton.viewTreeObserver
            .addOnGlobalLayoutListener(ScreenshotConfirmLayoutListener(cancelButton, screenshotButton))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ScreenshotConfirmPresenter(this)
    }

    override fun finishScreen() {
        activity?.finish()
    }
}
