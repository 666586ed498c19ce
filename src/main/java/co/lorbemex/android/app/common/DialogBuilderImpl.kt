/*
 * create builds a new Dialog on each call. It fills in the title, description and exit views only
 * where the content has those ids, gives the title and exit views to the fragment, and then
 * applies cancelability, gravity and size to the window.
 */
package co.lorbemex.android.app.common

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * Makes the dialog of a [BaseDialogFragment]: the layout (or custom view) with its title,
 * description and exit button filled in, placed and sized by the builder's settings.
 */
class DialogBuilderImpl(
    private val fragment: BaseDialogFragment,
    private val ujetStyle: UjetStyle
) : DialogBuilder(fragment.requireContext()) {

    override fun create(): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A custom view takes precedence over layoutResId; with a null parent, the root layout's
        // own layout params are not applied.
        val content = customView ?: LayoutInflater.from(context).inflate(layoutResId, null)
        dialog.setContentView(content)

        dialog.findViewById<TextView>(R.id.title)?.let { titleView ->
            titleView.text = title
            // A null or empty title hides the view, so no blank line is left.
            titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            UjetViewStyler.overrideTypeface(ujetStyle, titleView)
            fragment.titleView = titleView
        }
        // With no message, the description keeps whatever text the layout gives it.
        message?.let { text -> dialog.findViewById<TextView>(R.id.description)?.text = text }
        dialog.findViewById<View>(R.id.exit)?.let { exit ->
            exit.visibility = if (isExitVisible) View.VISIBLE else View.GONE
            // Closing goes through the fragment, not just the dialog.
            exit.setOnClickListener { fragment.dismissFragment() }
            fragment.exitButton = exit
        }

        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.window?.let { window ->
            window.setGravity(gravity)
            val metrics = context.resources.displayMetrics
            // A positive maxWidth is capped at the screen width, e.g. 1200 on a 1080 px screen
            // gives 1080; the default gives full width.
            val width = if (maxWidth > 0) minOf(maxWidth, metrics.widthPixels) else ViewGroup.LayoutParams.MATCH_PARENT
            // The else branch reads the builder's height field (WRAP_CONTENT by default), because
            // the local is not in scope in its own initializer.
            val height = if (maxHeight > 0) minOf(maxHeight, metrics.heightPixels) else height
            window.setLayout(width, height)
        }
        return dialog
    }
}
