package com.avast.android.campaigns.fragment.html.ui.components.toolbar

/**
 * An activity that configures the toolbar of the messaging fragments it hosts.
 */
interface ToolbarFragmentHost {
    fun registerToolbarFragment(toolbarFragment: ToolbarFragment)
}
