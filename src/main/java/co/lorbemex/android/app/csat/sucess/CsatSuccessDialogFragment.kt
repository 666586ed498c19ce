/*
 * Shows the rating-success dialog and reports a skipped rating to the hosting context. onAttach
 * requires that context to implement OnCsatRatingListener, onCreate builds a CsatSuccessPresenter
 * with the shared Configuration, and onResume starts it. The skip button's click and the
 * presenter's delayed callback (scheduled only when the skip button is turned off) both end in
 * showLoading, which calls onRatingSkipped. onDestroyView clears the listener, so a callback that
 * arrives after that does nothing.
 */
package co.lorbemex.android.app.csat.sucess

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.app.csat.OnCsatRatingListener
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

internal class CsatSuccessDialogFragment : BaseDialogFragment(),
    CsatSuccessContract.View {

    private var ratingListener: OnCsatRatingListener? = null

    private var mPresenter: CsatSuccessPresenter? = null
    private val configuration: Configuration = Configuration.getInstance()

    /**
     * Despite its name, this reports a skip, not a loading state. It does nothing once
     * ratingListener has been cleared in onDestroyView.
     */
    override fun showLoading() {
        ratingListener?.onRatingSkipped()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = DialogBuilderImpl(this, ujetStyle)
            .setTitle(R.string.ujet_rating_success_title)
            .setLayout(R.layout.ujet_dialog_rating_success)
            .setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.CENTER)
            .setExitVisible(false)

        val dialog = dialogBuilder.create()

        val descriptionView = dialog.findViewById<TextView>(R.id.description)
        UjetViewStyler.overrideTypeface(ujetStyle, descriptionView)
        UjetViewStyler.styleSecondaryText(ujetStyle, descriptionView)

        val background = dialog.findViewById<ImageView>(R.id.circle)
        // Tints the circle image with the style's primary color.
        background.setColorFilter(ujetStyle.colorPrimary)

        // Initialize skip button
        val skipButton = dialog.findViewById<FancyButton>(R.id.ujet_rate_close_button)
        // The click listener is attached whether or not the button is made visible.
        if (skipButton != null) {
            // This only makes the button visible and never hides it, so with the flag off the
            // button keeps the visibility set in the layout.
            if (configuration.showCsatSkipButton) {
                skipButton.visibility = View.VISIBLE
            }

            skipButton.setOnClickListener { onCloseClick(it) }
        }

        return dialog
    }

    private fun onCloseClick(view: View) {
        showLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here with a message naming the
        // context, instead of failing later on first use.
        ratingListener = try {
            context as OnCsatRatingListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context should implement OnCsatRatingListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is created in onCreate, so it exists before onResume calls start().
        mPresenter = CsatSuccessPresenter(this, configuration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ratingListener = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, and the presenter cancels any pending timer before scheduling
        // a new one.
        mPresenter?.start()
    }

    companion object
}
