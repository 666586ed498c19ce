/*
 * Custom row that pairs a radio button with a title and subtitle. The parent drives its checked
 * state through select and unselect, and the subtitle is shown only while the row is selected.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritario.feature.identity.IdentityResources
import com.pritario.weldera.util.ContextHelper
import com.pritario.weldera.util.TextViewDelegate
import db.AlertDetailRadioButtonBinding

class AlertDetailRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding =
        AlertDetailRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The title and subtitle properties read and write the bound text views through
     * TextViewDelegate.
     */
    private val titleDelegate = TextViewDelegate(binding.llAlertRadioButtonTitle)
    var title by titleDelegate

    private val subTitleDelegate = TextViewDelegate(binding.llAlertRadioButtonSubtitle)
    var subTitle by subTitleDelegate

    var radioButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            // Registered on the whole row, so a tap anywhere on it fires the listener.
            setOnClickListener(value)
        }

    var onRadioButtonCheckedAdditionalAction: () -> Unit = {}

    init {
        setBackgroundColor(
            ContextHelper.getColorFromAttr(
                context,
                com.avast.android.ui.R.attr.D5
            )
        )
        with(resources) {
            val ll_dp_16 = getDimensionPixelSize(IdentityResources.dimen.ll_dp_16)
            setPadding(ll_dp_16, ll_dp_16, ll_dp_16, ll_dp_16)
        }
    }

    fun select() {
        binding.llAlertRadioButton.isChecked = true
        subTitle?.run {
            // A null or blank subtitle leaves the view's visibility unchanged, so an empty text
            // keeps the subtitle hidden after unselect.
            if (isNotBlank()) binding.llAlertRadioButtonSubtitle.visibility = View.VISIBLE
        }
    }

    fun unselect() {
        binding.llAlertRadioButton.isChecked = false
        // Hidden unconditionally, whatever the subtitle text.
        binding.llAlertRadioButtonSubtitle.visibility = View.GONE
    }
}
