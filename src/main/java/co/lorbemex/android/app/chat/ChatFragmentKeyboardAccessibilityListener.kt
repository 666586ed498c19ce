package co.lorbemex.android.app.chat

import android.view.View

/**
 * Delegation class to set focus to either the options menu or message list.
 */
internal class ChatFragmentKeyboardAccessibilityListener(private val chatFragment: ChatFragment) : (View) -> Boolean {

    /**
     * Focus goes to the options menu while a bottom sheet is showing, else to the message list;
     * always returns true.
     */
    override fun invoke(view: View): Boolean {
        if (BottomSheetUtil.isShowing) {
            chatFragment.optionsMenuView?.requestFocus()
        } else {
            chatFragment.messageRecyclerView?.requestFocus()
        }
        return true
    }
}
