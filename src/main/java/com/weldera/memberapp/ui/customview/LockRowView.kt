package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ViewLockRowBinding as LockRowBinding

class LockRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LockRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        val sidePadding = resources.getDimensionPixelSize(R.dimen.row_horizontal_padding)
        setPaddingRelative(sidePadding, paddingTop, sidePadding, sidePadding)
    }

    private val lockProviderLogoDelegate = ImageViewDelegate(binding.lockProviderLogoIv)
    var lockProviderLogo: Drawable? by lockProviderLogoDelegate

    var contentDesc: String? = null
        set(value) {
            field = value
            binding.lockProviderLogoIv.contentDescription = value
        }

    private val lockTitleDelegate = TextViewDelegate(binding.lockTitleTv)
    var lockTitle: CharSequence? by lockTitleDelegate

    var showNew = false
        set(value) {
            field = value
            binding.newTv.isVisible = value
        }
    var showSwitch = false
        set(value) {
            field = value
            binding.lockSwitch.isVisible = value
        }
    var showPendingLoader = false
        set(value) {
            field = value
            binding.pendingLoader.isVisible = value
            // True hides the link and switch; false shows neither again, so callers must restore
            // them.
            if (value) {
                binding.linkActionTv.isVisible = false
                // Goes through the setter so the field and the switch view stay in step.
                showSwitch = false
            }
        }

    var lockMessage1Tv: TextView = binding.lockMessage1Tv
    var lockMessage2Tv: TextView = binding.lockMessage2Tv

    var lockTitle2Tv: TextView = binding.lockTitle2Tv
    var lockTitle2: CharSequence? by TextViewDelegate(binding.lockTitle2Tv)

    var lockSwitch: MaterialSwitch = binding.lockSwitch
    var activateButton: MaterialButton = binding.activateBtn
    /**
     * Forces the switch, second title and second message visible and hides the frozen label, so
     * set isFrozen or error after this to keep their effect.
     */
    var isLocked = false
        set(value) {
            field = value
            binding.lockSwitch.isChecked = value
            binding.lockTitle2Tv.isVisible = true
            binding.lockMessage2Tv.isVisible = true
            showSwitch = true
            binding.frozenTv.isVisible = false
        }

    /**
     * Only a non-null error hides the other rows; setting it back to null does not show them
     * again. The switch is hidden directly, leaving showSwitch unchanged.
     */
    var error: CharSequence? by TextViewDelegate(
        binding.lockErrorTv,
        afterSetAction = { errorText ->
            if (errorText != null) {
                binding.lockMessage1Tv.isVisible = false
                binding.lockTitle2Tv.isVisible = false
                binding.lockMessage2Tv.isVisible = false
                binding.lockSwitch.isVisible = false
                binding.frozenTv.isVisible = false
            }
        }
    )
    /**
     * The frozen label and the switch with its second line are mutually exclusive; message 1 is
     * shown either way.
     */
    var isFrozen = false
        set(value) {
            field = value
            binding.frozenTv.isVisible = value
            binding.lockMessage2Tv.isVisible = !value
            binding.lockTitle2Tv.isVisible = !value
            binding.lockSwitch.isVisible = !value
            binding.lockMessage1Tv.isVisible = true
        }

    fun setLockMessage2TvVisibility(visibility: Int) {
        binding.lockMessage2Tv.visibility = visibility
    }

    fun setLockTitle2TvVisibility(visibility: Int) {
        binding.lockTitle2Tv.visibility = visibility
    }

    fun setPendingCredit(isPending: Boolean) {
        activateButton.isVisible = isPending
        lockMessage1Tv.isVisible = isPending
        // The double negation evaluates to isPending.
        lockTitle2Tv.isVisible = !isPending.not()
        lockMessage2Tv.isVisible = false
        lockSwitch.isVisible = false
        // The colour and pending text are applied even when isPending is false.
        lockTitle2Tv.setTextColor(ContextCompat.getColor(context, R.color.pending_text))
        lockTitle2Tv.text = context.getString(R.string.lock_id_credit__pending_message)
    }

    /**
     * Replaces any earlier listener; the link stays visible until showPendingLoader is set to
     * true.
     */
    fun setLink(@StringRes linkTextResId: Int, clickListener: OnClickListener) {
        val linkActionTextView = binding.linkActionTv
        linkActionTextView.isVisible = true
        linkActionTextView.setText(linkTextResId)
        linkActionTextView.setOnClickListener(clickListener)
    }
}
