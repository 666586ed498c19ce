/*
 * Shows one radio-style row holding a username, for choosing a single entry from a group of such
 * rows. The group is linked by giving each row the other rows in otherSelections, so select()
 * checks this row and unchecks those. The checked state lives both in a private flag and on the
 * radio button, and setChecked keeps the two in step.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ListItemSmmUserSelectBinding

class SmmLinkUserSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ListItemSmmUserSelectBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var id: String? = null

    private var isChecked: Boolean = false

    var username: String? = null
        set(value) {
            field = value
            binding.llSmmUsernameRbtn.text = value
        }

    var actionListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Clicks are attached to the radio button itself, not to the whole row.
            binding.llSmmUsernameRbtn.setOnClickListener(value)
        }

    init {
        setBackgroundResource(R.drawable.bg_radio_rounded)
        setPaddingRelative(0, 0, 0, 0)
    }

    /**
     * Must be filled before select() is used for exclusivity; with the empty default, select()
     * checks only this row.
     */
    var otherSelections: List<SmmLinkUserSelectView> = emptyList()

    fun isChecked() = isChecked

    private fun setChecked(value: Boolean) {
        isChecked = value
        binding.llSmmUsernameRbtn.isChecked = value
    }

    fun setDisable() {
        binding.llSmmUsernameRbtn.isEnabled = false
    }

    /**
     * Returns true after checking this row and unchecking every row in otherSelections. After
     * setDisable() it returns false and changes nothing. Disabled peers are still unchecked.
     */
    fun select() =
        if (binding.llSmmUsernameRbtn.isEnabled) {
            setChecked(true)
            otherSelections.forEach { selection ->
                selection.setChecked(false)
            }
            true
        } else false
}
