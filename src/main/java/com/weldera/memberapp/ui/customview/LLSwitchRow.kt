/*
 * A SwitchRow whose toggle is a MaterialSwitch. The thumb is tinted from the theme's colorSurface
 * and the track uses an app color state list. Helpers set a badged title and the subtitle's bottom
 * padding.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.avast.android.ui.R
import com.avast.android.ui.view.list.SwitchRow
import com.google.android.material.materialswitch.MaterialSwitch
import com.weldera.memberapp.ui.extension.setTextWithBadge

class LLSwitchRow
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    SwitchRow(context, attrs, defStyleAttr) {

        override fun prepareCompoundButton(context: Context): CompoundButton =
                context
                    .obtainStyledAttributes(null, intArrayOf(R.attr.colorSurface), 0, 0)
                    .run {
                      // Index 0 refers to the only attribute requested, colorSurface. If that
                      // attribute is unresolved, the id comes back as 0. The array is recycled
                      // before the switch is built.
                      val colorSurfaceResId = getResourceId(0, 0)
                      recycle()

                      MaterialSwitch(context).apply {
                        thumbTintList = ContextCompat.getColorStateList(context, colorSurfaceResId)
                        trackTintList =
                            ContextCompat.getColorStateList(context, com.weldera.memberapp.R.color.switch_track_reimagine)
                      }
                    }

    fun setTitleWithBadge(titleText: String, withBadge: Boolean = true) {
        if (withBadge) {
            // When mTitle is null, the badge branch sets nothing at all. The plain branch always
            // goes through setTitle.
            if (mTitle != null) {
                mTitle!!.setTextWithBadge(
                    titleText,
                    context.getString(com.weldera.memberapp.R.string.new_word),
                    ContextCompat.getColor(context, com.weldera.memberapp.R.color.ll_brand_primary),
                    ContextCompat.getColor(context, com.weldera.memberapp.R.color.ll_primary_button_text),
                )
            }
        } else {
            setTitle(titleText)
        }
    }

    fun setSubtitleBottomPadding(@Px bottomPadding: Int) {
        // Inside apply, paddingLeft, paddingTop and paddingRight refer to the subtitle itself, so
        // only its bottom padding changes.
        mSubtitle?.apply { setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding) }
    }
}
