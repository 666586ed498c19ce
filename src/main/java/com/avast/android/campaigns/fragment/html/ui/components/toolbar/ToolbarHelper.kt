/*
 * Configures a campaign screen's toolbar: whether it shows, its title and title gravity, its
 * navigation icon and an optional end button. The public setupToolbar picks each setting from an
 * optional provider first and the fragment's messaging options second. It then passes the chosen
 * icons to the private overload, which sets the click listeners and images. The navigation icon
 * and the end button run the same back action.
 */
package com.avast.android.campaigns.fragment.html.ui.components.toolbar

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.avast.android.campaigns.config.ToolbarOptions
import com.avast.android.campaigns.data.pojo.options.ToolbarEndIconType
import com.avast.android.campaigns.data.pojo.options.ToolbarStartIconType
import com.avast.android.campaigns.fragment.base.ui.state.BaseCampaignFragmentState
import com.avast.android.ui.R

object ToolbarHelper {

    @DrawableRes
    private val ICON_BACK_ARROW = R.drawable.ui_ic_arrow_back

    @DrawableRes
    private val ICON_CLOSE = R.drawable.ui_ic_close

    fun setupToolbar(
        toolbar: Toolbar,
        fragmentState: BaseCampaignFragmentState,
        provider: ToolbarConfigurationProvider?,
        onBackButtonPressedAction: () -> Unit
    ) {
        val messagingOptions = fragmentState.messagingOptions
        // Visibility comes from the provider's override first, then the messaging options, then
        // the placement. For example, with no provider, no messaging options and placement
        // "purchase_screen", the toolbar is shown.
        toolbar.isVisible = provider?.overrideToolbarVisibility()
            ?: messagingOptions?.isToolbar
                    ?: toolbarVisibilityForPlacement(fragmentState.placement)

        val options: ToolbarOptions? = provider?.overrideToolbarOptions() ?: messagingOptions?.toolbarOptions
        toolbar.findViewById<TextView>(com.avast.android.campaigns.R.id.toolbar_title).apply {
            // Without a provider, the title text is set to null.
            text = provider?.provideToolbarTitle()
            val params = this.layoutParams as Toolbar.LayoutParams
            // If there is no provider, or it returns null, the default title position's gravity is
            // used.
            params.gravity = (provider?.toolbarTitlePosition()
                ?: ToolbarConfigurationProvider.DEFAULT_TOOLBAR_TITLE_POSITION).viewGravity
        }

        // With no options, the start icon is a back arrow and the end icon is null, so the end
        // button is hidden.
        setupToolbar(
            toolbar = toolbar,
            onBackButtonPressedAction = onBackButtonPressedAction,
            startIcon = options?.startIcon ?: ToolbarStartIconType.BACK_ARROW,
            endIcon = options?.endIcon
        )
    }

    /**
     * Any other placement, or a null one, hides the toolbar by default.
     */
    private fun toolbarVisibilityForPlacement(placement: String?): Boolean =
        placement == "post_purchase_upsell" || placement == "purchase_screen"

    @Suppress("LongParameterList")
    private fun setupToolbar(
        toolbar: Toolbar,
        onBackButtonPressedAction: () -> Unit,
        startIcon: ToolbarStartIconType? = null,
        endIcon: ToolbarEndIconType? = null
    ) {
        val toolbarEndButton: ImageButton = toolbar.findViewById(com.avast.android.campaigns.R.id.toolbar_end_btn)
        val onClickAction = View.OnClickListener { onBackButtonPressedAction() }
        toolbar.setNavigationOnClickListener(onClickAction)
        toolbarEndButton.setOnClickListener(onClickAction)

        // NONE maps to no drawable, so the current navigation icon is left as it is rather than
        // cleared.
        startIcon?.toDrawableRes()?.let { toolbar.setNavigationIcon(it) }
        val icon = endIcon?.toDrawableRes()
        // A null end icon or NONE hides the end button.
        if (icon == null) {
            toolbarEndButton.isVisible = false
        } else {
            toolbarEndButton.setImageResource(icon)
            toolbarEndButton.isVisible = true
        }
    }

    @DrawableRes
    internal fun ToolbarStartIconType.toDrawableRes(): Int? = when (this) {
        ToolbarStartIconType.NONE -> null
        ToolbarStartIconType.BACK_ARROW -> ICON_BACK_ARROW
        ToolbarStartIconType.CROSS -> ICON_CLOSE
    }

    @DrawableRes
    internal fun ToolbarEndIconType.toDrawableRes(): Int? = when (this) {
        ToolbarEndIconType.NONE -> null
        ToolbarEndIconType.CROSS -> ICON_CLOSE
    }
}
