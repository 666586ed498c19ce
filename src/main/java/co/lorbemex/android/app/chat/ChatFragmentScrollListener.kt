/*
 * Tracks whether a refresh may start based on the list's scroll position. Any downward scroll
 * disables it, while reaching the top enables it and clears a pending refresh request.
 */
package co.lorbemex.android.app.chat

import androidx.recyclerview.widget.RecyclerView

internal class ChatFragmentScrollListener(private val chatFragment: ChatFragment) :

    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            // Scrolling down, return
            chatFragment.refreshEnabled = false
            return
        }

        // canScrollVertically(-1) is false only when the list is at its top.
        if (!recyclerView.canScrollVertically(-1)) {
            chatFragment.refreshEnabled = true

            if (chatFragment.refreshRequested) {
                chatFragment.refreshRequested = false
            }
        }
    }
}
