package co.lorbemex.android.app.chat

import android.view.ViewTreeObserver

internal class ChatFragmentPreDrawListener(private val chatFragment: ChatFragment) :

    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removes itself first, so it runs once per registration.
        chatFragment.messageRecyclerView?.viewTreeObserver?.removeOnPreDrawListener(this)

        if (chatFragment.pendingDownloadUpdate) {
            chatFragment.updateDownloadAttachmentView()
            chatFragment.pendingDownloadUpdate = false
        }

        // Returning true lets the current frame draw.
        return true
    }
}
