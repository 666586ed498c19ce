/*
 * Runs once, on the next pre-draw of the message list. It unregisters itself, then, if a download
 * update is pending, launches the attachment view refresh in the fragment's lifecycle scope and
 * clears the flag. Returning true lets the frame draw.
 */
package co.lorbemex.android.app.chat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.view.ViewTreeObserver

internal class ChatFragmentPreDrawListener(private val chatFragment: ChatFragment) :

    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        chatFragment.messageRecyclerView?.viewTreeObserver?.removeOnPreDrawListener(this)

        if (chatFragment.pendingDownloadUpdate) {
            chatFragment.lifecycleScope.launch { chatFragment.updateDownloadAttachmentView() }
            chatFragment.pendingDownloadUpdate = false
        }

        return true
    }
}
