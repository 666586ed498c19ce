/*
 * Shows a non-cancelable dialog offering other contact channels plus a stay-on-hold button, and
 * reports the choice as a fragment result. onCreate builds the presenter from the arguments.
 * onCreateDialog styles and hides each channel button and stores its views in channelHolders by
 * view id. onResume has the presenter load channels, and it calls showChannel to reveal and wire
 * the enabled ones. A channel click, stay on hold or onBackPressed dismisses through the
 * presenter's view and calls publishResult.
 */
package co.lorbemex.android.app.call.deflection

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.data.model.CallDeflectionType
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.R as UiR

/**
 * Call deflection options dialog fragment class.
 */
internal class CallDeflectionDialogFragment @Keep constructor() : BaseDialogFragment(), CallDeflectionContract.View {

    /**
     * Null when onCreate returned early; every later use checks for null, so the dialog then shows
     * no channels and its clicks do nothing.
     */
    private var presenter: CallDeflectionPresenter? = null

    /**
     * Filled by setupChannelButton in onCreateDialog, read by showChannel and cleared in
     * onDestroyView; a channel without a holder is ignored by showChannel.
     */
    private val channelHolders : SparseArray<ChannelItemViewHolder> = SparseArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Presenter
        val context = activity?.applicationContext ?: return

        val arguments = arguments
        // Without arguments there is no menu id or deflection data, so the dialog is dismissed
        // before any presenter exists.
        if (arguments == null) {
            Logger.w("CallDeflectionDialogFragment must have an argument")
            dismiss()
            return
        }

        // A missing menu id becomes Int.MIN_VALUE; the presenter's early dismissal checks only for
        // 0, so this value is later published as is.
        val menuId = arguments.getInt("args_menu_id", Int.MIN_VALUE)
        // When null, the presenter's == true checks enable no channel.
        val callDeflection: CallDeflection? = arguments.getParcelable("args_deflections")

        presenter = CallDeflectionPresenter(
                context = context,
                menuId = menuId,
                callDeflection = callDeflection,
                view = this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The holders point at views of the dialog being torn down; once cleared, showChannel
        // finds nothing for any id.
        channelHolders.clear()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after onCreateDialog has filled channelHolders; repeated calls
        // re-show the same channels and reset their click listeners.
        presenter?.loadChannels()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a DialogBuilder
        val builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)

        builder.layoutResId = R.layout.ujet_dialog_call_deflection
        builder.title = builder.context.resources.getString(R.string.ujet_call_delay_deflection_title)
        builder.gravity = Gravity.CENTER
        // setExitVisible returns the builder used from here on; with no exit button and cancel
        // disabled, the user leaves through the dialog's buttons.
        val exitBuilder = builder.setExitVisible(false)
        exitBuilder.isCancelable = false

