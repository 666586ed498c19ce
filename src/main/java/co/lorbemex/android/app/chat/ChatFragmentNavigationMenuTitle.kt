/*
 * Announces the menu item's title and sets the item's visibility from the fragment's options-menu
 * flag.
 */
package co.lorbemex.android.app.chat

import android.view.MenuItem

internal class ChatFragmentNavigationMenuTitle(private val chatFragment: ChatFragment) : (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) {
        menuItem.title.toString().also {
            chatFragment.postTitleAnnouncement(it)
            menuItem.isVisible = chatFragment.isOptionsMenuVisible
        }
    }
}
