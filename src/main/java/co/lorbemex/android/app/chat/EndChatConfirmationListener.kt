/*
 * Handles the answer from the end-chat confirmation dialog. On the confirming choice it either
 * starts a post-session transfer, when preferences require one and the chat is not queued, or ends
 * the chat as the end user. Both paths remove the bottom sheet. The listener clears its own
 * registration on the first result, so it must be registered again for each dialog shown.
 */
package co.lorbemex.android.app.chat

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.app.common.BasicAlertDialogFragment
import co.lorbemex.android.data.constant.ChatStatus
import co.lorbemex.android.data.constant.PostSessionTransferStatus

/**
 * A listener implementation which allow the end-user to decide whether to chat ends or not.
 *
 * @param fragmentManager The [FragmentManager] to manage alert dialog fragment.
 * @param requestKey The request key to check result and clear fragment result listener.
 */
internal class EndChatConfirmationListener(
    private val fragmentManager: FragmentManager,
    private val requestKey: String,
    private val fragment: ChatFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, resultBundle: Bundle) {
        // The constructor's requestKey is the one cleared; the key passed to this method is not
        // checked.
        fragmentManager.clearFragmentResultListener(this.requestKey)
        val result = BasicAlertDialogFragment.getResult(resultBundle)
        // Only the dialog result with ordinal 1 ends the chat
        when (result.ordinal) {
            1 -> {
                if (fragment.chatPresenter?.localRepository?.rateRepository?.preferences
                        ?.getBoolean("co.lorbemex.android.post_session.required", false) == true
                    && fragment.chatPresenter?.chatStatus != ChatStatus.Queued
                ) {
                    // Ready is used when the end user must opt in first; otherwise the transfer is
                    // InProgress and the input bar is made visible again.
                    val postSessionStatus: PostSessionTransferStatus
                    if (fragment.chatPresenter?.localRepository?.rateRepository?.preferences
                            ?.getBoolean("co.lorbemex.android.post_session.opt_in_required", false) == true
                    ) {
                        postSessionStatus = PostSessionTransferStatus.Ready
                    } else {
                        fragment.setInputVisibility(true, true)
                        postSessionStatus = PostSessionTransferStatus.InProgress
                    }
                    // With no chatService no status update is sent, but the bottom sheet is still
                    // removed below.
                    fragment.chatService?.let {
                        // Any null in this chain gives false, the same default used for choosing
                        // the status above.
                        val optIn = fragment.chatPresenter?.localRepository?.rateRepository?.preferences
                            ?.getBoolean("co.lorbemex.android.post_session.opt_in_required", false)
                            ?: false
                        it.chatManager?.updatePostSessionTransferStatus(postSessionStatus, optIn)
                    }
                    BottomSheetUtil.removeBottomSheet()
                } else {
                    // Reached when post-session is not required, the preference is missing, or the
                    // chat is still queued.
                    fragment.chatPresenter?.endChat("end_user")
                    BottomSheetUtil.removeBottomSheet()
                }
            }
            else -> {}
        }
    }
}
