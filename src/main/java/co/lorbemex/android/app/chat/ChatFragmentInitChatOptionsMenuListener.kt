/*
 * Handles the chat options sheet: downloading the transcript, ending the chat and closing the
 * sheet. Ending the chat either happens at once, when the button shows the exit label, or goes
 * through a confirmation dialog. The dialog's answer comes back as a fragment result keyed by a
 * fresh random request key.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.view.ChatOptionsMenuView
import co.lorbemex.android.app.common.BasicAlertDialogFragment
import java.util.UUID

internal class ChatFragmentInitChatOptionsMenuListener(private val chatFragment: ChatFragment) :
    ChatOptionsMenuView.ChatMenuOptionsListener {
    override fun onDownloadTranscript() {
        chatFragment.saveChatTranscript(false, -1)
    }

    override fun onEndChat() {
        // The comparison is on the displayed button text, so the label alone decides which path
        // runs.
        if (chatFragment.optionsMenuView?.endChatButtonText == chatFragment.getString(R.string.ujet_chat_exit)) {
            chatFragment.chatPresenter?.endChat("end_user")
        } else {
            chatFragment.context?.let {
                val dialog = BasicAlertDialogFragment.newInstance(
                    it.getString(R.string.ujet_chat_end),
                    it.getString(R.string.ujet_chat_end_dialog),
                    it.getString(R.string.ujet_common_end),
                    it.getString(R.string.ujet_common_cancel)
                )
                val manager = chatFragment.childFragmentManager

                // The tag lookup keeps a second confirmation dialog from stacking on the first.
                if (manager.findFragmentByTag("EndChatConfirmationDialog") == null) {
                    val requestKey = UUID.randomUUID().toString()
                    dialog.arguments = dialog.arguments?.apply {
                        putString("ARG_REQUEST_KEY", requestKey)
                    }
                    manager.setFragmentResultListener(
                        requestKey,
                        chatFragment,
                        EndChatConfirmationListener(manager, requestKey, chatFragment)
                    )
                    // showNow adds the dialog synchronously, so a quick second tap already finds
                    // the tag.
                    dialog.showNow(manager, "EndChatConfirmationDialog")
                }
            }
        }
    }

    override fun onClose() {
        BottomSheetUtil.removeBottomSheet()
    }
}
