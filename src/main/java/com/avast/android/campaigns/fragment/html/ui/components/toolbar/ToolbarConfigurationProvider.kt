package com.avast.android.campaigns.fragment.html.ui.components.toolbar

import android.view.Gravity
import com.avast.android.campaigns.config.ToolbarOptions

/**
 * Lets the host of a messaging fragment (its parent fragment, or a provider registered on it)
 * override the toolbar. A null answer keeps what the messaging options say.
 */
interface ToolbarConfigurationProvider {
    fun overrideToolbarVisibility(): Boolean? = null

    fun overrideToolbarOptions(): ToolbarOptions? = null

    fun provideToolbarTitle(): CharSequence? = null

    fun toolbarTitlePosition(): TitlePosition? = null

    enum class TitlePosition(val viewGravity: Int) {
        START(Gravity.START or Gravity.CENTER_VERTICAL),
        CENTER(Gravity.CENTER)
    }

    companion object {
        val DEFAULT_TOOLBAR_TITLE_POSITION = TitlePosition.START
    }
}
