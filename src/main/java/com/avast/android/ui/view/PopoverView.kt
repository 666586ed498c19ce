/*
 * A vertical LinearLayout that inflates one of two popover layouts, chosen by the uiPopoverType
 * attribute, each holding a title, an action button, a background container and a beak image.
 * anchorTo moves the beak and the background horizontally so they point at the center of another
 * view. If this view has not been laid out yet, it first waits for a layout pass. Title and action
 * are read from XML at construction and can be changed later through properties with fixed JVM
 * accessor names. The action button shows only when it is both requested and has non-empty text,
 * and the title's gravity follows that choice.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.drawable.DrawableCompat
import com.avast.android.ui.R
import com.avast.android.utils.android.UIUtils
import com.google.android.material.button.MaterialButton

@StabilityInferred(parameters = 0)
class PopoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var popoverColor: Int = 0
        set(color) {
            if (color != 0) {
                DrawableCompat.wrap(popoverBg.background).mutate().let { DrawableCompat.setTint(it, color) }
                DrawableCompat.wrap(popoverBeak.drawable).mutate().let { DrawableCompat.setTint(it, color) }
                field = color
            }
        }

    /**
     * Holds the ordinal of PopoverType read from XML; only 0 and 1 are accepted.
     */
    private val popoverType: Int
    private val titleTextView: TextView
    private val actionButton: MaterialButton
    private val popoverBg: ViewGroup
    private val popoverBeak: ImageView

    @get:JvmName("getTitle")
    @set:JvmName("setTitle")
    var title: CharSequence?
        get() = titleTextView.text
        set(title) {
            titleTextView.text = title
        }

    /**
     * Setting the title calls setupActionButton with visible defaulting to true, so a non-empty
     * title makes the button visible again even after actionVisible was set to false.
     */
    @get:JvmName("getActionTitle")
    @set:JvmName("setActionTitle")
    var actionTitle: CharSequence?
        get() = actionButton.text
        set(title) {
            setupActionButton(title)
        }

    /**
     * The getter reads the button's real visibility, so it returns false whenever the text is null
     * or empty, even right after being set to true.
     */
    @get:JvmName("getActionVisible")
    @set:JvmName("setActionVisible")
    var actionVisible: Boolean
        get() = actionButton.visibility == View.VISIBLE
        set(visible) {
            setupActionButton(actionTitle, visible)
        }

    private fun setupActionButton(title: CharSequence?, visible: Boolean = true) {
        actionButton.text = title
        actionButton.visibility = if (visible && !title.isNullOrEmpty()) View.VISIBLE else View.GONE
        // This reads actionVisible after the previous line has updated the button, so the order
        // matters: START gravity when the button shows, CENTER when it is gone.
        titleTextView.gravity = if (actionVisible) Gravity.START else Gravity.CENTER
    }

    fun setOnActionClickListener(clickListener: OnClickListener) {
        actionButton.setOnClickListener(clickListener)
    }

    /**
     * Positions the beak and background relative to the anchor's on-screen center; the popover
     * must have a parent if it has not been laid out yet.
     */
    fun anchorTo(anchorView: View) {
        val anchoringCode = {
            val locationArray = IntArray(2)
            anchorView.getLocationOnScreen(locationArray)
            val anchoringWidth = anchorView.width
            val anchoredWidth = popoverBeak.width
            val backgroundWidth = popoverBg.width
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels

            val popupLocationArray = IntArray(2)
            getLocationOnScreen(popupLocationArray)
            val popupX = popupLocationArray[0]

            val anchoringX = locationArray[0]

            (popoverBeak.layoutParams as LayoutParams)
                .apply {
                    gravity = Gravity.START
                    // The margin centers the beak under the anchor, in this view's coordinates:
                    // for an anchor at x 100 with width 40, a beak width of 20 and popup x 0, the
                    // margin is 100 + 20 - 10 - 0 = 110.
                    marginStart = anchoringX + anchoringWidth / 2 - anchoredWidth / 2 - popupX
                }
                .also { popoverBeak.layoutParams = it }
            (popoverBg.layoutParams as LayoutParams)
                .apply {
                    gravity = Gravity.START
                    // The centered margin is clamped between M and displayWidth - backgroundWidth
                    // - M, where M is the value from UIUtils.getPxFromDpi. With M 24, display
                    // 1080, background 600 and anchor center 1000, the raw 700 becomes 456. If the
                    // background is too wide for both bounds, coerceAtLeast runs last, so M wins.
                    marginStart = (anchoringX + anchoringWidth / 2 - backgroundWidth / 2 - popupX)
                            .coerceAtMost(displayWidth - backgroundWidth - UIUtils.getPxFromDpi(context, POPOVER_MARGIN_HORIZONTAL_DP))
                            .coerceAtLeast(UIUtils.getPxFromDpi(context, POPOVER_MARGIN_HORIZONTAL_DP))
                    marginEnd = UIUtils.getPxFromDpi(context, POPOVER_MARGIN_HORIZONTAL_DP)
                }
                .also { popoverBg.layoutParams = it }
        }

        // Before the first layout, widths and screen positions are still zero, so anchoring is
        // deferred to the next global layout.
        if (this.isLaidOut) {
            anchoringCode()
        } else {
            // The parent's requestLayout afterwards forces the pass that fires this listener.
            this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the anchoring runs only once, not on
                    // every later layout.
                    this@PopoverView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    anchoringCode()
                }
            })

            (this.parent as View).requestLayout()
        }
    }

    init {

        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.orientation = VERTICAL
        // With clipChildren off, children may draw outside their own bounds.
        this.clipChildren = false

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PopoverView)
        popoverType = attributes.getInt(R.styleable.PopoverView_uiPopoverType, PopoverType.DEFAULT.ordinal)

        // The type is matched by enum ordinal, and any value other than DEFAULT or WARNING throws
        // while the view is being constructed.
        val layoutId = when (popoverType) {
            PopoverType.DEFAULT.ordinal -> { R.layout.ui_view_popover }
            PopoverType.WARNING.ordinal -> { R.layout.ui_view_popover_warning }
            else -> throw IllegalStateException("Unknown popover type!")
        }

        inflate(context, layoutId, this)
        // Both layouts must define these four ids, or the non-null fields fail on assignment.
        titleTextView = this.findViewById(R.id.popover_text)
        actionButton = this.findViewById(R.id.popover_action)
        popoverBg = this.findViewById(R.id.popover_bg)
        popoverBeak = this.findViewById(R.id.popover_beak)

        // The finally block recycles the attributes even if a setter throws.
        try {
            title = attributes.getString(R.styleable.PopoverView_uiPopoverTitle)
            actionTitle = attributes.getString(R.styleable.PopoverView_uiPopoverActionText)
            // This setter reuses actionTitle, which the previous line has already set, and
            // visibility defaults to true when the attribute is absent.
            actionVisible = attributes.getBoolean(R.styleable.PopoverView_uiPopoverActionVisible, true)

            setupActionButton(actionTitle, actionVisible)

        } finally {
            attributes.recycle()
        }
    }

    /**
     * The id values are not read here; selection uses ordinal, so reordering the constants changes
     * which layout an attribute value picks.
     */
    @Suppress("unused", "MemberVisibilityCanBePrivate")
    enum class PopoverType(val id: Int) {
        DEFAULT(0),
        WARNING(1)
    }

    companion object {
        /**
         * This dp margin is kept on both sides of the background in anchorTo.
         */
        private const val POPOVER_MARGIN_HORIZONTAL_DP = 12
    }
}
