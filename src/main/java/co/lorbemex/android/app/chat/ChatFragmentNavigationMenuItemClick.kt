/*
 * Handles navigation menu clicks and consumes only the more-options item. That item opens the
 * options bottom sheet and hides the keyboard. The transcript download entry is shown only when
 * both sides have sent a message and the configured option does not hide it. Other ids return
 * false, leaving them to the caller.
 */
package co.lorbemex.android.app.chat

import android.view.View
import co.lorbemex.android.R
import co.lorbemex.android.common.util.ChatUtil
import co.lorbemex.android.ui.extensions.setVisibility

internal class ChatFragmentNavigationMenuItemClick(private val chatFragment: ChatFragment) : (Int) -> Boolean {

    override fun invoke(menuItemId: Int): Boolean {
        when (menuItemId) {
            R.id.ujet_menu_item_more_options -> {
                // Returns true even without a context, so the click is consumed but nothing opens.
                val activity = chatFragment.context ?: return true
                chatFragment.optionsMenuView?.let {
                    BottomSheetUtil.addBottomSheet(
                        activity,
                        chatFragment.coordinatorLayout,
                        it,
                        chatFragment.bottomSheetListener
                    )
                    // Both message flags must be true; a missing service counts as not visible.
                    val isDownloadTranscriptVisible =
                        (chatFragment.chatService != null && chatFragment.chatService?.isEndUserMessageSent == true && chatFragment.chatService?.isAgentMessageSent == true)
                    it.downloadTranscriptContainer.setVisibility(
                        isDownloadTranscriptVisible && !ChatUtil.isVisibleFor(
                            DownloadChatTranscriptVisibilityOption.HIDE_FROM_OPTIONS_MENU
                        ),
                        View.VISIBLE,
                        View.GONE
                    )
                }
                chatFragment.activity?.let {
                    chatFragment.inputBarLayout?.hideKeyboard(it)
                }
                return true
            }
            else ->
                return false
        }
    }
}
