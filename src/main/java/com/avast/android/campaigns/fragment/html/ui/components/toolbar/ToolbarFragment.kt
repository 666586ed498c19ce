package com.avast.android.campaigns.fragment.html.ui.components.toolbar

/**
 * A messaging fragment with a toolbar; a null provider goes back to the messaging options.
 */
interface ToolbarFragment {
    fun registerToolbarConfigurationProvider(toolbarConfigurationProvider: ToolbarConfigurationProvider?)
}
