package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.ColorUtils
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationStyle
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.evtevo.authenticator.styledAttrs
import databinding.MessagesViewBinding
import com.weldera.memberapp.R

/**
 * A customized view to display appropriate Notifications in Billing Messages section.
 */
class BillingMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are attached to it.
     */
    private val binding: MessagesViewBinding =
        MessagesViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read by dispatchDraw. They stay 0 (transparent) until setNotification runs, so no fill or
     * border is painted before that.
     */
    private var fillColor: Int = 0
    private var borderColor: Int = 0

    @ColorInt
    var colorDanger: Int = 0
    @ColorInt
    var colorAttention: Int = 0

    init {
        context.styledAttrs(
            intArrayOf(
                R.attr.colorDanger,
                R.attr.colorAttention
            )
        ) {
            // Indexes follow the order of the attribute array. A theme without an attribute yields
            // 0, which is transparent.
            colorDanger = getColor(0, 0)
            colorAttention = getColor(1, 0)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
        }
        // A horizontal layout draws as a rounded card. A vertical one draws as a full-width
        // rectangle with rules at the top and bottom.
        if (orientation == HORIZONTAL) {
            val rect = RectF(
                0f, 0f, width.toFloat(), height.toFloat()
            )
            val radius = resources.getDimension(AppResources.dimen.billing_message_corner_radius)
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
        } else {
            canvas.drawRect(
                0f, 0f, width.toFloat(), height.toFloat(),
                fillPaint
            )
        }
    }

    private fun drawBorder(canvas: Canvas) {
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = resources.getDimension(AppResources.dimen.billing_message_border_width)
        }
        if (orientation == HORIZONTAL) {
            // Inset by half the stroke width so the centred stroke stays inside the bounds. For
            // example, a 2px stroke on a 100px-wide view spans x from 1 to 99.
            val rect = RectF(
                borderPaint.strokeWidth / 2,
                borderPaint.strokeWidth / 2,
                width - borderPaint.strokeWidth / 2,
                height - borderPaint.strokeWidth / 2
            )
            val radius = resources.getDimension(AppResources.dimen.billing_message_corner_radius)
            canvas.drawRoundRect(rect, radius, radius, borderPaint)
        } else {
            // These lines sit on the edges, so half of each stroke falls outside the view and only
            // half of its width shows.
            canvas.drawLine(0f, 0f, width.toFloat(), 0f, borderPaint)
            canvas.drawLine(
                0f, height.toFloat(),
                width.toFloat(), height.toFloat(), borderPaint
            )
        }
    }

    /**
     * Background and border are painted before the children so the text and button draw on top.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawBorder(canvas)
        super.dispatchDraw(canvas)
    }

    /**
     * Set Billing Message view buttons.
     *
     * @param text the text to be displayed as button text.
     * @param onClick the action on click event on button view.
     *
     */
    fun setActionButton(text:String? = null, onClick: (() -> Unit)? = null) {
        binding.actionButton.text = text
        // A listener is always set. With a null onClick the button still accepts clicks but does
        // nothing.
        binding.actionButton.setOnClickListener { onClick?.invoke() }
    }

    /**
     * Set Billing Message view with notification, notificationType and daysDiff.
     *
     * @param notificationStyle set style of message.
     * @param notificationType set type of message.
     * @param daysDiff past/future dated days of message.
     *
     */
    fun setNotification(
        notificationStyle: BillingMessageNotificationStyle? = null,
        notificationType: BillingMessageNotificationType? = null,
        daysDiff: Long? = null
    ) {
        val fillColor: Int
        val borderColor: Int

        // Any style other than URGENT, including null, uses the attention colour. Both styles
        // share the same alpha values.
        if (notificationStyle == BillingMessageNotificationStyle.URGENT) {
            fillColor = ColorUtils.setAlphaComponent(colorDanger,
                resources.getInteger(AppResources.integers.billing_message_fill_alpha)
            )
            borderColor = ColorUtils.setAlphaComponent(colorDanger,
                resources.getInteger(AppResources.integers.billing_message_border_alpha)
            )
        } else {
            fillColor = ColorUtils.setAlphaComponent(colorAttention,
                resources.getInteger(AppResources.integers.billing_message_fill_alpha)
            )
            borderColor = ColorUtils.setAlphaComponent(colorAttention,
                resources.getInteger(AppResources.integers.billing_message_border_alpha)
            )
        }

        when (notificationType) {
            BillingMessageNotificationType.CC_EXPIRING -> {
                setBillingMessageText(
                    resources.getString(AppResources.Strings.billing_message_cc_expiring)
                )
            }
            BillingMessageNotificationType.BILLING_FAILED -> {
                setBillingMessageText(resources.getString(AppResources.Strings.billing_message_renewal_unsuccessful))
            }
            BillingMessageNotificationType.RENEWAL_DUE -> {
                // With a null daysDiff the text is left as it was, but the colours still update.
                daysDiff?.let { diff ->
                    val message =
                        if (diff in 1..30)
                            // Used for 1 to 30 days. For example, 5 gives quantity 5 and the text
                            // formatted with 5. Zero, a negative number or more than 30 shows the
                            // expired text.
                            resources.getQuantityString(
                                AppResources.plurals.billing_message_renewal_due_days,
                                diff.toInt(), diff.toInt()
                            )
                        else
                            resources.getString(AppResources.Strings.billing_message_renewal_expired)
                    setBillingMessageText(message)
                }
            }
            else -> {
                // Covers a null type and any type not listed above.
                setBillingMessageText(resources.getString(AppResources.Strings.billing_message_cc_expired))
            }
        }
        this.fillColor = fillColor
        this.borderColor = borderColor
        // Triggers dispatchDraw again so the new colours are painted.
        invalidate()
    }

    private fun setBillingMessageText(text: String) {
        with(binding.billingMessageText) {
            visibility = VISIBLE
            this.text = text
        }
        // A horizontal layout adds an end margin to the text, and a vertical one reveals the
        // title. The cast requires the text's layout params to be LinearLayoutCompat.LayoutParams.
        if (orientation == HORIZONTAL) {
            val layoutParams =
                binding.billingMessageText.layoutParams
                        as LinearLayoutCompat.LayoutParams
            layoutParams.marginEnd =
                resources.getDimensionPixelSize(AppResources.dimen.billing_message_text_margin_end)
            binding.billingMessageText.layoutParams = layoutParams
        } else {
            with(binding.billingMessageTitle) { visibility = VISIBLE }
        }
    }
}
