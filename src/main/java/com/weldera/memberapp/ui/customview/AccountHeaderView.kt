/*
 * Custom header layout that shows an avatar initial, the user's email, the user's name and a
 * settings action, with each property writing straight into its inflated binding view. The
 * avatar's layout-defined background is captured once at construction and then cleared, so it
 * reappears only after showBackground(true).
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.databinding.LayoutAccountHeaderViewBinding

@Suppress("LeakingThis")
@StabilityInferred(parameters = 0)
class AccountHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAccountHeaderViewBinding =
        LayoutAccountHeaderViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Initializers and init blocks run in declaration order, so this captures the layout's
     * background before the init block below sets it to null.
     */
    private val originalAvatarBackground: Drawable? = binding.avatarIcon.background

    var avatarInitial: String = ""
        set(value) {
            field = value
            binding.avatarText.text = value
        }

    var headerUserEmail: String = ""
        set(value) {
            field = value
            binding.accountHeaderEmail.text = field
        }

    var headerUserName: CharSequence? by TextViewDelegate(binding.accountHeaderUsername)

    var avatarIconBackground: Drawable? by ImageViewDelegate(binding.avatarIcon)

    init {
        binding.avatarIcon.background = null
    }

    fun showBackground(showAvatarBackground: Boolean) {
        // Restores the captured drawable, not one set later through avatarIconBackground.
        binding.avatarIcon.background = if (showAvatarBackground) originalAvatarBackground else null
        binding.avatarIcon.invalidate()
    }

    var onSettingsClick: (() -> Unit)? = null
        set(value) {
            field = value
            // The lambda reads the current field when clicked, not the value at the time the
            // listener was installed.
            binding.accountHeaderViewSettings.setOnClickListener { field?.invoke() }
        }
}
