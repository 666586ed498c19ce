/*
 * Shows a message-only dialog whose width is capped at the screen width minus a margin, unless the
 * accessibility font size exceeds its limit, in which case the dialog wraps its content. show
 * ignores repeat calls while the dialog is visible. Both dismiss and dismissFragment go through
 * dismissSafely, which logs failures instead of throwing. The message comes from the arguments,
 * with a string-resource fallback.
 */
package co.lorbemex.android.app.error

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.util.DesignUtil

class ResizeTextDialogFragment @Keep constructor() : BaseDialogFragment() {


    override fun show(manager: FragmentManager, tag: String?) {
        // Dialog is already showing
        val dialog = dialog
        // Skips a second show while the existing dialog is visible and not being removed.
        if (dialog != null && dialog.isShowing && !isRemoving) {
            return
        }

        super.show(manager, tag)
    }

    override fun dismissFragment() {
        dismissSafely()
    }

    override fun dismiss() {
        dismissSafely()
    }

    /**
     * On failure the error is logged. If the given manager holds a fragment under TAG,
     * super.dismiss() is retried on this instance outside the try block, so a second failure
     * propagates.
     */
    fun dismissSafely(manager: FragmentManager? = null) {
        try {
            // Only dismiss while the fragment is still added and not already being removed.
            if (isAdded && !isRemoving) {
                super.dismiss()
            }
        } catch (exception: Exception) {
            Logger.error("failed to dismiss reconnection dialog: " + exception.message)
            val foundChatDialog = manager?.findFragmentByTag(TAG) as ResizeTextDialogFragment?
            foundChatDialog?.let { super.dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context, or when the font-size limit is exceeded, the width is WRAP_CONTENT.
        // Otherwise, for example, a 1080 px wide screen with a converted margin of 48 gives a
        // maximum width of 1032.
        val maxWidth =
            context?.let {
                return@let if (ResizeTextAccessibilityUtil.isFontSizeExceededLimit(it)) {
                    // We don't need limit the dialog size if font size exceeded maximum limit.
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    // Dialog width is the screen width minus the picker layout margin
                    DesignUtil.getDisplayMetrics(it).widthPixels -
                        DesignUtil.dpToPx(
                            it,
                            it.resources.getDimension(R.dimen.ujet_picker_layout_margin)
                        ).toInt()
                }
            } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        val dialog = DialogBuilderImpl(this, ujetStyle)
            .setLayout(co.lorbemex.android.R.layout.ujet_dialog_resize_text)
            .setGravity(Gravity.CENTER)
            .setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setMaxWidth(maxWidth)
            .setExitVisible(false)
            .create()

        dialogStyled = true
        updateDescription()

        // The divider background color is applied only when the found view is a LinearLayout.
        dialog.findViewById<View>(co.lorbemex.android.R.id.dialog_layout_view)
            ?.apply {
                (this as? LinearLayout)?.setBackgroundColor(ujetStyle.dividerBackgroundColor)
            }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback message is used only when arguments exist but hold no message. With null
        // arguments, message is left unset.
        arguments?.let {
            message = it.getString(ARGS_MESSAGE)
                ?: getString(co.lorbemex.android.R.string.ujet_greeting_navigation_title)
        }
    }

    companion object {
        /**
         * dismissSafely uses this tag to look up the fragment in the given manager.
         */
        private const val TAG = "Resize Text Dialog Fragment"
        private const val ARGS_MESSAGE = "dialog_message"
        const val DEFAULT_CODE = 0
    }
}
