/*
 * A ConstraintLayout row that shows one lock provider and switches its child views between states:
 * normal, locked, frozen, pending loader, pending credit and error. The logo and titles go through
 * view delegates. The state properties each toggle several views at once, so whichever setter runs
 * last decides what stays visible. Clearing the error hides the link action, so setLink has to
 * come after an error is cleared.
 */
package com.rendavia.feature.locksfreezes.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.avast.android.ui.utils.getColorFromTheme
import com.rendavia.feature.locksfreezes.databinding.LfViewLockRowBinding
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch

class LockRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding = LfViewLockRowBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Start, end and bottom padding all become grid_4, and only the top keeps the value from
        // attributes.
        with(resources.getDimensionPixelSize(R.dimen.grid_4)) {
            // We're making sure start and end padding matches
            setPaddingRelative(
                this,
                paddingTop,
                this,
                this
            )
        }
    }

    var lockProviderLogo by ImageViewDelegate(binding.lockProviderLogoIv)
    var lockTitle by TextViewDelegate(binding.lockTitleTv)
    var lockTitle2 by TextViewDelegate(binding.lockTitle2Tv)

    /**
     * The block given to the delegate handles both cases. A non-blank message shows the error in
     * the theme's critical colour and hides the messages, switch, loader and frozen label. A null
     * or blank message hides the error, shows the first message and drops the link action together
     * with its listener.
     */
    var error by TextViewDelegate(binding.lockErrorTv) {
        if (!it.isNullOrBlank()) {
            with(binding) {
                lockErrorTv.text = it
                lockErrorTv.isVisible = true

                lockMessage1Tv.isVisible = false
                lockTitle2Tv.isVisible = false
                lockMessage2Tv.isVisible = false
                lockSwitch.isVisible = false
                pendingLoader.isVisible = false
                frozenTv.isVisible = false

                lockErrorTv.setTextColor(context.getColorFromTheme(R.attr.colorCritical, R.attr.colorCritical))
            }
        } else {
            binding.lockErrorTv.text = null
            binding.lockErrorTv.isVisible = false

            binding.lockMessage1Tv.isVisible = true
            binding.linkActionTv.isVisible = false
            binding.linkActionTv.setOnClickListener(null)
        }
    }

    var contentDesc: String? = null
        set(value) {
            field = value
            binding.lockProviderLogoIv.contentDescription = value
        }

    /**
     * These hold the binding's views from construction, and setPendingCredit goes through these
     * fields, so assigning another view here changes what that method touches.
     */
    var lockMessage1Tv : TextView = binding.lockMessage1Tv
    var lockMessage2Tv : TextView = binding.lockMessage2Tv

    var lockTitle2Tv : TextView = binding.lockTitle2Tv
    var lockSwitch : MaterialSwitch = binding.lockSwitch
    var activateButton : MaterialButton = binding.activateBtn

    var showNew: Boolean = false
        set(value) {
            field = value
            binding.newTv.isVisible = value
        }

    var showSwitch: Boolean = false
        set(value) {
            field = value
            binding.lockSwitch.isVisible = value
        }

    /**
     * Setting either true or false forces the switch, second title and second message visible and
     * hides the frozen label, undoing an earlier isFrozen = true.
     */
    var isLocked: Boolean = false
        set(value) {
            field = value
            binding.lockSwitch.isChecked = value
            binding.lockTitle2Tv.isVisible = true
            binding.lockMessage2Tv.isVisible = true
            showSwitch = true
            binding.frozenTv.isVisible = false
        }

    /**
     * With false the switch, second title and second message come back, and with true they are
     * hidden behind the frozen label; the first message is shown either way.
     */
    var isFrozen: Boolean = false
        set(value) {
            field = value
            binding.frozenTv.isVisible = value
            binding.lockMessage2Tv.isVisible = !value
            binding.lockTitle2Tv.isVisible = !value
            binding.lockSwitch.isVisible = !value
            binding.lockMessage1Tv.isVisible = true
        }

    var showPendingLoader: Boolean = false
        set(value) {
            field = value
            binding.pendingLoader.isVisible = value
            // Turning the loader off only hides it, and the switch and link stay hidden until
            // another setter shows them.
            if (value) {
                binding.linkActionTv.isVisible = false
                showSwitch = false
            }
        }

    fun setPendingCredit(pendingCredit : Boolean){
        activateButton.isVisible = pendingCredit
        lockMessage1Tv.isVisible = pendingCredit
        lockTitle2Tv.isVisible = pendingCredit
        lockMessage2Tv.isVisible = false
        lockSwitch.isVisible = false
        // The second title text is set even when pendingCredit is false, when that view is hidden.
        lockTitle2Tv.text = context.getString(com.rendavia.feature.locksfreezes.R.string.lf_credit_lock_title_3)
    }

    fun setLink(
        @StringRes textRes: Int,
        clickListener: OnClickListener
    ) = with(binding.linkActionTv) {
        isVisible = true // It gets hidden when the error is cleared
        setText(textRes)
        setOnClickListener(clickListener)
    }

    fun setLockTitle2TvVisibility(visibility: Int) {
        binding.lockTitle2Tv.visibility = visibility
    }

    fun setLockMessage2TvVisibility(visibility: Int) {
        binding.lockMessage2Tv.visibility = visibility
    }
}
