/*
 * Section header made of an action row, which shows an icon, a title and a subtitle, and an
 * optional call-to-action button below it. The icon, title and subtitle setters forward their
 * values to the action row without storing them, so their getters keep returning the initial
 * values. The button's setters store their values and also apply them to the button.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldera.memberapp.databinding.LayoutAccountSectionViewHeaderBinding

@Suppress("LeakingThis")
@StabilityInferred(parameters = 0)
class AccountSectionViewHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAccountSectionViewHeaderBinding =
        LayoutAccountSectionViewHeaderBinding.inflate(LayoutInflater.from(context), this)

    var headerIcon: Int = 0
        set(value) {
            // The value is a drawable resource id, so 0 or an unknown id makes the lookup throw
            // Resources.NotFoundException.
            val drawable = ContextCompat.getDrawable(context, value)
            binding.accountSectionViewHeaderActionRow.setIconDrawable(drawable)
        }
    var headerTitle: String = ""
        set(value) {
            binding.accountSectionViewHeaderActionRow.setTitle(value)
        }
    var headerSubTitle: String = ""
        set(value) {
            binding.accountSectionViewHeaderActionRow.setSubtitle(value)
        }
    /**
     * GONE is only the getter's starting value, because the button keeps its layout-defined
     * visibility until this setter runs.
     */
    var headerCtaButtonVisibility: Int = View.GONE
        set(value) {
            field = value
            binding.accountSectionViewHeaderCtaBtn.visibility = field
        }

    var headerCtaButtonText: String = ""
        set(value) {
            field = value
            binding.accountSectionViewHeaderCtaBtn.text = field
        }

    var headerCtaButtonOnClick: (() -> Unit)? = null
        set(value) {
            field = value
            // The click handler is looked up from the field at click time.
            binding.accountSectionViewHeaderCtaBtn.setOnClickListener {
                field?.invoke()
            }
        }
}
