/*
 * Shows a title and a message taken from the fragment arguments, and offers an exit menu. The
 * message is rendered in one of three ways: with customizable link templates, with linkified web
 * URLs, or as plain text. The exit item finishes the host activity.
 */
package co.lorbemex.android.clean.presentation.message

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.common.util.CustomizableLinkUtil
import co.lorbemex.android.common.util.TextViewUtil
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.ui.style.UjetViewStyler

class MessageFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an attached activity no view is built. The captured activity is also used later
        // by the link parser and the exit handler.
        val activity = activity ?: return null

        val view = inflater.inflate(R.layout.ujet_fragment_message, container, false)
        val messageText = view.findViewById<TextView>(R.id.message)

        UjetViewStyler.styleFragmentBackground(ujetStyle, view)
        UjetViewStyler.stylePrimaryText(ujetStyle, messageText)

        val title = arguments?.getString("title", null)
        // A missing or empty "title" argument falls back to the greeting title.
        if (title.isNullOrEmpty()) {
            setGreetingTitle()
        } else {
            setActionBarTitle(title)
        }

        val menuDisabledMessage = getString(R.string.ujet_menu_disabled)
        val message = arguments?.getString("message")
        // The checks run in this order, so a message containing a link template is parsed as
        // templates even if it also holds a URL. An empty message leaves the text view as
        // inflated.
        if (message.isNullOrEmpty()) {
            // Do nothing
        } else if (CustomizableLinkUtil.containsLinkTemplate(message)) {
            messageText.text = CustomizableLinkUtil.parseCustomizableLinks(message, activity,
                    "manual_redirection")
            // LinkMovementMethod is what makes the parsed link spans respond to taps.
            messageText.isClickable = true
            messageText.movementMethod = LinkMovementMethod.getInstance()
        } else if (Patterns.WEB_URL.matcher(message).find()) {
            TextViewUtil.setLinkifiedText(messageText, message, "manual_redirection")
        } else {
            messageText.text = message
        }

        // The first lambda announces the tapped item's title. The second returns true only for the
        // exit item, after finishing the activity.
        registerNavigationBarMenu(R.menu.ujet_menu_exit, { menuItem ->
            val menuTitle = menuItem.title.toString()
            postTitleAnnouncement(menuTitle)
        }, { itemId ->
            if (itemId == R.id.ujet_menu_item_exit) {
                activity.finish()
                true
            } else {
                false
            }
        })

        return view
    }

    companion object
}
