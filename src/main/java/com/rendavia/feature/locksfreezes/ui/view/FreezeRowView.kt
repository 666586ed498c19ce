/*
 * A ConstraintLayout row that inflates its binding into itself and shows one freeze provider. It
 * has a title, an optional icon, an info text with an optional extra text, and an open button. The
 * info text, the extra text and the button all use the same link, and the button opens that link
 * in a browser.
 */
package com.rendavia.feature.locksfreezes.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.rendavia.feature.locksfreezes.databinding.LfViewFreezeRowBinding
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.setTextWithLink

class FreezeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding = LfViewFreezeRowBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Start and end padding become grid_4, while top and bottom keep whatever the layout
        // attributes gave.
        with(resources.getDimensionPixelSize(R.dimen.grid_4)) {
            // We're making sure start and end padding matches
            setPaddingRelative(
                this,
                paddingTop,
                this,
                paddingBottom
            )
        }
    }

    fun set(
        @StringRes title: Int,
        @StringRes info: Int,
        link: String?,
        @DrawableRes iconRes: Int? = null,
        @StringRes iconDescRes: Int? = null,
        @StringRes extraInfo: Int? = null,
    ) = with(binding) {
        freezeProviderTitleTv.setText(title)

        // Optional parts are only ever made visible here, never hidden, so a null icon or extra
        // text leaves a reused row's earlier visibility as it was.
        if (iconRes != null) {
            freezeProviderIconTv.isVisible = true
            freezeProviderIconTv.setImageResource(iconRes)

            if (iconDescRes != null) {
                freezeProviderIconTv.contentDescription = context.getString(iconDescRes)
            }
        }

        freezeInfoTv.setTextWithLink(info, link)
        if (extraInfo != null) {
            freezeInfoExtraTv.isVisible = true
            freezeInfoExtraTv.setTextWithLink(extraInfo, link)
        }

        // The open button's spoken label is the deeplink string formatted with the resolved title
        // text, so each row announces its own provider.
        freezeOpenIv.contentDescription =
            context.getString(
                com.rendavia.feature.locksfreezes.R.string.lf_accessibility_freeze_deeplink_button,
                context.getString(title)
            )

        // With a null link the listener is still attached, but a tap does nothing.
        freezeOpenIv.setOnClickListener { if (link != null) context.openBrowser(link) }
    }
}