        // Create the dialog
        val dialog = exitBuilder.applyDisplayMetrics(requireContext()).create()
        dialog.findViewById<TextView>(R.id.description).apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            UjetViewStyler.styleSecondaryText(ujetStyle, this)
        }

        // Setup channel buttons
        setupChannelButton(dialog, R.id.channel_email, R.drawable.ujet_ic_email)
        // Each id here must match the id the presenter passes to showChannel, or that channel
        // stays hidden.
        setupChannelButton(dialog, R.id.channel_scheduled_call, R.drawable.ujet_ic_scheduled)
        setupChannelButton(dialog, R.id.channel_phone, R.drawable.ujet_ic_call_now)
        setupChannelButton(dialog, R.id.channel_voicemail, R.drawable.ujet_ic_voicemail)
        setupStayOnHoldButton(dialog)

        return dialog
    }

    override fun showChannel(
        channelId: Int,
        name: String?,
        description: String?,
        deflectionType: CallDeflectionType
    ) {
        channelHolders[channelId]?.let { holder ->
            holder.container
                ?.setOnClickListener { onChannelClicked(deflectionType, it) }

            holder.container
                ?.visibility = View.VISIBLE

            // A null or empty name hides its view rather than leaving a blank row.
            if (name.isNullOrEmpty()) {
                holder.nameView?.visibility = View.GONE
            } else {
                holder.nameView?.text = name
                holder.nameView?.visibility = View.VISIBLE
            }

            // The presenter passes a description only for the scheduled call, so the other
            // channels hide this view.
            if (description.isNullOrEmpty()) {
                holder.descriptionView?.visibility = View.GONE
            } else {
                holder.descriptionView?.text = description
                holder.descriptionView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches onStayOnHoldClicked: the keep_waiting event is sent even if the view is inactive,
     * while dismissal and the NONE result happen only while it is active.
     */
    fun onBackPressed() {
        presenter?.apply {
            Injection.provideDeflectedEventManager(context)
                    .sendEvent("over_capacity", "keep_waiting")
            // Dismiss the fragment because the user keeps waiting
            if (view.isActive()) {
                view.dismissFragment()
                // publish result
                view.publishResult(menuId, CallDeflectionType.NONE, null)
            }
        }
    }

    /**
     * An early return here stores no holder, so showChannel can never reveal this channel.
     */
    private fun setupChannelButton(dialog: Dialog, @IdRes channelId: Int, @DrawableRes iconId: Int) {
        val activityContext: Context = activity ?: return
        if (!isAdded) {
            return
        }

        // Every channel starts hidden; only showChannel makes it visible.
        val layout = dialog.findViewById<RelativeLayout>(channelId)
                .also { it.visibility = View.GONE }

        // Both rounded rectangles below share this stroke: the first is filled with the background
        // colour, the second fully with the primary colour.
        val backgroundColor = ujetStyle.primaryBackgroundColor
        val strokeColor = ujetStyle.colorPrimary
        val strokeWidth = resources.getDimensionPixelSize(UiR.dimen.ujet_channel_button_stroke)
        // The radius is truncated to whole pixels
        val radius = activity?.run { DesignUtil.dpToPx(this, ujetStyle.buttonRadius).toInt().toFloat() } ?: 0f
        // Example: if dpToPx returns 26.25 for the button radius, both rectangles use 26.0.
        layout.background = DesignUtil.getStateListDrawable(
                DesignUtil.createRoundedRectangleDrawable(backgroundColor, strokeColor, strokeWidth, radius),
                DesignUtil.createRoundedRectangleDrawable(strokeColor, strokeColor, strokeWidth, radius)
        )

        // A null context returns after the background is set but before the icon and holder.
        val context = context ?: return

        // Update the icon
        val icon = ContextCompat.getDrawable(context, iconId)
        val iconView = layout.findViewById<ImageView>(R.id.channel_icon)
        // Stays null when the resource yields no drawable or the fragment is detached, so
        // setImageDrawable below clears the icon.
        var iconDrawable: Drawable? = null
        if (icon != null) {
            activity?.let {
                if (!isAdded) return@let

                // newDrawable makes separate instances from the shared state, so the white
                // SRC_ATOP filter lands on the pressed copy only, keeping the icon's shape.
                val normalIcon = icon.constantState?.newDrawable()
                val pressedIcon = icon.constantState
                        ?.newDrawable()?.also { drawable ->
                            val colorFilter = PorterDuffColorFilter(
                                    DesignUtil.getColor(it, UiR.color.ujet_white),
                                    PorterDuff.Mode.SRC_ATOP
                            )
                            drawable.colorFilter = colorFilter
                        }

                val statefulIcon = StateListDrawable()
                // StateListDrawable uses the first matching state in the order added, so pressed
                // and focused show the white copy before enabled falls back to the normal one.
                statefulIcon.addState(intArrayOf(android.R.attr.state_pressed), pressedIcon)
                statefulIcon.addState(intArrayOf(android.R.attr.state_focused), pressedIcon)
                statefulIcon.addState(intArrayOf(android.R.attr.state_enabled), normalIcon)
                iconDrawable = statefulIcon
            }
        }

        iconView.setImageDrawable(iconDrawable)

        // Create a ChannelItemViewHolder instance and save it for later
        ChannelItemViewHolder().apply {
            this.container = layout

            // Name text pairs the primary colour with white; the description below pairs the
            // tertiary text colour with white.
            this.nameView = layout.findViewById<TextView>(R.id.channel_name)?.also { nameView ->
                nameView.setTextColor(DesignUtil.getColorStateList(ujetStyle.colorPrimary,
                        DesignUtil.getColor(activityContext.applicationContext, UiR.color.ujet_white)))
            }

            this.descriptionView = layout.findViewById<TextView>(R.id.channel_description)?.also { descView ->
                descView.setTextColor(DesignUtil.getColorStateList(ujetStyle.textTertiaryColor,
                        DesignUtil.getColor(activityContext.applicationContext, UiR.color.ujet_white)))
            }

            // Keyed by the layout id, the same id the presenter passes to showChannel.
            channelHolders.put(channelId, this)
        }
    }

    private fun setupStayOnHoldButton(dialog: Dialog) {
        val activityContext: Context = activity ?: return
        if (!isAdded) {
            return
        }

        val layout = dialog.findViewById<FrameLayout>(R.id.stay_on_hold)

        val backgroundColor = ujetStyle.primaryBackgroundColor
        val strokeColor = ujetStyle.colorPrimary
        val strokeWidth = resources.getDimensionPixelSize(UiR.dimen.ujet_channel_button_stroke)
        // The radius is truncated to whole pixels
        val radius = activity?.run { DesignUtil.dpToPx(this, ujetStyle.buttonRadius).toInt().toFloat() } ?: 0f
        layout.background = DesignUtil.getStateListDrawable(
                DesignUtil.createRoundedRectangleDrawable(backgroundColor, strokeColor, strokeWidth, radius),
                DesignUtil.createRoundedRectangleDrawable(strokeColor, strokeColor, strokeWidth, radius)
        )
        layout.setOnClickListener(this::onStayOnHoldClicked)

        layout.findViewById<TextView>(R.id.channel_name)
                .apply {
                    setTextColor(DesignUtil.getColorStateList(ujetStyle.colorPrimary,
                            DesignUtil.getColor(activityContext.applicationContext, UiR.color.ujet_white)))
                }
    }

    /**
     * enterAnimation holds the args_request_key string and exitAnimation the args_request_code
     * int; the result is posted only when the key exists, always with RESULT_OK.
     */
    override fun publishResult(menuId: Int, channel: CallDeflectionType, channelData: String?) {
        val enterAnimation = arguments?.getString("args_request_key")
        val exitAnimation = arguments?.getInt("args_request_code", Int.MIN_VALUE) ?: Int.MIN_VALUE

        // The type is sent as the enum name, for example "PHONE"; deflection_data may be null.
        val result = bundleOf(
            "deflection_menu" to menuId,
            "deflection_type" to channel.name,
            "deflection_data" to channelData,
            "request_code" to exitAnimation,
            "result_code" to Activity.RESULT_OK
        )

        enterAnimation?.let {
            parentFragmentManager.setFragmentResult(it, result)
        }
    }

    /**
     * PHONE sends the deflection's phone number, which may be null, VOICEMAIL a fixed tag, and any
     * other type null; unlike stay on hold, no event is sent.
     */
    private fun onChannelClicked(deflectionType: CallDeflectionType, clickedView: View) {
        val presenter = presenter ?: return
        var channelExtraData: String? = null

        if (deflectionType == CallDeflectionType.PHONE) {
            channelExtraData = presenter.callDeflection?.phoneNumber
        } else if (deflectionType == CallDeflectionType.VOICEMAIL) {
            channelExtraData = "over_capacity_deflection"
        }

        presenter.apply {
            // Dismiss the fragment after click on one of channel buttons because we're done
            if (view.isActive()) {
                // Dismissal comes before publishing, and both are skipped once the view is
                // inactive, so a late click publishes nothing.
                view.dismissFragment()
                // publish result
                view.publishResult(menuId, deflectionType, channelExtraData)
            }
        }
    }

    private fun onStayOnHoldClicked(ignored: View) {
        val presenter = presenter ?: return
        presenter.apply {
            Injection.provideDeflectedEventManager(context)
                    .sendEvent("over_capacity", "keep_waiting")
            // Dismiss the fragment because the user keeps waiting
            if (view.isActive()) {
                view.dismissFragment()
                // publish result
                view.publishResult(menuId, CallDeflectionType.NONE, null)
            }
        }
    }

    class ChannelItemViewHolder {
        var container: RelativeLayout? = null
        var nameView: TextView? = null
        var descriptionView: TextView? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
