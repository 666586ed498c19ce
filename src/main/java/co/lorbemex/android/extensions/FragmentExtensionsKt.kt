/*
 * Attaches a menu to the fragment's host activity through a MenuProvider tied to the fragment's
 * view lifecycle, so the menu goes away when that view is destroyed. On each creation the menu is
 * rebuilt from a resource and the exit item's title gets the configured typeface. The callbacks
 * then receive the menu and its first item, and selections are forwarded by item id.
 */
package co.lorbemex.android.extensions

import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment

import co.lorbemex.android.R
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.util.StyleUtil

internal fun Fragment.registerNavigationBarMenu(
    @MenuRes menuResId: Int,
    menuCreatedCallback: ((Menu) -> Unit)? = null,
    menuItemCallback: (MenuItem) -> Unit,
    itemSelectedCallback: (Int) -> Boolean
) {
    // With no attached activity, nothing is registered.
    val activity = this.activity ?: return
    // Reading viewLifecycleOwner throws if the fragment has no view yet, so this must be called
    // after onCreateView.
    val viewLifecycleOwner = this.viewLifecycleOwner
    val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Clearing first prevents duplicate items when the menu is invalidated and rebuilt.
            menu.clear()
            menuInflater.inflate(menuResId, menu)

            menu.findItem(R.id.ujet_menu_item_exit)?.apply {
                UjetStyle.getInstance(
                    activity,
                    EntryPointFactory.provideEntryPoint(Configuration::class.java)
                ).typeFace?.let { tf ->
                    val titleText = this.title
                    // The span covers the whole title; a null or empty title is left unstyled.
                    if (!titleText.isNullOrEmpty()) {
                        val s = SpannableString(this.title)
                        s.setSpan(StyleUtil.CustomTypefaceSpan(tf), 0, s.length, 0)
                        this.title = s
                    }
                }
            }

            menuCreatedCallback?.invoke(menu)

            // Only the first item is passed to menuItemCallback, and an empty menu skips it.
            if (menu.size() >= 1) {
                val item = menu.getItem(0)
                menuItemCallback?.invoke(item)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return itemSelectedCallback.invoke(menuItem.itemId)
        }
    }
    activity.addMenuProvider(menuProvider, viewLifecycleOwner)
}

/**
 * The usual form: the first item's callback and the selection callback, with no menu callback.
 */
internal fun Fragment.registerNavigationBarMenu(
    @MenuRes menuResId: Int,
    menuItemCallback: (MenuItem) -> Unit,
    itemSelectedCallback: (Int) -> Boolean
) = registerNavigationBarMenu(menuResId, null, menuItemCallback, itemSelectedCallback)
