/*
 * Extends the swipe-reveal binder helper to remember each bound layout by its id, so that every
 * open row can be closed at once.
 */
package com.weldera.memberapp.ui.alert.inbox

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

class InboxViewBinderHelper : ViewBinderHelper() {
    private val layouts: HashMap<String, SwipeRevealLayout> = hashMapOf()

    override fun bind(swipeLayout: SwipeRevealLayout?, id: String?) {
        super.bind(swipeLayout, id)

        if (layouts.containsKey(id)) layouts.remove(id)

        // Throws if either the id or the layout is null.
        layouts[id!!] = swipeLayout!!
    }

    fun closeAll(withAnimation: Boolean) = layouts.forEach {
        if (!it.value.isClosed) it.value.close(withAnimation)
    }
}
