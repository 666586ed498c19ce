/*
 * Provides one radio-style option for choosing a username. Each option holds its siblings in
 * otherSelections, and select checks this option and unchecks every listed sibling, which gives
 * single-choice behaviour without a RadioGroup. The caller supplies the sibling lists and the
 * click listener for the button.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlListItemSmmUserSelectBinding

internal class SmmLinkUserSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LlListItemSmmUserSelectBinding =
        LlListItemSmmUserSelectBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.ll_bg_radio_rounded)
        setPaddingRelative(0, 0, 0, 0)
    }

    var actionListener: OnClickListener? = null
        set(value) {
            field = value
            binding.llSmmUsernameRbtn.setOnClickListener(value)
        }
    /**
     * This value is only stored, and no child view displays it.
     */
    var id: String? = null
    var username: String? = null
        set(value) {
            field = value
            binding.llSmmUsernameRbtn.text = value
        }

    /**
     * Because the setter is private, only select changes this value, either on this view or on a
     * sibling, and each write also updates the radio button.
     */
    var isChecked: Boolean = false
        private set(value) {
            field = value
            binding.llSmmUsernameRbtn.isChecked = value
        }

    var otherSelections: List<SmmLinkUserSelectView> = listOf()

    fun setDisable() {
        // After this call, select returns false and leaves all options unchanged.
        binding.llSmmUsernameRbtn.isEnabled = false
    }

    // Checks this option and unchecks the others, unless this option is disabled
    fun select(): Boolean {
        // The return value tells the caller whether the selection was applied or refused because
        // this option is disabled.
        if (binding.llSmmUsernameRbtn.isEnabled) {
            isChecked = true
            otherSelections.forEach {
                it.isChecked = false
            }
            return true
        }
        return false
    }
}
